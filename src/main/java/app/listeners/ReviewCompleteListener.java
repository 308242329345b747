/*
 * Last step of the in-app review chain: it logs whether the review flow task finished
 * successfully.
 */
package app.listeners;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewCompleteListener
implements OnCompleteListener<Void> {
    /**
     * The ReviewInfo request task that led to this flow, as passed in by ReviewRequestListener.
     */
    public final Task<ReviewInfo> task;

    public ReviewCompleteListener(Task<ReviewInfo> task) {
        this.task = task;
    }

    @Override
    public final void onComplete(Task<Void> reviewTask) {
        // The message depends on reviewTask.isSuccessful() of the completed review flow.
        Log.d("AppTranslator:", reviewTask.isSuccessful() ? "Review Task Done" : "Review Task Failed");
    }
}
