/*
 * Applies window insets to a ViewPager so each child page receives the same full insets instead of
 * the first page consuming them for the rest. The pager applies them to itself, every current
 * child is dispatched the result, and the per-side minimum left over by any child is reported to
 * the parent.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
  public final ViewPager pager;
  public final Rect insets;

  public PagerInsetsListener(ViewPager pager) {
    this.pager = pager;
    insets = new Rect();
  }

  // Dispatches the insets to every page and keeps the smallest values
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat inset) {
    inset = ViewCompat.onApplyWindowInsets(view, inset);
    // When isConsumed() holds, the pages are not visited.
    if(inset.isConsumed()) return inset;

    // Seeded from the pager's own result, so with no children the insets pass through unchanged.
    insets.left = inset.getSystemWindowInsetLeft();
    insets.top = inset.getSystemWindowInsetTop();
    insets.right = inset.getSystemWindowInsetRight();
    insets.bottom = inset.getSystemWindowInsetBottom();

    for(int i = 0, c = pager.getChildCount(); i < c; i++) {
      // Every child gets the same inset object, not the previous child's result.
      WindowInsetsCompat current = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), inset);
      insets.left = Math.min(current.getSystemWindowInsetLeft(), insets.left);
      insets.top = Math.min(current.getSystemWindowInsetTop(), insets.top);
      insets.right = Math.min(current.getSystemWindowInsetRight(), insets.right);
      insets.bottom = Math.min(current.getSystemWindowInsetBottom(), insets.bottom);
    }

    return inset.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
  }
}
