/*
 * Decides whether the theme list shows in full by asking the setup screen whether this keyboard is
 * the system's default input method.
 */
package keyboard.util;

import android.content.Context;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_Setup_Activity;

public class ThemeAccess {
    /**
     * The whole theme list shows once this keyboard is the default input method; until then
     * ThemeAdapter shows its five-row preview.
     */
    public static boolean hasFullList(Context context) {
        return Xpert_Setup_Activity.isDefaultInputMethod(context);
    }
}
