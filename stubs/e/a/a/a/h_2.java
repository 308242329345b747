// Stands in for the emoji popup library's layout listener (not available here): set on the
// popup's content, it lets go of the view tree once the popup has been closed.
package e.a.a.a;

import android.view.ViewTreeObserver;

public class h_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final l popup;

    public h_2(l popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (!popup.isShowing()) popup.k.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
