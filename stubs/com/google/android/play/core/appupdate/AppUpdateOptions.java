// Stand-in for Play in-app update AppUpdateOptions (not served).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    /**
     * The SDK exposes this value as appUpdateType().
     */
    public final int type;

    AppUpdateOptions(int type) {
        this.type = type;
    }

    /** The default options of an update type (0 flexible, 1 immediate). */
    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
