// Stand-in for Google Mobile Ads MobileAds (not served): initialize answers with one ready adapter.
package d.f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class o {
    public static void a(Context context, d.f.b.a.a.x.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(
                new d.f.b.a.a.x.b_2(Collections.singletonMap("stand-in", new d.f.b.a.a.x.a("Ready", 0)))));
    }
}
