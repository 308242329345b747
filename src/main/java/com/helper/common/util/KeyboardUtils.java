/*
 * Stateless static helpers: overrideFont swaps a static Typeface field by reflection, so code that
 * later reads that field gets the asset font, and getSoundResource turns a stored sound name into
 * a raw resource id by exact string match.
 */
package com.helper.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import java.lang.reflect.Field;

/**
 * Keyboard helpers: the asset font the keys are drawn in and the raw resource of a key sound.
 */
public class KeyboardUtils {

    /**
     * Replaces one of Typeface's static typefaces, such as "DEFAULT" (the one KeyboardView draws
     * key labels with), by the font at the given asset path. A missing asset throws.
     */
    public static void overrideFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // Built before the field lookup, so a bad asset path throws before any typeface changes.
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            // getDeclaredField sees only fields declared on Typeface itself; an unknown name such
            // as "DEFAULTS" goes to the catch and leaves every typeface as it was.
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            // The null target works because the field is static.
            field.set(null, font);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Failures are only logged at debug level; the caller gets no exception or return
            // value saying the font was not applied.
            Log.d("KeyboardUtils", e.toString());
        }
    }

    /**
     * The raw resource of a stored sound name (as Setup and the Sounds screen store them), or 0
     * for an unknown or null name.
     */
    public static int getSoundResource(String soundName) {
        // Needed because a switch on a null String throws NullPointerException.
        if (soundName == null) {
            return 0;
        }
        // Matching uses String.equals, so case and extension count: "tweet.mp3" gives R.raw.tweet,
        // while "Tweet.mp3" or "tweet" fall to default and give 0.
        switch (soundName) {
            case "samsung_sound.wav": return R.raw.samsung_sound;
            case "samsung.wav": return R.raw.samsung;
            case "iphone_sound.wav": return R.raw.iphone_sound;
            case "blop_mark.wav": return R.raw.blop_mark;
            case "clicking.mp3": return R.raw.clicking;
            case "credulous.mp3": return R.raw.credulous;
            case "get_outta_here.mp3": return R.raw.get_outta_here;
            case "inquisitiveness.mp3": return R.raw.inquisitiveness;
            case "through_teeth.mp3": return R.raw.through_teeth;
            case "tweet.mp3": return R.raw.tweet;
            case "worthwhile.mp3": return R.raw.worthwhile;
            case "knob.mp3": return R.raw.knob;
            case "question_raised.mp3": return R.raw.question_raised;
            default: return 0;
        }
    }
}
