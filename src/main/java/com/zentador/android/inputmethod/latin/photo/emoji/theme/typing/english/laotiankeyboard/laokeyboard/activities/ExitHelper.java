/*
 * Two stateless exits that act only on the activity passed in; both merely request the close, and
 * the screens go away after the method returns.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import android.app.Activity;

/** Back-press exits shared by the screens. */
public class ExitHelper {

    // Leaves the current screen only.
    public static void handleBackPress(Activity activity) {
        activity.finish();
    }

    // Leaves the app: closes every screen of this task.
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
