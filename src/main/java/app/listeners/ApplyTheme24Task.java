/*
 * Runnable that switches the theme activity to keyboard theme 24, saving the index, "#2F0692"
 * under "theme" and "white" under "textColor" before refreshing.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

public class ApplyTheme24Task implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme24Task(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(24);
        activity.prefs.editor.putString("theme", "#2F0692");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Runs only after both string values are applied; the ad is shown last, after the refresh.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
