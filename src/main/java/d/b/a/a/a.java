package d.b.a.a;

import android.app.Activity;
import android.os.Handler;

public class a {
    /**
     * A handler on the activity's main looper; the theme tasks posted on it run in order of due
     * time.
     */
    public static Handler s(Activity activity) {
        return new Handler(activity.getMainLooper());
    }
}
