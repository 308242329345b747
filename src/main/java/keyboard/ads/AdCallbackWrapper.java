/*
 * Wraps a FullScreenContentCallback so the app-open ad helper's state follows the ad's lifecycle.
 * When the ad is shown, it sets the static isShowingAd flag and then forwards the call. When the
 * ad is dismissed, it forwards first and then clears the helper's appOpenAd and the flag. A
 * failure to show is only forwarded. The delegate may be null, and each callback checks for that.
 */
package keyboard.ads;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_OpenAdHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallbackWrapper extends FullScreenContentCallback {
    public final FullScreenContentCallback delegate;
    public final Xpert_OpenAdHelper helper;

    @Override
    public void onAdDismissedFullScreenContent() {
        if (delegate != null) {
            delegate.onAdDismissedFullScreenContent();
        }
        // Clearing after the delegate runs means the delegate still sees the old ad and the flag
        // still set to true.
        this.helper.appOpenAd = null;
        Xpert_OpenAdHelper.isShowingAd = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (delegate != null) {
            delegate.onAdFailedToShowFullScreenContent(adError);
        }

    }

    @Override
    public void onAdShowedFullScreenContent() {
        Xpert_OpenAdHelper.isShowingAd = true;
        if (delegate != null) {
            delegate.onAdShowedFullScreenContent();
        }

    }

    public AdCallbackWrapper(FullScreenContentCallback adCallback, Xpert_OpenAdHelper appOpenManager) {
        super();
        this.delegate = adCallback;
        this.helper = appOpenManager;
    }
}
