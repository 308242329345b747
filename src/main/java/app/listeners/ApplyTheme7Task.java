/*
 * Runnable that switches the theme activity to keyboard theme 7, saving the index, "#F3E5F5" under
 * "theme" and "white" under "textColor" before refreshing.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

public class ApplyTheme7Task implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme7Task(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(7);
        activity.prefs.editor.putString("theme", "#F3E5F5");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Runs only after both string values are applied; the ad is shown last, after the refresh.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
