/*
 * Runnable that leaves the splash screen, showing the app open ad first when it can. It reads the
 * shared Xpert_OpenAdHelper from Xpert_LaosKeyboard and the static isShowingAd flag. The no-ad
 * paths open Xpert_HomeActivity at once, either directly or through SplashFullScreenCallback.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_SplashActivity;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_LaosKeyboard;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_OpenAdHelper;

import keyboard.ads.AdCallbackWrapper;

public final class SplashAdRunnable
implements Runnable {
    public final Xpert_SplashActivity xpert_SplashActivity;

    public SplashAdRunnable(Xpert_SplashActivity xpert_SplashActivity) {
        this.xpert_SplashActivity = xpert_SplashActivity;
    }

    @Override
    public final void run() {
        Xpert_OpenAdHelper adHelper = Xpert_LaosKeyboard.openAdHelper;
        if (adHelper != null) {
            // Built before the branch so that the skip path and the ad path use the same callback.
            SplashFullScreenCallback callback = new SplashFullScreenCallback(xpert_SplashActivity);
                // If an ad is already showing or none is available, the dismissal callback runs at
                // once and opens the home activity.
                if (Xpert_OpenAdHelper.isShowingAd || !adHelper.isAdAvailable()) {
                    Log.d(adHelper.logTag, "Can not show ad. Fetching Ad");
                    callback.onAdDismissedFullScreenContent();
                } else {
                    AdCallbackWrapper callbackWrapper = new AdCallbackWrapper(callback, adHelper);
                    adHelper.appOpenAd.show(xpert_SplashActivity);
                    // The wrapper, made from the callback and adHelper, is set as the ad's
                    // full-screen content callback right after show() is called.
                    adHelper.appOpenAd.setFullScreenContentCallback(callbackWrapper);
                }
        } else {
            // Without a helper, the home activity opens directly, with no callback and no log.
            xpert_SplashActivity.startActivity(new Intent(xpert_SplashActivity, Xpert_HomeActivity.class));
        }
    }
}
