/*
 * Ad listener that only logs native ad load results under the tag NativeLogger, both at error
 * level, and changes no state.
 */
package keyboard.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdLogger extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("NativeLogger", "Failed: " + error);
    }

    @Override
    public void onAdLoaded() {
        Log.e("NativeLogger", "onAdLoaded: NATIVE ADMOB ----------");
    }

}
