// Stand-in for Play Core OnSuccessListener (not served).
package d.f.b.c.a.i;

public interface c_2 {
    void a(Object result);
}
