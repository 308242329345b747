package app.listeners;

import android.content.IntentSender;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

import java.util.Objects;

public final class AppUpdateSuccessListener
implements d.f.b.c.a.i.c_2 {
    public final Xpert_HomeActivity xpert_HomeActivity;

    public AppUpdateSuccessListener(Xpert_HomeActivity xpert_HomeActivity) {
        this.xpert_HomeActivity = xpert_HomeActivity;
    }

    /**
     * The cast throws ClassCastException if obj has another type. requireNonNull fails before the
     * info is checked.
     */
    @Override
    public final void a(Object obj) {
        Xpert_HomeActivity xpert_HomeActivity = this.xpert_HomeActivity;
        d.f.b.c.a.a.a _appUpdateInfo = (d.f.b.c.a.a.a)obj;
        Objects.requireNonNull(xpert_HomeActivity);
        // The update flow starts only when field a equals 2 and the lookup for the flow's own type
        // (0) returns non-null. A SendIntentException is printed, and nothing else happens.
        if (_appUpdateInfo.a == 2 && (_appUpdateInfo.a(d.f.b.c.a.a.c_2.c(0))) != null) {
            try {
                xpert_HomeActivity.appUpdateManager.c(_appUpdateInfo, 0, xpert_HomeActivity, 2);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
