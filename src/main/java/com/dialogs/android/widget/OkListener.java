/*
 * Callback type for DialogBuilder's positive button; the handler receives the button and the open
 * dialog, and decides whether to dismiss it.
 */
package com.dialogs.android.widget;

import android.app.Dialog;
import android.view.View;

/** Called when the dialog's positive button is clicked. */
public interface OkListener {
    void onClick(View view, Dialog dialog);
}
