package keyboard.ads;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_OpenAdHelper;

import d.f.b.a.a.l;

/**
 * Forwards each callback to delegate and keeps the helper's showing state in step around it.
 */
public final class AdCallbackWrapper extends l {
    public final l delegate;
    public final Xpert_OpenAdHelper helper;

    @Override
    public void a() {
        // delegate may be null here. The helper's appOpenAd and isShowingAd are cleared after
        // forwarding.
        l l = this.delegate;
        if (l != null) {
            l.a();
        }
        this.helper.appOpenAd = null;
        Xpert_OpenAdHelper.isShowingAd = false;
    }

    @Override
    public void b(d.f.b.a.a.a adError) {
        l l = this.delegate;
        if (l != null) {
            l.b(adError);
        }

    }

    @Override
    public void c() {
        // The flag is set before forwarding, so the delegate already sees isShowingAd as true.
        Xpert_OpenAdHelper.isShowingAd = true;
        l l = this.delegate;
        if (l != null) {
            l.c();
        }

    }

    public AdCallbackWrapper(l adCallback, Xpert_OpenAdHelper appOpenManager) {
        super();
        this.delegate = adCallback;
        this.helper = appOpenManager;
    }
}
