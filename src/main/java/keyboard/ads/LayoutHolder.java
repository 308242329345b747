package keyboard.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Holds an inflater and a container; both are final and set only by the constructor.
 */
public class LayoutHolder implements d.f.b.a.a.b0.b_2.c_2 {

    public final LayoutInflater inflater;
    public final FrameLayout container;

    public LayoutHolder(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        this.inflater = layoutInflater;
        this.container = frameLayout;
    }
}
