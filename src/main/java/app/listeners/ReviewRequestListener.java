package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

import java.util.Objects;

/**
 * Takes the result of the request for a ReviewInfo and, on success, starts the review dialog
 * through PlayCoreDialogWrapperActivity.
 */
public final class ReviewRequestListener
implements d.f.b.c.a.i.a {
    public final Xpert_HomeActivity xpert_HomeActivity;

    public ReviewRequestListener(Xpert_HomeActivity xpert_HomeActivity) {
        this.xpert_HomeActivity = xpert_HomeActivity;
    }


    @Override
    public final void a(d.f.b.c.a.i.r task) {
        Xpert_HomeActivity xpert_HomeActivity = this.xpert_HomeActivity;
            // task.c() is read as a ReviewInfo only when task.d() is true. Otherwise reviewInfo is
            // set to null, so no earlier ReviewInfo stays stored.
            if (task.d()) {
                xpert_HomeActivity.reviewInfo = (ReviewInfo)task.c();

                d.f.b.c.a.g.f_2 reviewManager = xpert_HomeActivity.reviewManager;
                // Throws NullPointerException before any intent is built if the activity has no
                // reviewManager.
                Objects.requireNonNull(reviewManager);
                d.f.b.c.a.i.r finalTask;
                // Both branches assign finalTask, so the completion listener below is attached
                // whether or not the dialog is launched.
                if (((ReviewInfo)xpert_HomeActivity.reviewInfo).d()) {
                    finalTask = new d.f.b.c.a.i.r();
                    finalTask.f(null);
                } else {
                    Intent intent = new Intent(xpert_HomeActivity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", ((ReviewInfo)xpert_HomeActivity.reviewInfo).a());
                    intent.putExtra("window_flags", xpert_HomeActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    d.f.b.c.a.i.n localTaskCompletionSource = new d.f.b.c.a.i.n<>();
                    intent.putExtra("result_receiver", new d.f.b.c.a.g.e_2(reviewManager.b, localTaskCompletionSource));
                    xpert_HomeActivity.startActivity(intent);
                    // finalTask comes from the same localTaskCompletionSource that was passed in
                    // the result_receiver extra.
                    finalTask = localTaskCompletionSource.a;
                }
                finalTask.a(new ReviewCompleteListener(task));
            } else {
                Log.d("AppTranslator:", "Review object Failed");
                xpert_HomeActivity.reviewInfo = null;
            }
    }
}
