/*
 * When run, writes keyboard theme 17 and the "theme" and "textColor" strings through
 * activity.prefs, applying after each put, then refreshes the activity and shows an ad.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 17 with colour "#2C505C" and text colour "white", then shows an ad.
 */
public class ApplyTheme_2C505C_Index17 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_2C505C_Index17(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(17);
        activity.prefs.editor.putString("theme", "#2C505C");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Follows every write, so the refresh comes after the stored choice.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
