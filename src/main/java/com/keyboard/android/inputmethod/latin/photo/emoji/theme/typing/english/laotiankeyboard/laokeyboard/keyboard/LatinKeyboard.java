/*
 * The platform Keyboard constructor parses the layout XML and calls createKeyFromXml once per key,
 * so actionKey is already found when the constructor returns; the remaining fields are plain
 * holders for the service.
 */
package com.keyboard.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

import keyboard.ads.KeyboardPrefs;

/**
 * One keyboard layer loaded from res/xml. The service rewrites actionKey (the enter key, code 10)
 * for the editor's IME action, reading the theme through keyboardPrefs.
 */
public class LatinKeyboard extends Keyboard {
    /**
     * Null if no key's first code is 10; if several are, the last one parsed wins.
     */
    public Key actionKey;
    public KeyboardPrefs keyboardPrefs;
    public Context context;

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        // Assigned after super, so context is still null while createKeyFromXml runs.
        this.context = context;
    }

    // Runs from the Keyboard constructor for every key of the layer; remembers the enter key.
    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = super.createKeyFromXml(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            actionKey = key;
        }
        return key;
    }
}
