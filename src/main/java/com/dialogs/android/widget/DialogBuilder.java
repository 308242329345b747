/*
 * Wraps AlertDialog.Builder: show() copies the public strings into a builder, shows the dialog,
 * and only then routes each button's clicks to positiveListener or negativeListener together with
 * the dialog.
 */
package com.dialogs.android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A two-button dialog. Callers fill the public fields, then call show(). A click does not close
 * the dialog by itself: the listener gets the clicked view and the dialog and decides.
 */
public class DialogBuilder {
    public Context context;
    public String title, message, negativeText, positiveText;
    public CancelListener negativeListener;
    /**
     * Both listeners must be set before the user clicks; a null one throws NullPointerException
     * inside that button's click.
     */
    public OkListener positiveListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .show();
        // Set after show(): the buttons exist only then, and this keeps the auto-dismiss away.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> positiveListener.onClick(v, dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> negativeListener.onClick(v, dialog));
        // Returned so the caller can keep the open dialog and dismiss it itself.
        return dialog;
    }
}
