// Stand-in for Google Mobile Ads OnInitializationCompleteListener (not served).
package d.f.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
