/*
 * Loads one app-open ad when it is constructed and keeps it in a field. Loading is asynchronous,
 * so isAdAvailable reports false until onAdLoaded runs. After a failed load it stays false,
 * because the failure is only logged and no retry follows.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

/**
 * Holds the app-open ad; it loads one when created. The splash shows it and AdCallbackWrapper
 * clears it once dismissed.
 */
public class Xpert_OpenAdHelper {

    /**
     * Static flag shared by every helper. This class only declares it; other code sets it and
     * clears it.
     */
    public static boolean isShowingAd;
    public AppOpenAd appOpenAd;
    public String logTag = "AppOpenManager";

    public Xpert_OpenAdHelper(Context context) {
        AppOpenAd.load(context, context.getString(R.string.app_open_ads_id),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The loaded ad replaces any earlier one. Showing it and clearing it again
                        // are left to other code.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d(logTag, "App open ad failed: " + error);
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
