/*
 * Robolectric tests for the setup, font and sound screens, using shadows that count input-method
 * picker openings and finishAffinity calls. Setup is tested with the keyboard not enabled,
 * enabled, and set as default, by faking the enabled input-method list and the
 * default-input-method setting. Each test then taps the three step layouts and checks the toasts,
 * confirmation dialogs, settings intent and which step views are visible. Frames are paused, so
 * animations and posted work advance only through frame(). The font and sound tests tap every row
 * and check the stored name and the toast.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ScreensTest.Picker.class, ScreensTest.Exits.class})
public class ScreensTest {

    /** Records showInputMethodPicker(), which Robolectric leaves to the system. */
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        /**
         * Counts calls across the whole run. Only the select dialog's positive button is expected
         * to raise it.
         */
        static int shown;
        @Implementation
        protected void showInputMethodPicker() {
            shown++;
        }
    }

    /** Records finishAffinity(), which Robolectric treats as finish(). */
    @Implements(Activity.class)
    public static class Exits extends ShadowActivity {
        static int affinity;
        @Implementation
        protected void finishAffinity() {
            affinity++;
            // Calls through, so the activity still finishes.
            super.finishAffinity();
        }
    }

    final Context app = RuntimeEnvironment.getApplication();
    final String pkg = app.getPackageName();

    @Before
    public void pauseFrames() {
        // Setup bounces its steps 500000 times: frames run only as the test moves the clock,
        // so posted work waits for the next frame (see frame()).
        ShadowChoreographer.setPaused(true);
        // Reset for each test, because the sound test expects no finishAffinity call at all.
        Exits.affinity = 0;
    }

    // Makes the input method manager report this keyboard's service as the only enabled input
    // method, which is what Setup's enable step checks.
    void enable() {
        ((ShadowInputMethodManager) shadowOf(app.getSystemService(InputMethodManager.class)))
                .setEnabledInputMethodInfoList(Collections.singletonList(
                        new InputMethodInfo(pkg, pkg + ".android.Xpert_SoftKeyboard", "Lao", null)));
    }

    // Writes the secure default-input-method setting as a package/.class component. Once this is
    // set, finish leads to the splash.
    void makeDefault() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                pkg + "/.android.Xpert_SoftKeyboard");
    }

    static void frame() {
        // Moves the clock 50 ms, which lets the paused choreographer run frames and the posted
        // work that falls within that time.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        frame();
    }

    static void assertToast(Activity a, int text) {
        assertEquals(a.getString(text), ShadowToast.getTextOfLatestToast());
    }

    static AlertDialog dialog(Activity a, int title) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(a.getString(title), shadowOf(d).getTitle().toString());
        return d;
    }

    // enable and select say which step is active. An active step shows its first layout, and an
    // inactive one shows its second.
    static void assertShown(Xpert_Setup_Activity a, boolean enable, boolean select) {
        assertEquals(enable ? View.VISIBLE : View.GONE, a.enableKeyboardLayout.getVisibility());
        assertEquals(enable ? View.GONE : View.VISIBLE, a.enableKeyboardSecondLayout.getVisibility());
        assertEquals(select ? View.VISIBLE : View.GONE, a.selectKeyboardLayout.getVisibility());
        assertEquals(select ? View.GONE : View.VISIBLE, a.selectKeyboardSecondLayout.getVisibility());
    }

    void assertOpenedSplash(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Xpert_SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void setupNotEnabled_enableStepOpensSettings_laterStepsLocked() {
        ActivityController<Xpert_Setup_Activity> c = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup();
        Xpert_Setup_Activity a = c.get();
        // Creating Setup stores a default sound when none is set yet.
        assertEquals("samsung_sound.wav", app.getSharedPreferences("keyboard.prefs", 0).getString("soundName", null));
        // a sound chosen since stays when Setup opens again
        app.getSharedPreferences("keyboard.prefs", 0).edit().putString("soundName", "tweet.mp3").commit();
        // A second Setup leaves a sound chosen in the meantime untouched.
        Robolectric.buildActivity(Xpert_Setup_Activity.class).setup();
        assertEquals("tweet.mp3", app.getSharedPreferences("keyboard.prefs", 0).getString("soundName", null));
        assertShown(a, true, false);
        // 26 frames of 50 ms move the clock 1.3 s into the bounce, where the enable step is
        // shifted upward.
        for (int i = 0; i < 26; i++) frame();
        assertTrue(a.enableKeyboardLayout.getTranslationY() < 0); // bouncing

        // While the keyboard is not enabled, select and finish are locked: each only shows a hint
        // toast and starts nothing.
        click(a, R.id.layout_select_keyboard);
        assertToast(a, R.string.txt_select_toast);
        click(a, R.id.layout_finish_keyboard);
        assertToast(a, R.string.txt_enable_toast);
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a, R.id.layout_enable_keyboard);
        AlertDialog d = dialog(a, R.string.enable_txt2);
        // The negative button closes the dialog without leaving for the settings.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        click(a, R.id.layout_enable_keyboard);
        d = dialog(a, R.string.enable_txt2);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(d.isShowing());
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, r.intent.getAction());
        // The settings are opened for a result, so Setup checks the keyboard state again when it
        // comes back.
        assertEquals(Xpert_Setup_Activity.REQUEST_CODE_SETTINGS, r.requestCode);

        // back from the settings with the keyboard enabled: the select step opens
        enable();
        // Pauses and stops Setup before the result arrives, as when the settings screen covers it,
        // then brings it back through resume.
        c.pause().stop();
        // The result code is canceled, so the step change can only come from the enabled list.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        c.restart().start().resume();
        assertTrue(a.canSelect);
        assertFalse(a.canEnable);
        assertShown(a, false, true);
    }

    @Test
    public void setupEnabled_selectStepShowsPicker_finishWaitsForDefault() {
        enable();
        Xpert_Setup_Activity a = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();
        assertShown(a, false, true);
        // Once the keyboard is enabled, tapping the enable step again only toasts, and finish
        // stays locked until the keyboard is the default.
        click(a, R.id.layout_enable_keyboard);
        assertToast(a, R.string.txt_enable_toast);
        click(a, R.id.layout_finish_keyboard);
        assertToast(a, R.string.txt_enable_toast);
        assertFalse(a.isFinishing());

        click(a, R.id.layout_select_keyboard);
        AlertDialog d = dialog(a, R.string.select_txt2);
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(d.isShowing());
        // Declining closes the dialog without opening the picker.
        assertEquals(0, Picker.shown);
        click(a, R.id.layout_select_keyboard);
        d = dialog(a, R.string.select_txt2);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, Picker.shown);

        makeDefault();
        click(a, R.id.layout_finish_keyboard);
        assertOpenedSplash(a);
    }

    @Test
    public void setupWhenDefault_goesStraightToSplash() {
        enable();
        makeDefault();
        Xpert_Setup_Activity a = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();
        assertOpenedSplash(a);
        // When the keyboard is already default at launch, neither step shows as active and Setup
        // moves straight on to the splash.
        assertShown(a, false, false);
    }

    @Test
    public void setupInputMethodChangedBroadcast_refreshesSteps() {
        ActivityController<Xpert_Setup_Activity> c = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup();
        Xpert_Setup_Activity a = c.get();
        enable();
        // Setup listens for ACTION_INPUT_METHOD_CHANGED while it is open and re-reads the enabled
        // list when the broadcast arrives.
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        frame();
        assertTrue(a.canSelect);
        assertShown(a, false, true);
        // the select step registers its receiver once; leaving Setup releases both
        int before = shadowOf((Application) app).getRegisteredReceivers().size();
        click(a, R.id.layout_select_keyboard);
        click(a, R.id.layout_select_keyboard);
        // The select step registers its receiver only on the first tap. Destroying Setup removes
        // it together with one more receiver, ending one below the starting count.
        assertEquals(before + 1, shadowOf((Application) app).getRegisteredReceivers().size());
        c.destroy();
        assertEquals(before - 1, shadowOf((Application) app).getRegisteredReceivers().size());
    }

    @Test
    public void setupBack_onceToasts_twiceLeavesApp() {
        Xpert_Setup_Activity a = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();
        // Both presses happen without moving the clock: the first only toasts, and the second
        // finishes.
        a.onBackPressed();
        assertToast(a, R.string.txt_backpress_toast);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fonts_tapStoresFontName_backLeaves() {
        Xpert_FontFamilyActivity a = Robolectric.buildActivity(Xpert_FontFamilyActivity.class).setup().get();
        for (int i = 1; i <= 15; i++) {
            // Font rows are found by the names txtFont1 to txtFont15, and row i stores
            // fonts/font<i>.ttf.
            click(a, a.getResources().getIdentifier("txtFont" + i, "id", pkg));
            assertEquals("fonts/font" + i + ".ttf", a.fontPrefs.getFontName());
            assertToast(a, R.string.toast_fonts_update);
        }
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sounds_eachRowStoresItsSound_backLeavesScreen() {
        Xpert_SoundSettingsActivity a = Robolectric.buildActivity(Xpert_SoundSettingsActivity.class).setup().get();
        // Pairs of a row suffix and a stored file name: tapping the row mText_<suffix> stores that
        // file as the sound.
        String[] rows = {"blop_mark", "blop_mark.wav", "click", "clicking.mp3", "credulous", "credulous.mp3",
                "get_outta_here", "get_outta_here.mp3", "inquisitiveness", "inquisitiveness.mp3",
                "Iphone", "iphone_sound.wav", "Samsung", "samsung.wav", "through_teeth", "through_teeth.mp3",
                "tweet", "tweet.mp3", "worthwhile", "worthwhile.mp3", "knob", "knob.mp3",
                "question_raised", "question_raised.mp3"};
        for (int i = 0; i < rows.length; i += 2) {
            // The toast is reset for each row, so the assertion checks the toast from this row's
            // tap.
            ShadowToast.reset();
            click(a, a.getResources().getIdentifier("mText_" + rows[i], "id", pkg));
            assertEquals(rows[i + 1], a.keyboardPrefs.getSoundName());
            assertToast(a, R.string.txt_sound_dialog_toast);
        }
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Back finishes only the sound screen; finishAffinity is never called.
        assertEquals(0, Exits.affinity);
    }
}
