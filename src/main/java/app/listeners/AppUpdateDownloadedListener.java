package app.listeners;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

import java.util.Objects;

public final class AppUpdateDownloadedListener
implements d.f.b.c.a.i.c_2 {
    public final Xpert_HomeActivity xpert_HomeActivity;

    public AppUpdateDownloadedListener(Xpert_HomeActivity xpert_HomeActivity) {
        this.xpert_HomeActivity = xpert_HomeActivity;
    }

    /**
     * Casting obj throws ClassCastException for any other type. onUpdateDownloaded() runs only
     * when field b equals 11, and every other value is ignored.
     */
    @Override
    public final void a(Object obj) {
        Xpert_HomeActivity xpert_HomeActivity = this.xpert_HomeActivity;
        d.f.b.c.a.a.a _appUpdateInfo = (d.f.b.c.a.a.a)obj;
        Objects.requireNonNull(xpert_HomeActivity);
        if (_appUpdateInfo.b == 11) {
            xpert_HomeActivity.onUpdateDownloaded();
        }
    }
}
