/*
 * Runnable for keyboard theme 22: run records the number and two strings in activity.prefs, then
 * calls refreshTheme and only after that adManager.showAd.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 22 with colour "#5F1307" and text colour "white", then shows an ad.
 */
public class ApplyTheme_5F1307_Index22 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_5F1307_Index22(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The number is set through prefs itself; both strings go straight to its editor.
        activity.prefs.setKeyboardTheme(22);
        activity.prefs.editor.putString("theme", "#5F1307");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
