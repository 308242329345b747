// Stand-in for Play Core OnCompleteListener (not served).
package d.f.b.c.a.i;

public interface a {
    void a(r task);
}
