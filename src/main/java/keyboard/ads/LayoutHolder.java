/*
 * Pairs a LayoutInflater with a FrameLayout container, both fixed at construction, in an object
 * typed as a NativeAd.OnNativeAdLoadedListener.
 */
package keyboard.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class LayoutHolder implements NativeAd.OnNativeAdLoadedListener {

    public final LayoutInflater inflater;
    public final FrameLayout container;

    public LayoutHolder(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        this.inflater = layoutInflater;
        this.container = frameLayout;
    }
}
