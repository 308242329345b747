/*
 * Runnable that stores keyboard theme 4 and its two strings through the theme screen's prefs, then
 * calls refreshTheme and finally adManager.showAd on that screen.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 4 with colour "#27CEF6" and text colour "white", then shows an ad.
 */
public class ApplyTheme_27CEF6_Index4 implements Runnable {

    public final Xpert_ThemeActivity activity;

    /**
     * Stores the screen without a check; run uses it for every step.
     */
    public ApplyTheme_27CEF6_Index4(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(4);
        activity.prefs.editor.putString("theme", "#27CEF6");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
