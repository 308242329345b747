/*
 * Exercises the theme picker grid. start can first record the app's keyboard as the default input
 * method in secure settings; the tests expect a five-row preview without that and all 38 rows with
 * it. assertRows and click scroll each adapter position into layout before reading its holder.
 * assertApplied seeds keyboard.prefs, clicks a theme row and checks what is written at once and
 * what is written after the row's delay on the main looper. The last two tests call the click
 * listener directly with an index that has no case, and interleave two delayed clicks.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import keyboard.ads.AdManager;
import keyboard.ads.ThemeAdapter;
import keyboard.ads.ThemeClickListener;

@RunWith(RobolectricTestRunner.class)
public class Xpert_ThemeActivityTest {
    Xpert_ThemeActivity activity;
    SharedPreferences sp;

    void start(boolean keyboardIsDefault) {
        Context app = RuntimeEnvironment.getApplication();
        if (keyboardIsDefault) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                    app.getPackageName() + "/.android.Xpert_SoftKeyboard");
        }
        activity = Robolectric.buildActivity(Xpert_ThemeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        sp = app.getSharedPreferences("keyboard.prefs", Context.MODE_PRIVATE);
    }

    /** Row count, and every laid-out row is an ad frame exactly at the positions 0, 13, 26. */
    void assertRows(int count) {
        RecyclerView grid = activity.recyclerView;
        assertEquals(count, grid.getAdapter().getItemCount());
        for (int position = 0; position < count; position++) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // so each row is scrolled to and the looper idled before its holder is read.
            grid.scrollToPosition(position);
            shadowOf(getMainLooper()).idle();
            View row = grid.findViewHolderForAdapterPosition(position).itemView;
            // Ads sit at every thirteenth position, so 38 rows hold ads at 0, 13 and 26 and leave
            // 35 themes.
            boolean ad = position % 13 == 0;
            assertEquals(ad ? 0 : 1, grid.getAdapter().getItemViewType(position));
            assertTrue(ad ? row instanceof FrameLayout : row instanceof ImageView);
        }
    }

    void click(int position) {
        activity.recyclerView.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void previewHasFiveRowsUntilKeyboardIsDefault() {
        start(false);
        assertRows(5);
    }

    @Test
    public void fullListHas35ThemesAndThreeAdRows() {
        start(true);
        assertRows(38);
    }

    /**
     * Clicks the row: isCustomTheme is cleared at once, the theme stored after its delay, and the
     * loaded interstitial shown (its dismissal loads a new one) unless the theme shows no ad.
     */
    void assertApplied(int position, int index, String theme, long delay, boolean showsAd) {
        AdManager.loadInterstitial(activity);
        shadowOf(getMainLooper()).idle();
        // The ad object is kept so that the identity check at the end can tell whether a new
        // interstitial replaced it.
        Object ad = AdManager.interstitialAd;
        // Seeded true and read back with a default of true, so the check after the click passes
        // only if the click wrote false.
        sp.edit().putBoolean("isCustomTheme", true).commit();
        click(position);
        assertFalse(sp.getBoolean("isCustomTheme", true));
        // The task is due delay ms after the click. The clock is not stepped up to it, because
        // each frame that Glide's loads on other threads ask for moves the clock on by itself.
        assertEquals(SystemClock.uptimeMillis() + delay,
                shadowOf(getMainLooper()).getLastScheduledTaskTime().toMillis());
        assertEquals(-1, sp.getInt("keyboard_theme_key", -1));
        ShadowLooper.idleMainLooper(delay, TimeUnit.MILLISECONDS);
        assertEquals(index, sp.getInt("keyboard_theme_key", -1));
        assertEquals(theme, sp.getString("theme", null));
        assertEquals("white", sp.getString("textColor", null));
        shadowOf(getMainLooper()).idle();
        assertEquals(showsAd, ad != AdManager.interstitialAd);
        // Clearing the prefs lets the next call in the same test start from an unset theme key,
        // which its -1 check depends on.
        sp.edit().clear().commit();
    }

    @Test
    public void themeRowStoresItsThemeAfterItsDelay() {
        start(true);
        // A position maps to a theme index by subtracting the ad rows at or before it: 27 − 3 =
        // 24, 33 − 3 = 30 and 6 − 1 = 5.
        assertApplied(27, 24, "#2F0692", 1000, true);
        assertApplied(33, 30, "ic_photos_theme_1", 2000, true);
        assertApplied(6, 5, "#F2F2F2", 2000, false);
    }

    @Test
    public void indexWithNoCaseResetsToThemeTenAtOnce() {
        start(true);
        sp.edit().putInt("keyboard_theme_key", 3).putString("theme", "#F2F2F2")
                .putString("textColor", "black").putBoolean("isCustomTheme", true).commit();
        // The listener gets no view and index 35, one past the themes numbered 0 to 34. Every
        // preset value differs from the expected one, so each assertion proves a write, made
        // without any looper idling.
        new ThemeClickListener((ThemeAdapter) activity.recyclerView.getAdapter(), 35).onClick(null);
        assertEquals(10, sp.getInt("keyboard_theme_key", -1));
        assertEquals("#1C1F28", sp.getString("theme", null));
        assertEquals("white", sp.getString("textColor", null));
        assertFalse(sp.getBoolean("isCustomTheme", true));
    }

    @Test
    public void twoClicksRunInOrderOfDueTime() {
        // The preview grid is enough here, because positions 1 and 3 fall within its five rows.
        start(false);
        click(1); // theme 0, due in 2000 ms
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        click(3); // theme 2, due in 1000 ms, so at 1500 ms
        // Timeline: the first click at 0 ms is due at 2000 and the second at 500 ms is due at
        // 1500. Idling to 1500 runs only theme 2, and idling to 2000 then runs theme 0, so the
        // click made first is the one whose values remain.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(2, sp.getInt("keyboard_theme_key", -1));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(0, sp.getInt("keyboard_theme_key", -1));
        assertEquals("#E1E1E1", sp.getString("theme", null));
    }
}
