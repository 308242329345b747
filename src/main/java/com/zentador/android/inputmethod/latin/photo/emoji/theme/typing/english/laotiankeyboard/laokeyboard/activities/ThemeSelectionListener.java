/*
 * Declares nothing but the screen reference, so every ThemeListener method it answers to comes
 * from the interface itself.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import keyboard.ads.ThemeListener;

/**
 * The theme grid's listener; ThemeClickListener reaches the screen and its prefs through activity.
 */
public class ThemeSelectionListener implements ThemeListener {

    /**
     * Set once by the constructor and never checked for null.
     */
    public final Xpert_ThemeActivity activity;

    public ThemeSelectionListener(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }
}
