package app.listeners;

import android.view.View;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

/**
 * Any click, whatever the view, calls appUpdateManager.completeUpdate() on the home activity.
 * The view argument is not read.
 */
public final class HomeButtonClickListener
implements View.OnClickListener {
    public final Xpert_HomeActivity xpert_HomeActivity;

    public HomeButtonClickListener(Xpert_HomeActivity xpert_HomeActivity) {
        this.xpert_HomeActivity = xpert_HomeActivity;
    }

    @Override
    public final void onClick(View view) {
        xpert_HomeActivity.appUpdateManager.completeUpdate();
    }
}
