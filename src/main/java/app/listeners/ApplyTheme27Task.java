/*
 * Runnable that switches the theme activity to keyboard theme 27, saving the index, "#1E9733"
 * under "theme" and "white" under "textColor" before refreshing.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

public class ApplyTheme27Task implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme27Task(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(27);
        activity.prefs.editor.putString("theme", "#1E9733");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Runs only after both string values are applied; the ad is shown last, after the refresh.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
