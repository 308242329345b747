/*
 * Robolectric tests for the splash and home screens, driven through the ad, update and review
 * classes using static switches that the tests set. They check that the splash always ends on
 * Home, whether an app-open ad is shown, missing or fails to show. They check that each Home
 * button opens its screen after an interstitial, after one that fails, or with none. They also
 * cover an available update starting the update flow, a downloaded one offering Restart, the
 * review request succeeding or failing, and the adaptive banner size for several container widths.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewManager;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_LaosKeyboard;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_OpenAdHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import keyboard.ads.AdCallbackWrapper;
import keyboard.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class HomeSplashTest {

    @After
    public void resetStandIns() {
        // The static switches outlive a test, so each is reset here: no interstitial, no ad
        // showing, show succeeds, availability 1, which starts no update flow, install status 0,
        // which keeps Restart hidden, and review succeeds.
        AdManager.interstitialAd = null;
        Xpert_OpenAdHelper.isShowingAd = false;
        AppOpenAd.showError = null;
        AppUpdateManager.availability = 1;
        AppUpdateManager.installStatus = 0;
        ReviewManager.fail = false;
    }

    /** Runs the splash to its end; returns the activity it started. */
    private Intent splashEnd() {
        Activity splash = Robolectric.buildActivity(Xpert_SplashActivity.class).setup().get();
        // setup() runs the splash up to resume, and the splash must not start anything before its
        // delay has passed.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Advances the clock by SPLASH_DELAY_MS so the delayed step runs, then idles again to
        // flush what that step posted, such as an ad's dismissal.
        ShadowLooper.idleMainLooper(Xpert_SplashActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        shadowOf(getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String component(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private Xpert_HomeActivity home() {
        Xpert_HomeActivity home = Robolectric.buildActivity(Xpert_HomeActivity.class).setup().get();
        // Idling runs the work Home posted on creation, such as the interstitial load and the
        // update and review checks.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    @Test
    public void splashEndsOnHomeWithAndWithoutAnAppOpenAd() {
        // Idles first so the app-open load started by the Application completes and the helper
        // holds an ad.
        shadowOf(getMainLooper()).idle();
        Xpert_OpenAdHelper helper = Xpert_LaosKeyboard.openAdHelper;
        assertTrue(helper.isAdAvailable());
        assertEquals(Xpert_HomeActivity.class.getName(), component(splashEnd()));
        // shown and dismissed: the helper's ad is used up
        assertFalse(helper.isAdAvailable());
        assertFalse(Xpert_OpenAdHelper.isShowingAd);
        assertEquals(2, ShadowLog.getLogsForTag("SplashManagerLogs").size());

        // none: Home at once
        ShadowLog.clear();
        assertEquals(Xpert_HomeActivity.class.getName(), component(splashEnd()));

        ShadowLog.clear();
        helper.appOpenAd = new AppOpenAd();
        // An ad is put in by hand and set to fail when shown. The splash still goes to Home, and
        // its first log line reports the failure.
        AppOpenAd.showError = new AdError("no fill");
        assertEquals(Xpert_HomeActivity.class.getName(), component(splashEnd()));
        assertTrue(ShadowLog.getLogsForTag("SplashManagerLogs").get(0).msg.contains("Failed"));

        // a wrapper with no delegate still keeps the helper's state through show and dismissal
        AppOpenAd.showError = null;
        helper.appOpenAd = new AppOpenAd();
        helper.appOpenAd.setFullScreenContentCallback(new AdCallbackWrapper(null, helper));
        helper.appOpenAd.show(Robolectric.buildActivity(Activity.class).setup().get());
        // The idle lets the dismissal run, and through it the wrapper clears the helper's ad and
        // showing flag.
        shadowOf(getMainLooper()).idle();
        assertFalse(helper.isAdAvailable());
        assertFalse(Xpert_OpenAdHelper.isShowingAd);
    }

    @Test
    public void eachEntryOpensItsScreenWithAndWithoutInterstitial() {
        Xpert_HomeActivity home = home();
        int[] buttons = {R.id.btnThemes, R.id.btnFonts, R.id.btnSounds, R.id.btnDictionary};
        Class<?>[] screens = {Xpert_ThemeActivity.class, Xpert_FontFamilyActivity.class,
                Xpert_SoundSettingsActivity.class, Xpert_DictionaryActivity.class};
        for (int k = 0; k < buttons.length; k++) {
            shadowOf(home).clearNextStartedActivities();
            InterstitialAd shown = AdManager.interstitialAd;
            // Home's setup and idle have already loaded an interstitial for the click.
            assertNotNull(shown);
            home.findViewById(buttons[k]).performClick();
            // Navigation waits for the interstitial's dismissal, so nothing has started right
            // after the click.
            assertNull(shadowOf(home).peekNextStartedActivity());
            shadowOf(getMainLooper()).idle();
            assertEquals(screens[k].getName(), component(shadowOf(home).getNextStartedActivity()));
            // the next interstitial was loaded in its place
            assertNotSame(shown, AdManager.interstitialAd);

            // the spent ad fails to show: the screen opens all the same
            AdManager.interstitialAd = shown;
            home.findViewById(buttons[k]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(screens[k].getName(), component(shadowOf(home).getNextStartedActivity()));

            AdManager.interstitialAd = null;
            home.findViewById(buttons[k]).performClick();
            // With no ad, the screen opens directly, with no looper idle needed.
            assertEquals(screens[k].getName(), component(shadowOf(home).getNextStartedActivity()));
            // Loads a fresh interstitial, since this pass left none for the next button.
            AdManager.loadInterstitial(home);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void availableUpdateStartsFlowAndDownloadedOneOffersRestart() {
        Xpert_HomeActivity home = home();
        assertNull(shadowOf(home).getLastIntentSenderRequest());
        assertEquals(View.GONE, home.findViewById(R.id.btnRestart).getVisibility());

        // home() creates a new activity each time, so the changed availability is read when that
        // activity is created.
        AppUpdateManager.availability = 2;
        home = home();
        assertEquals(2, shadowOf(home).getLastIntentSenderRequest().requestCode);

        AppUpdateManager.availability = 1;
        // Install status 11 with no update offered makes Home show Restart, and tapping it
        // completes the update.
        AppUpdateManager.installStatus = 11;
        home = home();
        View restart = home.findViewById(R.id.btnRestart);
        assertEquals(View.VISIBLE, restart.getVisibility());
        assertFalse(home.appUpdateManager.completed);
        restart.performClick();
        assertTrue(home.appUpdateManager.completed);
    }

    @Test
    public void reviewRequestSucceedsOrFails() {
        Xpert_HomeActivity home = home();
        assertNotNull(home.reviewInfo);
        // Creating Home already requested review info and started the dialog wrapper, which
        // carries the confirmation intent.
        Intent dialog = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), component(dialog));
        assertSame(home.reviewInfo.getConfirmationIntent(), dialog.getParcelableExtra("confirmation_intent"));
        // the review dialog answers; the completion is logged
        Activity wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).setup().get();
        // Answering the wrapper with RESULT_OK completes the review flow, and the idle delivers
        // that completion to Home's listener, which logs it.
        shadowOf(wrapper).callOnActivityResult(0, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("Review Task Done", ShadowLog.getLogsForTag("AppTranslator:").get(0).msg);

        ShadowLog.clear();
        // Clears the dialog intent from the first Home so the null check below applies only to the
        // second one.
        shadowOf(home).clearNextStartedActivities();
        ReviewManager.fail = true;
        home = home();
        assertNull(home.reviewInfo);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Review object Failed", ShadowLog.getLogsForTag("AppTranslator:").get(0).msg);
    }

    @Test
    public void bannerFillsContainerWithAdaptiveSize() {
        Xpert_HomeActivity home = home();
        LinearLayout own = home.findViewById(R.id.bannerContainer);
        assertEquals(1, own.getChildCount());
        // unmeasured container: the screen width (320dp), height 50
        AdSize size = ((AdView) own.getChildAt(0)).adSize;
        assertEquals(320, size.width);
        assertEquals(50, size.height);
        assertTrue(size.anchoredAdaptive);

        // Each row gives the container width, the expected ad width and the expected height. The
        // width follows the container, and the adaptive height grows from 50 at 300 to 71 at 700.
        int[][] widthToSize = {{300, 300, 50}, {500, 500, 68}, {700, 700, 71}};
        for (int[] expected : widthToSize) {
            LinearLayout container = new LinearLayout(home);
            // Lays the container out so its width is known when loadBanner measures it; only the
            // width changes from row to row.
            container.layout(0, 0, expected[0], 10);
            AdManager.loadBanner(home, container);
            // loadBanner adds the view later on the main looper, so the container stays empty
            // until the idle.
            assertEquals(0, container.getChildCount());
            shadowOf(getMainLooper()).idle();
            size = ((AdView) container.getChildAt(0)).adSize;
            assertEquals(expected[1], size.width);
            assertEquals(expected[2], size.height);
        }
    }
}
