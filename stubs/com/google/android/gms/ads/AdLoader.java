// Stand-in for Google Mobile Ads AdLoader (not served): a native-ad load answers "loaded" on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;

import d.f.b.a.a.b0.b_2.c_2;

public class AdLoader {
    public d.f.b.a.a.c_2 adListener;

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.f();
        });
    }

    public static class Builder {
        final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(c_2 listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(d.f.b.a.a.c_2 adListener) {
            loader.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
