package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils;

import android.content.Context;
import android.util.Log;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import d.f.b.a.a.m;

/**
 * Holds the app-open ad; it loads one when created. The splash shows it and AdCallbackWrapper
 * clears it once dismissed.
 */
public class Xpert_OpenAdHelper {

    public static boolean isShowingAd;
    public d.f.b.a.a.u.a appOpenAd;
    public String logTag = "AppOpenManager";

    public Xpert_OpenAdHelper(Context context) {
        d.f.b.a.a.u.a.c(context, context.getString(R.string.app_open_ads_id),
                new d.f.b.a.a.f_2(new d.f.b.a.a.f_2.a()), new d.f.b.a.a.u.b_2() {
                    @Override
                    public void b(d.f.b.a.a.u.a ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void a(m error) {
                        Log.d(logTag, "App open ad failed: " + error);
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
