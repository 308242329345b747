// Stand-in for Google Mobile Ads MobileAds (not served): initialize answers with one ready adapter.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Always reports a single ready adapter, where the SDK reports each mediation adapter it
        // initialized.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(
                new InitializationStatus(Collections.singletonMap("stand-in", new AdapterStatus("Ready", 0)))));
    }
}
