package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import keyboard.ads.ThemeListener;

/**
 * The theme grid's listener; ThemeClickListener reaches the screen and its prefs through this$0.
 */
public class Xpert_ThemeActivity$ThemeSelectionListener implements ThemeListener {

    public final Xpert_ThemeActivity this$0;

    public Xpert_ThemeActivity$ThemeSelectionListener(Xpert_ThemeActivity activity) {
        this.this$0 = activity;
    }
}
