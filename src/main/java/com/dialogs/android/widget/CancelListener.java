/*
 * Callback type for DialogBuilder's negative button; the handler receives the button and the open
 * dialog, and can dismiss it or leave it showing.
 */
package com.dialogs.android.widget;

import android.app.Dialog;
import android.view.View;

/** Called when the dialog's negative button is clicked. */
public interface CancelListener {
    void onClick(View view, Dialog dialog);
}
