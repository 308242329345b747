package com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard;

import android.view.View;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android.Xpert_SoftKeyboard;

import e.a.a.a.l;

/**
 * The popup's backspace deletes as the keyboard's delete key does.
 */
public class EmojiBackspaceListener implements l.BackspaceClicked {
    public final Xpert_SoftKeyboard keyboard;

    public EmojiBackspaceListener(Xpert_SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onBackspaceClicked(View v) {
        keyboard.handleBackspace();
    }
}
