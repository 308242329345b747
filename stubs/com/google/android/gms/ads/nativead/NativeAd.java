// Stand-in for Google Mobile Ads NativeAd (not served); the app calls none of its listener's members.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /**
     * Empty here; the SDK's listener declares onNativeAdLoaded(NativeAd).
     */
    public interface OnNativeAdLoadedListener {
    }
}
