// Stand-in for Play Core TaskCompletionSource (not served): a is the task it completes.
package d.f.b.c.a.i;

public class n<T> {
    public final r a = new r();
}
