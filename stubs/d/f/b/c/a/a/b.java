// Stand-in for Play in-app update AppUpdateManager (not served). Answers "no update" unless a test sets
// availability / installStatus; the update flow is started as an intent sender for result.
package d.f.b.c.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import d.f.b.c.a.i.r;

public class b {
    public static int availability = 1, installStatus = 0;
    public final Context context;
    public boolean completed;

    public b(Context context) {
        this.context = context;
    }

    /** The update info, as a task. */
    public r d() {
        a info = new a();
        info.a = availability;
        info.b = installStatus;
        if (availability == 2) {
            info.updateIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        }
        r task = new r();
        task.f(info);
        return task;
    }

    /** Starts the update flow. */
    public void c(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.updateIntent.getIntentSender(), requestCode, null, 0, 0, 0);
    }

    /** Completes a downloaded update (restarts the app). */
    public void a() {
        completed = true;
    }
}
