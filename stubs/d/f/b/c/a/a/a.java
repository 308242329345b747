// Stand-in for Play in-app update AppUpdateInfo (not served).
package d.f.b.c.a.a;

import android.app.PendingIntent;

public class a {
    /** Update availability (1 none, 2 available). */
    public int a;
    /** Install status (11 downloaded). */
    public int b;
    public PendingIntent updateIntent;

    /** The intent of the update flow for these options, null when not allowed. */
    public PendingIntent a(c_2 options) {
        return updateIntent;
    }
}
