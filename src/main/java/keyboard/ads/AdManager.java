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

import d.f.b.a.a.m;

public class AdManager {

    /**
     * Shared by all callers. A successful load sets it and a failed one resets it to null, so
     * readers must handle null.
     */
    public static d.f.b.a.a.z.a interstitialAd;

    // ---------------- INTERSTITIAL ----------------
    public static void loadInterstitial(Context context) {
        try {
            String adUnitId = context.getString(R.string.interstitial_ads_id);
            d.f.b.a.a.f_2 adRequest = new d.f.b.a.a.f_2(new d.f.b.a.a.f_2.a());

            // The load is asynchronous, so interstitialAd keeps its previous value until one of
            // these callbacks runs.
            d.f.b.a.a.z.a.a(context, adUnitId, adRequest, new d.f.b.a.a.z.b_2() {
                @Override
                public void b(Object ad) {
                    interstitialAd = (d.f.b.a.a.z.a) ad;
                }

                @Override
                public void a(m error) {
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
    public static void showInterstitialThen(Context context, d.f.b.a.a.z.a ad, Intent intent) {
        if (ad != null) {
            ad.d((Activity) context);
            ad.b(new d.f.b.a.a.l() {
                @Override
                public void a() {
                    // The next load starts before the intent is launched, so a fresh ad can be
                    // ready for the following call.
                    loadInterstitial(context);
                    context.startActivity(intent);
                }

                @Override
                public void b(d.f.b.a.a.a adError) {
                    context.startActivity(intent);
                }
            });
        } else {
            context.startActivity(intent);
        }
    }

    // ---------------- BANNER ----------------
    public static void loadBanner(Context context, LinearLayout container) {
        // context must be an Activity, because getAdaptiveAdSize casts it.
        final d.f.b.a.a.i adView = new d.f.b.a.a.i(context);

        // Set Adaptive Banner Size
        d.f.b.a.a.g_2 adSize = getAdaptiveAdSize((Activity) context, container);
        adView.setAdSize(adSize);
        adView.setAdUnitId(context.getString(R.string.banner_ads_id));

        try {
            d.f.b.a.a.f_2 adRequest = new d.f.b.a.a.f_2(new d.f.b.a.a.f_2.a());
            adView.a(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The container is cleared and filled only in f(), so it keeps its current children until
        // then.
        adView.setAdListener(new d.f.b.a.a.c_2() {
            @Override
            public void f() {
                try {
                    container.removeAllViews();
                    container.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Helper: Adaptive AdSize
    private static d.f.b.a.a.g_2 getAdaptiveAdSize(Activity context, View outerView) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.density;
        float adWidthPixels = outerView.getWidth();
        // A width of 0, as before layout, falls back to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels divided by density give dp: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / widthPixels);

        // Anchored adaptive size: height derived from the screen height in dp
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = appContext.getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }

        d.f.b.a.a.g_2 adSize;
        // -1 marks resources that could not be read; the fixed size g_2.i is used instead.
        if (screenHeight == -1) {
            adSize = d.f.b.a.a.g_2.i;
        } else {
            // Height is kept between 50 and min(90, 15% of screen height). For width 360 and a
            // screen height of 640, 360/320*50 = 56.25 rounds to 56, the cap is min(90, 96) = 90,
            // and 56 is used.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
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
            adSize = new d.f.b.a.a.g_2(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        // Set on both branches, including the fixed fallback size.
        adSize.n = true;
        return adSize;
    }
}
