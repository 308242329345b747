/*
 * Lets the user pick one of twelve key-press sounds. Each tappable row stores a sound file name
 * under "soundName" through KeyboardPrefs' editor and confirms with a toast. onCreate must create
 * keyboardPrefs and attach this activity as the single click listener of all twelve rows before
 * any tap. onClick then tells the rows apart by view id. "soundName" is the same key name the
 * setup screen seeds with a default. A banner ad is loaded into the layout's container, and both
 * the Back key and the toolbar home button hand control to ExitHelper.handleBackPress.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import com.toasts.android.widget.CustomToast;
import keyboard.ads.AdManager;
import keyboard.ads.KeyboardPrefs;

public class Xpert_SoundSettingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each field holds one sound row. The ids used to find them must match the case labels in
     * onClick, or a tap on that row does nothing.
     */
    public LinearLayout blopMarkLayout, clickLayout, credulousLayout, getOuttaHereLayout, inquisitivenessLayout,
            iphoneLayout, samsungLayout, throughTeethLayout, tweetLayout, worthwhileLayout, questionRaisedLayout, knobLayout;
    public Toolbar toolbar;
    /**
     * Created in onCreate. onClick writes through its public editor field, so it has to exist
     * before any listener fires.
     */
    public KeyboardPrefs keyboardPrefs;
    @Override
    public void onBackPressed() {
        // Back leaves this screen only and returns to the previous one. The toolbar home item is
        // routed here too.
        ExitHelper.handleBackPress(this);

    }

    @Override
    public void onClick(View v) {
        // Only the twelve row ids reach a case; any other view falls to default and changes
        // nothing. Each case overwrites the previous choice, so the last tap wins. Tapping the
        // same row twice just rewrites the same value and shows the toast again.
        switch (v.getId()) {
            case R.id.mText_blop_mark:
                // Stores the full file name including its extension. Names mix ".wav" and ".mp3",
                // so whoever reads "soundName" receives the complete name rather than a bare
                // label.
                keyboardPrefs.editor.putString("soundName", "blop_mark.wav");
                // apply() persists asynchronously and returns at once, so the toast below shows
                // without waiting for the write to reach disk.
                keyboardPrefs.editor.apply();
                // Every case shows the same txt_sound_dialog_toast text, so the toast confirms
                // that a change happened without naming the chosen sound.
                CustomToast customToast1 = new CustomToast(getApplicationContext());
                customToast1.text = getString(R.string.txt_sound_dialog_toast);
                customToast1.gravity = -1;
                customToast1.color = getResources().getColor(R.color.toast_color);
                customToast1.show();
                // Each break keeps a case from falling into the next one, which would overwrite
                // the choice with the next row's file name and show a second toast.
                break;

            case R.id.mText_click:
                keyboardPrefs.editor.putString("soundName", "clicking.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast2 = new CustomToast(getApplicationContext());
                customToast2.text = getString(R.string.txt_sound_dialog_toast);
                customToast2.gravity = -1;
                customToast2.color = getResources().getColor(R.color.toast_color);
                customToast2.show();
                break;

            case R.id.mText_credulous:
                keyboardPrefs.editor.putString("soundName", "credulous.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast3 = new CustomToast(getApplicationContext());
                customToast3.text = getString(R.string.txt_sound_dialog_toast);
                customToast3.gravity = -1;
                customToast3.color = getResources().getColor(R.color.toast_color);
                customToast3.show();
                break;

            case R.id.mText_get_outta_here:
                keyboardPrefs.editor.putString("soundName", "get_outta_here.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast4 = new CustomToast(getApplicationContext());
                customToast4.text = getString(R.string.txt_sound_dialog_toast);
                customToast4.gravity = -1;
                customToast4.color = getResources().getColor(R.color.toast_color);
                customToast4.show();
                break;

            case R.id.mText_inquisitiveness:
                keyboardPrefs.editor.putString("soundName", "inquisitiveness.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast5 = new CustomToast(getApplicationContext());
                customToast5.text = getString(R.string.txt_sound_dialog_toast);
                customToast5.gravity = -1;
                customToast5.color = getResources().getColor(R.color.toast_color);
                customToast5.show();
                break;

            case R.id.mText_Iphone:
                keyboardPrefs.editor.putString("soundName", "iphone_sound.wav");
                keyboardPrefs.editor.apply();
                CustomToast customToast6 = new CustomToast(getApplicationContext());
                customToast6.text = getString(R.string.txt_sound_dialog_toast);
                customToast6.gravity = -1;
                customToast6.color = getResources().getColor(R.color.toast_color);
                customToast6.show();
                break;

            case R.id.mText_Samsung:
                keyboardPrefs.editor.putString("soundName", "samsung.wav");
                keyboardPrefs.editor.apply();
                CustomToast customToast7 = new CustomToast(getApplicationContext());
                customToast7.text = getString(R.string.txt_sound_dialog_toast);
                customToast7.gravity = -1;
                customToast7.color = getResources().getColor(R.color.toast_color);
                customToast7.show();
                break;

            case R.id.mText_through_teeth:
                keyboardPrefs.editor.putString("soundName", "through_teeth.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast8 = new CustomToast(getApplicationContext());
                customToast8.text = getString(R.string.txt_sound_dialog_toast);
                customToast8.gravity = -1;
                customToast8.color = getResources().getColor(R.color.toast_color);
                customToast8.show();
                break;

            case R.id.mText_tweet:
                keyboardPrefs.editor.putString("soundName", "tweet.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast9 = new CustomToast(getApplicationContext());
                customToast9.text = getString(R.string.txt_sound_dialog_toast);
                customToast9.gravity = -1;
                customToast9.color = getResources().getColor(R.color.toast_color);
                customToast9.show();
                break;

            case R.id.mText_worthwhile:
                keyboardPrefs.editor.putString("soundName", "worthwhile.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast10 = new CustomToast(getApplicationContext());
                customToast10.text = getString(R.string.txt_sound_dialog_toast);
                customToast10.gravity = -1;
                customToast10.color = getResources().getColor(R.color.toast_color);
                customToast10.show();
                break;

            case R.id.mText_knob:
                keyboardPrefs.editor.putString("soundName", "knob.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast11 = new CustomToast(getApplicationContext());
                customToast11.text = getString(R.string.txt_sound_dialog_toast);
                customToast11.gravity = -1;
                customToast11.color = getResources().getColor(R.color.toast_color);
                customToast11.show();
                break;

            case R.id.mText_question_raised:
                keyboardPrefs.editor.putString("soundName", "question_raised.mp3");
                keyboardPrefs.editor.apply();
                CustomToast customToast12 = new CustomToast(getApplicationContext());
                customToast12.text = getString(R.string.txt_sound_dialog_toast);
                customToast12.gravity = -1;
                customToast12.color = getResources().getColor(R.color.toast_color);
                customToast12.show();
                break;


            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpert_activity_sound_settings);
        // The banner is loaded through AdManager.loadBanner into the bannerContainer view. It runs
        // before the toolbar and rows are set up and is independent of the sound choice.
        LinearLayout bannerAdLayout = findViewById(R.id.bannerContainer);
        AdManager.loadBanner(this, bannerAdLayout);

        // Built before the rows get their listeners below, so onClick never sees a null
        // keyboardPrefs.
        keyboardPrefs = new KeyboardPrefs(this);
        setTitle("Keys Sounds");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Makes the toolbar the action bar, so the home arrow enabled next arrives in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        blopMarkLayout = findViewById(R.id.mText_blop_mark);
        clickLayout = findViewById(R.id.mText_click);
        credulousLayout = findViewById(R.id.mText_credulous);
        getOuttaHereLayout = findViewById(R.id.mText_get_outta_here);
        inquisitivenessLayout = findViewById(R.id.mText_inquisitiveness);
        iphoneLayout = findViewById(R.id.mText_Iphone);
        samsungLayout = findViewById(R.id.mText_Samsung);
        throughTeethLayout = findViewById(R.id.mText_through_teeth);
        tweetLayout = findViewById(R.id.mText_tweet);
        worthwhileLayout = findViewById(R.id.mText_worthwhile);
        knobLayout = findViewById(R.id.mText_knob);
        questionRaisedLayout = findViewById(R.id.mText_question_raised);

        // One listener, this activity, serves all twelve rows; onClick distinguishes them by id.
        blopMarkLayout.setOnClickListener(this);
        clickLayout.setOnClickListener(this);
        credulousLayout.setOnClickListener(this);
        getOuttaHereLayout.setOnClickListener(this);
        inquisitivenessLayout.setOnClickListener(this);
        iphoneLayout.setOnClickListener(this);
        samsungLayout.setOnClickListener(this);
        throughTeethLayout.setOnClickListener(this);
        tweetLayout.setOnClickListener(this);
        worthwhileLayout.setOnClickListener(this);
        knobLayout.setOnClickListener(this);
        questionRaisedLayout.setOnClickListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow is routed to onBackPressed, so it behaves exactly like the Back key.
        // Returning true marks the event as handled, and any other item falls through to the
        // superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
