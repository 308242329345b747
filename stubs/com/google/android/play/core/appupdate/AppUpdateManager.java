// Stand-in for Play in-app update AppUpdateManager (not served). Answers "no update" unless a test sets
// availability / installStatus; the update flow is started as an intent sender for result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    public static int availability = 1, installStatus = 0;
    public final Context context;
    public boolean completed;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        AppUpdateInfo info = new AppUpdateInfo();
        info.updateAvailability = availability;
        info.installStatus = installStatus;
        if (availability == 2) {
            info.updateIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        }
        Task<AppUpdateInfo> task = new Task<>();
        task.setResult(info);
        return task;
    }

    /**
     * Returns void, while the SDK's version returns whether the flow started.
     */
    public void startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.updateIntent.getIntentSender(), requestCode, null, 0, 0, 0);
    }

    /** Completes a downloaded update (restarts the app). */
    public void completeUpdate() {
        // Only sets the flag; the SDK's completeUpdate returns a Task and restarts the app.
        completed = true;
    }
}
