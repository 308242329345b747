// Stand-in for Play in-app update AppUpdateInfo (not served).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    /** Update availability (1 none, 2 available). */
    public int updateAvailability;
    /** Install status (11 downloaded). */
    public int installStatus;
    public PendingIntent updateIntent;

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** Whether the update flow for these options may start: it has an intent. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        // Ignores the options; the SDK also checks whether that update type is allowed.
        return updateIntent != null;
    }
}
