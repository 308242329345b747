/*
 * FullScreenContentCallback for the splash screen's app open ad. It holds the splash activity so
 * that it can start the home activity from there once the ad is gone.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_SplashActivity;

/**
 * Dismissal and failure both open Xpert_HomeActivity, so leaving the splash does not depend on the
 * ad showing. onAdShowedFullScreenContent() only logs.
 */
public final class SplashFullScreenCallback extends FullScreenContentCallback {
    /**
     * Used as the Context for each Intent and for startActivity(); the splash activity itself is
     * not finished here.
     */
    public final Xpert_SplashActivity activity;

    public SplashFullScreenCallback(Xpert_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("SplashManagerLogs", "Splash onAdShowedFullScreenContent");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, Xpert_HomeActivity.class);
        activity.startActivity(intent);
        // The log comes after startActivity(), so it appears only if starting the activity did not
        // throw.
        Log.d("SplashManagerLogs", "Splash onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intent intent = new Intent(activity, Xpert_HomeActivity.class);
        activity.startActivity(intent);
        Log.d("SplashManagerLogs", "Splash onAdFailedToShowFullScreenContent");
    }
}
