package com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android.Xpert_SoftKeyboard;

import e.a.a.a.l;

/**
 * Closes the keyboard's emoji popup when the popup asks to be closed.
 */
public class EmojiDismissListener implements l.CloseClicked {
    public final Xpert_SoftKeyboard keyboard;

    public EmojiDismissListener(Xpert_SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClose() {
        if (keyboard.emojiPopup != null) keyboard.emojiPopup.dismiss();
    }
}
