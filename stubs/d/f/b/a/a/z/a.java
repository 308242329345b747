// Stand-in for Google Mobile Ads InterstitialAd (not served): loads and shows answer on the main looper.
package d.f.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.f.b.a.a.f_2;
import d.f.b.a.a.l;

public class a {
    public l callback;
    public boolean shown;

    /** Loads: the callback gets a new ad. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    /** Shows once: the callback set by then hears shown, then dismissed; a second show fails. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (shown) {
                callback.b(new d.f.b.a.a.a("The ad has already been shown."));
            } else {
                shown = true;
                callback.c();
                callback.a();
            }
        });
    }

    public void b(l callback) {
        this.callback = callback;
    }
}
