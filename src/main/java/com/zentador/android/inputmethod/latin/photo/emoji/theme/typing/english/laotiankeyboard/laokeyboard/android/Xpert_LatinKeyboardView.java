/*
 * Keyboard view that can put the current input-method subtype's icon on the space key. The two
 * constructors only pass through to KeyboardView so the view can be inflated from XML, with or
 * without a default style.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

/**
 * The keyboard view of every input layout (id keyboard).
 */
public class Xpert_LatinKeyboardView extends KeyboardView {

    public Xpert_LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Xpert_LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the subtype's icon on the space key when the subtype has one; otherwise the key keeps
     * its theme icon. A null subtype or keyboard is ignored.
     */
    public void setSubtypeOnSpaceKey(InputMethodSubtype subtype) {
        Keyboard keyboard = getKeyboard();
        if (subtype == null || keyboard == null || subtype.getIconResId() == 0) {
            return;
        }
        for (Keyboard.Key key : keyboard.getKeys()) {
            // Code 32 is the space character. Only each key's primary code is checked, and every
            // key that matches gets the icon.
            if (key.codes[0] == 32) {
                key.icon = getResources().getDrawable(subtype.getIconResId());
            }
        }
        // The key icons were changed in place, so every key is redrawn to show them.
        invalidateAllKeys();
    }
}
