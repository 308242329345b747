/*
 * Wraps the private SharedPreferences file keyboard.prefs with typed getters and setters for
 * fonts, sounds, themes and suggestions.
 */
package keyboard.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class KeyboardPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public KeyboardPrefs(Context context) {
        prefs = context.getSharedPreferences("keyboard.prefs", Context.MODE_PRIVATE);
        // One editor is created per instance and shared by every setter and by outside code using
        // the public field; each apply() writes whatever is pending on it.
        editor = prefs.edit();
    }

    public String getFontName() {
        // Returns null when no font was stored.
        return prefs.getString("fontName", null);
    }

    public String getSoundName() {
        return prefs.getString("soundName", null);
    }

    public int getKeyboardTheme() {
        // Returns 10 when no keyboard theme was stored.
        return prefs.getInt("keyboard_theme_key", 10);
    }

    public boolean isSuggestionsEnabled() {
        return prefs.getBoolean("isSuggestionsEnable", true);
    }

    public void setTheme(String theme) {
        editor.putString("theme",theme);
        editor.apply();
    }

    public void setKeyboardTheme(int theme) {
        editor.putInt("keyboard_theme_key",theme);
        editor.apply();
    }
}
