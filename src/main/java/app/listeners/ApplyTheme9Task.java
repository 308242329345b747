/*
 * Runnable that switches the theme activity to keyboard theme 9, saving the index, "#E0F7FA" under
 * "theme" and "white" under "textColor" before refreshing.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

public class ApplyTheme9Task implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme9Task(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(9);
        activity.prefs.editor.putString("theme", "#E0F7FA");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Runs only after both string values are applied; the ad is shown last, after the refresh.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
