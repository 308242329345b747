/*
 * onCreate shows the layout and posts one SplashAdRunnable, holding this activity, to the main
 * looper; after SPLASH_DELAY_MS it takes over navigation.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import app.listeners.SplashAdRunnable;

/**
 * Shows the app name for a moment, then SplashAdRunnable leaves through the app-open ad to Home.
 */
public class Xpert_SplashActivity extends AppCompatActivity {

    /**
     * In milliseconds: 3000 is three seconds.
     */
    public static final long SPLASH_DELAY_MS = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpert_activity_splash);
        // The main looper runs the runnable on the UI thread, where it can touch views and start
        // activities.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashAdRunnable(this), SPLASH_DELAY_MS);
    }
}
