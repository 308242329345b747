/*
 * Runs an on-screen keyboard service. Key presses from the keyboard view reach onKey, which either
 * grows the composingText buffer (shown as composing text in the editor) or commits text and sends
 * key events through the current InputConnection. While a word is being composed,
 * updateSuggestions shows it in the candidate strip and starts a DictionaryLookupTask against a
 * WordDatabase. Tapping an entry commits it through commitComposing, which also tries to raise
 * that word's freq count. onInitializeInterface builds the LatinKeyboard layers, onCreateInputView
 * inflates a themed layout and recolors the special keys, and onStartInput and onStartInputView
 * choose the layer, suggestion mode, action key and background for each field.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextServicesManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_HomeActivity;

import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard.EmojiBackspaceListener;
import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard.EmojiDismissListener;
import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard.EmojiSelectListener;
import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard.LatinKeyboard;
import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.database.WordDatabase;
import keyboard.ads.KeyboardPrefs;
import com.helper.common.util.KeyboardUtils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconsPopup;

import java.util.ArrayList;
import java.util.List;

public class Xpert_SoftKeyboard extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener, SpellCheckerSession.SpellCheckerSessionListener{

    public static final int defaultIndex = 0;
    /**
     * Root of the candidate strip built in onCreateCandidatesView. That method returns it even
     * when wiring one of its controls throws a NullPointerException, so the strip can appear with
     * only some listeners attached.
     */
    public View candidateView;
    /**
     * Word store behind suggestions and frequency counts. onStartInput creates a new one for each
     * field only when suggestionsEnabled ends up true, and onFinishInput closes its cursor and
     * database. It stays null until the first such field, which is why commitComposing checks it
     * before updating frequencies.
     */
    public WordDatabase dictionary;
    /**
     * Candidate-strip text that mirrors the word being composed. updateSuggestions fills and shows
     * it, or clears and hides it. Tapping it stores the word in a new WordDatabase if it is not
     * there yet, and commits it followed by a space.
     */
    public TextView addWordText;
    /**
     * Progress bar in the candidate strip, tinted green at creation. The recognizer listener shows
     * it in place of the suggestion list once the recognizer is ready for speech, and hides it
     * again at end of speech or on error.
     */
    public ProgressBar voiceProgress;
    /**
     * Horizontal list of suggestions, backed by suggestionAdapter. It is hidden while speech is
     * being captured and shown again afterwards.
     */
    public RecyclerView suggestionsView;
    /**
     * Strip button that opens the system input method picker.
     */
    public ImageView changeLangButton;
    /**
     * Strip button that starts or stops speech recognition, if the RECORD_AUDIO permission is
     * granted.
     */
    public ImageView voiceLangButton;
    /**
     * Set anew for each field in onStartInput. It starts false and becomes true only for
     * text-class fields whose 'suggestion' preference is on and which are not password, email,
     * URI, filter or auto-complete fields. When false, typed letters still go into composingText,
     * but updateSuggestions and the hardware-key composing path in onKeyDown do nothing.
     */
    public boolean suggestionsEnabled;
    /**
     * True only for text fields with TYPE_TEXT_FLAG_AUTO_COMPLETE while the service reports
     * fullscreen mode. In that mode onDisplayCompletions feeds the editor's own completions to the
     * strip, and updateSuggestions does nothing.
     */
    public boolean fullscreenMode;
    /**
     * The word being typed and not yet committed. It is pushed to the editor with setComposingText
     * after each change. It is emptied after a commit, at the start and end of each field, and
     * when the cursor moves away from the end of the composing region.
     */
    public StringBuilder composingText = new StringBuilder();
    /**
     * Modifier state for hardware keys, updated through MetaKeyKeyListener in onKeyDown and
     * onKeyUp only while suggestionsEnabled. onStartInput resets it to 0 unless the input is
     * restarting in the same field.
     */
    public long metaState;

    /**
     * Latest list built by updateSuggestions; its first entry is the composed word itself. It is
     * cleared when a field finishes and when a space (32) ends a word.
     */
    public List<String> suggestionList;
    /**
     * Emoji popup built from scratch on each press of the -10000 key. onStartInputView dismisses
     * any popup still open.
     */
    public EmojiconsPopup emojiPopup = null;
    /**
     * Created in onCreate with this service's listener; the voice button drives it and onDestroy
     * destroys it.
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * True between a tap that starts voice recognition and the next tap that stops it, or its
     * result or error. onDestroy uses it to decide whether to stop and cancel first.
     */
    public boolean listening = false;
    /** The spell checker session opened in onCreate; onDestroy closes it. */
    public SpellCheckerSession spellCheckerSession;
    /**
     * Window width recorded by onInitializeInterface. Once the layers exist, a call whose
     * getMaxWidth equals this value returns without rebuilding them.
     */
    public int lastMaxWidth;

    /**
     * Keyboard view inside the most recently inflated layout. onCreateInputView replaces it, and
     * onStartInput calls that method at each field start, so it always refers to the newest view.
     * Methods that can run before any view exists check it for null.
     */
    public Xpert_LatinKeyboardView keyboardView;
    /**
     * Characters that end a word, read from R.string.word_separators in onCreate. onKey tests each
     * key code, cast to a char, against this string before any other handling.
     */
    public String wordSeparators;

    /**
     * Source of the current input method subtype, used to choose the letter layer and the
     * space-key label.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Layer most recently chosen, either by switchKeyboard or by field setup in onStartInput.
     * updateSuggestions uses it to choose the language tag for dictionary lookups.
     */
    public LatinKeyboard currentKeyboard;
    /**
     * Letter layer built from xpert_custom_first. It is used for the subtype locale the code
     * matches for it, and for any locale other than 'en_US' on a subtype change. Shift swaps it
     * with secondKeyboard.
     */
    public LatinKeyboard firstKeyboard;
    /**
     * Second letter layer, built from xpert_custom_second. Shift on firstKeyboard shows it, and
     * shift here goes back to firstKeyboard.
     */
    public LatinKeyboard secondKeyboard;
    /**
     * Layer built from xpert_custom_qwerty. Only on this layer do shift, auto-caps and the
     * double-tap shift lock apply, and updateShiftIcon restyles only its shift key.
     */
    public LatinKeyboard qwertyKeyboard;


    /**
     * Symbol pages that pair with firstKeyboard and secondKeyboard. Shift moves between the plain
     * and shifted page, and mode change returns to firstKeyboard.
     */
    public LatinKeyboard customSymbolsKeyboard;
    public LatinKeyboard customSymbolsShiftKeyboard;
    /**
     * Symbol pages that pair with qwertyKeyboard. symbolsKeyboard is also the layer chosen for
     * date and time fields.
     */
    public LatinKeyboard symbolsShiftKeyboard;
    public LatinKeyboard symbolsKeyboard;
    /**
     * Layer chosen for fields whose input class is number.
     */
    public LatinKeyboard numbersKeyboard;
    /**
     * Layer chosen for fields whose input class is phone.
     */
    public LatinKeyboard phoneKeyboard;


    /**
     * Time in milliseconds of the last shift press on qwerty, or 0 right after a double tap
     * toggled the lock. Storing 0 keeps a third quick press from counting as a second double tap.
     */
    public long lastShiftTime;
    /**
     * Caps lock for qwerty, toggled by two shift presses within 800 ms. While it is set,
     * updateShiftState keeps shift on regardless of the editor's caps mode.
     */
    public boolean shiftLocked;
    /**
     * Preference wrapper giving the theme index, sound name, suggestion toggle, and an editor for
     * 'lastOpenedKeyboard'. It is created in onCreate and re-created in updateShiftIcon so that a
     * theme changed in settings is picked up.
     */
    public KeyboardPrefs settings;
    /**
     * Fetched in onCreateInputView; playKeySound uses it for system click sounds when no custom
     * sound is chosen.
     */
    public AudioManager audioManager;
    /**
     * Prepared player for the custom key sound. onStartInput releases the previous player and
     * creates a new one when the sound resource id is positive.
     */
    public MediaPlayer keySoundPlayer;

    /**
     * Default shared preferences, loaded in onCreate. They hold 'keyboard_theme_key' and
     * 'suggestion'; theme, font and last-layer values are read through other preference objects.
     */
    public SharedPreferences prefs;

    /**
     * Created once, the first time the candidate view is built, and kept across rebuilds of the
     * strip.
     */
    public SuggestionAdapter suggestionAdapter;


    /**
     * Layouts indexed by the 'keyboard_theme_key' preference. There are 36 entries: ten white, ten
     * black, ten gradient, five photo layouts and one gallery layout. A stored index must
     * therefore lie between 0 and 35.
     */
    public int themeLayouts[] = {
            R.layout.xpert_input_layout_white_1,
            R.layout.xpert_input_layout_white_2,
            R.layout.xpert_input_layout_white_3,
            R.layout.xpert_input_layout_white_4,
            R.layout.xpert_input_layout_white_5,
            R.layout.xpert_input_layout_white_6,
            R.layout.xpert_input_layout_white_7,
            R.layout.xpert_input_layout_white_8,
            R.layout.xpert_input_layout_white_9,
            R.layout.xpert_input_layout_white_10,
            R.layout.xpert_input_layout_black_1,
            R.layout.xpert_input_layout_black_2,
            R.layout.xpert_input_layout_black_3,
            R.layout.xpert_input_layout_black_4,
            R.layout.xpert_input_layout_black_5,
            R.layout.xpert_input_layout_black_6,
            R.layout.xpert_input_layout_black_7,
            R.layout.xpert_input_layout_black_8,
            R.layout.xpert_input_layout_black_9,
            R.layout.xpert_input_layout_black_10,
            R.layout.xpert_input_layout_gradient_1,
            R.layout.xpert_input_layout_gradient_2,
            R.layout.xpert_input_layout_gradient_3,
            R.layout.xpert_input_layout_gradient_4,
            R.layout.xpert_input_layout_gradient_5,
            R.layout.xpert_input_layout_gradient_6,
            R.layout.xpert_input_layout_gradient_7,
            R.layout.xpert_input_layout_gradient_8,
            R.layout.xpert_input_layout_gradient_9,
            R.layout.xpert_input_layout_gradient_10,
            R.layout.xpert_input_layout_photos_1,
            R.layout.xpert_input_layout_photos_2,
            R.layout.xpert_input_layout_photos_3,
            R.layout.xpert_input_layout_photos_4,
            R.layout.xpert_input_layout_photos_5,
            R.layout.xpert_input_layout_gallery

    };



    /**
     * Commits the composed word to the editor, with the cursor placed after it, then clears the
     * buffer and refreshes the strip. Before committing it tries to add one to the freq column of
     * the dictionary row matching the word. A word with no row changes nothing, and a database
     * error is only logged, so the commit always goes ahead. Does nothing when the buffer is
     * empty.
     */
    public final void commitComposing(InputConnection inputConnection) {
        if (composingText.length() > 0) {
            WordDatabase database = dictionary;
            if (database != null) {
                // The trimmed form is used only for the database match; the committed text keeps
                // any surrounding spaces. For example, 'hello ' from the add-word button matches
                // the row 'hello'.
                String word = composingText.toString().trim();
                try {
                    // Bumps the usage count of the committed word
                    String sql = "UPDATE " + database.getTableName() + " SET freq = freq + 1 WHERE " + database.getWordColumn() + " = ?";
                    // A writable handle is opened from the helper for this one statement and
                    // closed right after.
                    SQLiteDatabase writableDatabase = database.openHelper.getWritableDatabase();
                    // The word is bound as an argument, so quotes in it need no escaping. Table
                    // and column names come from WordDatabase.
                    writableDatabase.execSQL(sql, new Object[]{word});
                    writableDatabase.close();
                } catch (Exception e) {
                    Log.d("TAG", e.toString());
                }
            }
            inputConnection.commitText(composingText, 1);
            // The buffer is cleared before updateSuggestions runs, so that call takes its
            // empty-word branch: it clears the strip and hides addWordText.
            composingText.setLength(0);
            updateSuggestions();
        }
    }




    /**
     * Adds one key code to the composed word. The code is upper-cased when the input view is shown
     * and the view is shifted. Afterwards the key may vibrate and play a sound, depending on
     * preferences. Letters typed while suggestions are on also refresh the shift state and the
     * suggestions. Every other code, digits and symbols included, only extends the composing text.
     * Runtime exceptions are logged and the key is dropped.
     */
    public final void handleCharacter(int pCode) {
        try {
            int primaryCode = pCode;
            if (isInputViewShown()) {
                if (keyboardView.isShifted()) {
                    // Example: 'a' (97) becomes 'A' (65). Shift is ignored while the view is
                    // hidden.
                    primaryCode = Character.toUpperCase(primaryCode);
                }
            }
            if (Character.isLetter(primaryCode) && suggestionsEnabled) {
                // Each code is appended as a single char, so it must fit in 16 bits. The whole
                // buffer is then sent again as the composing text, with the cursor after it.
                composingText.append((char) primaryCode);
                getCurrentInputConnection().setComposingText(composingText, 1);
                updateShiftState(getCurrentInputEditorInfo());
                updateSuggestions();
            } else {
                composingText.append((char) primaryCode);
                getCurrentInputConnection().setComposingText(composingText, 1);
            }
            // A 23 ms vibration when 'isKeyVibrateEnable' is set; a failure here is only logged
            // and the key is still typed.
            if (settings.prefs.getBoolean("isKeyVibrateEnable",false)) {
                try {
                    ((Vibrator)this.getSystemService(VIBRATOR_SERVICE)).vibrate(23);
                } catch (Exception e) {
                    Log.d("SimpleIME",e.toString());
                }
            }
            // The code passed on is the upper-cased one, so playKeySound sees the same value that
            // was typed.
            if (settings.prefs.getBoolean("isKeySoundEnable", false)) {
                playKeySound(primaryCode);
            }
        } catch (RuntimeException e) {
            Log.d("Keyboard",e.toString());
        }
    }


    /**
     * Replaces the buffer with the chosen text and commits it through commitComposing, so the
     * chosen word also gets its frequency bump. With an empty string, as swipeRight passes, the
     * buffer ends up empty and nothing is committed: the word being typed is dropped from the
     * buffer.
     */
    public void commitSuggestion(String suggestion) {
        composingText.setLength(0);
        composingText.append(suggestion);
        commitComposing(getCurrentInputConnection());
    }





    /**
     * Builds the input view. It applies the saved font and inflates the layout selected by
     * keyboard_theme_key. It then takes the Xpert_LatinKeyboardView from that layout and recolors
     * the special keys of all letter and symbol layers to suit the theme index from settings.
     * Finally it routes key events from the view to this service and adds a touch listener. The
     * layers must already exist, because the icons are set on their Key objects.
     */
    @Override
    public View onCreateInputView() {
        try{
            // The font name comes from the 'keyboard.prefs' file. Any failure while applying it is
            // ignored, so the view is still built.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("keyboard.prefs", Context.MODE_PRIVATE);
            KeyboardUtils.overrideFont(getApplicationContext(), "DEFAULT", prefs.getString("fontName", null));
        }catch (Exception e){}
        View inputView = null;
        // Two numbers are involved: settings.getKeyboardTheme() picks the icon color, while
        // 'keyboard_theme_key' picks the layout, with the theme number as the fallback when that
        // key is absent. Example: theme 14 with no stored key inflates themeLayouts[14] and uses
        // neon icons. The branches map themes 0, 4, 8 and 9 to black icons; 1, 5 and 11 to blue;
        // 2, 6 and 12 to red; 3, 7, 13 and 17 to purple.
        if (settings.getKeyboardTheme() == 0) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 0)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setBlackIcons();
        } else if (settings.getKeyboardTheme() == 1) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 1)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setBlueIcons();
        } else if (settings.getKeyboardTheme() == 2) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 2)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setRedIcons();
        } else if (settings.getKeyboardTheme() == 3) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 3)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setPurpleIcons();
        } else if (settings.getKeyboardTheme() == 4) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 4)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setBlackIcons();
        } else if (settings.getKeyboardTheme() == 5) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 5)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setBlueIcons();
        } else if (settings.getKeyboardTheme() == 6) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 6)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setRedIcons();
        } else if (settings.getKeyboardTheme() == 7) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 7)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setPurpleIcons();
        } else if (settings.getKeyboardTheme() == 8) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 8)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setBlackIcons();
        } else if (settings.getKeyboardTheme() == 9) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 9)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setBlackIcons();
        } else if (settings.getKeyboardTheme() == 10) {
            // Themes 10 and 15, and every theme from 20 to 35, take white icons; 14 and 16 take
            // neon; 19 takes yellow.
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 10)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 11) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 11)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setBlueIcons();
        } else if (settings.getKeyboardTheme() == 12) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 12)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setRedIcons();
        } else if (settings.getKeyboardTheme() == 13) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 13)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setPurpleIcons();
        } else if (settings.getKeyboardTheme() == 14) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 14)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setNeonIcons();
        } else if (settings.getKeyboardTheme() == 15) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 15)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 16) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 16)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setNeonIcons();
        } else if (settings.getKeyboardTheme() == 17) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 17)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setPurpleIcons();
        } else if (settings.getKeyboardTheme() == 18) {

            // Theme 18 is the only one whose green icons are set inline rather than through a
            // set...Icons helper. The assignments follow the same key-by-key pattern as those
            // helpers.
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 18)], null);

            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);

            {
                // Keys are matched by primary code: -1 shift, -5 delete, -2 mode change, 32 space,
                // -10000 emoji, 10 enter, -101 language switch. A layer lacking one of these keys
                // just skips it.
                Key keyQWERTY1B = findKey(firstKeyboard, -1);
                if (keyQWERTY1B != null)
                    keyQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_green);

                Key keyQWERTY1E = findKey(firstKeyboard, -5);
                if (keyQWERTY1E != null)
                    keyQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_green);

                Key keyQWERTY1N = findKey(firstKeyboard, -2);
                if (keyQWERTY1N != null)
                    keyQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_green);

                Key keyQWERTY1Space = findKey(firstKeyboard, 32);
                if (keyQWERTY1Space != null)
                    keyQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_green);

                Key keyQWERTY1X = findKey(firstKeyboard, -10000);
                if (keyQWERTY1X != null)
                    keyQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_green);

                Key secondQWERTY1Enter = findKey(firstKeyboard, 10);
                if (secondQWERTY1Enter != null)
                    secondQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_green);

                Key secondQWERTY1L = findKey(firstKeyboard, -101);
                if (secondQWERTY1L != null)
                    secondQWERTY1L.icon = getResources().getDrawable(R.drawable.ic_global_green);

                Key keyQWERTY2B = findKey(qwertyKeyboard, -1);
                if (keyQWERTY2B != null)
                    keyQWERTY2B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_green);

                Key keyQWERTY2E = findKey(qwertyKeyboard, -5);
                if (keyQWERTY2E != null)
                    keyQWERTY2E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_green);

                Key keyQWERTY2N = findKey(qwertyKeyboard, -2);
                if (keyQWERTY2N != null)
                    keyQWERTY2N.icon = getResources().getDrawable(R.drawable.ic_num_green);

                Key keyQWERTY2Space = findKey(qwertyKeyboard, 32);
                if (keyQWERTY2Space != null)
                    keyQWERTY2Space.icon = getResources().getDrawable(R.drawable.ic_space_green);

                Key keyQWERTY2X = findKey(qwertyKeyboard, -10000);
                if (keyQWERTY2X != null)
                    keyQWERTY2X.icon = getResources().getDrawable(R.drawable.ic_emoji_green);

                Key secondQWERTY2Enter = findKey(qwertyKeyboard, 10);
                if (secondQWERTY2Enter != null)
                    secondQWERTY2Enter.icon = getResources().getDrawable(R.drawable.ic_enter_green);

                Key secondQWERTY2L = findKey(qwertyKeyboard, -101);
                if (secondQWERTY2L != null)
                    secondQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_green);

                // On the plain symbol pages the shift key gets a page-number icon and mode change
                // gets the abc icon. No language-switch icon is set on these two pages.
                Key thirdQWERTY1B = findKey(symbolsKeyboard, -1);
                if (thirdQWERTY1B != null)
                    thirdQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_num_one_green);

                Key thirdQWERTY1E = findKey(symbolsKeyboard, -5);
                if (thirdQWERTY1E != null)
                    thirdQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_green);

                Key thirdQWERTY1N = findKey(symbolsKeyboard, -2);
                if (thirdQWERTY1N != null)
                    thirdQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_abc_green);

                Key thirdQWERTY1Space = findKey(symbolsKeyboard, 32);
                if (thirdQWERTY1Space != null)
                    thirdQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_green);

                Key thirdQWERTY1X = findKey(symbolsKeyboard, -10000);
                if (thirdQWERTY1X != null)
                    thirdQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_green);

                Key thirdQWERTY1Enter = findKey(symbolsKeyboard, 10);
                if (thirdQWERTY1Enter != null)
                    thirdQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_green);

                // secondKeyboard is the shifted form of firstKeyboard, so its shift key gets the
                // half-filled arrow instead of the empty one.
                Key fourthQWERTY1B = findKey(secondKeyboard, -1);
                if (fourthQWERTY1B != null)
                    fourthQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_half_green);

                Key fourthQWERTY1E = findKey(secondKeyboard, -5);
                if (fourthQWERTY1E != null)
                    fourthQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_green);

                Key fourthQWERTY1N = findKey(secondKeyboard, -2);
                if (fourthQWERTY1N != null)
                    fourthQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_green);

                Key fourthQWERTY1Space = findKey(secondKeyboard, 32);
                if (fourthQWERTY1Space != null)
                    fourthQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_green);

                Key fourthQWERTY1X = findKey(secondKeyboard, -10000);
                if (fourthQWERTY1X != null)
                    fourthQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_green);

                Key fourthQWERTY1Enter = findKey(secondKeyboard, 10);
                if (fourthQWERTY1Enter != null)
                    fourthQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_green);

                Key fourthQWERTY1SQWert = findKey(symbolsShiftKeyboard, -1);
                if (fourthQWERTY1SQWert != null)
                    fourthQWERTY1SQWert.icon = getResources().getDrawable(R.drawable.ic_num_two_green);

                Key fourthQWERTY1SHash = findKey(symbolsShiftKeyboard, -5);
                if (fourthQWERTY1SHash != null)
                    fourthQWERTY1SHash.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_green);

                Key fourthQWERTY1SEllipse = findKey(symbolsShiftKeyboard, -2);
                if (fourthQWERTY1SEllipse != null)
                    fourthQWERTY1SEllipse.icon = getResources().getDrawable(R.drawable.ic_abc_green);

                Key fourthQWERTY1SAte = findKey(symbolsShiftKeyboard, 32);
                if (fourthQWERTY1SAte != null)
                    fourthQWERTY1SAte.icon = getResources().getDrawable(R.drawable.ic_space_green);

                Key fourthQWERTY1SBrackets = findKey(symbolsShiftKeyboard, -10000);
                if (fourthQWERTY1SBrackets != null)
                    fourthQWERTY1SBrackets.icon = getResources().getDrawable(R.drawable.ic_emoji_green);

                Key fourthQWERTY1SEnter = findKey(symbolsShiftKeyboard, 10);
                if (fourthQWERTY1SEnter != null)
                    fourthQWERTY1SEnter.icon = getResources().getDrawable(R.drawable.ic_enter_green);

                Key fourthQWERTY2L = findKey(secondKeyboard, -101);
                if (fourthQWERTY2L != null)
                    fourthQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_green);

                // The custom symbol pages follow the same pattern as the plain ones, and also get
                // the language-switch icon.
                Key fourthQWERTY2SQWert = findKey(customSymbolsKeyboard, -1);
                if (fourthQWERTY2SQWert != null)
                    fourthQWERTY2SQWert.icon = getResources().getDrawable(R.drawable.ic_num_one_green);

                Key fourthQWERTY2EAte = findKey(customSymbolsKeyboard, -5);
                if (fourthQWERTY2EAte != null)
                    fourthQWERTY2EAte.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_green);

                Key fourthQWERTY2SHash = findKey(customSymbolsKeyboard, -2);
                if (fourthQWERTY2SHash != null)
                    fourthQWERTY2SHash.icon = getResources().getDrawable(R.drawable.ic_abc_green);

                Key fourthQWERTY2SEllipse = findKey(customSymbolsKeyboard, 32);
                if (fourthQWERTY2SEllipse != null)
                    fourthQWERTY2SEllipse.icon = getResources().getDrawable(R.drawable.ic_space_green);

                Key fourthQWERTY2SAte = findKey(customSymbolsKeyboard, -10000);
                if (fourthQWERTY2SAte != null)
                    fourthQWERTY2SAte.icon = getResources().getDrawable(R.drawable.ic_emoji_green);

                Key fourthQWERTY2SBrackets = findKey(customSymbolsKeyboard, 10);
                if (fourthQWERTY2SBrackets != null)
                    fourthQWERTY2SBrackets.icon = getResources().getDrawable(R.drawable.ic_enter_green);

                Key fourthQWERTY2SEnter = findKey(customSymbolsKeyboard, -101);
                if (fourthQWERTY2SEnter != null)
                    fourthQWERTY2SEnter.icon = getResources().getDrawable(R.drawable.ic_global_green);

                Key fourthQWERTY3L = findKey(customSymbolsShiftKeyboard, -1);
                if (fourthQWERTY3L != null)
                    fourthQWERTY3L.icon = getResources().getDrawable(R.drawable.ic_num_two_green);

                {
                    Key fourthQWERTY3B = findKey(customSymbolsShiftKeyboard, -5);
                    if (fourthQWERTY3B != null)
                        fourthQWERTY3B.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_green);

                    Key fourthQWERTY3E = findKey(customSymbolsShiftKeyboard, -2);
                    if (fourthQWERTY3E != null)
                        fourthQWERTY3E.icon = getResources().getDrawable(R.drawable.ic_abc_green);

                    Key fourthQWERTY3N = findKey(customSymbolsShiftKeyboard, 32);
                    if (fourthQWERTY3N != null)
                        fourthQWERTY3N.icon = getResources().getDrawable(R.drawable.ic_space_green);

                    Key fourthQWERTY3Space = findKey(customSymbolsShiftKeyboard, -10000);
                    if (fourthQWERTY3Space != null)
                        fourthQWERTY3Space.icon = getResources().getDrawable(R.drawable.ic_emoji_green);

                    Key fourthQWERTY3X = findKey(customSymbolsShiftKeyboard, 10);
                    if (fourthQWERTY3X != null)
                        fourthQWERTY3X.icon = getResources().getDrawable(R.drawable.ic_enter_green);

                    Key fourthQWERTY3Enter = findKey(customSymbolsShiftKeyboard, -101);
                    if (fourthQWERTY3Enter != null)
                        fourthQWERTY3Enter.icon = getResources().getDrawable(R.drawable.ic_global_green);

                }
            }

        } else if (settings.getKeyboardTheme() == 19) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 19)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setYellowIcons();

        } else if (settings.getKeyboardTheme() == 20) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 20)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 21) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 21)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 22) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 22)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 23) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 23)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 24) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 24)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 25) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 25)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 26) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 26)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 27) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 27)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 28) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 28)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 29) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 29)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 30) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 30)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 31) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 31)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 32) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 32)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 33) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 33)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 34) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 34)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else if (settings.getKeyboardTheme() == 35) {
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 35)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setWhiteIcons();
        } else {
            // A theme index outside 0 to 35 takes black icons, and the layout index defaults to 0
            // when 'keyboard_theme_key' is absent.
            inputView = getLayoutInflater().inflate(themeLayouts[prefs.getInt("keyboard_theme_key", 0)], null);
            keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);
            setBlackIcons();
        }

        if (settings == null) {
            settings = new KeyboardPrefs(this);
        }

        // Used by playKeySound for the system click sounds.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // From here on, presses on this view reach onKey, onPress, onRelease, onText and the swipe
        // callbacks of this service.
        keyboardView.setOnKeyboardActionListener(this);


        keyboardView = (Xpert_LatinKeyboardView) inputView.findViewById(R.id.keyboard);


        try {
            // On each ACTION_DOWN the view's closing() runs first, clearing any open preview or
            // popup. Returning false lets the view still treat the touch as a key press.
            keyboardView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction()==MotionEvent.ACTION_DOWN) {
                        keyboardView.closing();
                    }
                    return false;
                }
            });
        } catch (RuntimeException e) {
            Log.d("Keyboard",e.toString());
        }

        return inputView;

    }

    /**
     * Stops a recognition that is still running, then destroys the recognizer and closes the spell
     * checker session before the base service tears down. An exception in these steps is
     * swallowed, so super.onDestroy is still reached.
     */
    @Override
    public void onDestroy() {
        try {
            if (listening){
                speechRecognizer.stopListening();
                speechRecognizer.cancel();
            }
            speechRecognizer.destroy();
            if (spellCheckerSession != null) {
                spellCheckerSession.close();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Resets per-field state when the editor goes away. It drops the suggestions and the composed
     * word without committing them, hides the strip, points currentKeyboard back at qwerty, closes
     * the view's popups, and closes the dictionary's cursor and database. The next field with
     * suggestions gets a new WordDatabase from onStartInput.
     */
    @Override
    public void onFinishInput() {
        super.onFinishInput();
        if (suggestionList!=null)
            suggestionList.clear();
        composingText.setLength(0);
        updateSuggestions();
        setCandidatesViewShown(false);
        // Only the field changes here, not the view, so the view keeps showing its layer until the
        // next switchKeyboard.
        currentKeyboard = qwertyKeyboard;
        if (keyboardView != null) {
            keyboardView.closing();
        }
        if (dictionary!=null){
            Cursor cursor = dictionary.cursor;
            if (cursor != null) {
                cursor.close();
            }
            SQLiteDatabase database = dictionary.database;
            if (database != null) {
                database.close();
            }
            Log.d("Close","Database");
        }



    }


    /**
     * Central dispatcher for key codes from the view and from onKeyDown. Tests run in this order:
     * word separators, delete, shift, cancel, language switch (-101), -100, mode change, emoji
     * (-10000), four codes that append fixed characters, and finally plain characters through
     * handleCharacter. Because separators are tested first, a code whose char is listed in
     * wordSeparators never reaches the later branches.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The code is cast to a char and searched for in the separator string. Example: 32 becomes
        // ' ', which matches if the string contains a space. Any composed word is committed before
        // the separator itself is output.
        if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
            if (composingText.length() > 0) {
                commitComposing(getCurrentInputConnection());
            }
            if (primaryCode == 32 && (suggestionList != null))  suggestionList.clear();

            // Enter (10) and digits are sent as key events, so the editor reacts as it would to a
            // hardware key. Example: '7' (55) gives KEYCODE_0 + 7, which is KEYCODE_7 since the
            // digit key codes are consecutive. Any other separator is committed as text, with the
            // cursor after it.
            if (primaryCode == 10) {
                sendKeyPress(KeyEvent.KEYCODE_ENTER);
            } else if (primaryCode >= '0' && primaryCode <= '9') {
                sendKeyPress(KeyEvent.KEYCODE_0 + (primaryCode - '0'));
            } else {
                getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
            }
            // Recomputed after the separator so auto-caps follows the new cursor position, for
            // example after a period and space.
            updateShiftState(getCurrentInputEditorInfo());
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else {
            // On qwerty, shift toggles the shifted state, and two presses within 800 ms toggle
            // shiftLocked. On other layers shift moves to the paired layer instead: plain symbols
            // to and from symbols shift, custom symbols to and from custom symbols shift, and
            // firstKeyboard to and from secondKeyboard. Numbers and phone layers fall through with
            // no change.
            if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                if (keyboardView!=null) {
                    Keyboard current = keyboardView.getKeyboard();
                    if (qwertyKeyboard == current) {
                        long currentTime = System.currentTimeMillis();
                        // Example: presses at 1000 and 1500 ms. The second sees 1000 + 800 > 1500,
                        // so it toggles the lock and stores 0. A third press at 1900 then sees 0 +
                        // 800 < 1900 and starts a new pair.
                        if (lastShiftTime + 800 > currentTime) {
                            shiftLocked = !shiftLocked;
                            currentTime = 0L;
                        }
                        lastShiftTime = currentTime;
                        // The condition is false only when the keyboard is unlocked and already
                        // shifted, so such a keyboard turns shift off. Every other case turns
                        // shift on, which keeps a locked keyboard shifted.
                        keyboardView.setShifted(!shiftLocked && keyboardView.isShifted() ? false : true);
                    }
                    else if (current == symbolsKeyboard) {
                        // setShifted changes the flag held by each LatinKeyboard object; which
                        // layer is visible changes only through switchKeyboard.
                        symbolsKeyboard.setShifted(true);
                        switchKeyboard(this.symbolsShiftKeyboard);
                        symbolsShiftKeyboard.setShifted(true);
                    }
                    else if (current == customSymbolsKeyboard) {
                        customSymbolsKeyboard.setShifted(true);
                        switchKeyboard(this.customSymbolsShiftKeyboard);
                        customSymbolsShiftKeyboard.setShifted(true);

                    }
                    else if (current == symbolsShiftKeyboard) {
                        symbolsShiftKeyboard.setShifted(false);
                        switchKeyboard(this.symbolsKeyboard);
                        symbolsKeyboard.setShifted(false);

                    }
                    else if (current == customSymbolsShiftKeyboard) {
                        customSymbolsShiftKeyboard.setShifted(false);
                        switchKeyboard(this.customSymbolsKeyboard);
                        customSymbolsKeyboard.setShifted(false);
                    }
                    else if (current == firstKeyboard) {
                        // For the first and second letter layers, the setShifted calls touch only
                        // the flags of the two plain symbol pages; the swap between the letter
                        // layers happens through switchKeyboard.
                        symbolsShiftKeyboard.setShifted(false);
                        switchKeyboard(this.secondKeyboard);
                        symbolsKeyboard.setShifted(false);
                    }
                    else if (current == secondKeyboard) {
                        symbolsShiftKeyboard.setShifted(false);
                        switchKeyboard(this.firstKeyboard);
                        symbolsKeyboard.setShifted(false);
                    }
                    // Only qwerty's shift key is restyled, so the icon reflects shiftLocked and
                    // the view's shifted flag.
                    updateShiftIcon();
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                // The cancel code commits the word, asks the system to hide the keyboard, and
                // closes any preview still open.
                commitComposing(getCurrentInputConnection());
                requestHideSelf(0);
                keyboardView.closing();
            }
            else if(primaryCode == -101){
                try {
                    if (keyboardView != null) {
                        Keyboard current = keyboardView.getKeyboard();
                        if (current == firstKeyboard || current == customSymbolsKeyboard ||   current == customSymbolsShiftKeyboard) {
                            switchKeyboard(this.qwertyKeyboard);
                            settings.editor.putString("lastOpenedKeyboard","english");
                            // apply writes the preference asynchronously, so the value is already
                            // visible to later reads in this process.
                            settings.editor.apply();
                        } else {
                            switchKeyboard(this.firstKeyboard);
                            settings.editor.putString("lastOpenedKeyboard","xpert_custom_first");
                            settings.editor.apply();

                        }
                    }
                }
                catch (RuntimeException e){
                    Log.d("Keyboard",e.toString());
                }
            }

            else if (primaryCode == -100) {
                // -100 is ignored
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                if (this.keyboardView != null) {
                    try {
                        Keyboard current = this.keyboardView.getKeyboard();
                        if (qwertyKeyboard == current) {
                            customSymbolsShiftKeyboard.setShifted(false);
                            switchKeyboard(symbolsKeyboard);
                        } else if (current == symbolsKeyboard || current == symbolsShiftKeyboard) {
                            customSymbolsShiftKeyboard.setShifted(false);
                            switchKeyboard(qwertyKeyboard);
                        }  else if (current == firstKeyboard || current == secondKeyboard) {
                            customSymbolsShiftKeyboard.setShifted(false);
                            switchKeyboard(customSymbolsKeyboard);
                        } else if (current == customSymbolsShiftKeyboard || current == customSymbolsKeyboard) {
                            customSymbolsShiftKeyboard.setShifted(false);
                            switchKeyboard(firstKeyboard);

                        } else {
                            return;
                        }
                        // After a switch, both custom symbol pages are left with shift off.
                        customSymbolsKeyboard.setShifted(false);
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // With no view yet, the mode-change code is handled as a character instead.
                    handleCharacter(primaryCode);
                }
            }
            else if (primaryCode == -10000) {
                    // Each press builds a new popup from the emojicons layout, sized for the soft
                    // keyboard, filling its parent and anchored at the bottom of the keyboard
                    // view's root window. The three listeners are given this service, for
                    // dismissal, for a chosen emoji and for the popup's backspace.
                    LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                            .getSystemService(LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {

                            View popupView = layoutInflater.inflate(R.layout.emojicons, null);


                            this.emojiPopup = new EmojiconsPopup(popupView, this, false);


                            this.emojiPopup.setSizeForSoftKeyboard();

                            this.emojiPopup.setAnimationStyle(R.style.MaterialStyledDialogs_DialogAnimationNormal);

                            this.emojiPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            this.emojiPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                            this.emojiPopup.showAtLocation(this.keyboardView.getRootView(), Gravity.BOTTOM, 0, 0);
                            this.emojiPopup.onSoftKeyboardOpenCloseListener = new EmojiDismissListener(this);
                            this.emojiPopup.onEmojiconClickedListener = new EmojiSelectListener(this);
                            this.emojiPopup.onEmojiconBackspaceClickedListener = new EmojiBackspaceListener(this);


                    }
            } else if (primaryCode == -10001) {
                // Each of these codes appends one fixed character to the composed word and shows
                // it. Shift, vibration, sound and suggestion refresh are all skipped.
                composingText.append("\u200c");
                getCurrentInputConnection().setComposingText(composingText, 1);
            } else if (primaryCode == -10002) {
                composingText.append("\u1e8b");
                getCurrentInputConnection().setComposingText(composingText, 1);
            } else if (primaryCode == -10003) {
                composingText.append("\u1e8a");
                getCurrentInputConnection().setComposingText(composingText, 1);
            } else if (primaryCode == 1567) {
                composingText.append("\u061f");
                getCurrentInputConnection().setComposingText(composingText, 1);
            } else {
                // Everything else is a character, even negative codes not listed above, since
                // handleCharacter appends any code it gets.
                handleCharacter(primaryCode);
            }
        }
    }



    /**
     * Handles hardware keys. Delete is taken here only when a word is being composed, and Enter
     * always goes to the editor. Alt+Space types a fixed word. Space without Alt, or without a
     * connection, falls through into the default case. While suggestionsEnabled, other keys are
     * turned into Unicode using the tracked modifier state and passed to onKey, so they join the
     * composed word. Anything not handled goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                // With an empty buffer, the delete key reaches the editor through super.onKeyDown.
                if (composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                // Let the underlying text editor always handle these.
                return false;
            case KeyEvent.KEYCODE_SPACE:
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    // ALT+SPACE types the word "android"
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        // Alt is cleared first so the following key events are not read as Alt
                        // shortcuts.
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
            default:
                if (suggestionsEnabled) {
                    // handleKeyDown folds this key into the modifier state, and getUnicodeChar
                    // applies that state. adjustMetaAfterKeypress then clears one-shot modifiers
                    // so they affect only this key.
                    metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
                    int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
                    metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
                    InputConnection ic = getCurrentInputConnection();
                    if (c != 0 && ic != null) {
                        handled = true;
                        // A dead key sets COMBINING_ACCENT. Masking leaves the bare accent, which
                        // is composed and may merge with the next key in the step below.
                        if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
                        }
                        if (composingText.length() > 0) {
                            // If the last composed character combines with this one, that
                            // character is removed and the combined character is passed on
                            // instead. Example: a composed accent followed by a letter that takes
                            // it becomes one accented letter. getDeadChar gives back the last
                            // character itself for a space or a repeat: that is no combination.
                            final int dead = KeyEvent.getDeadChar(composingText.charAt(composingText.length() - 1), c);
                            if (dead != 0 && dead != composingText.charAt(composingText.length() - 1)) {
                                composingText.setLength(composingText.length() - 1);
                                c = dead;
                            }
                        }
                        // Routed through onKey, so separators commit the word and other characters
                        // are composed.
                        onKey(c, null);
                    }
                    // True whenever a character was produced and a connection exists; otherwise
                    // the base class handles the key.
                    if (handled)
                        return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Prepares for a new field. It rebuilds the input view, clears the composed word, and resets
     * the modifier state unless the field is restarting. It then picks a layer and a suggestion
     * mode from the field's input class and variation. Next it sets the action key of that layer
     * for the IME action and theme, reloads the custom key sound, and shows the chosen layer;
     * onStartInputView may then switch to another letter layer.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // A new view is inflated at each field start, so keyboardView always belongs to the newest
        // layout. If that view still has no parent after setInputView, a second view is built and
        // set.
        setInputView(onCreateInputView());
        if (keyboardView != null && keyboardView.getParent() == null) {
            setInputView(onCreateInputView());
        }
        composingText.setLength(0);
        updateSuggestions();
        if (!restarting) {
            metaState = 0;
        }
        suggestionsEnabled = false;
        fullscreenMode = false;
        // TYPE_MASK_CLASS keeps only the class bits. Number, datetime and phone fields get their
        // own layers; text and any other class get the layer for the subtype locale.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
                currentKeyboard = numbersKeyboard;
                break;
            case InputType.TYPE_CLASS_DATETIME:
                currentKeyboard = symbolsKeyboard;
                break;
            case InputType.TYPE_CLASS_PHONE:
                currentKeyboard = phoneKeyboard;
                break;
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = detectKeyboardForLocale();
                // Suggestions start from the 'suggestion' preference, on by default, and are then
                // turned off for some variations. Example: an email field has variation
                // TYPE_TEXT_VARIATION_EMAIL_ADDRESS, so it gets no suggestions and is forced onto
                // qwerty.
                suggestionsEnabled = prefs.getBoolean("suggestion", true);
                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;

                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    suggestionsEnabled = false;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    suggestionsEnabled = false;
                    currentKeyboard = qwertyKeyboard;
                }

                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    suggestionsEnabled = false;
                    // Fullscreen mode is recorded only for auto-complete fields; that makes
                    // onDisplayCompletions show the editor's completions only there.
                    fullscreenMode = isFullscreenMode();
                }
                updateShiftState(attribute);
                break;
            default:
                currentKeyboard = detectKeyboardForLocale();
                updateShiftState(attribute);
                break;
        }
        if (suggestionsEnabled) {
            // onFinishInput closes this database's cursor and database when the field ends.
            dictionary = new WordDatabase(this);
        }

        final LatinKeyboard currentKeyboard = this.currentKeyboard;
        final Resources resources = getResources();
        final int imeOptions = attribute.imeOptions;
        // Only a layer that has an action key gets it relabeled. The theme is read from a
        // KeyboardPrefs built on the layer's own context.
        if (currentKeyboard.actionKey != null) {
            currentKeyboard.keyboardPrefs = new KeyboardPrefs(currentKeyboard.context);
            int kbThemeId = currentKeyboard.keyboardPrefs.getKeyboardTheme();
            // @formatter:off
			switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
			case EditorInfo.IME_ACTION_GO:
				// Clearing the icon and its preview makes the key show only the text label.
				currentKeyboard.actionKey.iconPreview = null;
				currentKeyboard.actionKey.icon = null;
				currentKeyboard.actionKey.label = resources.getText(R.string.label_go_key);
				break;
			case EditorInfo.IME_ACTION_NEXT:
				currentKeyboard.actionKey.iconPreview = null;
				if (kbThemeId == 0) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_black);
				} else if (kbThemeId == 1) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_blue);
				} else if (kbThemeId == 2) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_red);
				} else if (kbThemeId == 3) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_purple);
				} else if (kbThemeId == 4) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_black);
				} else if (kbThemeId == 5) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_blue);
				} else if (kbThemeId == 6) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_red);
				} else if (kbThemeId == 7) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_purple);
				} else if (kbThemeId == 8) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_black);
				} else if (kbThemeId == 9) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_black);
				} else if (kbThemeId == 10) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 11) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_blue);
				} else if (kbThemeId == 12) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_red);
				} else if (kbThemeId == 13) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_purple);
				} else if (kbThemeId == 14) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_neon);
				} else if (kbThemeId == 15) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 16) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_neon);
				} else if (kbThemeId == 17) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_purple);
				} else if (kbThemeId == 18) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_green);
				} else if (kbThemeId == 19) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_yellow);
				} else if (kbThemeId == 20) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 21) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 22) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 23) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 24) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 25) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 26) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 27) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 28) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 29) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 30) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 31) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 32) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 33) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 34) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else if (kbThemeId == 35) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_white);
				} else {

					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_next_black);
				}
				// Next is the one action that keeps both an icon and a label.
				currentKeyboard.actionKey.label = resources.getText(R.string.label_next_key);
				break;
			// Search keeps whatever preview icon the layer already had.
			case EditorInfo.IME_ACTION_SEARCH:
				if (kbThemeId == 0) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_black);
				} else if (kbThemeId == 1) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_blue);
				} else if (kbThemeId == 2) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_red);
				} else if (kbThemeId == 3) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_purple);
				} else if (kbThemeId == 4) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_black);
				} else if (kbThemeId == 5) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_blue);
				} else if (kbThemeId == 6) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_red);
				} else if (kbThemeId == 7) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_purple);
				} else if (kbThemeId == 8) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_black);
				} else if (kbThemeId == 9) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_black);
				} else if (kbThemeId == 10) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 11) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_blue);
				} else if (kbThemeId == 12) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_red);
				} else if (kbThemeId == 13) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_purple);
				} else if (kbThemeId == 14) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_neon);
				} else if (kbThemeId == 15) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 16) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_neon);
				} else if (kbThemeId == 17) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_purple);
				} else if (kbThemeId == 18) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_green);
				} else if (kbThemeId == 19) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_yellow);
				} else if (kbThemeId == 20) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 21) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 22) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 23) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 24) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 25) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 26) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 27) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 28) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 29) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 30) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 31) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 32) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 33) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 34) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else if (kbThemeId == 35) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_white);
				} else {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_search_black);
				}
				// A null label makes the key draw only the search icon.
				currentKeyboard.actionKey.label = null;
				break;
			case EditorInfo.IME_ACTION_SEND:
				currentKeyboard.actionKey.iconPreview = null;
				currentKeyboard.actionKey.icon = null;
				currentKeyboard.actionKey.label = resources.getText(R.string.label_send_key);
				break;
			// Covers unspecified actions, Done, Previous and fields with the no-enter-action flag.
			// All of these show the theme's enter icon.
			default:
				if (kbThemeId == 0) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_black);
				} else if (kbThemeId == 1) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_blue);
				} else if (kbThemeId == 2) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_red);
				} else if (kbThemeId == 3) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_purple);
				} else if (kbThemeId == 4) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_black);
				} else if (kbThemeId == 5) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_blue);
				} else if (kbThemeId == 6) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_red);
				} else if (kbThemeId == 7) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_purple);
				} else if (kbThemeId == 8) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_black);
				} else if (kbThemeId == 9) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_black);
				} else if (kbThemeId == 10) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 11) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_blue);
				} else if (kbThemeId == 12) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_red);
				} else if (kbThemeId == 13) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_purple);
				} else if (kbThemeId == 14) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_neon);
				} else if (kbThemeId == 15) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 16) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_neon);
				} else if (kbThemeId == 17) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_purple);
				} else if (kbThemeId == 18) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_green);
				} else if (kbThemeId == 19) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_yellow);
				}  else if (kbThemeId == 20) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				}  else if (kbThemeId == 21) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				}  else if (kbThemeId == 22) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				}  else if (kbThemeId == 23) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				}  else if (kbThemeId == 24) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				}  else if (kbThemeId == 25) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 26) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 27) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 28) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 29) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 30) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 31) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 32) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 33) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 34) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else if (kbThemeId == 35) {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_white);
				} else {
					currentKeyboard.actionKey.icon = resources.getDrawable(R.drawable.ic_enter_black);
				}
				currentKeyboard.actionKey.label = null;
				break;
			}
                    
		}
			// @formatter:on


        prefs.getBoolean("sound", true);
        // A positive value is taken as a raw resource id for the chosen sound name; any other
        // value leaves the current player in place.
        if (KeyboardUtils.getSoundResource(settings.getSoundName()) > 0)
        {
            // The player of the previous field is released before it is replaced.
            if (keySoundPlayer != null) {
                keySoundPlayer.release();
            }

            // MediaPlayer.create returns a prepared player, so playKeySound can call start on it
            // directly.
            keySoundPlayer = MediaPlayer.create(getApplicationContext(), KeyboardUtils.getSoundResource(settings.getSoundName()));
        }

        // Shows the layer picked above. onStartInputView may still replace it with the remembered
        // letter layer.
        switchKeyboard(this.currentKeyboard);
    }

    /**
     * Runs each time the keyboard is shown for a field. It shows the candidate strip, dismisses an
     * open emoji popup, closes previews, and shows the subtype on the space key. It then restores
     * the remembered letter layer and applies the background from the theme preference. A runtime
     * exception is printed, and the steps after it are skipped.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        try
        {
            super.onStartInputView(attribute, restarting);
            setCandidatesViewShown(true);

            if (this.emojiPopup != null)
            {
                this.emojiPopup.dismiss();
            }
            keyboardView.closing();

            final InputMethodSubtype ims = inputMethodManager.getCurrentInputMethodSubtype();
            keyboardView.setSubtypeOnSpaceKey(ims);


            // Number, phone and date fields keep the layer onStartInput chose, and email, URI and
            // filter fields keep qwerty.
            int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
            boolean qwertyOnly = variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_URI
                    || variation == InputType.TYPE_TEXT_VARIATION_FILTER;
            // Example: in a plain text field where onStartInput chose qwerty and
            // 'lastOpenedKeyboard' holds 'xpert_custom_first', the view switches to firstKeyboard.
            if(settings!=null && (currentKeyboard == firstKeyboard || (currentKeyboard == qwertyKeyboard && !qwertyOnly))){

                // Only the exact value "english", written by the globe key, selects qwerty.
                // Anything else, the default included, opens firstKeyboard. This overrides the
                // letter layer chosen in onStartInput.
                if(settings.prefs.getString("lastOpenedKeyboard","xpert_custom_qwerty").equals("english")){
                    switchKeyboard(qwertyKeyboard);
                }else{
                    switchKeyboard(firstKeyboard);
                }
            }

            // The theme value is read three ways: a content URI of a user image when
            // 'isCustomTheme' is set, a color when it contains '#', and otherwise a drawable
            // resource name. With nothing saved, the default color string is used.
            String prefTheme = settings.prefs.getString("theme", "#1C1F28");
            if (prefTheme != null)
            {

                if (settings.prefs.getBoolean("isCustomTheme",false))
                {
                    Bitmap bitmap = null;
                    Drawable drawable = null;
                    try
                    {
                        // getBitmap reads the image behind the URI. If that throws, the same value
                        // is tried as a drawable name instead.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(prefTheme));
                        if (bitmap != null)
                        {
                            drawable = new BitmapDrawable(getResources(), bitmap);
                        }
                        if (drawable != null)
                        {
                            keyboardView.setBackground(drawable);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // getIdentifier returns 0 for an unknown name, and
                        // setBackgroundResource(0) then clears the background.
                        keyboardView.setBackgroundResource(getResources().getIdentifier(prefTheme, "drawable", getPackageName()));
                    }
                }
                else
                {
                    if (prefTheme.contains("#"))
                    {
                        // The resource is cleared first so a previous image does not stay behind
                        // the color.
                        keyboardView.setBackgroundResource(0);
                        // parseColor accepts '#RRGGBB' or '#AARRGGBB'; the six-digit default gives
                        // a fully opaque color. A malformed value throws, and the outer catch
                        // prints it.
                        keyboardView.setBackgroundColor(Color.parseColor(prefTheme));
                    }
                    else
                    {
                        keyboardView.setBackgroundResource(getResources().getIdentifier(prefTheme, "drawable", getPackageName()));
                    }
                }
            }

            if(currentKeyboard!=null)
                Log.d("COUNT",currentKeyboard.getKeys().size()+"");

        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }






    }

    /**
     * Shows a layer in the view and makes it currentKeyboard; does nothing before the input view
     * exists.
     */
    public final void switchKeyboard(LatinKeyboard keyboardSet) {
        if (keyboardView != null) {
            currentKeyboard = keyboardSet;
            keyboardView.setKeyboard(keyboardSet);
        }
    }

    /**
     * Shows a list in the strip. The strip is made visible when the list is non-empty and
     * suggestions are enabled in settings, or when the extract view is shown. The adapter receives
     * the list in every case; a null list counts as empty in getItemCount, which clears the strip.
     */
    public void setSuggestions(List<String> list) {
        if(settings!=null) {
            if (list != null && list.size() > 0 && settings.isSuggestionsEnabled()) {
                setCandidatesViewShown(true);
                suggestionAdapter.setSuggestions(list);
            } else if (isExtractViewShown()) {
                setCandidatesViewShown(true);
            }
        }

        if (suggestionAdapter!= null) {
            suggestionAdapter.setSuggestions(list);
            suggestionAdapter.notifyDataSetChanged();
        }

    }




    /**
     * Refreshes the strip after the composed word changes. Nothing happens in fullscreen
     * auto-complete mode, or when suggestions are off for the field or in settings. A non-empty
     * word is shown at once as the only entry and in addWordText; when the lookup task finishes,
     * its matches replace the list. An empty word clears the list and hides addWordText.
     */
    public final void updateSuggestions() {
        if (!fullscreenMode) {
            if (suggestionsEnabled && settings.isSuggestionsEnabled()) {
                if (composingText.length() > 0) {
                    DictionaryLookupTask lookupTask = new DictionaryLookupTask();
                    suggestionList = new ArrayList<>();
                    suggestionList.add(composingText.toString());
                    if(suggestionAdapter!=null){
                        suggestionAdapter.setSuggestions(suggestionList);
                        addWordText.setText(composingText.toString());
                    }
                    // The tag depends on the current layer: qwerty gives 'english', firstKeyboard
                    // gives 'pashto', and every other layer, secondKeyboard included, gives
                    // 'farsi'.
                    lookupTask.language =currentKeyboard==qwertyKeyboard?"english":currentKeyboard==firstKeyboard?"pashto":"farsi";
                    // AsyncTask.execute runs tasks one after another on its serial executor.
                    // Lookups therefore finish in typing order, and the last word's results are
                    // the ones left showing.
                    lookupTask.execute(composingText.toString());
                    addWordText.setVisibility(View.VISIBLE);
                } else {
                    setSuggestions(null);
                    try {
                        addWordText.setText("");
                        addWordText.setVisibility(View.INVISIBLE);
                    }catch (Exception e){}

                }
            }
        }
    }

    /**
     * Outside fullscreen, the content top is set equal to the visible top. The app is then laid
     * out above the whole visible window, candidate strip included.
     */
    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    /**
     * Swiping down commits the word and hides the keyboard, just as the cancel code does in onKey.
     */
    @Override
    public void swipeDown() {
        commitComposing(getCurrentInputConnection());
        requestHideSelf(0);
        keyboardView.closing();
    }

    @Override
    public void swipeLeft() {
        // Swiping left acts as one backspace.
        handleBackspace();
    }

    @Override
    public void swipeUp() {
    }

    /**
     * In fullscreen mode, swiping right clears the composed word through commitSuggestion with an
     * empty string; nothing is committed.
     */
    @Override
    public void swipeRight() {
        if (fullscreenMode) {
            commitSuggestion("");
        }
    }

    /**
     * Turns key preview on for each press, then back off for shift, delete, mode change, emoji,
     * language switch and space. Those keys never show the enlarged preview bubble.
     */
    @Override
    public void onPress(int primaryCode) {
        keyboardView.setPreviewEnabled(true);
        if (primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_DELETE
                || primaryCode == Keyboard.KEYCODE_MODE_CHANGE || primaryCode == -10000 || primaryCode == -101 || primaryCode == 32) {
            keyboardView.setPreviewEnabled(false);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    /**
     * Inserts a string of several characters, such as a key's output text. The composed word is
     * committed first, inside the same batch edit, so the editor sees one change. The shift state
     * is then updated for the new cursor position. Nothing happens without a connection.
     */
    @Override
    public void onText(CharSequence text) {
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection == null) {
            return;
        }
        inputConnection.beginBatchEdit();
        if (composingText.length() > 0) {
            commitComposing(inputConnection);
        }
        inputConnection.commitText(text, 0);
        inputConnection.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Used only in fullscreenMode. The editor's completions are turned into strings, null entries
     * are skipped, and the list is shown; a null array clears the strip.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] pCompletions) {
        if (fullscreenMode) {
            if (pCompletions == null) {
                setSuggestions(null);
                return;
            }
            List<String> stringList = new ArrayList<>();
            for (CompletionInfo ci : pCompletions) {
                if (ci != null)
                    stringList.add(ci.getText().toString());
            }
            setSuggestions(stringList);
        }
    }

    @Override
    public boolean onKeyUp(int pKeyCode, KeyEvent pKeyEvent) {
        if (suggestionsEnabled) {
            // Keeps modifier release in step with the presses tracked in onKeyDown, so a released
            // Shift stops affecting later keys.
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, pKeyCode, pKeyEvent);
        }
        return super.onKeyUp(pKeyCode, pKeyEvent);
    }

    /**
     * Drops the composed word when the cursor leaves the end of the composing region, and tells
     * the editor to finish composing; the typed text stays in place. Example: composing 'hel' at
     * 10 to 13, then tapping at 5, gives a new selection of 5 to 5. Since 5 is not 13, the buffer
     * is cleared.
     */
    @Override
    public void onUpdateSelection(int pOldSelStart, int pOldSelEnd, int pNewSelStart, int pNewSelEnd, int pCandidatesStart, int pCandidatesEnd) {
        super.onUpdateSelection(pOldSelStart, pOldSelEnd, pNewSelStart, pNewSelEnd, pCandidatesStart, pCandidatesEnd);
        if (composingText.length() > 0 && (pNewSelStart != pCandidatesEnd || pNewSelEnd != pCandidatesEnd)) {
            composingText.setLength(0);
            updateSuggestions();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    /**
     * Inflates the suggestion strip and wires its controls. The language button opens the input
     * method picker, the voice button toggles speech recognition, the add-word text saves and
     * commits the composed word, and the settings icon opens Xpert_HomeActivity. A
     * NullPointerException from a missing view is logged, and the view is still returned.
     */
    @Override
    public View onCreateCandidatesView() {
        try{
            candidateView = getLayoutInflater().inflate(R.layout.xpert_candidate_view, null);
            suggestionsView = (RecyclerView) candidateView.findViewById(R.id.list_suggestions);
            ImageView imgSettings = (ImageView) candidateView.findViewById(R.id.img_settings);
            addWordText = (TextView) candidateView.findViewById(R.id.txtAddNewWord);
            voiceProgress = (ProgressBar) candidateView.findViewById(R.id.myAnimation);
            // The progress drawable is tinted green with SRC_IN, which keeps its shape and
            // replaces its color.
            voiceProgress.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
            changeLangButton = (ImageView) candidateView.findViewById(R.id.img_change_lang);
            changeLangButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showInputMethodPicker();
                    }
                }
            });

            voiceLangButton = (ImageView) candidateView.findViewById(R.id.img_voice_lang);
            voiceLangButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ContextCompat.checkSelfPermission(Xpert_SoftKeyboard.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        // One button both starts and stops listening. listening flips on the tap
                        // itself, not when recognition actually starts; a result or error clears it.
                        if (!listening) {
                            // The start is posted 1 ms later through a Handler on the click's
                            // thread. The intent asks for free-form recognition, with the language
                            // tag and prompt given here.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    String lang = "my";
                                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
                                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                                            "\u101e\u1004\u1037\u103a\u101d\u102b\u1000\u103b\u1000\u102d\u102f\u1015\u103c\u1031\u102c\u1015\u102b");
                                    speechRecognizer.startListening(intent);
                                }
                            }, 1);
                            listening = true;
                        } else {
                            // Stopping ends capture but lets the recognizer still deliver results
                            // for what was already heard.
                            speechRecognizer.stopListening();
                            listening = false;
                        }

                    } else {
                        // Without the permission, a toast asks for it and the recognizer is not
                        // touched.
                        Toast.makeText(Xpert_SoftKeyboard.this, "Grant Audio Permission First", Toast.LENGTH_LONG).show();
                    }


                }
            });

            addWordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text means no word is composed. The word is inserted only when
                    // findWord returns no rows, so repeated taps add no duplicates. The word is
                    // then committed with a trailing space through commitSuggestion, whose
                    // frequency update matches it after trimming.
                    if (!addWordText.getText().toString().equals("")) {
                        WordDatabase db = new WordDatabase(Xpert_SoftKeyboard.this);
                        Cursor cursor = db.findWord(addWordText.getText().toString());
                        if (cursor.getCount() == 0) {
                            db.insertWord(addWordText.getText().toString());
                        }
                        cursor.close();
                        // This separate WordDatabase is closed here; the one owned by the field is
                        // not affected.
                        db.openHelper.close();
                        commitSuggestion(addWordText.getText() + " ");
                        addWordText.setText("");
                    }
                }
            });

            imgSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Xpert_SoftKeyboard.this, Xpert_HomeActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });

            suggestionsView.setLayoutManager(new LinearLayoutManager(Xpert_SoftKeyboard.this,LinearLayoutManager.HORIZONTAL,false));
            // Reusing the adapter keeps the current list when the strip is rebuilt.
            if(suggestionAdapter==null)
                suggestionAdapter = new SuggestionAdapter(new ArrayList<String>());
            suggestionsView.setAdapter(suggestionAdapter);
            return candidateView;
        }
        catch (NullPointerException ex){
            Log.d("Keyboard",ex.toString());
        }
        return candidateView;
    }

    /**
     * If a sound name is set, the prepared player is started on a new thread; otherwise a system
     * click matching the key is played. The system sounds differ for delete, done
     * (Keyboard.KEYCODE_DONE), space (32) and all other keys. Any exception from start is logged,
     * and runtime errors elsewhere are logged too.
     */
    public final void playKeySound(int primaryCode) {
        try{
            if (audioManager != null) {

                if (settings.getSoundName() != null) {
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                keySoundPlayer.start();
                            } catch (Exception e) {
                                Log.d("SimpleIME",e.toString());
                            }
                        }
                    });
                    t.start();
                } else {
                    switch (primaryCode) {
                        case Keyboard.KEYCODE_DELETE:

                            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                            break;
                        case Keyboard.KEYCODE_DONE:

                            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                            break;
                        case 32:
                            audioManager.playSoundEffect((AudioManager.FX_KEYPRESS_SPACEBAR));
                            break;
                        default:
                            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                            break;
                    }
                }
            }
        }
        catch (RuntimeException e){
            Log.d("Keyboard",e.toString());
        }
    }

    /**
     * Deletes from the composed word when there is one, and otherwise sends a DEL key event to the
     * editor. Example: 'ab' becomes 'a' and is shown again as composing text. 'a' becomes empty,
     * and committing "" replaces the composing region with nothing. With an empty buffer,
     * KEYCODE_DEL removes a character before the cursor in the editor.
     */
    public final void handleBackspace() {
        int length = composingText.length();
        if (length > 1) {
            composingText.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(composingText, 1);
            updateSuggestions();
        } else if (length > 0) {
            composingText.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            updateSuggestions();
        } else {
            sendKeyPress(KeyEvent.KEYCODE_DEL);
        }
        // Run after every branch, so deleting back to a sentence start can turn shift back on.
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Acts only while qwerty is shown. Shift turns on when locked, or when the editor's caps mode
     * at the cursor is non-zero, for example at the start of a sentence in a field with sentence
     * capitalization. TYPE_NULL editors count as caps mode 0, and other layers are left alone. A
     * null EditorInfo returns at once.
     */
    public final void updateShiftState(EditorInfo pEditorInfo) {
        if (pEditorInfo == null) {
            return;
        }
        try {
            if (keyboardView != null && qwertyKeyboard == keyboardView.getKeyboard()) {
                int caps = 0;
                EditorInfo ei = getCurrentInputEditorInfo();
                if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                    // getCursorCapsMode returns the capitalization flags that apply at the cursor
                    // for this input type, or 0 when none apply.
                    caps = getCurrentInputConnection().getCursorCapsMode(pEditorInfo.inputType);
                }
                keyboardView.setShifted(shiftLocked || caps != 0);
                updateShiftIcon();
            }
        } catch (RuntimeException e) {
            Log.d("Keyboard",e.toString());
        }


    }

    /**
     * Sets the icon of qwerty's shift key to match its state: a double arrow when locked, a half
     * arrow when shifted, and an empty arrow otherwise. The color comes from the theme index,
     * using the same mapping as the action key. The label is cleared so the icon is drawn, and the
     * loop stops at the first shift key it finds. Runtime errors are logged.
     */
    public final void updateShiftIcon() {
        try{
            // Preferences are re-read on each call, so a theme changed in settings shows at the
            // next shift update.
            settings = new KeyboardPrefs(this);
            int kbThemeId = settings.getKeyboardTheme();
            List<Key> keys = qwertyKeyboard.getKeys();
            for (int i = 0; i < keys.size() - 1; i++) {
                Key k = keys.get(i);
                // invalidateAllKeys makes the view redraw every key, so the new icon appears.
                keyboardView.invalidateAllKeys();
                if (k.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    k.label = null;
                    if (shiftLocked) {
                        if (kbThemeId == 0)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_black);
                        else if (kbThemeId == 1)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_blue);
                        else if (kbThemeId == 2)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_red);
                        else if (kbThemeId == 3)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_purple);
                        else if (kbThemeId == 4)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_black);
                        else if (kbThemeId == 5)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_blue);
                        else if (kbThemeId == 6)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_red);
                        else if (kbThemeId == 7)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_purple);
                        else if (kbThemeId == 8)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_black);
                        else if (kbThemeId == 9)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_black);
                        else if (kbThemeId == 10)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 11)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_blue);
                        else if (kbThemeId == 12)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_red);
                        else if (kbThemeId == 13)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_purple);
                        else if (kbThemeId == 14)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_neon);
                        else if (kbThemeId == 15)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 16)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_neon);
                        else if (kbThemeId == 17)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_purple);
                        else if (kbThemeId == 18)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_green);
                        else if (kbThemeId == 19)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_yellow);
                        else if (kbThemeId == 20)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 21)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 22)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 23)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 24)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 25)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 26)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 27)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 28)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 29)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 30)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 31)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 32)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 33)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 34)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else if (kbThemeId == 35)
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_white);
                        else
                            k.icon = getResources().getDrawable(R.drawable.ic_shift_double_black);
                    } else {
                        // Unlocked case: the view's shifted flag chooses between the half and
                        // empty arrow.
                        if (keyboardView.isShifted()) {

                            if (kbThemeId == 0)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_black);
                            else if (kbThemeId == 1)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_blue);
                            else if (kbThemeId == 2)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_red);
                            else if (kbThemeId == 3)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_purple);
                            else if (kbThemeId == 4)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_black);
                            else if (kbThemeId == 5)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_blue);
                            else if (kbThemeId == 6)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_red);
                            else if (kbThemeId == 7)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_purple);
                            else if (kbThemeId == 8)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_black);
                            else if (kbThemeId == 9)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_black);
                            else if (kbThemeId == 10)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 11)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_blue);
                            else if (kbThemeId == 12)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_red);
                            else if (kbThemeId == 13)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_purple);
                            else if (kbThemeId == 14)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_neon);
                            else if (kbThemeId == 15)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 16)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_neon);
                            else if (kbThemeId == 17)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_purple);
                            else if (kbThemeId == 18)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_green);
                            else if (kbThemeId == 19)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_yellow);
                            else if (kbThemeId == 20)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 21)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 22)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 23)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 24)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 25)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 26)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 27)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 28)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 29)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 30)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 31)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 32)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 33)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 34)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else if (kbThemeId == 35)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);
                            else
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_half_black);

                        } else {


                            if (kbThemeId == 0)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_black);
                            else if (kbThemeId == 1)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_blue);
                            else if (kbThemeId == 2)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_red);
                            else if (kbThemeId == 3)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_purple);
                            else if (kbThemeId == 4)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_black);
                            else if (kbThemeId == 5)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_blue);
                            else if (kbThemeId == 6)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_red);
                            else if (kbThemeId == 7)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_purple);
                            else if (kbThemeId == 8)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_black);
                            else if (kbThemeId == 9)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_black);
                            else if (kbThemeId == 10)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 11)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_blue);
                            else if (kbThemeId == 12)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_red);
                            else if (kbThemeId == 13)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_purple);
                            else if (kbThemeId == 14)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_neon);
                            else if (kbThemeId == 15)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 16)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_neon);
                            else if (kbThemeId == 17)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_purple);
                            else if (kbThemeId == 18)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_green);
                            else if (kbThemeId == 19)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_yellow);
                            else if (kbThemeId == 20)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 21)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 22)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 23)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 24)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 25)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 26)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 27)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 28)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 29)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 30)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 31)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 32)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 33)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 34)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else if (kbThemeId == 35)
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);
                            else
                                k.icon = getResources().getDrawable(R.drawable.ic_shift_empty_black);
                        }
                    }
                    break;
                }
            }
        }
        catch (RuntimeException e){
            Log.d("Keyboard",e.toString());
        }
    }


    /**
     * Sends one key as a down event followed by an up event through the current connection, as a
     * hardware key would. It is used for Enter, digits, delete and the Alt+Space word.
     */
    public final void sendKeyPress(int pKeyCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, pKeyCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, pKeyCode));
    }

    /**
     * Builds every LatinKeyboard layer from its XML. The first call builds unconditionally and
     * leaves lastMaxWidth at 0, so the next call also rebuilds and records the width. After that,
     * a call with an unchanged width returns early. Rebuilding creates new Key objects, so icons
     * set by the color helpers are replaced by those from the XML.
     */
    @Override
    public void onInitializeInterface() {
        try {
            if (qwertyKeyboard != null) {
                int displayWidth = getMaxWidth();
                if (displayWidth == lastMaxWidth) {
                    return;
                }
                lastMaxWidth = displayWidth;

            }
            // The layers must exist before onCreateInputView, whose icon helpers look up keys in
            // them.
            qwertyKeyboard = new LatinKeyboard(this, R.xml.xpert_custom_qwerty);
            Log.d("COUNT",qwertyKeyboard.getKeys().size()+" size");
            symbolsKeyboard = new LatinKeyboard(this, R.xml.xpert_default_symbols);
            symbolsShiftKeyboard = new LatinKeyboard(this, R.xml.xpert_default_symbols_shift);
            firstKeyboard = new LatinKeyboard(this,R.xml.xpert_custom_first);
            secondKeyboard = new LatinKeyboard(this,R.xml.xpert_custom_second);
            numbersKeyboard = new LatinKeyboard(this, R.xml.xpert_numbers);
            customSymbolsKeyboard = new LatinKeyboard(this, R.xml.xpert_custom_symbols);
            customSymbolsShiftKeyboard = new LatinKeyboard(this, R.xml.xpert_custom_symbols_shift);
            phoneKeyboard = new LatinKeyboard(this, R.xml.xpert_phone);

        } catch (RuntimeException e) {
            Log.d("Keyboard",e.toString());
        }
    }

    /**
     * Sets up objects that live as long as the service: the input method manager, the separator
     * string, a spell checker session reporting to this service, preferences, KeyboardPrefs, and a
     * speech recognizer. The recognizer's listener swaps the suggestion list for the progress bar
     * while speech is captured, and commits the first result.
     */
    @Override
    public void onCreate() {
        try {

            super.onCreate();
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            wordSeparators = getResources().getString(R.string.word_separators);
            final TextServicesManager tsm = (TextServicesManager) getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
            // Null locale and null Bundle, this service as listener, and true to follow the user's
            // spell checker language settings. The call can return null when no spell checker is
            // available, which is why onDestroy checks before closing.
            spellCheckerSession = tsm.newSpellCheckerSession(null, null, this, true);
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            settings = new KeyboardPrefs(getApplicationContext());
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle bundle) {
                    // These callbacks touch views from onCreateCandidatesView, so the candidate
                    // strip must have been built before listening starts.
                    suggestionsView.setVisibility(View.GONE);
                    voiceProgress.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBeginningOfSpeech() {

                }

                @Override
                public void onRmsChanged(float rmsdB) {

                }

                @Override
                public void onBufferReceived(byte[] bytes) {

                }

                @Override
                public void onEndOfSpeech() {

                    suggestionsView.setVisibility(View.VISIBLE);
                    voiceProgress.setVisibility(View.GONE);
                }

                @Override
                public void onError(int error) {

                    // Clearing the flag lets the next tap start a fresh recognition.
                    listening = false;
                    suggestionsView.setVisibility(View.VISIBLE);
                    voiceProgress.setVisibility(View.GONE);

                }

                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> matches = results
                            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    InputConnection ic = getCurrentInputConnection();
                    listening = false;
                    if (matches != null && !matches.isEmpty() && ic != null) {
                        Log.d("VOIELOGER:", matches + "");
                        // Only the first, most likely match is committed, and the rest are
                        // ignored. The text goes straight to the editor, cursor after it, and
                        // bypasses the composing buffer.
                        ic.commitText(matches.get(0), 1);
                    }
                }

                @Override
                public void onPartialResults(Bundle bundle) {

                }

                @Override
                public void onEvent(int eventType, Bundle params) {

                }
            });
        } catch (RuntimeException e) {
            Log.d("Keyboard",e.toString());
        }
    }

    /**
     * Appends every suggestion from one SuggestionsInfo to the list, in the order given.
     */
    public final void addSuggestionsFrom(List<String> suggestionList, SuggestionsInfo info) {
        for (int i = 0, count = info.getSuggestionsCount(); i < count; ++i) {
            suggestionList.add(info.getSuggestionAt(i));
        }
    }

    /**
     * Only logs per-word suggestions. Each result adds a newline, each suggestion prefixed by a
     * comma, and its count. Example: suggestions 'a' and 'b' add '\n,a,b (2)'.
     */
    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < results.length; ++i) {
            // Returned suggestions are contained in SuggestionsInfo
            final int len = results[i].getSuggestionsCount();
            sb.append('\n');

            for (int j = 0; j < len; ++j) {
                sb.append("," + results[i].getSuggestionAt(j));
            }

            sb.append(" (" + len + ")");
        }

        Log.d("SoftKeyboard", "SUGGESTIONS: " + sb.toString());
    }

    /**
     * Flattens all suggestions of all sentences into one list, in order, and shows it in the strip
     * through setSuggestions.
     */
    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        Log.d("SoftKeyboard", "onGetSentenceSuggestions");
        List<String> suggestionList = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            // Returned suggestions are contained in SentenceSuggestionsInfo
            final SentenceSuggestionsInfo ssi = results[i];

            for (int j = 0; j < ssi.getSuggestionsCount(); j++) {
                final SuggestionsInfo si = ssi.getSuggestionsInfoAt(j);
                final int start = ssi.getOffsetAt(j);
                final int length = ssi.getLengthAt(j);

                addSuggestionsFrom(suggestionList, si);
            }
        }
        Log.d("SoftKeyboard", "SUGGESTIONS: " + suggestionList.toString());
        setSuggestions(suggestionList);
    }

    /**
     * Picks the letter layer from the current subtype's locale: 'en_US' gives qwerty, and the
     * other listed string gives firstKeyboard. Any other locale leaves currentKeyboard unchanged,
     * and that value is returned. An exception, for example from a null subtype, is printed and
     * also leaves it unchanged.
     */
    public final LatinKeyboard detectKeyboardForLocale() {
        try {
            final InputMethodSubtype ims = inputMethodManager.getCurrentInputMethodSubtype();
            String language = ims.getLocale();
            switch (language) {
                case "en_US":
                    currentKeyboard = qwertyKeyboard;
                    break;

                case ("\ud83c\uddf1\ud83c\udde6"):
                    currentKeyboard = firstKeyboard;
                    break;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return currentKeyboard;
    }

    /**
     * Linear search returning the first key whose primary code matches, or null. Each key must
     * have at least one entry in codes.
     */
    public final Key findKey(Keyboard keyboard, final int code) {
        for (Key key : keyboard.getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        return null;
    }

    /**
     * Dictionary lookup for the composing word. language holds the language tag chosen in
     * updateSuggestions. doInBackground runs on a worker thread and reads the shared dictionary
     * cursor. onPostExecute runs on the main thread and shows the result.
     */
    public class DictionaryLookupTask extends AsyncTask<String, Void, ArrayList<String>> {
        /**
         * Set by updateSuggestions before execute; passed to queryWords to choose the word set.
         */
        public String language;
        public ArrayList<String> results;

        @Override
        public ArrayList<String> doInBackground(String... params) {
            WordDatabase database = dictionary;
            String word = params[0];
            ArrayList<String> words = new ArrayList<>();
            try {
                // queryWords leaves its result in database.cursor, which is read here. Any
                // exception is logged and the list gathered so far is returned; an empty list then
                // clears the strip.
                database.queryWords(word, language);
                database.cursor.moveToFirst();
                if (!database.cursor.isAfterLast()) {
                    do {
                        // The first column of each row is passed through Html.fromHtml, so
                        // entities such as '&amp;' come out as plain characters.
                        words.add(String.valueOf(Html.fromHtml(String.valueOf(database.cursor.getString(0)))));
                    } while (database.cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("DB ERROR", e.toString());
            }
            results = words;
            return results;
        }

        @Override
        public void onPostExecute(ArrayList<String> words) {
            results = words;
            // Replaces the whole strip, including the composed word shown by updateSuggestions.
            setSuggestions(words);
        }
    }

    /**
     * Adapter over a list of strings. setSuggestions swaps the list reference and refreshes, and
     * each bound item commits its trimmed text through commitSuggestion when tapped.
     */
    public class SuggestionAdapter extends RecyclerView.Adapter<Xpert_SoftKeyboard.CandidateHolder> {

        public List<String> suggestions;

        public SuggestionAdapter(List<String> output) {
            this.suggestions = output;
        }

        public void setSuggestions(List<String> output) {
            this.suggestions = output;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which is how setSuggestions(null) clears the strip.
            return this.suggestions == null ? 0 : this.suggestions.size();
        }

        @Override
        public void onBindViewHolder(final Xpert_SoftKeyboard.CandidateHolder holder, int position) {
            try{
                holder.suggestionText.setText(suggestions.get(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // The text is read from the view at click time, so a click commits
                            // what the holder shows, even after it has been rebound.
                            String suggestion = holder.suggestionText.getText().toString().trim();
                            commitSuggestion(suggestion);
                        }
                        catch (Exception e){
                            Log.d("Keyboard",e.toString());
                        }

                    }
                });
            }
            catch (Exception e){
                Log.d("Keyboard",e.toString());
            }

        }

        @Override
        public Xpert_SoftKeyboard.CandidateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so layout parameters from the item XML's root are not
            // applied.
            View v = getLayoutInflater().inflate(R.layout.xpert_item_suggestion, null);
            return new Xpert_SoftKeyboard.CandidateHolder(v);
        }
    }

    /**
     * Holds the suggestion TextView of one list item; a lookup failure is logged and leaves the
     * field null.
     */
    public class CandidateHolder extends RecyclerView.ViewHolder {
        public TextView suggestionText;

        public CandidateHolder(View v) {
            super(v);
            try{
                suggestionText = (TextView) v.findViewById(R.id.text_suggestion);
            }
            catch (Exception e){
                Log.d("Keyboard",e.toString());
            }

        }
    }

    /**
     * When the subtype changes, the space key shows the new subtype and the letter layer follows
     * its locale: 'en_US' gives qwerty, and every other locale gives firstKeyboard. Unlike
     * detectKeyboardForLocale, an unknown locale does not keep the old layer. Nothing happens
     * before a view exists.
     */
    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        try {
            if (keyboardView == null) {
                return;
            }
            keyboardView.setSubtypeOnSpaceKey(subtype);
            String language = subtype.getLocale();
            switch (language) {
                case "en_US":
                    currentKeyboard = qwertyKeyboard;
                    break;
                case "\ud83c\uddf1\ud83c\udde6":
                    currentKeyboard = firstKeyboard;
                    break;
                default:
                    currentKeyboard = firstKeyboard;
            }
            switchKeyboard(currentKeyboard);
        } catch (RuntimeException ex) {
            Log.d("Keyboard",ex.toString());
        }
    }

    /**
     * Black icon set, used for themes 0, 4, 8 and 9, and for any theme outside 0 to 35. Keys are
     * found by code on seven layers, and keys a layer lacks are skipped. The icons are stored on
     * the layers' Key objects, so they last until onInitializeInterface rebuilds the layers.
     */
    public final void setBlackIcons() {
        Key keyQWERTY1B = findKey(firstKeyboard, -1);
        if (keyQWERTY1B != null)
            keyQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_black);

        Key keyQWERTY1E = findKey(firstKeyboard, -5);
        if (keyQWERTY1E != null)
            keyQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_black);

        Key keyQWERTY1N = findKey(firstKeyboard, -2);
        if (keyQWERTY1N != null)
            keyQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_black);

        Key keyQWERTY1Space = findKey(firstKeyboard, 32);
        if (keyQWERTY1Space != null)
            keyQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_black);

        Key keyQWERTY1X = findKey(firstKeyboard, -10000);
        if (keyQWERTY1X != null)
            keyQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_black);

        Key secondQWERTY1Enter = findKey(firstKeyboard, 10);
        if (secondQWERTY1Enter != null)
            secondQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_black);

        Key secondQWERTY1L = findKey(firstKeyboard, -101);
        if (secondQWERTY1L != null)
            secondQWERTY1L.icon = getResources().getDrawable(R.drawable.ic_global_black);

        // The qwerty layer gets the same seven icons as firstKeyboard, including the empty shift
        // arrow that updateShiftIcon later changes with the shift state.
        Key keyQWERTY2B = findKey(qwertyKeyboard, -1);
        if (keyQWERTY2B != null)
            keyQWERTY2B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_black);

        Key keyQWERTY2E = findKey(qwertyKeyboard, -5);
        if (keyQWERTY2E != null)
            keyQWERTY2E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_black);

        Key keyQWERTY2N = findKey(qwertyKeyboard, -2);
        if (keyQWERTY2N != null)
            keyQWERTY2N.icon = getResources().getDrawable(R.drawable.ic_num_black);

        Key keyQWERTY2Space = findKey(qwertyKeyboard, 32);
        if (keyQWERTY2Space != null)
            keyQWERTY2Space.icon = getResources().getDrawable(R.drawable.ic_space_black);

        Key keyQWERTY2X = findKey(qwertyKeyboard, -10000);
        if (keyQWERTY2X != null)
            keyQWERTY2X.icon = getResources().getDrawable(R.drawable.ic_emoji_black);

        Key secondQWERTY2Enter = findKey(qwertyKeyboard, 10);
        if (secondQWERTY2Enter != null)
            secondQWERTY2Enter.icon = getResources().getDrawable(R.drawable.ic_enter_black);

        Key secondQWERTY2L = findKey(qwertyKeyboard, -101);
        if (secondQWERTY2L != null)
            secondQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_black);

        // On plain symbol pages the shift key shows a page-number icon and mode change the abc
        // icon; no language-switch icon is set there.
        Key thirdQWERTY1B = findKey(symbolsKeyboard, -1);
        if (thirdQWERTY1B != null)
            thirdQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_num_one_black);

        Key thirdQWERTY1E = findKey(symbolsKeyboard, -5);
        if (thirdQWERTY1E != null)
            thirdQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_black);

        Key thirdQWERTY1N = findKey(symbolsKeyboard, -2);
        if (thirdQWERTY1N != null)
            thirdQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_abc_black);

        Key thirdQWERTY1Space = findKey(symbolsKeyboard, 32);
        if (thirdQWERTY1Space != null)
            thirdQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_black);

        Key thirdQWERTY1X = findKey(symbolsKeyboard, -10000);
        if (thirdQWERTY1X != null)
            thirdQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_black);

        Key thirdQWERTY1Enter = findKey(symbolsKeyboard, 10);
        if (thirdQWERTY1Enter != null)
            thirdQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_black);

        // secondKeyboard is the shifted form of firstKeyboard, so its shift key shows the
        // half-filled arrow.
        Key fourthQWERTY1B = findKey(secondKeyboard, -1);
        if (fourthQWERTY1B != null)
            fourthQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_half_black);

        Key fourthQWERTY1E = findKey(secondKeyboard, -5);
        if (fourthQWERTY1E != null)
            fourthQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_black);

        Key fourthQWERTY1N = findKey(secondKeyboard, -2);
        if (fourthQWERTY1N != null)
            fourthQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_black);

        Key fourthQWERTY1Space = findKey(secondKeyboard, 32);
        if (fourthQWERTY1Space != null)
            fourthQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_black);

        Key fourthQWERTY1X = findKey(secondKeyboard, -10000);
        if (fourthQWERTY1X != null)
            fourthQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_black);

        Key fourthQWERTY1Enter = findKey(secondKeyboard, 10);
        if (fourthQWERTY1Enter != null)
            fourthQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_black);

        Key fourthQWERTY1SQWert = findKey(symbolsShiftKeyboard, -1);
        if (fourthQWERTY1SQWert != null)
            fourthQWERTY1SQWert.icon = getResources().getDrawable(R.drawable.ic_num_two_black);

        Key fourthQWERTY1SHash = findKey(symbolsShiftKeyboard, -5);
        if (fourthQWERTY1SHash != null)
            fourthQWERTY1SHash.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_black);

        Key fourthQWERTY1SEllipse = findKey(symbolsShiftKeyboard, -2);
        if (fourthQWERTY1SEllipse != null)
            fourthQWERTY1SEllipse.icon = getResources().getDrawable(R.drawable.ic_abc_black);

        Key fourthQWERTY1SAte = findKey(symbolsShiftKeyboard, 32);
        if (fourthQWERTY1SAte != null)
            fourthQWERTY1SAte.icon = getResources().getDrawable(R.drawable.ic_space_black);

        Key fourthQWERTY1SBrackets = findKey(symbolsShiftKeyboard, -10000);
        if (fourthQWERTY1SBrackets != null)
            fourthQWERTY1SBrackets.icon = getResources().getDrawable(R.drawable.ic_emoji_black);

        Key fourthQWERTY1SEnter = findKey(symbolsShiftKeyboard, 10);
        if (fourthQWERTY1SEnter != null)
            fourthQWERTY1SEnter.icon = getResources().getDrawable(R.drawable.ic_enter_black);

        Key fourthQWERTY2L = findKey(secondKeyboard, -101);
        if (fourthQWERTY2L != null)
            fourthQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_black);

        // The custom symbol pages use the page-number and abc icons and also get the
        // language-switch icon.
        Key fourthQWERTY2SQWert = findKey(customSymbolsKeyboard, -1);
        if (fourthQWERTY2SQWert != null)
            fourthQWERTY2SQWert.icon = getResources().getDrawable(R.drawable.ic_num_one_black);

        Key fourthQWERTY2EAte = findKey(customSymbolsKeyboard, -5);
        if (fourthQWERTY2EAte != null)
            fourthQWERTY2EAte.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_black);

        Key fourthQWERTY2SHash = findKey(customSymbolsKeyboard, -2);
        if (fourthQWERTY2SHash != null)
            fourthQWERTY2SHash.icon = getResources().getDrawable(R.drawable.ic_abc_black);

        Key fourthQWERTY2SEllipse = findKey(customSymbolsKeyboard, 32);
        if (fourthQWERTY2SEllipse != null)
            fourthQWERTY2SEllipse.icon = getResources().getDrawable(R.drawable.ic_space_black);

        Key fourthQWERTY2SAte = findKey(customSymbolsKeyboard, -10000);
        if (fourthQWERTY2SAte != null)
            fourthQWERTY2SAte.icon = getResources().getDrawable(R.drawable.ic_emoji_black);

        Key fourthQWERTY2SBrackets = findKey(customSymbolsKeyboard, 10);
        if (fourthQWERTY2SBrackets != null)
            fourthQWERTY2SBrackets.icon = getResources().getDrawable(R.drawable.ic_enter_black);

        Key fourthQWERTY2SEnter = findKey(customSymbolsKeyboard, -101);
        if (fourthQWERTY2SEnter != null)
            fourthQWERTY2SEnter.icon = getResources().getDrawable(R.drawable.ic_global_black);

        Key fourthQWERTY3L = findKey(customSymbolsShiftKeyboard, -1);
        if (fourthQWERTY3L != null)
            fourthQWERTY3L.icon = getResources().getDrawable(R.drawable.ic_num_two_black);

        {
            Key fourthQWERTY3B = findKey(customSymbolsShiftKeyboard, -5);
            if (fourthQWERTY3B != null)
                fourthQWERTY3B.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_black);

            Key fourthQWERTY3E = findKey(customSymbolsShiftKeyboard, -2);
            if (fourthQWERTY3E != null)
                fourthQWERTY3E.icon = getResources().getDrawable(R.drawable.ic_abc_black);

            Key fourthQWERTY3N = findKey(customSymbolsShiftKeyboard, 32);
            if (fourthQWERTY3N != null)
                fourthQWERTY3N.icon = getResources().getDrawable(R.drawable.ic_space_black);

            Key fourthQWERTY3Space = findKey(customSymbolsShiftKeyboard, -10000);
            if (fourthQWERTY3Space != null)
                fourthQWERTY3Space.icon = getResources().getDrawable(R.drawable.ic_emoji_black);

            Key fourthQWERTY3X = findKey(customSymbolsShiftKeyboard, 10);
            if (fourthQWERTY3X != null)
                fourthQWERTY3X.icon = getResources().getDrawable(R.drawable.ic_enter_black);

            Key fourthQWERTY3Enter = findKey(customSymbolsShiftKeyboard, -101);
            if (fourthQWERTY3Enter != null)
                fourthQWERTY3Enter.icon = getResources().getDrawable(R.drawable.ic_global_black);

        }
    }

    /**
     * Blue icon set, used for themes 1, 5 and 11. The keys and layers are the same as in
     * setBlackIcons.
     */
    public final void setBlueIcons() {
        Key keyQWERTY1B = findKey(firstKeyboard, -1);
        if (keyQWERTY1B != null)
            keyQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_blue);

        Key keyQWERTY1E = findKey(firstKeyboard, -5);
        if (keyQWERTY1E != null)
            keyQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_blue);

        Key keyQWERTY1N = findKey(firstKeyboard, -2);
        if (keyQWERTY1N != null)
            keyQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_blue);

        Key keyQWERTY1Space = findKey(firstKeyboard, 32);
        if (keyQWERTY1Space != null)
            keyQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_blue);

        Key keyQWERTY1X = findKey(firstKeyboard, -10000);
        if (keyQWERTY1X != null)
            keyQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_blue);

        Key secondQWERTY1Enter = findKey(firstKeyboard, 10);
        if (secondQWERTY1Enter != null)
            secondQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_blue);

        Key secondQWERTY1L = findKey(firstKeyboard, -101);
        if (secondQWERTY1L != null)
            secondQWERTY1L.icon = getResources().getDrawable(R.drawable.ic_global_blue);

        Key keyQWERTY2B = findKey(qwertyKeyboard, -1);
        if (keyQWERTY2B != null)
            keyQWERTY2B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_blue);

        Key keyQWERTY2E = findKey(qwertyKeyboard, -5);
        if (keyQWERTY2E != null)
            keyQWERTY2E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_blue);

        Key keyQWERTY2N = findKey(qwertyKeyboard, -2);
        if (keyQWERTY2N != null)
            keyQWERTY2N.icon = getResources().getDrawable(R.drawable.ic_num_blue);

        Key keyQWERTY2Space = findKey(qwertyKeyboard, 32);
        if (keyQWERTY2Space != null)
            keyQWERTY2Space.icon = getResources().getDrawable(R.drawable.ic_space_blue);

        Key keyQWERTY2X = findKey(qwertyKeyboard, -10000);
        if (keyQWERTY2X != null)
            keyQWERTY2X.icon = getResources().getDrawable(R.drawable.ic_emoji_blue);

        Key secondQWERTY2Enter = findKey(qwertyKeyboard, 10);
        if (secondQWERTY2Enter != null)
            secondQWERTY2Enter.icon = getResources().getDrawable(R.drawable.ic_enter_blue);

        Key secondQWERTY2L = findKey(qwertyKeyboard, -101);
        if (secondQWERTY2L != null)
            secondQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_blue);

        // The plain symbol page: page-one icon on shift, abc icon on mode change.
        Key thirdQWERTY1B = findKey(symbolsKeyboard, -1);
        if (thirdQWERTY1B != null)
            thirdQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_num_one_blue);

        Key thirdQWERTY1E = findKey(symbolsKeyboard, -5);
        if (thirdQWERTY1E != null)
            thirdQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_blue);

        Key thirdQWERTY1N = findKey(symbolsKeyboard, -2);
        if (thirdQWERTY1N != null)
            thirdQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_abc_blue);

        Key thirdQWERTY1Space = findKey(symbolsKeyboard, 32);
        if (thirdQWERTY1Space != null)
            thirdQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_blue);

        Key thirdQWERTY1X = findKey(symbolsKeyboard, -10000);
        if (thirdQWERTY1X != null)
            thirdQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_blue);

        Key thirdQWERTY1Enter = findKey(symbolsKeyboard, 10);
        if (thirdQWERTY1Enter != null)
            thirdQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_blue);

        // Half-filled shift arrow for secondKeyboard, matching its role as the shifted letter
        // layer.
        Key fourthQWERTY1B = findKey(secondKeyboard, -1);
        if (fourthQWERTY1B != null)
            fourthQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_half_blue);

        Key fourthQWERTY1E = findKey(secondKeyboard, -5);
        if (fourthQWERTY1E != null)
            fourthQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_blue);

        Key fourthQWERTY1N = findKey(secondKeyboard, -2);
        if (fourthQWERTY1N != null)
            fourthQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_blue);

        Key fourthQWERTY1Space = findKey(secondKeyboard, 32);
        if (fourthQWERTY1Space != null)
            fourthQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_blue);

        Key fourthQWERTY1X = findKey(secondKeyboard, -10000);
        if (fourthQWERTY1X != null)
            fourthQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_blue);

        Key fourthQWERTY1Enter = findKey(secondKeyboard, 10);
        if (fourthQWERTY1Enter != null)
            fourthQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_blue);

        Key fourthQWERTY1SQWert = findKey(symbolsShiftKeyboard, -1);
        if (fourthQWERTY1SQWert != null)
            fourthQWERTY1SQWert.icon = getResources().getDrawable(R.drawable.ic_num_two_blue);

        Key fourthQWERTY1SHash = findKey(symbolsShiftKeyboard, -5);
        if (fourthQWERTY1SHash != null)
            fourthQWERTY1SHash.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_blue);

        Key fourthQWERTY1SEllipse = findKey(symbolsShiftKeyboard, -2);
        if (fourthQWERTY1SEllipse != null)
            fourthQWERTY1SEllipse.icon = getResources().getDrawable(R.drawable.ic_abc_blue);

        Key fourthQWERTY1SAte = findKey(symbolsShiftKeyboard, 32);
        if (fourthQWERTY1SAte != null)
            fourthQWERTY1SAte.icon = getResources().getDrawable(R.drawable.ic_space_blue);

        Key fourthQWERTY1SBrackets = findKey(symbolsShiftKeyboard, -10000);
        if (fourthQWERTY1SBrackets != null)
            fourthQWERTY1SBrackets.icon = getResources().getDrawable(R.drawable.ic_emoji_blue);

        Key fourthQWERTY1SEnter = findKey(symbolsShiftKeyboard, 10);
        if (fourthQWERTY1SEnter != null)
            fourthQWERTY1SEnter.icon = getResources().getDrawable(R.drawable.ic_enter_blue);

        Key fourthQWERTY2L = findKey(secondKeyboard, -101);
        if (fourthQWERTY2L != null)
            fourthQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_blue);

        // The custom symbol page starts the run of keys that also take the language-switch icon.
        Key fourthQWERTY2SQWert = findKey(customSymbolsKeyboard, -1);
        if (fourthQWERTY2SQWert != null)
            fourthQWERTY2SQWert.icon = getResources().getDrawable(R.drawable.ic_num_one_blue);

        Key fourthQWERTY2EAte = findKey(customSymbolsKeyboard, -5);
        if (fourthQWERTY2EAte != null)
            fourthQWERTY2EAte.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_blue);

        Key fourthQWERTY2SHash = findKey(customSymbolsKeyboard, -2);
        if (fourthQWERTY2SHash != null)
            fourthQWERTY2SHash.icon = getResources().getDrawable(R.drawable.ic_abc_blue);

        Key fourthQWERTY2SEllipse = findKey(customSymbolsKeyboard, 32);
        if (fourthQWERTY2SEllipse != null)
            fourthQWERTY2SEllipse.icon = getResources().getDrawable(R.drawable.ic_space_blue);

        Key fourthQWERTY2SAte = findKey(customSymbolsKeyboard, -10000);
        if (fourthQWERTY2SAte != null)
            fourthQWERTY2SAte.icon = getResources().getDrawable(R.drawable.ic_emoji_blue);

        Key fourthQWERTY2SBrackets = findKey(customSymbolsKeyboard, 10);
        if (fourthQWERTY2SBrackets != null)
            fourthQWERTY2SBrackets.icon = getResources().getDrawable(R.drawable.ic_enter_blue);

        Key fourthQWERTY2SEnter = findKey(customSymbolsKeyboard, -101);
        if (fourthQWERTY2SEnter != null)
            fourthQWERTY2SEnter.icon = getResources().getDrawable(R.drawable.ic_global_blue);

        Key fourthQWERTY3L = findKey(customSymbolsShiftKeyboard, -1);
        if (fourthQWERTY3L != null)
            fourthQWERTY3L.icon = getResources().getDrawable(R.drawable.ic_num_two_blue);

        {
            Key fourthQWERTY3B = findKey(customSymbolsShiftKeyboard, -5);
            if (fourthQWERTY3B != null)
                fourthQWERTY3B.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_blue);

            Key fourthQWERTY3E = findKey(customSymbolsShiftKeyboard, -2);
            if (fourthQWERTY3E != null)
                fourthQWERTY3E.icon = getResources().getDrawable(R.drawable.ic_abc_blue);

            Key fourthQWERTY3N = findKey(customSymbolsShiftKeyboard, 32);
            if (fourthQWERTY3N != null)
                fourthQWERTY3N.icon = getResources().getDrawable(R.drawable.ic_space_blue);

            Key fourthQWERTY3Space = findKey(customSymbolsShiftKeyboard, -10000);
            if (fourthQWERTY3Space != null)
                fourthQWERTY3Space.icon = getResources().getDrawable(R.drawable.ic_emoji_blue);

            Key fourthQWERTY3X = findKey(customSymbolsShiftKeyboard, 10);
            if (fourthQWERTY3X != null)
                fourthQWERTY3X.icon = getResources().getDrawable(R.drawable.ic_enter_blue);

            Key fourthQWERTY3Enter = findKey(customSymbolsShiftKeyboard, -101);
            if (fourthQWERTY3Enter != null)
                fourthQWERTY3Enter.icon = getResources().getDrawable(R.drawable.ic_global_blue);

        }
    }

    /**
     * Neon icon set, used for themes 14 and 16. The keys and layers are the same as in the other
     * color helpers.
     */
    public final void setNeonIcons() {
        Key keyQWERTY1B = findKey(firstKeyboard, -1);
        if (keyQWERTY1B != null)
            keyQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_neon);

        Key keyQWERTY1E = findKey(firstKeyboard, -5);
        if (keyQWERTY1E != null)
            keyQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_neon);

        Key keyQWERTY1N = findKey(firstKeyboard, -2);
        if (keyQWERTY1N != null)
            keyQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_neon);

        Key keyQWERTY1Space = findKey(firstKeyboard, 32);
        if (keyQWERTY1Space != null)
            keyQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_neon);

        Key keyQWERTY1X = findKey(firstKeyboard, -10000);
        if (keyQWERTY1X != null)
            keyQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_neon);

        Key secondQWERTY1Enter = findKey(firstKeyboard, 10);
        if (secondQWERTY1Enter != null)
            secondQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_neon);

        Key secondQWERTY1L = findKey(firstKeyboard, -101);
        if (secondQWERTY1L != null)
            secondQWERTY1L.icon = getResources().getDrawable(R.drawable.ic_global_neon);

        Key keyQWERTY2B = findKey(qwertyKeyboard, -1);
        if (keyQWERTY2B != null)
            keyQWERTY2B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_neon);

        Key keyQWERTY2E = findKey(qwertyKeyboard, -5);
        if (keyQWERTY2E != null)
            keyQWERTY2E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_neon);

        Key keyQWERTY2N = findKey(qwertyKeyboard, -2);
        if (keyQWERTY2N != null)
            keyQWERTY2N.icon = getResources().getDrawable(R.drawable.ic_num_neon);

        Key keyQWERTY2Space = findKey(qwertyKeyboard, 32);
        if (keyQWERTY2Space != null)
            keyQWERTY2Space.icon = getResources().getDrawable(R.drawable.ic_space_neon);

        Key keyQWERTY2X = findKey(qwertyKeyboard, -10000);
        if (keyQWERTY2X != null)
            keyQWERTY2X.icon = getResources().getDrawable(R.drawable.ic_emoji_neon);

        Key secondQWERTY2Enter = findKey(qwertyKeyboard, 10);
        if (secondQWERTY2Enter != null)
            secondQWERTY2Enter.icon = getResources().getDrawable(R.drawable.ic_enter_neon);

        Key secondQWERTY2L = findKey(qwertyKeyboard, -101);
        if (secondQWERTY2L != null)
            secondQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_neon);

        // Symbol page icons: page one on shift, abc on mode change.
        Key thirdQWERTY1B = findKey(symbolsKeyboard, -1);
        if (thirdQWERTY1B != null)
            thirdQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_num_one_neon);

        Key thirdQWERTY1E = findKey(symbolsKeyboard, -5);
        if (thirdQWERTY1E != null)
            thirdQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_neon);

        Key thirdQWERTY1N = findKey(symbolsKeyboard, -2);
        if (thirdQWERTY1N != null)
            thirdQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_abc_neon);

        Key thirdQWERTY1Space = findKey(symbolsKeyboard, 32);
        if (thirdQWERTY1Space != null)
            thirdQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_neon);

        Key thirdQWERTY1X = findKey(symbolsKeyboard, -10000);
        if (thirdQWERTY1X != null)
            thirdQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_neon);

        Key thirdQWERTY1Enter = findKey(symbolsKeyboard, 10);
        if (thirdQWERTY1Enter != null)
            thirdQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_neon);

        Key fourthQWERTY1B = findKey(secondKeyboard, -1);
        if (fourthQWERTY1B != null)
            fourthQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_half_neon);

        Key fourthQWERTY1E = findKey(secondKeyboard, -5);
        if (fourthQWERTY1E != null)
            fourthQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_neon);

        Key fourthQWERTY1N = findKey(secondKeyboard, -2);
        if (fourthQWERTY1N != null)
            fourthQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_neon);

        Key fourthQWERTY1Space = findKey(secondKeyboard, 32);
        if (fourthQWERTY1Space != null)
            fourthQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_neon);

        Key fourthQWERTY1X = findKey(secondKeyboard, -10000);
        if (fourthQWERTY1X != null)
            fourthQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_neon);

        Key fourthQWERTY1Enter = findKey(secondKeyboard, 10);
        if (fourthQWERTY1Enter != null)
            fourthQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_neon);

        // The shifted plain symbol page shows the page-two icon on shift.
        Key fourthQWERTY1SQWert = findKey(symbolsShiftKeyboard, -1);
        if (fourthQWERTY1SQWert != null)
            fourthQWERTY1SQWert.icon = getResources().getDrawable(R.drawable.ic_num_two_neon);

        Key fourthQWERTY1SHash = findKey(symbolsShiftKeyboard, -5);
        if (fourthQWERTY1SHash != null)
            fourthQWERTY1SHash.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_neon);

        Key fourthQWERTY1SEllipse = findKey(symbolsShiftKeyboard, -2);
        if (fourthQWERTY1SEllipse != null)
            fourthQWERTY1SEllipse.icon = getResources().getDrawable(R.drawable.ic_abc_neon);

        Key fourthQWERTY1SAte = findKey(symbolsShiftKeyboard, 32);
        if (fourthQWERTY1SAte != null)
            fourthQWERTY1SAte.icon = getResources().getDrawable(R.drawable.ic_space_neon);

        Key fourthQWERTY1SBrackets = findKey(symbolsShiftKeyboard, -10000);
        if (fourthQWERTY1SBrackets != null)
            fourthQWERTY1SBrackets.icon = getResources().getDrawable(R.drawable.ic_emoji_neon);

        Key fourthQWERTY1SEnter = findKey(symbolsShiftKeyboard, 10);
        if (fourthQWERTY1SEnter != null)
            fourthQWERTY1SEnter.icon = getResources().getDrawable(R.drawable.ic_enter_neon);

        Key fourthQWERTY2L = findKey(secondKeyboard, -101);
        if (fourthQWERTY2L != null)
            fourthQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_neon);

        Key fourthQWERTY2SQWert = findKey(customSymbolsKeyboard, -1);
        if (fourthQWERTY2SQWert != null)
            fourthQWERTY2SQWert.icon = getResources().getDrawable(R.drawable.ic_num_one_neon);

        Key fourthQWERTY2EAte = findKey(customSymbolsKeyboard, -5);
        if (fourthQWERTY2EAte != null)
            fourthQWERTY2EAte.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_neon);

        Key fourthQWERTY2SHash = findKey(customSymbolsKeyboard, -2);
        if (fourthQWERTY2SHash != null)
            fourthQWERTY2SHash.icon = getResources().getDrawable(R.drawable.ic_abc_neon);

        Key fourthQWERTY2SEllipse = findKey(customSymbolsKeyboard, 32);
        if (fourthQWERTY2SEllipse != null)
            fourthQWERTY2SEllipse.icon = getResources().getDrawable(R.drawable.ic_space_neon);

        Key fourthQWERTY2SAte = findKey(customSymbolsKeyboard, -10000);
        if (fourthQWERTY2SAte != null)
            fourthQWERTY2SAte.icon = getResources().getDrawable(R.drawable.ic_emoji_neon);

        Key fourthQWERTY2SBrackets = findKey(customSymbolsKeyboard, 10);
        if (fourthQWERTY2SBrackets != null)
            fourthQWERTY2SBrackets.icon = getResources().getDrawable(R.drawable.ic_enter_neon);

        Key fourthQWERTY2SEnter = findKey(customSymbolsKeyboard, -101);
        if (fourthQWERTY2SEnter != null)
            fourthQWERTY2SEnter.icon = getResources().getDrawable(R.drawable.ic_global_neon);

        // The shifted custom symbol page shows the page-two icon on shift and the abc icon on mode
        // change.
        Key fourthQWERTY3L = findKey(customSymbolsShiftKeyboard, -1);
        if (fourthQWERTY3L != null)
            fourthQWERTY3L.icon = getResources().getDrawable(R.drawable.ic_num_two_neon);

        {
            Key fourthQWERTY3B = findKey(customSymbolsShiftKeyboard, -5);
            if (fourthQWERTY3B != null)
                fourthQWERTY3B.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_neon);

            Key fourthQWERTY3E = findKey(customSymbolsShiftKeyboard, -2);
            if (fourthQWERTY3E != null)
                fourthQWERTY3E.icon = getResources().getDrawable(R.drawable.ic_abc_neon);

            Key fourthQWERTY3N = findKey(customSymbolsShiftKeyboard, 32);
            if (fourthQWERTY3N != null)
                fourthQWERTY3N.icon = getResources().getDrawable(R.drawable.ic_space_neon);

            Key fourthQWERTY3Space = findKey(customSymbolsShiftKeyboard, -10000);
            if (fourthQWERTY3Space != null)
                fourthQWERTY3Space.icon = getResources().getDrawable(R.drawable.ic_emoji_neon);

            Key fourthQWERTY3X = findKey(customSymbolsShiftKeyboard, 10);
            if (fourthQWERTY3X != null)
                fourthQWERTY3X.icon = getResources().getDrawable(R.drawable.ic_enter_neon);

            Key fourthQWERTY3Enter = findKey(customSymbolsShiftKeyboard, -101);
            if (fourthQWERTY3Enter != null)
                fourthQWERTY3Enter.icon = getResources().getDrawable(R.drawable.ic_global_neon);

        }
    }

    /**
     * Purple icon set, used for themes 3, 7, 13 and 17. The keys and layers are the same as in the
     * other color helpers.
     */
    public final void setPurpleIcons() {
        Key keyQWERTY1B = findKey(firstKeyboard, -1);
        if (keyQWERTY1B != null)
            keyQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_purple);

        Key keyQWERTY1E = findKey(firstKeyboard, -5);
        if (keyQWERTY1E != null)
            keyQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_purple);

        Key keyQWERTY1N = findKey(firstKeyboard, -2);
        if (keyQWERTY1N != null)
            keyQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_purple);

        Key keyQWERTY1Space = findKey(firstKeyboard, 32);
        if (keyQWERTY1Space != null)
            keyQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_purple);

        Key keyQWERTY1X = findKey(firstKeyboard, -10000);
        if (keyQWERTY1X != null)
            keyQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_purple);

        Key secondQWERTY1Enter = findKey(firstKeyboard, 10);
        if (secondQWERTY1Enter != null)
            secondQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_purple);

        Key secondQWERTY1L = findKey(firstKeyboard, -101);
        if (secondQWERTY1L != null)
            secondQWERTY1L.icon = getResources().getDrawable(R.drawable.ic_global_purple);

        Key keyQWERTY2B = findKey(qwertyKeyboard, -1);
        if (keyQWERTY2B != null)
            keyQWERTY2B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_purple);

        Key keyQWERTY2E = findKey(qwertyKeyboard, -5);
        if (keyQWERTY2E != null)
            keyQWERTY2E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_purple);

        Key keyQWERTY2N = findKey(qwertyKeyboard, -2);
        if (keyQWERTY2N != null)
            keyQWERTY2N.icon = getResources().getDrawable(R.drawable.ic_num_purple);

        Key keyQWERTY2Space = findKey(qwertyKeyboard, 32);
        if (keyQWERTY2Space != null)
            keyQWERTY2Space.icon = getResources().getDrawable(R.drawable.ic_space_purple);

        Key keyQWERTY2X = findKey(qwertyKeyboard, -10000);
        if (keyQWERTY2X != null)
            keyQWERTY2X.icon = getResources().getDrawable(R.drawable.ic_emoji_purple);

        Key secondQWERTY2Enter = findKey(qwertyKeyboard, 10);
        if (secondQWERTY2Enter != null)
            secondQWERTY2Enter.icon = getResources().getDrawable(R.drawable.ic_enter_purple);

        Key secondQWERTY2L = findKey(qwertyKeyboard, -101);
        if (secondQWERTY2L != null)
            secondQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_purple);

        // Plain symbol page: the numbered and abc icons replace the shift and mode-change glyphs.
        Key thirdQWERTY1B = findKey(symbolsKeyboard, -1);
        if (thirdQWERTY1B != null)
            thirdQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_num_one_purple);

        Key thirdQWERTY1E = findKey(symbolsKeyboard, -5);
        if (thirdQWERTY1E != null)
            thirdQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_purple);

        Key thirdQWERTY1N = findKey(symbolsKeyboard, -2);
        if (thirdQWERTY1N != null)
            thirdQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_abc_purple);

        Key thirdQWERTY1Space = findKey(symbolsKeyboard, 32);
        if (thirdQWERTY1Space != null)
            thirdQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_purple);

        Key thirdQWERTY1X = findKey(symbolsKeyboard, -10000);
        if (thirdQWERTY1X != null)
            thirdQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_purple);

        Key thirdQWERTY1Enter = findKey(symbolsKeyboard, 10);
        if (thirdQWERTY1Enter != null)
            thirdQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_purple);

        Key fourthQWERTY1B = findKey(secondKeyboard, -1);
        if (fourthQWERTY1B != null)
            fourthQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_half_purple);

        Key fourthQWERTY1E = findKey(secondKeyboard, -5);
        if (fourthQWERTY1E != null)
            fourthQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_purple);

        Key fourthQWERTY1N = findKey(secondKeyboard, -2);
        if (fourthQWERTY1N != null)
            fourthQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_purple);

        Key fourthQWERTY1Space = findKey(secondKeyboard, 32);
        if (fourthQWERTY1Space != null)
            fourthQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_purple);

        Key fourthQWERTY1X = findKey(secondKeyboard, -10000);
        if (fourthQWERTY1X != null)
            fourthQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_purple);

        Key fourthQWERTY1Enter = findKey(secondKeyboard, 10);
        if (fourthQWERTY1Enter != null)
            fourthQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_purple);

        Key fourthQWERTY1SQWert = findKey(symbolsShiftKeyboard, -1);
        if (fourthQWERTY1SQWert != null)
            fourthQWERTY1SQWert.icon = getResources().getDrawable(R.drawable.ic_num_two_purple);

        Key fourthQWERTY1SHash = findKey(symbolsShiftKeyboard, -5);
        if (fourthQWERTY1SHash != null)
            fourthQWERTY1SHash.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_purple);

        Key fourthQWERTY1SEllipse = findKey(symbolsShiftKeyboard, -2);
        if (fourthQWERTY1SEllipse != null)
            fourthQWERTY1SEllipse.icon = getResources().getDrawable(R.drawable.ic_abc_purple);

        Key fourthQWERTY1SAte = findKey(symbolsShiftKeyboard, 32);
        if (fourthQWERTY1SAte != null)
            fourthQWERTY1SAte.icon = getResources().getDrawable(R.drawable.ic_space_purple);

        Key fourthQWERTY1SBrackets = findKey(symbolsShiftKeyboard, -10000);
        if (fourthQWERTY1SBrackets != null)
            fourthQWERTY1SBrackets.icon = getResources().getDrawable(R.drawable.ic_emoji_purple);

        Key fourthQWERTY1SEnter = findKey(symbolsShiftKeyboard, 10);
        if (fourthQWERTY1SEnter != null)
            fourthQWERTY1SEnter.icon = getResources().getDrawable(R.drawable.ic_enter_purple);

        Key fourthQWERTY2L = findKey(secondKeyboard, -101);
        if (fourthQWERTY2L != null)
            fourthQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_purple);

        // Custom symbol pages, which unlike the plain ones also get the language-switch icon.
        Key fourthQWERTY2SQWert = findKey(customSymbolsKeyboard, -1);
        if (fourthQWERTY2SQWert != null)
            fourthQWERTY2SQWert.icon = getResources().getDrawable(R.drawable.ic_num_one_purple);

        Key fourthQWERTY2EAte = findKey(customSymbolsKeyboard, -5);
        if (fourthQWERTY2EAte != null)
            fourthQWERTY2EAte.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_purple);

        Key fourthQWERTY2SHash = findKey(customSymbolsKeyboard, -2);
        if (fourthQWERTY2SHash != null)
            fourthQWERTY2SHash.icon = getResources().getDrawable(R.drawable.ic_abc_purple);

        Key fourthQWERTY2SEllipse = findKey(customSymbolsKeyboard, 32);
        if (fourthQWERTY2SEllipse != null)
            fourthQWERTY2SEllipse.icon = getResources().getDrawable(R.drawable.ic_space_purple);

        Key fourthQWERTY2SAte = findKey(customSymbolsKeyboard, -10000);
        if (fourthQWERTY2SAte != null)
            fourthQWERTY2SAte.icon = getResources().getDrawable(R.drawable.ic_emoji_purple);

        Key fourthQWERTY2SBrackets = findKey(customSymbolsKeyboard, 10);
        if (fourthQWERTY2SBrackets != null)
            fourthQWERTY2SBrackets.icon = getResources().getDrawable(R.drawable.ic_enter_purple);

        Key fourthQWERTY2SEnter = findKey(customSymbolsKeyboard, -101);
        if (fourthQWERTY2SEnter != null)
            fourthQWERTY2SEnter.icon = getResources().getDrawable(R.drawable.ic_global_purple);

        Key fourthQWERTY3L = findKey(customSymbolsShiftKeyboard, -1);
        if (fourthQWERTY3L != null)
            fourthQWERTY3L.icon = getResources().getDrawable(R.drawable.ic_num_two_purple);

        {
            Key fourthQWERTY3B = findKey(customSymbolsShiftKeyboard, -5);
            if (fourthQWERTY3B != null)
                fourthQWERTY3B.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_purple);

            Key fourthQWERTY3E = findKey(customSymbolsShiftKeyboard, -2);
            if (fourthQWERTY3E != null)
                fourthQWERTY3E.icon = getResources().getDrawable(R.drawable.ic_abc_purple);

            Key fourthQWERTY3N = findKey(customSymbolsShiftKeyboard, 32);
            if (fourthQWERTY3N != null)
                fourthQWERTY3N.icon = getResources().getDrawable(R.drawable.ic_space_purple);

            Key fourthQWERTY3Space = findKey(customSymbolsShiftKeyboard, -10000);
            if (fourthQWERTY3Space != null)
                fourthQWERTY3Space.icon = getResources().getDrawable(R.drawable.ic_emoji_purple);

            Key fourthQWERTY3X = findKey(customSymbolsShiftKeyboard, 10);
            if (fourthQWERTY3X != null)
                fourthQWERTY3X.icon = getResources().getDrawable(R.drawable.ic_enter_purple);

            Key fourthQWERTY3Enter = findKey(customSymbolsShiftKeyboard, -101);
            if (fourthQWERTY3Enter != null)
                fourthQWERTY3Enter.icon = getResources().getDrawable(R.drawable.ic_global_purple);

        }
    }

    /**
     * Yellow icon set, used only for theme 19. The keys and layers are the same as in the other
     * color helpers.
     */
    public final void setYellowIcons() {
        Key keyQWERTY1B = findKey(firstKeyboard, -1);
        if (keyQWERTY1B != null)
            keyQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_yellow);

        Key keyQWERTY1E = findKey(firstKeyboard, -5);
        if (keyQWERTY1E != null)
            keyQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_yellow);

        Key keyQWERTY1N = findKey(firstKeyboard, -2);
        if (keyQWERTY1N != null)
            keyQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_yellow);

        Key keyQWERTY1Space = findKey(firstKeyboard, 32);
        if (keyQWERTY1Space != null)
            keyQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_yellow);

        Key keyQWERTY1X = findKey(firstKeyboard, -10000);
        if (keyQWERTY1X != null)
            keyQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_yellow);

        Key secondQWERTY1Enter = findKey(firstKeyboard, 10);
        if (secondQWERTY1Enter != null)
            secondQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_yellow);

        Key secondQWERTY1L = findKey(firstKeyboard, -101);
        if (secondQWERTY1L != null)
            secondQWERTY1L.icon = getResources().getDrawable(R.drawable.ic_global_yellow);

        Key keyQWERTY2B = findKey(qwertyKeyboard, -1);
        if (keyQWERTY2B != null)
            keyQWERTY2B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_yellow);

        Key keyQWERTY2E = findKey(qwertyKeyboard, -5);
        if (keyQWERTY2E != null)
            keyQWERTY2E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_yellow);

        Key keyQWERTY2N = findKey(qwertyKeyboard, -2);
        if (keyQWERTY2N != null)
            keyQWERTY2N.icon = getResources().getDrawable(R.drawable.ic_num_yellow);

        Key keyQWERTY2Space = findKey(qwertyKeyboard, 32);
        if (keyQWERTY2Space != null)
            keyQWERTY2Space.icon = getResources().getDrawable(R.drawable.ic_space_yellow);

        Key keyQWERTY2X = findKey(qwertyKeyboard, -10000);
        if (keyQWERTY2X != null)
            keyQWERTY2X.icon = getResources().getDrawable(R.drawable.ic_emoji_yellow);

        Key secondQWERTY2Enter = findKey(qwertyKeyboard, 10);
        if (secondQWERTY2Enter != null)
            secondQWERTY2Enter.icon = getResources().getDrawable(R.drawable.ic_enter_yellow);

        Key secondQWERTY2L = findKey(qwertyKeyboard, -101);
        if (secondQWERTY2L != null)
            secondQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_yellow);

        Key thirdQWERTY1B = findKey(symbolsKeyboard, -1);
        if (thirdQWERTY1B != null)
            thirdQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_num_one_yellow);

        Key thirdQWERTY1E = findKey(symbolsKeyboard, -5);
        if (thirdQWERTY1E != null)
            thirdQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_yellow);

        Key thirdQWERTY1N = findKey(symbolsKeyboard, -2);
        if (thirdQWERTY1N != null)
            thirdQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_abc_yellow);

        Key thirdQWERTY1Space = findKey(symbolsKeyboard, 32);
        if (thirdQWERTY1Space != null)
            thirdQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_yellow);

        Key thirdQWERTY1X = findKey(symbolsKeyboard, -10000);
        if (thirdQWERTY1X != null)
            thirdQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_yellow);

        Key thirdQWERTY1Enter = findKey(symbolsKeyboard, 10);
        if (thirdQWERTY1Enter != null)
            thirdQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_yellow);

        // secondKeyboard shows the half arrow on shift, since shift on this layer returns to
        // firstKeyboard.
        Key fourthQWERTY1B = findKey(secondKeyboard, -1);
        if (fourthQWERTY1B != null)
            fourthQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_half_yellow);

        Key fourthQWERTY1E = findKey(secondKeyboard, -5);
        if (fourthQWERTY1E != null)
            fourthQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_yellow);

        Key fourthQWERTY1N = findKey(secondKeyboard, -2);
        if (fourthQWERTY1N != null)
            fourthQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_yellow);

        Key fourthQWERTY1Space = findKey(secondKeyboard, 32);
        if (fourthQWERTY1Space != null)
            fourthQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_yellow);

        Key fourthQWERTY1X = findKey(secondKeyboard, -10000);
        if (fourthQWERTY1X != null)
            fourthQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_yellow);

        Key fourthQWERTY1Enter = findKey(secondKeyboard, 10);
        if (fourthQWERTY1Enter != null)
            fourthQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_yellow);

        Key fourthQWERTY1SQWert = findKey(symbolsShiftKeyboard, -1);
        if (fourthQWERTY1SQWert != null)
            fourthQWERTY1SQWert.icon = getResources().getDrawable(R.drawable.ic_num_two_yellow);

        Key fourthQWERTY1SHash = findKey(symbolsShiftKeyboard, -5);
        if (fourthQWERTY1SHash != null)
            fourthQWERTY1SHash.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_yellow);

        Key fourthQWERTY1SEllipse = findKey(symbolsShiftKeyboard, -2);
        if (fourthQWERTY1SEllipse != null)
            fourthQWERTY1SEllipse.icon = getResources().getDrawable(R.drawable.ic_abc_yellow);

        Key fourthQWERTY1SAte = findKey(symbolsShiftKeyboard, 32);
        if (fourthQWERTY1SAte != null)
            fourthQWERTY1SAte.icon = getResources().getDrawable(R.drawable.ic_space_yellow);

        Key fourthQWERTY1SBrackets = findKey(symbolsShiftKeyboard, -10000);
        if (fourthQWERTY1SBrackets != null)
            fourthQWERTY1SBrackets.icon = getResources().getDrawable(R.drawable.ic_emoji_yellow);

        Key fourthQWERTY1SEnter = findKey(symbolsShiftKeyboard, 10);
        if (fourthQWERTY1SEnter != null)
            fourthQWERTY1SEnter.icon = getResources().getDrawable(R.drawable.ic_enter_yellow);

        Key fourthQWERTY2L = findKey(secondKeyboard, -101);
        if (fourthQWERTY2L != null)
            fourthQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_yellow);

        Key fourthQWERTY2SQWert = findKey(customSymbolsKeyboard, -1);
        if (fourthQWERTY2SQWert != null)
            fourthQWERTY2SQWert.icon = getResources().getDrawable(R.drawable.ic_num_one_yellow);

        Key fourthQWERTY2EAte = findKey(customSymbolsKeyboard, -5);
        if (fourthQWERTY2EAte != null)
            fourthQWERTY2EAte.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_yellow);

        Key fourthQWERTY2SHash = findKey(customSymbolsKeyboard, -2);
        if (fourthQWERTY2SHash != null)
            fourthQWERTY2SHash.icon = getResources().getDrawable(R.drawable.ic_abc_yellow);

        Key fourthQWERTY2SEllipse = findKey(customSymbolsKeyboard, 32);
        if (fourthQWERTY2SEllipse != null)
            fourthQWERTY2SEllipse.icon = getResources().getDrawable(R.drawable.ic_space_yellow);

        Key fourthQWERTY2SAte = findKey(customSymbolsKeyboard, -10000);
        if (fourthQWERTY2SAte != null)
            fourthQWERTY2SAte.icon = getResources().getDrawable(R.drawable.ic_emoji_yellow);

        Key fourthQWERTY2SBrackets = findKey(customSymbolsKeyboard, 10);
        if (fourthQWERTY2SBrackets != null)
            fourthQWERTY2SBrackets.icon = getResources().getDrawable(R.drawable.ic_enter_yellow);

        Key fourthQWERTY2SEnter = findKey(customSymbolsKeyboard, -101);
        if (fourthQWERTY2SEnter != null)
            fourthQWERTY2SEnter.icon = getResources().getDrawable(R.drawable.ic_global_yellow);

        // The shifted custom symbol page gets the page-two icon on its shift key.
        Key fourthQWERTY3L = findKey(customSymbolsShiftKeyboard, -1);
        if (fourthQWERTY3L != null)
            fourthQWERTY3L.icon = getResources().getDrawable(R.drawable.ic_num_two_yellow);

        {
            Key fourthQWERTY3B = findKey(customSymbolsShiftKeyboard, -5);
            if (fourthQWERTY3B != null)
                fourthQWERTY3B.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_yellow);

            Key fourthQWERTY3E = findKey(customSymbolsShiftKeyboard, -2);
            if (fourthQWERTY3E != null)
                fourthQWERTY3E.icon = getResources().getDrawable(R.drawable.ic_abc_yellow);

            Key fourthQWERTY3N = findKey(customSymbolsShiftKeyboard, 32);
            if (fourthQWERTY3N != null)
                fourthQWERTY3N.icon = getResources().getDrawable(R.drawable.ic_space_yellow);

            Key fourthQWERTY3Space = findKey(customSymbolsShiftKeyboard, -10000);
            if (fourthQWERTY3Space != null)
                fourthQWERTY3Space.icon = getResources().getDrawable(R.drawable.ic_emoji_yellow);

            Key fourthQWERTY3X = findKey(customSymbolsShiftKeyboard, 10);
            if (fourthQWERTY3X != null)
                fourthQWERTY3X.icon = getResources().getDrawable(R.drawable.ic_enter_yellow);

            Key fourthQWERTY3Enter = findKey(customSymbolsShiftKeyboard, -101);
            if (fourthQWERTY3Enter != null)
                fourthQWERTY3Enter.icon = getResources().getDrawable(R.drawable.ic_global_yellow);

        }
    }


    /**
     * Red icon set, used for themes 2, 6 and 12. The keys and layers are the same as in the other
     * color helpers.
     */
    public final void setRedIcons() {
        Key keyQWERTY1B = findKey(firstKeyboard, -1);
        if (keyQWERTY1B != null)
            keyQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_red);

        Key keyQWERTY1E = findKey(firstKeyboard, -5);
        if (keyQWERTY1E != null)
            keyQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_red);

        Key keyQWERTY1N = findKey(firstKeyboard, -2);
        if (keyQWERTY1N != null)
            keyQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_red);

        Key keyQWERTY1Space = findKey(firstKeyboard, 32);
        if (keyQWERTY1Space != null)
            keyQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_red);

        Key keyQWERTY1X = findKey(firstKeyboard, -10000);
        if (keyQWERTY1X != null)
            keyQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_red);

        Key secondQWERTY1Enter = findKey(firstKeyboard, 10);
        if (secondQWERTY1Enter != null)
            secondQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_red);

        Key secondQWERTY1L = findKey(firstKeyboard, -101);
        if (secondQWERTY1L != null)
            secondQWERTY1L.icon = getResources().getDrawable(R.drawable.ic_global_red);

        Key keyQWERTY2B = findKey(qwertyKeyboard, -1);
        if (keyQWERTY2B != null)
            keyQWERTY2B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_red);

        Key keyQWERTY2E = findKey(qwertyKeyboard, -5);
        if (keyQWERTY2E != null)
            keyQWERTY2E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_red);

        Key keyQWERTY2N = findKey(qwertyKeyboard, -2);
        if (keyQWERTY2N != null)
            keyQWERTY2N.icon = getResources().getDrawable(R.drawable.ic_num_red);

        Key keyQWERTY2Space = findKey(qwertyKeyboard, 32);
        if (keyQWERTY2Space != null)
            keyQWERTY2Space.icon = getResources().getDrawable(R.drawable.ic_space_red);

        Key keyQWERTY2X = findKey(qwertyKeyboard, -10000);
        if (keyQWERTY2X != null)
            keyQWERTY2X.icon = getResources().getDrawable(R.drawable.ic_emoji_red);

        Key secondQWERTY2Enter = findKey(qwertyKeyboard, 10);
        if (secondQWERTY2Enter != null)
            secondQWERTY2Enter.icon = getResources().getDrawable(R.drawable.ic_enter_red);

        Key secondQWERTY2L = findKey(qwertyKeyboard, -101);
        if (secondQWERTY2L != null)
            secondQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_red);

        Key thirdQWERTY1B = findKey(symbolsKeyboard, -1);
        if (thirdQWERTY1B != null)
            thirdQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_num_one_red);

        Key thirdQWERTY1E = findKey(symbolsKeyboard, -5);
        if (thirdQWERTY1E != null)
            thirdQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_red);

        Key thirdQWERTY1N = findKey(symbolsKeyboard, -2);
        if (thirdQWERTY1N != null)
            thirdQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_abc_red);

        Key thirdQWERTY1Space = findKey(symbolsKeyboard, 32);
        if (thirdQWERTY1Space != null)
            thirdQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_red);

        Key thirdQWERTY1X = findKey(symbolsKeyboard, -10000);
        if (thirdQWERTY1X != null)
            thirdQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_red);

        Key thirdQWERTY1Enter = findKey(symbolsKeyboard, 10);
        if (thirdQWERTY1Enter != null)
            thirdQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_red);

        Key fourthQWERTY1B = findKey(secondKeyboard, -1);
        if (fourthQWERTY1B != null)
            fourthQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_half_red);

        Key fourthQWERTY1E = findKey(secondKeyboard, -5);
        if (fourthQWERTY1E != null)
            fourthQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_red);

        Key fourthQWERTY1N = findKey(secondKeyboard, -2);
        if (fourthQWERTY1N != null)
            fourthQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_red);

        Key fourthQWERTY1Space = findKey(secondKeyboard, 32);
        if (fourthQWERTY1Space != null)
            fourthQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_red);

        Key fourthQWERTY1X = findKey(secondKeyboard, -10000);
        if (fourthQWERTY1X != null)
            fourthQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_red);

        Key fourthQWERTY1Enter = findKey(secondKeyboard, 10);
        if (fourthQWERTY1Enter != null)
            fourthQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_red);

        // The shifted plain symbol page shows the page-two icon, so the two pages can be told
        // apart.
        Key fourthQWERTY1SQWert = findKey(symbolsShiftKeyboard, -1);
        if (fourthQWERTY1SQWert != null)
            fourthQWERTY1SQWert.icon = getResources().getDrawable(R.drawable.ic_num_two_red);

        Key fourthQWERTY1SHash = findKey(symbolsShiftKeyboard, -5);
        if (fourthQWERTY1SHash != null)
            fourthQWERTY1SHash.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_red);

        Key fourthQWERTY1SEllipse = findKey(symbolsShiftKeyboard, -2);
        if (fourthQWERTY1SEllipse != null)
            fourthQWERTY1SEllipse.icon = getResources().getDrawable(R.drawable.ic_abc_red);

        Key fourthQWERTY1SAte = findKey(symbolsShiftKeyboard, 32);
        if (fourthQWERTY1SAte != null)
            fourthQWERTY1SAte.icon = getResources().getDrawable(R.drawable.ic_space_red);

        Key fourthQWERTY1SBrackets = findKey(symbolsShiftKeyboard, -10000);
        if (fourthQWERTY1SBrackets != null)
            fourthQWERTY1SBrackets.icon = getResources().getDrawable(R.drawable.ic_emoji_red);

        Key fourthQWERTY1SEnter = findKey(symbolsShiftKeyboard, 10);
        if (fourthQWERTY1SEnter != null)
            fourthQWERTY1SEnter.icon = getResources().getDrawable(R.drawable.ic_enter_red);

        Key fourthQWERTY2L = findKey(secondKeyboard, -101);
        if (fourthQWERTY2L != null)
            fourthQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_red);

        Key fourthQWERTY2SQWert = findKey(customSymbolsKeyboard, -1);
        if (fourthQWERTY2SQWert != null)
            fourthQWERTY2SQWert.icon = getResources().getDrawable(R.drawable.ic_num_one_red);

        Key fourthQWERTY2EAte = findKey(customSymbolsKeyboard, -5);
        if (fourthQWERTY2EAte != null)
            fourthQWERTY2EAte.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_red);

        Key fourthQWERTY2SHash = findKey(customSymbolsKeyboard, -2);
        if (fourthQWERTY2SHash != null)
            fourthQWERTY2SHash.icon = getResources().getDrawable(R.drawable.ic_abc_red);

        Key fourthQWERTY2SEllipse = findKey(customSymbolsKeyboard, 32);
        if (fourthQWERTY2SEllipse != null)
            fourthQWERTY2SEllipse.icon = getResources().getDrawable(R.drawable.ic_space_red);

        Key fourthQWERTY2SAte = findKey(customSymbolsKeyboard, -10000);
        if (fourthQWERTY2SAte != null)
            fourthQWERTY2SAte.icon = getResources().getDrawable(R.drawable.ic_emoji_red);

        Key fourthQWERTY2SBrackets = findKey(customSymbolsKeyboard, 10);
        if (fourthQWERTY2SBrackets != null)
            fourthQWERTY2SBrackets.icon = getResources().getDrawable(R.drawable.ic_enter_red);

        Key fourthQWERTY2SEnter = findKey(customSymbolsKeyboard, -101);
        if (fourthQWERTY2SEnter != null)
            fourthQWERTY2SEnter.icon = getResources().getDrawable(R.drawable.ic_global_red);

        Key fourthQWERTY3L = findKey(customSymbolsShiftKeyboard, -1);
        if (fourthQWERTY3L != null)
            fourthQWERTY3L.icon = getResources().getDrawable(R.drawable.ic_num_two_red);

        {
            Key fourthQWERTY3B = findKey(customSymbolsShiftKeyboard, -5);
            if (fourthQWERTY3B != null)
                fourthQWERTY3B.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_red);

            Key fourthQWERTY3E = findKey(customSymbolsShiftKeyboard, -2);
            if (fourthQWERTY3E != null)
                fourthQWERTY3E.icon = getResources().getDrawable(R.drawable.ic_abc_red);

            Key fourthQWERTY3N = findKey(customSymbolsShiftKeyboard, 32);
            if (fourthQWERTY3N != null)
                fourthQWERTY3N.icon = getResources().getDrawable(R.drawable.ic_space_red);

            Key fourthQWERTY3Space = findKey(customSymbolsShiftKeyboard, -10000);
            if (fourthQWERTY3Space != null)
                fourthQWERTY3Space.icon = getResources().getDrawable(R.drawable.ic_emoji_red);

            Key fourthQWERTY3X = findKey(customSymbolsShiftKeyboard, 10);
            if (fourthQWERTY3X != null)
                fourthQWERTY3X.icon = getResources().getDrawable(R.drawable.ic_enter_red);

            Key fourthQWERTY3Enter = findKey(customSymbolsShiftKeyboard, -101);
            if (fourthQWERTY3Enter != null)
                fourthQWERTY3Enter.icon = getResources().getDrawable(R.drawable.ic_global_red);

        }
    }

    /**
     * White icon set, used for themes 10 and 15 and for every theme from 20 to 35. The keys and
     * layers are the same as in the other color helpers.
     */
    public final void setWhiteIcons() {
        Key keyQWERTY1B = findKey(firstKeyboard, -1);
        if (keyQWERTY1B != null)
            keyQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);

        Key keyQWERTY1E = findKey(firstKeyboard, -5);
        if (keyQWERTY1E != null)
            keyQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_white);

        Key keyQWERTY1N = findKey(firstKeyboard, -2);
        if (keyQWERTY1N != null)
            keyQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_white);

        Key keyQWERTY1Space = findKey(firstKeyboard, 32);
        if (keyQWERTY1Space != null)
            keyQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_white);

        Key keyQWERTY1X = findKey(firstKeyboard, -10000);
        if (keyQWERTY1X != null)
            keyQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_white);

        Key secondQWERTY1Enter = findKey(firstKeyboard, 10);
        if (secondQWERTY1Enter != null)
            secondQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_white);

        Key secondQWERTY1L = findKey(firstKeyboard, -101);
        if (secondQWERTY1L != null)
            secondQWERTY1L.icon = getResources().getDrawable(R.drawable.ic_global_white);

        Key keyQWERTY2B = findKey(qwertyKeyboard, -1);
        if (keyQWERTY2B != null)
            keyQWERTY2B.icon = getResources().getDrawable(R.drawable.ic_shift_empty_white);

        Key keyQWERTY2E = findKey(qwertyKeyboard, -5);
        if (keyQWERTY2E != null)
            keyQWERTY2E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_white);

        Key keyQWERTY2N = findKey(qwertyKeyboard, -2);
        if (keyQWERTY2N != null)
            keyQWERTY2N.icon = getResources().getDrawable(R.drawable.ic_num_white);

        Key keyQWERTY2Space = findKey(qwertyKeyboard, 32);
        if (keyQWERTY2Space != null)
            keyQWERTY2Space.icon = getResources().getDrawable(R.drawable.ic_space_white);

        Key keyQWERTY2X = findKey(qwertyKeyboard, -10000);
        if (keyQWERTY2X != null)
            keyQWERTY2X.icon = getResources().getDrawable(R.drawable.ic_emoji_white);

        Key secondQWERTY2Enter = findKey(qwertyKeyboard, 10);
        if (secondQWERTY2Enter != null)
            secondQWERTY2Enter.icon = getResources().getDrawable(R.drawable.ic_enter_white);

        Key secondQWERTY2L = findKey(qwertyKeyboard, -101);
        if (secondQWERTY2L != null)
            secondQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_white);

        // The plain symbol page shows the page-one icon on shift and the abc icon on mode change.
        Key thirdQWERTY1B = findKey(symbolsKeyboard, -1);
        if (thirdQWERTY1B != null)
            thirdQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_num_one_white);

        Key thirdQWERTY1E = findKey(symbolsKeyboard, -5);
        if (thirdQWERTY1E != null)
            thirdQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_white);

        Key thirdQWERTY1N = findKey(symbolsKeyboard, -2);
        if (thirdQWERTY1N != null)
            thirdQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_abc_white);

        Key thirdQWERTY1Space = findKey(symbolsKeyboard, 32);
        if (thirdQWERTY1Space != null)
            thirdQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_white);

        Key thirdQWERTY1X = findKey(symbolsKeyboard, -10000);
        if (thirdQWERTY1X != null)
            thirdQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_white);

        Key thirdQWERTY1Enter = findKey(symbolsKeyboard, 10);
        if (thirdQWERTY1Enter != null)
            thirdQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_white);

        Key fourthQWERTY1B = findKey(secondKeyboard, -1);
        if (fourthQWERTY1B != null)
            fourthQWERTY1B.icon = getResources().getDrawable(R.drawable.ic_shift_half_white);

        Key fourthQWERTY1E = findKey(secondKeyboard, -5);
        if (fourthQWERTY1E != null)
            fourthQWERTY1E.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_white);

        Key fourthQWERTY1N = findKey(secondKeyboard, -2);
        if (fourthQWERTY1N != null)
            fourthQWERTY1N.icon = getResources().getDrawable(R.drawable.ic_num_white);

        Key fourthQWERTY1Space = findKey(secondKeyboard, 32);
        if (fourthQWERTY1Space != null)
            fourthQWERTY1Space.icon = getResources().getDrawable(R.drawable.ic_space_white);

        Key fourthQWERTY1X = findKey(secondKeyboard, -10000);
        if (fourthQWERTY1X != null)
            fourthQWERTY1X.icon = getResources().getDrawable(R.drawable.ic_emoji_white);

        Key fourthQWERTY1Enter = findKey(secondKeyboard, 10);
        if (fourthQWERTY1Enter != null)
            fourthQWERTY1Enter.icon = getResources().getDrawable(R.drawable.ic_enter_white);

        Key fourthQWERTY1SQWert = findKey(symbolsShiftKeyboard, -1);
        if (fourthQWERTY1SQWert != null)
            fourthQWERTY1SQWert.icon = getResources().getDrawable(R.drawable.ic_num_two_white);

        Key fourthQWERTY1SHash = findKey(symbolsShiftKeyboard, -5);
        if (fourthQWERTY1SHash != null)
            fourthQWERTY1SHash.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_white);

        Key fourthQWERTY1SEllipse = findKey(symbolsShiftKeyboard, -2);
        if (fourthQWERTY1SEllipse != null)
            fourthQWERTY1SEllipse.icon = getResources().getDrawable(R.drawable.ic_abc_white);

        Key fourthQWERTY1SAte = findKey(symbolsShiftKeyboard, 32);
        if (fourthQWERTY1SAte != null)
            fourthQWERTY1SAte.icon = getResources().getDrawable(R.drawable.ic_space_white);

        Key fourthQWERTY1SBrackets = findKey(symbolsShiftKeyboard, -10000);
        if (fourthQWERTY1SBrackets != null)
            fourthQWERTY1SBrackets.icon = getResources().getDrawable(R.drawable.ic_emoji_white);

        Key fourthQWERTY1SEnter = findKey(symbolsShiftKeyboard, 10);
        if (fourthQWERTY1SEnter != null)
            fourthQWERTY1SEnter.icon = getResources().getDrawable(R.drawable.ic_enter_white);

        Key fourthQWERTY2L = findKey(secondKeyboard, -101);
        if (fourthQWERTY2L != null)
            fourthQWERTY2L.icon = getResources().getDrawable(R.drawable.ic_global_white);

        Key fourthQWERTY2SQWert = findKey(customSymbolsKeyboard, -1);
        if (fourthQWERTY2SQWert != null)
            fourthQWERTY2SQWert.icon = getResources().getDrawable(R.drawable.ic_num_one_white);

        Key fourthQWERTY2EAte = findKey(customSymbolsKeyboard, -5);
        if (fourthQWERTY2EAte != null)
            fourthQWERTY2EAte.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_white);

        Key fourthQWERTY2SHash = findKey(customSymbolsKeyboard, -2);
        if (fourthQWERTY2SHash != null)
            fourthQWERTY2SHash.icon = getResources().getDrawable(R.drawable.ic_abc_white);

        Key fourthQWERTY2SEllipse = findKey(customSymbolsKeyboard, 32);
        if (fourthQWERTY2SEllipse != null)
            fourthQWERTY2SEllipse.icon = getResources().getDrawable(R.drawable.ic_space_white);

        Key fourthQWERTY2SAte = findKey(customSymbolsKeyboard, -10000);
        if (fourthQWERTY2SAte != null)
            fourthQWERTY2SAte.icon = getResources().getDrawable(R.drawable.ic_emoji_white);

        Key fourthQWERTY2SBrackets = findKey(customSymbolsKeyboard, 10);
        if (fourthQWERTY2SBrackets != null)
            fourthQWERTY2SBrackets.icon = getResources().getDrawable(R.drawable.ic_enter_white);

        Key fourthQWERTY2SEnter = findKey(customSymbolsKeyboard, -101);
        if (fourthQWERTY2SEnter != null)
            fourthQWERTY2SEnter.icon = getResources().getDrawable(R.drawable.ic_global_white);

        // The shifted custom symbol page repeats the pattern of the shifted plain page and adds
        // the language-switch icon.
        Key fourthQWERTY3L = findKey(customSymbolsShiftKeyboard, -1);
        if (fourthQWERTY3L != null)
            fourthQWERTY3L.icon = getResources().getDrawable(R.drawable.ic_num_two_white);

        {
            Key fourthQWERTY3B = findKey(customSymbolsShiftKeyboard, -5);
            if (fourthQWERTY3B != null)
                fourthQWERTY3B.icon = getResources().getDrawable(R.drawable.ic_arrow_backspace_white);

            Key fourthQWERTY3E = findKey(customSymbolsShiftKeyboard, -2);
            if (fourthQWERTY3E != null)
                fourthQWERTY3E.icon = getResources().getDrawable(R.drawable.ic_abc_white);

            Key fourthQWERTY3N = findKey(customSymbolsShiftKeyboard, 32);
            if (fourthQWERTY3N != null)
                fourthQWERTY3N.icon = getResources().getDrawable(R.drawable.ic_space_white);

            Key fourthQWERTY3Space = findKey(customSymbolsShiftKeyboard, -10000);
            if (fourthQWERTY3Space != null)
                fourthQWERTY3Space.icon = getResources().getDrawable(R.drawable.ic_emoji_white);

            Key fourthQWERTY3X = findKey(customSymbolsShiftKeyboard, 10);
            if (fourthQWERTY3X != null)
                fourthQWERTY3X.icon = getResources().getDrawable(R.drawable.ic_enter_white);

            Key fourthQWERTY3Enter = findKey(customSymbolsShiftKeyboard, -101);
            if (fourthQWERTY3Enter != null)
                fourthQWERTY3Enter.icon = getResources().getDrawable(R.drawable.ic_global_white);

        }
    }

}
