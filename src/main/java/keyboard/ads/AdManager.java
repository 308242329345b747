/*
 * Loads and shows AdMob ads. An interstitial is loaded into the shared static interstitialAd
 * field. showInterstitialThen shows a passed-in ad before starting an Intent, and reloads into the
 * field after each dismissal. Banners get an anchored adaptive size computed from the container
 * width and the screen height, and are put into a LinearLayout only once they have loaded.
 * showInterstitialThen with a non-null ad and loadBanner both cast the Context to Activity, so
 * callers must pass one.
 */
package keyboard.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {

    /**
     * Written only by the load callbacks: it holds the last loaded ad, or null after a failed
     * load, and keeps its old value while a load is pending.
     */
    public static InterstitialAd interstitialAd;

    // ---------------- INTERSTITIAL ----------------
    public static void loadInterstitial(Context context) {
        try {
            // Anything thrown here, such as a missing resource, is only printed, and
            // interstitialAd is left unchanged.
            String adUnitId = context.getString(R.string.interstitial_ads_id);
            AdRequest adRequest = new AdRequest.Builder().build();

            // The load is asynchronous, so interstitialAd still holds its old value when this
            // method returns.
            InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    interstitialAd = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a non-null ad, context must be an Activity or the cast throws ClassCastException. The
     * intent starts once the ad is dismissed or fails to show; with a null ad it starts at once.
     */
    public static void showInterstitialThen(Context context, InterstitialAd ad, Intent intent) {
        if (ad != null) {
            ad.show((Activity) context);
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Reloading before starting the activity refills the static field for the next
                    // show; a failed show starts the intent without reloading.
                    loadInterstitial(context);
                    context.startActivity(intent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    context.startActivity(intent);
                }
            });
        } else {
            context.startActivity(intent);
        }
    }

    // ---------------- BANNER ----------------
    public static void loadBanner(Context context, LinearLayout container) {
        // getAdaptiveAdSize needs an Activity, so a non-Activity context throws ClassCastException
        // on the size call, before any request is made.
        final AdView adView = new AdView(context);

        // Set Adaptive Banner Size
        AdSize adSize = getAdaptiveAdSize((Activity) context, container);
        adView.setAdSize(adSize);
        adView.setAdUnitId(context.getString(R.string.banner_ads_id));

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The container is cleared and filled only in onAdLoaded(), so it keeps its current children until
        // then.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    // Clearing first leaves the new banner as the container's only child, even if
                    // an earlier banner was placed there.
                    container.removeAllViews();
                    container.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Helper: Adaptive AdSize
    private static AdSize getAdaptiveAdSize(Activity context, View outerView) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // getWidth() is 0 before the container is laid out; in that case the full screen width in
        // pixels is used.
        float adWidthPixels = outerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp, truncating; a 1080 px width at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        // Anchored adaptive size: height derived from the screen height in dp
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = appContext.getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            // Screen height in dp, rounded; for example 1920 px at density 3.0 gives 640.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }

        AdSize adSize;
        // -1 marks resources that could not be read; the fixed size AdSize.BANNER is used instead.
        if (screenHeight == -1) {
            adSize = AdSize.BANNER;
        } else {
            // The height cap is 15% of the screen height, at most 90 dp; 640 dp gives min(90, 96)
            // = 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Width bands set the height: above 655 dp it scales 728x90, 633 to 655 is fixed at
            // 81, 527 to 632 scales 468x60, 433 to 526 is fixed at 68, and anything narrower
            // scales 320x50.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // Clamped to the cap, then raised to at least 50 even if the cap is lower; at 360 dp
            // wide, 360/320*50 = 56.25 rounds to 56, giving 360x56.
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.anchoredAdaptive = true;
        return adSize;
    }
}
