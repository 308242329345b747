// Stand-in for Play ReviewInfo (not served): the confirmation PendingIntent and whether the flow is a no-op.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    public final PendingIntent confirmation;
    public final boolean noOp;

    public ReviewInfo(PendingIntent confirmation, boolean noOp) {
        this.confirmation = confirmation;
        this.noOp = noOp;
    }

    public PendingIntent getConfirmationIntent() {
        return confirmation;
    }

    public boolean isNoOp() {
        return noOp;
    }
}
