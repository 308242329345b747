// Stand-in for Play in-app update AppUpdateOptions (not served).
package d.f.b.c.a.a;

public class c_2 {
    public final int type;

    c_2(int type) {
        this.type = type;
    }

    /** The default options of an update type (0 flexible, 1 immediate). */
    public static c_2 c(int type) {
        return new c_2(type);
    }
}
