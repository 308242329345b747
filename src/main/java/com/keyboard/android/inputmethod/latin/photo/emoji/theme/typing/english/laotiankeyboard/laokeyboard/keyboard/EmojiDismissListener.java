/*
 * Plugs into the emoji library's open and close callbacks for Xpert_SoftKeyboard; only the close
 * event does anything, and it acts on whichever popup the service holds at that moment.
 */
package com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android.Xpert_SoftKeyboard;

import hani.momanii.supernova_emoji_library.Helper.EmojiconsPopup;

/**
 * Closes the keyboard's emoji popup when the popup asks to be closed.
 */
public class EmojiDismissListener implements EmojiconsPopup.OnSoftKeyboardOpenCloseListener {
    public final Xpert_SoftKeyboard keyboard;

    public EmojiDismissListener(Xpert_SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * The open event and its height are ignored.
     */
    @Override
    public void onKeyboardOpen(int keyBoardHeight) {
    }

    @Override
    public void onKeyboardClose() {
        // The null check covers a close arriving while the service holds no popup.
        if (keyboard.emojiPopup != null) keyboard.emojiPopup.dismiss();
    }
}
