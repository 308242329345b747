/*
 * Takes emoji taps from the library's grid and writes them into the current editor through the
 * service's input connection.
 */
package com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android.Xpert_SoftKeyboard;

import hani.momanii.supernova_emoji_library.Helper.EmojiconGridView;
import hani.momanii.supernova_emoji_library.emoji.Emojicon;

/**
 * Types a tapped emoji: the pending word is committed first, so the emoji follows it.
 */
public class EmojiSelectListener implements EmojiconGridView.OnEmojiconClickedListener {
    public final Xpert_SoftKeyboard keyboard;

    public EmojiSelectListener(Xpert_SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // commitText replaces any composing text, so the pending word has to be committed before
        // the emoji goes in.
        keyboard.commitComposing(keyboard.getCurrentInputConnection());
        // A newCursorPosition of 1 puts the cursor just after the emoji, so the next key types
        // after it.
        keyboard.getCurrentInputConnection().commitText(emojicon.getEmoji(), 1);
    }
}
