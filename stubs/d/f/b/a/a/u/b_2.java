// Stand-in for Google Mobile Ads AppOpenAd.AppOpenAdLoadCallback (not served).
package d.f.b.a.a.u;

import d.f.b.a.a.m;

public abstract class b_2 {
    /** Loaded, with the ad. */
    public abstract void b(a ad);

    /** Failed to load. */
    public abstract void a(m error);
}
