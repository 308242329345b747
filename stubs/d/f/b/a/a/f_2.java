// Stand-in for Google Mobile Ads AdRequest (not served), built by its Builder a.
package d.f.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
