/*
 * Drives Xpert_SoftKeyboard through ServiceHarness, checking editor text, the composing span,
 * recorded key events, the current layer and stored preferences. Typed characters sit in the
 * service's composing buffer until a separator, space or hide key commits them. Some codes go out
 * only as key events, and backspace edits the buffer before it sends DEL. prefs opens the same
 * keyboard.prefs file the service reads, so tests seed theme, font, sound and vibration values
 * before start and can read back the layer choice. from tells which resource made a drawable,
 * which is how icons are identified.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard.LatinKeyboard;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Xpert_SoftKeyboardTest {
    /**
     * The locale string passed to ServiceHarness by the tests that use the Lao subtype.
     */
    static final String LAO = "\ud83c\uddf1\ud83c\udde6";
    static final int TEXT = InputType.TYPE_CLASS_TEXT;

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("keyboard.prefs", Context.MODE_PRIVATE);
    }

    /**
     * A key with no icon gives false instead of throwing.
     */
    static boolean from(Drawable d, int res) {
        return d != null && shadowOf(d).getCreatedFromResId() == res;
    }

    static int composingStart(ServiceHarness h) {
        return BaseInputConnection.getComposingSpanStart(h.editor.getText());
    }

    static void type(Xpert_SoftKeyboard s, String text) {
        for (char c : text.toCharArray()) s.onKey(c, null);
    }

    static void assertKeys(ServiceHarness h, int... codes) {
        // Each code must appear as a down event followed by an up event. i / 2 picks the code and
        // i % 2 the action. For example, {KEYCODE_7, KEYCODE_ENTER} expects four events: 7 down, 7
        // up, ENTER down, ENTER up. keys covers every event since the harness was made.
        assertEquals(codes.length * 2, h.keys.size());
        for (int i = 0; i < h.keys.size(); i++) {
            assertEquals(codes[i / 2], h.keys.get(i).getKeyCode());
            assertEquals(i % 2 == 0 ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, h.keys.get(i).getAction());
        }
    }

    @Test
    public void typingComposesAndSeparatorsCommit() {
        ServiceHarness h = new ServiceHarness("en_US");
        h.start(TEXT, EditorInfo.IME_ACTION_NONE);
        Xpert_SoftKeyboard s = h.service;
        type(s, "cat");
        assertEquals("cat", h.text());
        // The typed letters form a composing span starting at 0, and the comma commits them, so
        // there is no span afterwards (-1).
        assertEquals(0, composingStart(h));
        s.onKey(',', null);
        assertEquals("cat,", h.text());
        assertEquals(-1, composingStart(h));
        // Hardware keys go through the same buffer; a space commits.
        s.onKeyDown(KeyEvent.KEYCODE_O, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_O));
        s.onKeyDown(KeyEvent.KEYCODE_K, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_K));
        assertEquals("ok", s.composingText.toString());
        s.onKeyDown(KeyEvent.KEYCODE_SPACE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
        assertEquals("cat,ok ", h.text());
        assertEquals(-1, composingStart(h));
        // The test expects '7' and code 10 to go out only as down/up key pairs, with the editor
        // text unchanged.
        s.onKey('7', null);
        s.onKey(10, null);
        assertEquals("cat,ok ", h.text());
        assertKeys(h, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_ENTER);
    }

    @Test
    public void fixedCharacterKeysAndBackspace() {
        ServiceHarness h = new ServiceHarness(LAO);
        h.start(TEXT, 0);
        Xpert_SoftKeyboard s = h.service;
        // Each code's key is found on the custom symbols layer and its first code is sent, so the
        // test follows whatever the layout assigns. The four characters stay composing from 0.
        for (int code : new int[]{-10001, -10002, -10003, 1567}) {
            s.onKey(s.findKey(s.customSymbolsKeyboard, code).codes[0], null);
        }
        assertEquals("\u200c\u1e8b\u1e8a\u061f", h.text());
        assertEquals(0, composingStart(h));
        s.onKey(' ', null);
        type(s, "ກາ");
        // Backspace removes one composing character, leaving one letter. The span starts at 5,
        // after the four fixed characters and the space that committed them.
        s.onKey(-5, null);
        assertEquals("\u200c\u1e8b\u1e8a\u061f ກ", h.text());
        assertEquals(5, composingStart(h));
        // The second backspace empties the buffer without any key event. Only the third, with
        // nothing composing, sends DEL.
        s.onKey(-5, null);
        assertEquals("\u200c\u1e8b\u1e8a\u061f ", h.text());
        assertEquals(0, s.composingText.length());
        assertTrue(h.keys.isEmpty());
        s.onKey(-5, null);
        assertKeys(h, KeyEvent.KEYCODE_DEL);
    }

    @Test
    public void shiftCapsLockLayersAndGlobe() {
        ServiceHarness h = new ServiceHarness("en_US");
        h.start(TEXT, 0);
        Xpert_SoftKeyboard s = h.service;
        // Nothing stored yet: the Lao layer opens.
        assertSame(s.firstKeyboard, s.keyboardView.getKeyboard());
        LatinKeyboard[] lao = {s.secondKeyboard, s.firstKeyboard, s.customSymbolsKeyboard,
                s.customSymbolsShiftKeyboard, s.customSymbolsKeyboard, s.firstKeyboard};
        // -1 toggles between paired layers and -2 between letters and symbols, so the walk goes
        // first, second, first, symbols, symbols shift, symbols, first.
        int[] keys = {-1, -1, -2, -1, -1, -2};
        for (int i = 0; i < keys.length; i++) {
            s.onKey(keys[i], null);
            assertSame("step " + i, lao[i], s.keyboardView.getKeyboard());
        }
        // The globe code -101 switches to qwerty and stores "english" as the last opened keyboard.
        s.onKey(-101, null);
        assertSame(s.qwertyKeyboard, s.keyboardView.getKeyboard());
        assertEquals("english", prefs().getString("lastOpenedKeyboard", null));
        LatinKeyboard[] english = {s.symbolsKeyboard, s.symbolsShiftKeyboard, s.symbolsKeyboard, s.qwertyKeyboard};
        keys = new int[]{-2, -1, -1, -2};
        for (int i = 0; i < keys.length; i++) {
            s.onKey(keys[i], null);
            assertSame("step " + i, english[i], s.keyboardView.getKeyboard());
        }
        LatinKeyboard.Key shift = s.findKey(s.qwertyKeyboard, -1);
        // Two shift presses in a row lock caps and show the double icon. While locked, "ab" comes
        // out uppercase and the keyboard stays shifted.
        s.onKey(-1, null);
        s.onKey(-1, null);
        assertTrue(s.shiftLocked);
        assertTrue(from(shift.icon, R.drawable.ic_shift_double_white));
        type(s, "ab");
        // The next shift press unlocks, shows the empty icon, and "c" stays lowercase.
        s.onKey(-1, null);
        assertTrue(s.keyboardView.isShifted());
        s.onKey(-1, null);
        assertFalse(s.shiftLocked);
        assertFalse(s.keyboardView.isShifted());
        assertTrue(from(shift.icon, R.drawable.ic_shift_empty_white));
        type(s, "c");
        // A single press shifts one letter with the half icon, then releases, giving "ABcD" and an
        // unshifted keyboard.
        s.onKey(-1, null);
        assertTrue(from(shift.icon, R.drawable.ic_shift_half_white));
        type(s, "d");
        assertEquals("ABcD", h.text());
        assertFalse(s.keyboardView.isShifted());
        // The globe key's choice is restored on the next field.
        h.start(TEXT, 0);
        assertSame(s.qwertyKeyboard, s.keyboardView.getKeyboard());
        s.onKey(-101, null);
        assertSame(s.firstKeyboard, s.currentKeyboard); // the layer suggestions look up in
        assertEquals("xpert_custom_first", prefs().getString("lastOpenedKeyboard", null));
        h.start(TEXT, 0);
        assertSame(s.firstKeyboard, s.keyboardView.getKeyboard());
    }

    @Test
    public void fieldsPickLayerSuggestionsAndActionKey() {
        ServiceHarness h = new ServiceHarness(LAO);
        Xpert_SoftKeyboard s = h.service;
        h.start(InputType.TYPE_CLASS_NUMBER, 0);
        // Rows hold input type, expected layer and whether suggestions are on. Only plain text
        // gets suggestions; a password keeps the first Lao layer and email gets qwerty.
        Object[][] cases = {
                {InputType.TYPE_CLASS_NUMBER, s.numbersKeyboard, false},
                {InputType.TYPE_CLASS_PHONE, s.phoneKeyboard, false},
                {InputType.TYPE_CLASS_DATETIME, s.symbolsKeyboard, false},
                {TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, s.firstKeyboard, false},
                {TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, s.qwertyKeyboard, false},
                {TEXT, s.firstKeyboard, true}};
        for (Object[] c : cases) {
            h.start((Integer) c[0], 0);
            assertSame("type " + c[0], c[1], s.currentKeyboard);
            assertEquals("type " + c[0], c[2], s.suggestionsEnabled);
        }
        // Go and Send show a label and no icon, Next shows a label and an icon, Search shows only
        // an icon, and no action or the no-enter flag gives the enter icon.
        h.start(TEXT, EditorInfo.IME_ACTION_GO);
        assertEquals("Go", s.currentKeyboard.actionKey.label.toString());
        assertNull(s.currentKeyboard.actionKey.icon);
        h.start(TEXT, EditorInfo.IME_ACTION_SEND);
        assertEquals("Send", s.currentKeyboard.actionKey.label.toString());
        assertNull(s.currentKeyboard.actionKey.icon);
        h.start(TEXT, EditorInfo.IME_ACTION_NEXT);
        assertEquals("Next", s.currentKeyboard.actionKey.label.toString());
        assertTrue(from(s.currentKeyboard.actionKey.icon, R.drawable.ic_next_white));
        h.start(TEXT, EditorInfo.IME_ACTION_SEARCH);
        assertNull(s.currentKeyboard.actionKey.label);
        assertTrue(from(s.currentKeyboard.actionKey.icon, R.drawable.ic_search_white));
        for (int none : new int[]{EditorInfo.IME_ACTION_NONE, EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_ENTER_ACTION}) {
            h.start(TEXT, none);
            assertNull(s.currentKeyboard.actionKey.label);
            assertTrue(from(s.currentKeyboard.actionKey.icon, R.drawable.ic_enter_white));
        }
    }

    @Test
    public void storedThemePicksLayoutIconsBackgroundAndFont() {
        // Theme 2 with a light colour is expected to give black key text, red icons on both letter
        // layers, a background parsed from the colour string, and a Typeface.DEFAULT that is a
        // different object once the stored font is applied.
        prefs().edit().putInt("keyboard_theme_key", 2).putString("theme", "#F2F2F2")
                .putString("fontName", "fonts/font3.ttf").commit();
        Typeface before = Typeface.DEFAULT;
        ServiceHarness h = new ServiceHarness("en_US");
        h.start(TEXT, 0);
        Xpert_SoftKeyboard s = h.service;
        assertEquals(Color.BLACK, (int) ReflectionHelpers.getField(s.keyboardView, "mKeyTextColor"));
        assertTrue(from(s.findKey(s.firstKeyboard, -1).icon, R.drawable.ic_shift_empty_red));
        assertTrue(from(s.findKey(s.qwertyKeyboard, 32).icon, R.drawable.ic_space_red));
        // "#F2F2F2" parsed with full alpha gives 0xFFF2F2F2.
        assertEquals(0xFFF2F2F2, ((ColorDrawable) s.keyboardView.getBackground()).getColor());
        assertNotSame(before, Typeface.DEFAULT);
        // Theme 18 has its own green block; a photo theme is a drawable background.
        prefs().edit().putInt("keyboard_theme_key", 18).putString("theme", "ic_photos_theme_1").commit();
        // Starting input again rereads the prefs, so the same service picks up the new theme.
        h.start(TEXT, 0);
        assertEquals(Color.WHITE, (int) ReflectionHelpers.getField(s.keyboardView, "mKeyTextColor"));
        assertTrue(from(s.findKey(s.secondKeyboard, -1).icon, R.drawable.ic_shift_half_green));
        assertTrue(from(s.keyboardView.getBackground(), R.drawable.ic_photos_theme_1));
    }

    @Test
    public void keySoundAndVibration() throws InterruptedException {
        ServiceHarness h = new ServiceHarness("en_US");
        Xpert_SoftKeyboard s = h.service;
        // Every name Setup and the Sounds screen store gives a player; an unknown one keeps the last.
        for (String name : Arrays.asList("samsung_sound.wav", "blop_mark.wav", "clicking.mp3", "credulous.mp3",
                "get_outta_here.mp3", "inquisitiveness.mp3", "iphone_sound.wav", "samsung.wav",
                "through_teeth.mp3", "tweet.mp3", "worthwhile.mp3", "knob.mp3", "question_raised.mp3", "none")) {
            prefs().edit().putString("soundName", name).commit();
            MediaPlayer last = s.keySoundPlayer;
            h.start(TEXT, 0);
            // The name is the failure message. Each name must give a new player, and "none", last
            // in the list, must leave the previous one in place.
            assertEquals(name, name.equals("none"), last == s.keySoundPlayer);
            // the replaced player is released
            if (last != null && last != s.keySoundPlayer) assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
        }
        Vibrator vibrator = (Vibrator) s.getSystemService(Context.VIBRATOR_SERVICE);
        // With the sound and vibration prefs unset, a key neither vibrates (0 ms) nor starts the
        // player, which stays PREPARED.
        type(s, "a");
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(s.keySoundPlayer).getState());
        prefs().edit().putBoolean("isKeySoundEnable", true).putBoolean("isKeyVibrateEnable", true).commit();
        type(s, "b");
        // Once enabled, each key vibrates for 23 ms.
        assertEquals(23, shadowOf(vibrator).getMilliseconds());
        // The loop polls up to 250 × 20 ms, about 5 s, for playback to begin, so the test does not
        // depend on playback starting within onKey.
        for (int i = 0; i < 250 && !s.keySoundPlayer.isPlaying(); i++) Thread.sleep(20);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(s.keySoundPlayer).getState());
    }

    @Test
    public void voiceInputCommitsFirstResult() {
        ServiceHarness h = new ServiceHarness("en_US");
        h.start(TEXT, 0);
        Xpert_SoftKeyboard s = h.service;
        // Without the RECORD_AUDIO permission a tap only shows the toast and does not start
        // listening.
        s.voiceLangButton.performClick();
        assertEquals("Grant Audio Permission First", ShadowToast.getTextOfLatestToast());
        assertFalse(s.listening);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        s.voiceLangButton.performClick();
        // Advancing the main looper by 1 ms lets the work queued by the tap run before listening
        // is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(s.listening);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(recognizer).triggerOnReadyForSpeech(new Bundle());
        assertEquals(View.VISIBLE, s.voiceProgress.getVisibility());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("sabaidee", "sabai")));
        // Only the first result is committed, with the cursor after it: 8 is the length of
        // "sabaidee".
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("sabaidee", h.text());
        assertEquals(8, h.editor.getSelectionStart());
        // the next tap listens again; a result with no match commits nothing
        assertFalse(s.listening);
        s.voiceLangButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(s.listening);
        // The same bundle is reused with an empty result list.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>());
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("sabaidee", h.text());
        assertFalse(s.listening);
    }

    @Test
    public void settingsOpensHomeAndHideKeysHide() {
        ServiceHarness h = new ServiceHarness("en_US");
        h.start(TEXT, 0);
        Xpert_SoftKeyboard s = h.service;
        // The settings icon starts the home activity with FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when a service starts an activity. The keyboard stays shown.
        s.candidateView.findViewById(R.id.img_settings).performClick();
        Intent home = shadowOf(s).getNextStartedActivity();
        assertEquals(Xpert_HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(s.isInputViewShown());
        type(s, "ok");
        // The hide code -3 commits the composing "ok", ends the span and hides the input view.
        s.onKey(-3, null);
        assertEquals("ok", h.text());
        assertEquals(-1, composingStart(h));
        assertFalse(s.isInputViewShown());
        h.start(TEXT, 0);
        assertTrue(s.isInputViewShown());
        type(s, "no");
        // Swiping down does the same as -3: it commits "no", ends the span and hides.
        s.swipeDown();
        assertEquals("no", h.text());
        assertEquals(-1, composingStart(h));
        assertFalse(s.isInputViewShown());
    }
}
