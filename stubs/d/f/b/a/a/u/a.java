// Stand-in for Google Mobile Ads AppOpenAd (not served): loads and shows answer on the main looper.
package d.f.b.a.a.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.f.b.a.a.f_2;
import d.f.b.a.a.l;

public class a {
    /** When set (by a test), showing fails with this error instead. */
    public static d.f.b.a.a.a showError;

    public l callback;

    /** Loads: the callback gets a new ad. */
    public static void c(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    /** Shows: the callback set by then hears shown, then dismissed (or the failure). */
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (showError != null) {
                callback.b(showError);
            } else {
                callback.c();
                callback.a();
            }
        });
    }

    public void a(l callback) {
        this.callback = callback;
    }
}
