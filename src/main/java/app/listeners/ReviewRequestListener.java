/*
 * Receives the result of a Play in-app review info request for the home activity, stores the
 * ReviewInfo there and launches the review flow from it. On success it either makes an already
 * finished task for a no-op info or starts PlayCoreDialogWrapperActivity with the confirmation
 * intent, and both branches attach ReviewCompleteListener to learn the outcome. It reads
 * reviewManager and writes reviewInfo on the shared activity.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

import java.util.Objects;

public final class ReviewRequestListener
implements OnCompleteListener<ReviewInfo> {
    public final Xpert_HomeActivity xpert_HomeActivity;

    public ReviewRequestListener(Xpert_HomeActivity xpert_HomeActivity) {
        this.xpert_HomeActivity = xpert_HomeActivity;
    }


    @Override
    public final void onComplete(Task<ReviewInfo> task) {
            // task.getResult() is read only when task.isSuccessful() is true. Otherwise reviewInfo is
            // set to null, so no earlier ReviewInfo stays stored.
            if (task.isSuccessful()) {
                xpert_HomeActivity.reviewInfo = task.getResult();

                ReviewManager reviewManager = xpert_HomeActivity.reviewManager;
                // A null reviewManager throws here, after reviewInfo has already been stored.
                Objects.requireNonNull(reviewManager);
                Task<Void> finalTask;
                // A no-op ReviewInfo shows no dialog; the flow counts as done at once, with a null
                // result.
                if (xpert_HomeActivity.reviewInfo.isNoOp()) {
                    finalTask = new Task<>();
                    finalTask.setResult(null);
                } else {
                    Intent intent = new Intent(xpert_HomeActivity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", xpert_HomeActivity.reviewInfo.getConfirmationIntent());
                    // Passes the current system UI visibility flags of the activity's window on to
                    // the dialog activity.
                    intent.putExtra("window_flags", xpert_HomeActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletionSource<Void> localTaskCompletionSource = new TaskCompletionSource<>();
                    // The receiver gets the manager's handler and the completion source; finalTask
                    // is that source's task, so it can complete only through this receiver.
                    intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, localTaskCompletionSource));
                    xpert_HomeActivity.startActivity(intent);
                    finalTask = localTaskCompletionSource.getTask();
                }
                finalTask.addOnCompleteListener(new ReviewCompleteListener(task));
            } else {
                Log.d("AppTranslator:", "Review object Failed");
                xpert_HomeActivity.reviewInfo = null;
            }
    }
}
