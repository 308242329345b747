package keyboard.ads;

import android.util.Log;

import d.f.b.a.a.m;

/**
 * Only logs: failure and successful load both go out at error level.
 */
public class NativeAdLogger extends d.f.b.a.a.c_2 {
    @Override
    public void c(m error) {
        Log.e("NativeLogger", "Failed: " + error);
    }

    @Override
    public void f() {
        Log.e("NativeLogger", "onAdLoaded: NATIVE ADMOB ----------");
    }

}
