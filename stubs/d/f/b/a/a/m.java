// Stand-in for Google Mobile Ads LoadAdError (not served): the error of a failed load.
package d.f.b.a.a;

public class m extends a {
    public m(String message) {
        super(message);
    }
}
