// Stand-in for Google Mobile Ads FullScreenContentCallback (not served).
package d.f.b.a.a;

public abstract class l {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a adError) {
    }

    /** Shown. */
    public void c() {
    }
}
