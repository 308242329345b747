// Stand-in for Google Mobile Ads AppOpenAd (not served): loads and shows answer on the main looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    /** When set (by a test), showing fails with this error instead. */
    public static AdError showError;

    public FullScreenContentCallback callback;

    /** The callback gets a new ad. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        // Always succeeds and never calls onAdFailedToLoad, while SDK loads can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    /** The callback set by then hears shown, then dismissed (or the failure). */
    public void show(Activity activity) {
        // Nothing is drawn; dismissal follows at once, not when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (showError != null) {
                callback.onAdFailedToShowFullScreenContent(showError);
            } else {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError error);
    }
}
