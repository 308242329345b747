/*
 * Screen for adding a word to the word database. The add button rejects empty text with a toast;
 * otherwise it queries the word, saves it, and shows a toast saying it already existed or was
 * saved, clearing the field only for a new word. The back key and the toolbar's Up arrow both go
 * through ExitHelper.handleBackPress.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.database.WordDatabase;
import com.toasts.android.widget.CustomToast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

public class Xpert_DictionaryActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public EditText wordInput;
    public Button addButton;


    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed(); leaving the screen is up to
        // ExitHelper.handleBackPress.
        ExitHelper.handleBackPress(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.xpert_activity_dictionary);
        setTitle("Dictionary");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having run; the Up arrow enabled here is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordInput = (EditText) findViewById(R.id.editEnterWord);
        addButton = (Button) findViewById(R.id.btnInsert);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                      // Only the exact empty string is rejected; text of just spaces passes on to
                      // the lookup and save.
                      if (wordInput.getText().toString().equals("")) {
                          CustomToast toast = new CustomToast(getApplicationContext());
                          toast.text = getString(R.string.empty_text);
                          toast.duration = -1;
                          toast.color = getResources().getColor(R.color.toast_color);
                          toast.show();

                      }else {

                        // A new database helper is built on every click and closed after it.
                        WordDatabase db = new WordDatabase(Xpert_DictionaryActivity.this);
                        // The cursor is read only for its row count and closed at once, before any
                        // write.
                        Cursor res = db.findWord(wordInput.getText().toString());
                        int found = res.getCount();
                        res.close();
                        // One or more matching rows counts as already present; the text stays in
                        // the field here, unlike the new-word branch, which clears it.
                        if (found > 0) {
                            db.saveWord(wordInput.getText().toString());
                            CustomToast toast = new CustomToast(getApplicationContext());
                            toast.text = getString(R.string.toast_already_exist);
                            toast.duration = -1;
                            toast.color = getResources().getColor(R.color.toast_color);
                            toast.show();
                        } else {
                            db.saveWord(wordInput.getText().toString());
                            CustomToast toast = new CustomToast(getApplicationContext());
                            toast.text = getString(R.string.toast_save);
                            toast.duration = -1;
                            toast.color = getResources().getColor(R.color.toast_color);
                            toast.show();
                            wordInput.setText("");

                        }
                        db.openHelper.close();

                      }
                      }

        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /** Handles the toolbar's back button */
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow reuses onBackPressed, so both exits take the same ExitHelper path.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
