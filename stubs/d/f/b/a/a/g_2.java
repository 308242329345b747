// Stand-in for Google Mobile Ads AdSize (not served): width and height in dp.
package d.f.b.a.a;

public class g_2 {
    /** The fixed 320x50 banner. */
    public static final g_2 i = new g_2(320, 50);

    public final int width, height;
    /** Marks an anchored adaptive size. */
    public boolean n;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
