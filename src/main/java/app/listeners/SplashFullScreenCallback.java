package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_SplashActivity;

/**
 * a() and b() both open Xpert_HomeActivity, so leaving the splash does not depend on the ad
 * showing. c() only logs.
 */
public final class SplashFullScreenCallback extends d.f.b.a.a.l {
    public final Xpert_SplashActivity activity;

    public SplashFullScreenCallback(Xpert_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        Log.d("SplashManagerLogs", "Splash onAdShowedFullScreenContent");
    }

    @Override
    public void a() {
        Intent intent = new Intent(activity, Xpert_HomeActivity.class);
        activity.startActivity(intent);
        Log.d("SplashManagerLogs", "Splash onAdDismissedFullScreenContent");
    }

    /**
     * adError is only received here. Any failure leads to the same navigation as a dismissal.
     */
    @Override
    public void b(d.f.b.a.a.a adError) {
        Intent intent = new Intent(activity, Xpert_HomeActivity.class);
        activity.startActivity(intent);
        Log.d("SplashManagerLogs", "Splash onAdFailedToShowFullScreenContent");
    }
}
