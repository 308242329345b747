/*
 * Runnable that switches the theme activity to keyboard theme 34, storing the name
 * "ic_photos_theme_5" under "theme" in place of a hex colour, and "white" under "textColor".
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

public class ApplyThemePhotos5Task implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyThemePhotos5Task(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(34);
        activity.prefs.editor.putString("theme", "ic_photos_theme_5");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Runs only after both string values are applied; the ad is shown last, after the refresh.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
