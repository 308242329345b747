package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_SplashActivity;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_LaosKeyboard;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_OpenAdHelper;

import keyboard.ads.AdCallbackWrapper;

/**
 * Leaves the splash screen, through the app-open ad when openAdHelper exists and directly to the
 * home activity when it does not.
 */
public final class SplashAdRunnable
implements Runnable {
    public final Xpert_SplashActivity xpert_SplashActivity;

    public SplashAdRunnable(Xpert_SplashActivity xpert_SplashActivity) {
        this.xpert_SplashActivity = xpert_SplashActivity;
    }

    @Override
    public final void run() {
        Xpert_SplashActivity xpert_SplashActivity = this.xpert_SplashActivity;
        Xpert_OpenAdHelper adHelper = Xpert_LaosKeyboard.openAdHelper;
        if (adHelper != null) {
            SplashFullScreenCallback callback = new SplashFullScreenCallback(xpert_SplashActivity);
                // If an ad is already showing or none is available, callback.a() runs at once. It
                // opens the home activity just as the dismissal path does.
                if (Xpert_OpenAdHelper.isShowingAd || !adHelper.isAdAvailable()) {
                    Log.d(adHelper.logTag, "Can not show ad. Fetching Ad");
                    callback.a();
                } else {
                    AdCallbackWrapper callbackWrapper = new AdCallbackWrapper(callback, adHelper);
                    // appOpenAd is read again for the second call, so both calls use the field's
                    // value at that moment. Replacing it in between would split them across two
                    // objects.
                    d.f.b.a.a.u.a adToShow = adHelper.appOpenAd;
                    adToShow.b(xpert_SplashActivity);
                    d.f.b.a.a.u.a adForCallback = adHelper.appOpenAd;
                    adForCallback.a(callbackWrapper);
                }
        } else {
            xpert_SplashActivity.startActivity(new Intent(xpert_SplashActivity, Xpert_HomeActivity.class));
        }
    }
}
