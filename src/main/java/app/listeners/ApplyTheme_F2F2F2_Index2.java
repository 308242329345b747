/*
 * When run, stores keyboard theme 2 and the "theme" and "textColor" strings in the screen's prefs,
 * then refreshes that screen and shows an ad.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 2 with colour "#F2F2F2" and text colour "white", then shows an ad.
 */
public class ApplyTheme_F2F2F2_Index2 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_F2F2F2_Index2(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(2);
        activity.prefs.editor.putString("theme", "#F2F2F2");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Follows all writes, so the refresh comes after the stored choice.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
