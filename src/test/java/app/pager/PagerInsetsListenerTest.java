/*
 * Robolectric tests for PagerInsetsListener on a ViewPager with two pages. Each page's own
 * listener records the top inset it receives and answers with fixed insets. One test dispatches
 * insets to the pager and checks that each page saw the full top and that the returned insets take
 * the smaller value on each side. The other checks that consumed insets come back as the same
 * object and reach no page.
 */
package app.pager;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerInsetsListenerTest {
  ViewPager pager;
  List<Integer> tops = new ArrayList<>();

  // A page that records the top it is given and answers with its own insets
  void addPage(int l, int t, int r, int b) {
    View page = new View(RuntimeEnvironment.getApplication());
    ViewCompat.setOnApplyWindowInsetsListener(page, (v, in) -> {
      // Records the inset as delivered, before this page's own answer replaces it.
      tops.add(in.getSystemWindowInsetTop());
      return in.replaceSystemWindowInsets(l, t, r, b);
    });
    pager.addView(page);
  }

  @Before
  public void setUp() {
    pager = new ViewPager(RuntimeEnvironment.getApplication());
    addPage(10, 0, 30, 40);
    addPage(5, 48, 30, 50);
    // Installed after both pages are added, so the listener sees both children when insets arrive.
    ViewCompat.setOnApplyWindowInsetsListener(pager, new PagerInsetsListener(pager));
  }

  @Test
  public void eachPageGetsTheInsetsAndTheSmallestValuesAreReturned() {
    WindowInsets out = pager.dispatchApplyWindowInsets(new WindowInsets.Builder()
        .setSystemWindowInsets(Insets.of(20, 60, 30, 40)).build());
    // Both pages first get the unreduced top (the framework then passes the result on).
    assertEquals(List.of(60, 60), tops.subList(0, 2));
    // The pages answer (10,0,30,40) and (5,48,30,50), and the smaller value per side gives left 5,
    // top 0, right 30, bottom 40.
    assertEquals(5, out.getSystemWindowInsetLeft());
    assertEquals(0, out.getSystemWindowInsetTop());
    assertEquals(30, out.getSystemWindowInsetRight());
    assertEquals(40, out.getSystemWindowInsetBottom());
  }

  @Test
  public void consumedInsetsAreReturnedUntouched() {
    assertSame(WindowInsets.CONSUMED, pager.dispatchApplyWindowInsets(WindowInsets.CONSUMED));
    // No page listener ran, so the consumed insets were passed straight back.
    assertTrue(tops.isEmpty());
  }
}
