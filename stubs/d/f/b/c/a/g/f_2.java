// Stand-in for Play ReviewManager (not served): a request succeeds with a ReviewInfo carrying a confirmation
// PendingIntent, unless a test sets fail or noOp.
package d.f.b.c.a.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import d.f.b.c.a.i.r;

public class f_2 {
    public static boolean fail, noOp;
    public final Handler b = new Handler(Looper.getMainLooper());
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    /** Requests a ReviewInfo, as a task. */
    public r a() {
        r task = new r();
        if (fail) {
            task.e(new Exception("review request failed"));
        } else {
            task.f(new ReviewInfo(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), noOp));
        }
        return task;
    }
}
