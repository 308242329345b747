/*
 * Holds one theme screen; run stores keyboard theme 11 with the "theme" and "textColor" strings,
 * then refreshes the screen and finally shows an ad.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 11 with colour "#E8E8E8" and text colour "white", then shows an ad.
 */
public class ApplyTheme_E8E8E8_Index11 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_E8E8E8_Index11(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(11);
        activity.prefs.editor.putString("theme", "#E8E8E8");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        activity.refreshTheme();
        // The ad step comes only after the refresh.
        activity.adManager.showAd();
    }
}
