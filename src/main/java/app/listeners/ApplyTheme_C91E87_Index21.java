/*
 * Runnable tied to one Xpert_ThemeActivity: run sets keyboard theme 21, puts and applies the two
 * strings, then calls refreshTheme and adManager.showAd.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 21 with colour "#C91E87" and text colour "white", then shows an ad.
 */
public class ApplyTheme_C91E87_Index21 implements Runnable {

    public final Xpert_ThemeActivity activity;

    /**
     * No null check: a null activity fails only once run executes.
     */
    public ApplyTheme_C91E87_Index21(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(21);
        activity.prefs.editor.putString("theme", "#C91E87");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
