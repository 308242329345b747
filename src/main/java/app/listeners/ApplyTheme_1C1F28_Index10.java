/*
 * Holds one Xpert_ThemeActivity; run stores keyboard theme 10 together with the "theme" and
 * "textColor" strings, applies each string, then refreshes the screen and shows an ad.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 10 with colour "#1C1F28" and text colour "white", then shows an ad.
 */
public class ApplyTheme_1C1F28_Index10 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_1C1F28_Index10(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(10);
        activity.prefs.editor.putString("theme", "#1C1F28");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Runs after all three writes, so the refresh comes after the new choice is stored.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
