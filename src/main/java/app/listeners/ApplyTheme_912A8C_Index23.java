/*
 * Holds the theme screen; run stores keyboard theme 23 and the "theme" and "textColor" strings,
 * then refreshes the screen and shows an ad, in that order.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 23 with colour "#912A8C" and text colour "white", then shows an ad.
 */
public class ApplyTheme_912A8C_Index23 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_912A8C_Index23(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(23);
        activity.prefs.editor.putString("theme", "#912A8C");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        activity.refreshTheme();
        // Last, so the ad comes after the refreshed screen.
        activity.adManager.showAd();
    }
}
