/*
 * Application class that runs once per process before any activity. It starts the Mobile Ads SDK
 * and creates the shared app-open ad helper, which starts loading its ad at once.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import keyboard.ads.AdapterStatusLogger;

/**
 * The Application: starts the ads SDK and the app-open ad helper the splash screen reads.
 */
public class Xpert_LaosKeyboard extends Application {

    /**
     * Static so the splash can reach it; it stays null until onCreate has run.
     */
    public static Xpert_OpenAdHelper openAdHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);
        openAdHelper = new Xpert_OpenAdHelper(this);
    }
}
