/*
 * When run, stores keyboard theme 0 and the "theme" and "textColor" strings through
 * activity.prefs, then refreshes that activity and shows an ad.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 0 with colour "#E1E1E1" and text colour "white", then shows an ad.
 */
public class ApplyTheme_E1E1E1_Index0 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_E1E1E1_Index0(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(0);
        activity.prefs.editor.putString("theme", "#E1E1E1");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // After all writes, so the refresh follows the stored values.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
