/*
 * onCreate builds the screen, starts ad loading, wires four buttons through open(), and starts the
 * Play update and review requests, whose results arrive later in listener objects given this
 * activity. onResume repeats the update query with AppUpdateDownloadedListener, and
 * onUpdateDownloaded reveals a restart button wired to HomeButtonClickListener.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import app.listeners.AppUpdateDownloadedListener;
import app.listeners.AppUpdateSuccessListener;
import app.listeners.HomeButtonClickListener;
import app.listeners.ReviewRequestListener;
import keyboard.ads.AdManager;

/**
 * The hub: opens Themes, Fonts, Sounds and Dictionary (each after the loaded interstitial), checks
 * for an app update and asks for a review.
 */
public class Xpert_HomeActivity extends AppCompatActivity {

    public AppUpdateManager appUpdateManager;
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpert_activity_home);
        // Loading starts before the buttons are wired, so an ad may already be loaded by the first
        // tap.
        AdManager.loadInterstitial(this);
        AdManager.loadBanner(this, (LinearLayout) findViewById(R.id.bannerContainer));
        open(R.id.btnThemes, Xpert_ThemeActivity.class);
        open(R.id.btnFonts, Xpert_FontFamilyActivity.class);
        open(R.id.btnSounds, Xpert_SoundSettingsActivity.class);
        open(R.id.btnDictionary, Xpert_DictionaryActivity.class);

        // Created in onCreate, which always runs before onResume, so the query in onResume never
        // sees a null manager.
        appUpdateManager = new AppUpdateManager(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(this));
        reviewManager = new ReviewManager(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(this));
    }

    /** A downloaded update is offered again each time Home comes back. */
    @Override
    public void onResume() {
        super.onResume();
        // Each resume issues its own request with its own listener.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateDownloadedListener(this));
    }

    /** Offers the restart that completes the downloaded update. */
    public void onUpdateDownloaded() {
        View restart = findViewById(R.id.btnRestart);
        restart.setVisibility(View.VISIBLE);
        // Wired only here, so the button gets a listener once it has been made visible.
        restart.setOnClickListener(new HomeButtonClickListener(this));
    }

    void open(int buttonId, Class<?> screen) {
        // AdManager.interstitialAd is read when the button is clicked, not when it is wired, so an
        // ad that finished loading after onCreate is the one passed.
        findViewById(buttonId).setOnClickListener(v ->
                AdManager.showInterstitialThen(this, AdManager.interstitialAd, new Intent(this, screen)));
    }
}
