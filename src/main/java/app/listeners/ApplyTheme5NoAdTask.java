/*
 * Runnable that switches the theme activity to keyboard theme 5, saving the index, "#F2F2F2" under
 * "theme" and "white" under "textColor", then refreshing.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

public class ApplyTheme5NoAdTask implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme5NoAdTask(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(5);
        activity.prefs.editor.putString("theme", "#F2F2F2");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // The task ends here: no ad is shown, unlike theme 6, which saves the same colour.
        activity.refreshTheme();
    }
}
