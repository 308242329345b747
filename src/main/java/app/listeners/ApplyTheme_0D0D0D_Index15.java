/*
 * Runnable bound to one Xpert_ThemeActivity: run sets keyboard theme 15, writes the "theme" and
 * "textColor" strings through the same editor, then calls refreshTheme and adManager.showAd on
 * that activity, in this order.
 */
package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;

/**
 * Applies theme index 15 with colour "#0D0D0D" and text colour "white", then shows an ad.
 */
public class ApplyTheme_0D0D0D_Index15 implements Runnable {

    public final Xpert_ThemeActivity activity;

    public ApplyTheme_0D0D0D_Index15(Xpert_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prefs.setKeyboardTheme(15);
        activity.prefs.editor.putString("theme", "#0D0D0D");
        activity.prefs.editor.apply();
        activity.prefs.editor.putString("textColor", "white");
        activity.prefs.editor.apply();
        // Placed after both writes and applies, so the refresh follows the new strings.
        activity.refreshTheme();
        activity.adManager.showAd();
    }
}
