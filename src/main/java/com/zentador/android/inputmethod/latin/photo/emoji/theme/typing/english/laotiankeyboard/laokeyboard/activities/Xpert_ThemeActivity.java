/*
 * Lists the keyboard themes as preview tiles in a two-column grid and lets a chosen theme take
 * effect in the running keyboard. onCreate sets up the toolbar with an up arrow, creates the
 * KeyboardPrefs, and gives a ThemeAdapter the themeIds array with a ThemeSelectionListener bound
 * to this activity. refreshTheme is the hook a selection uses after the theme is stored.
 * InterstitialShower shows whichever interstitial AdManager holds and has AdManager load the next
 * one after the user closes it.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import keyboard.ads.AdManager;
import keyboard.ads.KeyboardPrefs;
import keyboard.ads.ThemeAdapter;

/**
 * Shows the 35 keyboard themes in a grid; a tap posts the theme's ApplyTheme task
 * (ThemeClickListener), which stores it in prefs and calls refreshTheme().
 */
public class Xpert_ThemeActivity extends AppCompatActivity {

    /** Previews in theme index order: 30 colour themes, then the photo themes 30 to 34. */
    public static final int[] themeIds = {
            R.drawable.theme_preview_0, R.drawable.theme_preview_1, R.drawable.theme_preview_2,
            R.drawable.theme_preview_3, R.drawable.theme_preview_4, R.drawable.theme_preview_5,
            R.drawable.theme_preview_6, R.drawable.theme_preview_7, R.drawable.theme_preview_8,
            R.drawable.theme_preview_9, R.drawable.theme_preview_10, R.drawable.theme_preview_11,
            R.drawable.theme_preview_12, R.drawable.theme_preview_13, R.drawable.theme_preview_14,
            R.drawable.theme_preview_15, R.drawable.theme_preview_16, R.drawable.theme_preview_17,
            R.drawable.theme_preview_18, R.drawable.theme_preview_19, R.drawable.theme_preview_20,
            R.drawable.theme_preview_21, R.drawable.theme_preview_22, R.drawable.theme_preview_23,
            R.drawable.theme_preview_24, R.drawable.theme_preview_25, R.drawable.theme_preview_26,
            R.drawable.theme_preview_27, R.drawable.theme_preview_28, R.drawable.theme_preview_29,
            R.drawable.ic_photos_theme_1, R.drawable.ic_photos_theme_2, R.drawable.ic_photos_theme_3, R.drawable.ic_photos_theme_4, R.drawable.ic_photos_theme_5};

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public KeyboardPrefs prefs;
    /**
     * Created with the activity, but showAd reads AdManager.interstitialAd only when it is called,
     * so it shows whatever ad has loaded by then and does nothing when none has.
     */
    public InterstitialShower adManager = new InterstitialShower();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpert_activity_theme);
        setTitle("Themes");
        // The toolbar must be found and installed before getSupportActionBar() is used below,
        // because that call returns the toolbar only after setSupportActionBar(toolbar) has run.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Built before the adapter, so prefs is already set when the first tile can be tapped.
        prefs = new KeyboardPrefs(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Two columns: the 35 previews fill 18 rows, and the last row holds only the fifth photo
        // theme, index 34.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Each activity instance builds its own adapter and listener, and the listener is bound to
        // this instance.
        recyclerView.setAdapter(new ThemeAdapter(this, themeIds, new ThemeSelectionListener(this)));
    }

    /**
     * The keyboard service builds a new input view (layout, icons, background) whenever input
     * starts, so restarting the focused field's input shows the stored theme at once; with no
     * field focused, the next field that starts input shows it.
     */
    public void refreshTheme() {
        // Only a view focused in this activity's window is restarted; getCurrentFocus() is null
        // when nothing on this screen has focus.
        View focused = getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).restartInput(focused);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. It behaves like Back and consumes
        // the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    /** Shows the interstitial AdManager loaded; once it is dismissed, the next one loads. */
    public class InterstitialShower {
        public void showAd() {
            InterstitialAd ad = AdManager.interstitialAd;
            // With no loaded interstitial, nothing is shown and no new load is started from here.
            if (ad != null) {
                ad.show(Xpert_ThemeActivity.this);
                // The callback is set on the same ad object that is being shown, so closing it
                // triggers the reload below.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The reload uses this activity as its context, so AdManager holds a fresh
                        // ad for the next showAd call.
                        AdManager.loadInterstitial(Xpert_ThemeActivity.this);
                    }
                });
            }
        }
    }
}
