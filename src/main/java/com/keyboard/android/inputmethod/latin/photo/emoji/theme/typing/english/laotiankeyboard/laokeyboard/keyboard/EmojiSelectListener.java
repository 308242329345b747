package com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android.Xpert_SoftKeyboard;

import e.a.a.a.l;

/**
 * Types a tapped emoji: the pending word is committed first, so the emoji follows it.
 */
public class EmojiSelectListener implements l.EmojiClicked {
    public final Xpert_SoftKeyboard keyboard;

    public EmojiSelectListener(Xpert_SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onEmojiClicked(String emoji) {
        keyboard.commitComposing(keyboard.getCurrentInputConnection());
        keyboard.getCurrentInputConnection().commitText(emoji, 1);
    }
}
