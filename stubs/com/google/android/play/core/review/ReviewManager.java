// Stand-in for Play ReviewManager (not served): a request succeeds with a ReviewInfo carrying a confirmation
// PendingIntent, unless a test sets fail or noOp.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;

/**
 * Lacks launchReviewFlow(Activity, ReviewInfo), which is the SDK's way to show the review dialog.
 */
public class ReviewManager {
    public static boolean fail, noOp;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        if (fail) {
            task.setException(new Exception("review request failed"));
        } else {
            task.setResult(new ReviewInfo(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), noOp));
        }
        return task;
    }
}
