// Stand-in for Google Mobile Ads AdError (not served): the error a callback receives.
package d.f.b.a.a;

public class a {
    public final String message;

    public a(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
