/*
 * show() starts from a platform toast, swaps in a padded TextView with white text on color, and
 * moves it only for a positive gravity; each call builds a new toast from the current fields.
 */
package com.toasts.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast showing text on a coloured background. Callers fill the public fields, then call
 * show(). A duration or gravity left at 0 or set to -1 keeps the short default at the default place.
 */
public class CustomToast {
    private final Context context;
    public String text;
    public int duration;
    public int gravity;
    /**
     * An ARGB int; left at 0 the background is fully transparent.
     */
    public int color;

    public CustomToast(Context context) {
        this.context = context;
    }

    public void show() {
        // Any value other than LENGTH_LONG, such as 3500, becomes LENGTH_SHORT.
        Toast toast = Toast.makeText(context, text,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        // Padding is in pixels, not dp.
        view.setPadding(32, 16, 32, 16);
        toast.setView(view);
        if (gravity > 0) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
