/*
 * setUp runs AsyncTask work inline and builds an English-subtype harness. type sends characters
 * through onKey and then idles, so the posted lookup result has reached the strip before strip
 * reads it. seed writes words through WordDatabase. freq reads the words table directly with SQL,
 * so the tests see the stored use counts that the service updates on commits, taps and add-word.
 * The later tests fill the strip from spell-checker results and editor completions, and drive the
 * emoji popup.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android;

import static android.text.InputType.TYPE_CLASS_TEXT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputMethod;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SuggestionsInfo;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.database.WordDatabase;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconsPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.List;

/** Suggestions, add-word and emoji through the service bound to an editor. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {
    ServiceHarness h;
    Xpert_SoftKeyboard s;

    @Before
    public void setUp() {
        // The dictionary lookup runs at once; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        h = new ServiceHarness("en_US");
        s = h.service;
    }

    void type(String word) {
        for (char c : word.toCharArray()) s.onKey(c, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<String> strip() {
        RecyclerView.Adapter<?> a = s.suggestionsView.getAdapter();
        // An adapter with no items counts as an empty strip, whatever the suggestions field holds.
        // Otherwise the adapter's list is returned.
        return a.getItemCount() == 0 ? Arrays.asList() : s.suggestionAdapter.suggestions;
    }

    void seed(String... words) {
        WordDatabase db = new WordDatabase(s);
        for (String w : words) db.saveWord(w);
        db.database.close();
    }

    int freq(String word) {
        SQLiteDatabase db = new WordDatabase(s).openHelper.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT freq FROM words WHERE word = ?", new String[]{word});
        // A missing word gives -1. The assertFalse makes freq fail when a word has more than one
        // row, so each count also proves the word is stored once.
        int n = c.moveToFirst() ? c.getInt(0) : -1;
        assertFalse(c.moveToNext());
        c.close();
        db.close();
        return n;
    }

    @Test
    public void suggestions_mostUsedFirst_tapCommits_spaceClears() {
        seed("hello", "help", "world");
        h.start(TYPE_CLASS_TEXT, 0);
        // Seeded words start at 0, and a space after a typed word counts one use. help goes to 1
        // and hello stays 0, which sets the order checked below.
        type("help ");
        assertEquals(1, freq("help"));
        assertEquals(0, freq("hello"));

        type("hel");
        // Most used first: help (1) comes before hello (0), and world is left out because it does
        // not start with hel.
        assertEquals(Arrays.asList("help", "hello"), strip());
        RecyclerView rv = s.suggestionsView;
        // The RecyclerView makes no child views until it is measured and laid out, so it is given
        // an exact 1000 by 100 box.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 100);
        // Child 1 is hello. Tapping it replaces the composing "hel" with no space after it, raises
        // its count from 0 to 1 and empties the strip.
        rv.getChildAt(1).performClick();
        assertEquals("help hello", h.text());
        assertEquals(1, freq("hello"));
        assertEquals(0, strip().size());

        type(" wor");
        assertEquals(Arrays.asList("world"), strip());
        // A space commits the typed text as it is, not the suggestion: the editor ends with "wor "
        // and the strip empties.
        type(" ");
        assertEquals(0, strip().size());
        assertEquals("help hello wor ", h.text());
    }

    @Test
    public void passwordField_getsNoSuggestions() {
        seed("hello");
        // A password field gets no suggestions, even though a seeded word matches. The typed text
        // still reaches the editor.
        h.start(TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        type("hel");
        assertEquals(0, strip().size());
        assertEquals("hel", h.text());
    }

    @Test
    public void addWord_storesOnce_commitsWithSpace() {
        h.start(TYPE_CLASS_TEXT, 0);
        // An unknown typed word is offered on the add-word label. Tapping it stores the word with
        // count 1 and commits it followed by a space.
        type("sabai");
        assertEquals("sabai", s.addWordText.getText().toString());
        s.addWordText.performClick();
        assertEquals("sabai ", h.text());
        assertEquals(1, freq("sabai"));
        // Adding the same word again raises its count to 2 instead of adding a row, commits it
        // with a space again, and leaves the label empty.
        type("sabai");
        s.addWordText.performClick();
        assertEquals("sabai sabai ", h.text());
        assertEquals(2, freq("sabai"));
        assertEquals("", s.addWordText.getText().toString());
    }

    @Test
    public void spellCheckerSentences_fillStrip() {
        h.start(TYPE_CLASS_TEXT, 0);
        SuggestionsInfo a = new SuggestionsInfo(0, new String[]{"one", "two"});
        SuggestionsInfo b = new SuggestionsInfo(0, new String[]{"three"});
        // One sentence holds two SuggestionsInfo entries, at offsets 0 and 4 with lengths 3 and 5.
        // The strip shows all their suggestions in order: two from the first entry, then one from
        // the second.
        s.onGetSentenceSuggestions(new SentenceSuggestionsInfo[]{
                new SentenceSuggestionsInfo(new SuggestionsInfo[]{a, b}, new int[]{0, 4}, new int[]{3, 5})});
        assertEquals(Arrays.asList("one", "two", "three"), strip());
    }

    @Test
    @Config(qualifiers = "land")
    public void completions_fillStrip_inFullscreenAutoComplete() {
        h.start(TYPE_CLASS_TEXT, 0);
        // A tap on the field asks explicitly; only then does a landscape keyboard go fullscreen.
        h.im.showSoftInputWithToken(InputMethod.SHOW_EXPLICIT, null, new Binder(), null);
        h.start(TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, 0);
        assertTrue(s.fullscreenMode);
        // The null entry is skipped, so three completions give a two-item strip.
        s.onCreateInputMethodSessionInterface().displayCompletions(new CompletionInfo[]{
                new CompletionInfo(1, 0, "vientiane"), null, new CompletionInfo(2, 1, "luang")});
        assertEquals(Arrays.asList("vientiane", "luang"), strip());
    }

    @Test
    public void emoji_opens_types_deletes_closes() {
        h.start(TYPE_CLASS_TEXT, 0);
        type("ab");
        // Code -10000 opens the emoji popup over the composing "ab".
        s.onKey(-10000, null);
        EmojiconsPopup popup = s.emojiPopup;
        assertTrue(popup.isShowing());
        // With text still composing, the popup's backspace removes one composing character,
        // leaving "a" before the first emoji is picked.
        popup.rootView.findViewById(R.id.emoji_backspace).performClick();
        ((GridView) popup.rootView.findViewById(R.id.emoji_grid)).performItemClick(null, 0, 0);
        assertEquals("a" + EmojiconsPopup.EMOJI[0], h.text());
        // Nothing is composing now, so backspace reaches the editor as a DEL key event.
        popup.rootView.findViewById(R.id.emoji_backspace).performClick();
        assertEquals(KeyEvent.KEYCODE_DEL, h.keys.get(h.keys.size() - 1).getKeyCode());

        // Starting input on the field again closes the open popup. The popup is then reopened and
        // shut with its close button.
        h.start(TYPE_CLASS_TEXT, 0);
        assertFalse(popup.isShowing());
        s.onKey(-10000, null);
        s.emojiPopup.rootView.findViewById(R.id.emoji_close).performClick();
        assertFalse(s.emojiPopup.isShowing());
    }
}
