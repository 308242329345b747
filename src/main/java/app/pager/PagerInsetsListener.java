package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import c.i.j.k;
import c.i.j.o;
import c.i.j.y;

/**
 * The reported insets are the smallest any page returned, capped by the container's own values.
 */
public class PagerInsetsListener implements k {
  public final ViewPager pager;
  public final Rect insets;

  public PagerInsetsListener(ViewPager pager) {
    this.pager = pager;
    insets = new Rect();
  }

  // Dispatches the insets to every page and keeps the smallest values
  @Override
  public y a(View view, y inset) {
    inset = o.o(view, inset);
    // When g() holds, the pages are not visited.
    if(inset.g()) return inset;

    insets.left = inset.c();
    insets.top = inset.e();
    insets.right = inset.d();
    insets.bottom = inset.b();

    // Every page receives the same unreduced inset; only the result is reduced. For example, page
    // tops of 0 and 48 give a top of 0.
    for(int i = 0, c = pager.getChildCount(); i < c; i++) {
      y current = o.e(pager.getChildAt(i), inset);
      insets.left = Math.min(current.c(), insets.left);
      insets.top = Math.min(current.e(), insets.top);
      insets.right = Math.min(current.d(), insets.right);
      insets.bottom = Math.min(current.b(), insets.bottom);
    }

    return inset.h(insets.left, insets.top, insets.right, insets.bottom);
  }
}
