/*
 * Every method takes a handle from the one SQLiteOpenHelper, which creates words.db on first use,
 * and stores it in database; queryWords keeps its result open in cursor for the caller to walk,
 * while findWord hands its cursor back instead.
 */
package com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The user's words with how often each was committed. One table serves every language; the
 * keyboard reads suggestions from it and the Dictionary screen adds to it.
 */
public class WordDatabase {
    public static final String TABLE = "words";
    public static final String WORD = "word";

    public SQLiteOpenHelper openHelper;
    /** The handle the last lookup used; the service closes it when input finishes. */
    public SQLiteDatabase database;
    /** The result of the last queryWords: the word column only. */
    public Cursor cursor;

    public WordDatabase(Context context) {
        // Version 1: onCreate runs only when words.db does not yet exist, so a schema change here
        // reaches fresh installs only.
        openHelper = new SQLiteOpenHelper(context, "words.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // UNIQUE makes a second copy of a word a constraint violation; no insert in this
                // class sets freq, so rows written here start at 0.
                db.execSQL("CREATE TABLE " + TABLE + " (" + WORD + " TEXT UNIQUE NOT NULL, freq INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public String getTableName() {
        return TABLE;
    }

    public String getWordColumn() {
        return WORD;
    }

    /** The rows holding exactly this word (none or one). */
    public Cursor findWord(String word) {
        // The caller owns the returned cursor and must close it.
        database = openHelper.getReadableDatabase();
        return database.rawQuery("SELECT * FROM " + TABLE + " WHERE " + WORD + " = ?", new String[]{word});
    }

    /** Adds the word unless it is already stored. */
    public void saveWord(String word) {
        database = openHelper.getWritableDatabase();
        // OR IGNORE turns a duplicate into a no-op: saving "hello" twice leaves one row.
        database.execSQL("INSERT OR IGNORE INTO " + TABLE + " (" + WORD + ") VALUES (?)", new Object[]{word});
    }

    /** Adds a row for the word; callers check findWord first. */
    public void insertWord(String word) {
        database = openHelper.getWritableDatabase();
        // Without OR IGNORE, a word already stored breaks the UNIQUE constraint and execSQL throws
        // SQLException.
        database.execSQL("INSERT INTO " + TABLE + " (" + WORD + ") VALUES (?)", new Object[]{word});
    }

    /**
     * Leaves in cursor the stored words that begin with word (ignoring ASCII case), most used
     * first. language is not used: every layer shares the one table. The previous result is closed.
     */
    public void queryWords(String word, String language) {
        // Closing first keeps at most one result of this method open at a time.
        if (cursor != null) cursor.close();
        database = openHelper.getReadableDatabase();
        // The prefix is bound rather than spliced into SQL: "he" becomes "he%" and matches "hello"
        // and "Help", while an empty word becomes "%" and returns every row; rows with equal freq
        // come back in no set order.
        cursor = database.rawQuery("SELECT " + WORD + " FROM " + TABLE + " WHERE " + WORD
                + " LIKE ? ORDER BY freq DESC", new String[]{word + "%"});
    }
}
