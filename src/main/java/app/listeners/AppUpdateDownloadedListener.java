/*
 * Play Core success listener that tells the home activity an update has finished downloading; it
 * holds only the activity given to its constructor and forwards to its onUpdateDownloaded().
 */
package app.listeners;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

import java.util.Objects;

public final class AppUpdateDownloadedListener
implements OnSuccessListener<AppUpdateInfo> {
    public final Xpert_HomeActivity xpert_HomeActivity;

    public AppUpdateDownloadedListener(Xpert_HomeActivity xpert_HomeActivity) {
        this.xpert_HomeActivity = xpert_HomeActivity;
    }

    /**
     * onUpdateDownloaded() runs only when the install status is 11 (downloaded), and every other
     * value is ignored.
     */
    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        // A null activity throws NullPointerException here, before the install status is read.
        Objects.requireNonNull(xpert_HomeActivity);
        if (appUpdateInfo.installStatus() == 11) {
            xpert_HomeActivity.onUpdateDownloaded();
        }
    }
}
