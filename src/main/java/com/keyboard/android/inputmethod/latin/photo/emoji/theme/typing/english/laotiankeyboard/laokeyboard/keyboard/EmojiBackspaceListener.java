/*
 * Adapter from the emoji library's popup to Xpert_SoftKeyboard: the popup calls
 * onEmojiconBackspaceClicked, and this forwards to handleBackspace without looking at the clicked
 * view.
 */
package com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard;

import android.view.View;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android.Xpert_SoftKeyboard;

import hani.momanii.supernova_emoji_library.Helper.EmojiconsPopup;

/**
 * The popup's backspace deletes as the keyboard's delete key does.
 */
public class EmojiBackspaceListener implements EmojiconsPopup.OnEmojiconBackspaceClickedListener {
    /**
     * The service passed at construction; every click goes to this same instance.
     */
    public final Xpert_SoftKeyboard keyboard;

    public EmojiBackspaceListener(Xpert_SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        keyboard.handleBackspace();
    }
}
