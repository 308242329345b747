/*
 * Runnable that applies keyboard theme 16 to the Xpert_ThemeActivity it was built with; run writes
 * the number and two strings through activity.prefs before refreshTheme, and only then asks
 * adManager for an ad.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 16 with colour "#181818" and text colour "white", then shows an ad.
 */
public class ApplyTheme_181818_Index16 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_181818_Index16(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(16);
        activity.prefs.editor.putString("theme", "#181818");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        activity.refreshTheme();
        // The ad comes last, after the refresh has run.
        activity.adManager.showAd();
    }
}
