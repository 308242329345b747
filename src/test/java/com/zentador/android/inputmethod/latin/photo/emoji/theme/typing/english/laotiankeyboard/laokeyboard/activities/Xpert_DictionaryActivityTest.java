/*
 * Drives the dictionary screen under Robolectric. add types a word into the entry field, clicks
 * the insert button and returns the toast that follows. rows opens its own WordDatabase to count
 * the stored matches for a word. The tests expect an empty entry to be refused with the empty-text
 * toast and to store nothing. They expect a new word to be saved once and the field cleared, while
 * a repeated word keeps the field text and leaves the count at one.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.EditText;

import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.database.WordDatabase;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Xpert_DictionaryActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * activity and field.
     */
    Xpert_DictionaryActivity a = Robolectric.buildActivity(Xpert_DictionaryActivity.class).setup().get();
    EditText field = a.findViewById(R.id.editEnterWord);

    String add(String word) {
        field.setText(word);
        a.findViewById(R.id.btnInsert).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    int rows(String word) {
        WordDatabase db = new WordDatabase(a);
        Cursor c = db.findWord(word);
        int n = c.getCount();
        c.close();
        db.database.close();
        return n;
    }

    @Test
    public void emptyField_toastsEmptyText() {
        assertEquals(a.getString(R.string.empty_text), add(""));
        assertEquals(0, rows(""));
    }

    @Test
    public void newWord_savedAndFieldCleared_storedWord_keptOnce() {
        assertEquals(a.getString(R.string.toast_save), add("sabaidee"));
        assertEquals("", field.getText().toString());
        assertEquals(1, rows("sabaidee"));

        assertEquals(a.getString(R.string.toast_already_exist), add("sabaidee"));
        assertEquals("sabaidee", field.getText().toString());
        assertEquals(1, rows("sabaidee"));
    }
}
