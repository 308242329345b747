// Stand-in for Google Mobile Ads AdListener (not served).
package d.f.b.a.a;

public abstract class c_2 {
    /** Failed to load. */
    public void c(m error) {
    }

    /** Loaded. */
    public void f() {
    }
}
