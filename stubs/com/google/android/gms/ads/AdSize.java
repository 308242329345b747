// Stand-in for Google Mobile Ads AdSize (not served): width and height in dp.
package com.google.android.gms.ads;

public class AdSize {
    /** The fixed 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * The SDK reads these through getWidth() and getHeight().
     */
    public final int width, height;
    /** Marks an anchored adaptive size. */
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
