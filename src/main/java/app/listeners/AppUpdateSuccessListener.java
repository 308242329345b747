package app.listeners;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

import java.util.Objects;

public final class AppUpdateSuccessListener
implements OnSuccessListener<AppUpdateInfo> {
    public final Xpert_HomeActivity xpert_HomeActivity;

    public AppUpdateSuccessListener(Xpert_HomeActivity xpert_HomeActivity) {
        this.xpert_HomeActivity = xpert_HomeActivity;
    }

    /**
     * requireNonNull fails before the info is checked.
     */
    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        Objects.requireNonNull(xpert_HomeActivity);
        // The update flow starts only when an update is available (2) and the flow's own type (0)
        // is allowed. A SendIntentException is printed, and nothing else happens.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            try {
                xpert_HomeActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, xpert_HomeActivity, 2);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
