/*
 * When run, sets keyboard theme 18 on the screen's prefs, puts the "theme" and "textColor" strings
 * with an apply after each, then refreshes the screen and shows an ad.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 18 with colour "#191919" and text colour "white", then shows an ad.
 */
public class ApplyTheme_191919_Index18 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_191919_Index18(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(18);
        activity.prefs.editor.putString("theme", "#191919");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        activity.refreshTheme();
        // Last step, so the ad follows a screen already refreshed with the new values.
        activity.adManager.showAd();
    }
}
