/*
 * Runnable for keyboard theme 20: run writes the number and the two strings through
 * activity.prefs, then calls refreshTheme and adManager.showAd in that order.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 20 with colour "#E8ABF6" and text colour "white", then shows an ad.
 */
public class ApplyTheme_E8ABF6_Index20 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_E8ABF6_Index20(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(20);
        // Each put is followed by its own apply before the next key is written.
        activity.prefs.editor.putString("theme", "#E8ABF6");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
