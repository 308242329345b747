// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (not served).
package d.f.b.a.a.z;

import d.f.b.a.a.m;

public abstract class b_2 {
    /** Loaded, with the ad. */
    public abstract void b(Object ad);

    /** Failed to load. */
    public abstract void a(m error);
}
