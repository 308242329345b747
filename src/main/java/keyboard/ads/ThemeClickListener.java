/*
 * Handles a click on one theme entry. Indexes 0 to 34 each pick a theme-applying Runnable built
 * with the theme activity, post it on the activity's main looper after 1 or 2 seconds, and then
 * set isCustomTheme to false at once. Any other index instead writes the default theme (keyboard
 * theme 10, color #1C1F28, white text) directly and also clears isCustomTheme. The owner adapter's
 * listener leads to the activity, and both paths write through that activity's single prefs
 * object.
 */
package keyboard.ads;

import android.os.Handler;
import android.view.View;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.Xpert_ThemeActivity;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities.ThemeSelectionListener;

import app.listeners.ApplyTheme24Task;
import app.listeners.ApplyTheme25Task;
import app.listeners.ApplyTheme26Task;
import app.listeners.ApplyTheme27Task;
import app.listeners.ApplyTheme28Task;
import app.listeners.ApplyTheme29Task;
import app.listeners.ApplyThemePhotos1Task;
import app.listeners.ApplyThemePhotos2Task;
import app.listeners.ApplyThemePhotos3Task;
import app.listeners.ApplyThemePhotos4Task;
import app.listeners.ApplyThemePhotos5Task;
import app.listeners.ApplyTheme5NoAdTask;
import app.listeners.ApplyTheme6Task;
import app.listeners.ApplyTheme7Task;
import app.listeners.ApplyTheme8Task;
import app.listeners.ApplyTheme9Task;
import app.listeners.ApplyTheme_E1E1E1_Index0;
import app.listeners.ApplyTheme_1C1F28_Index10;
import app.listeners.ApplyTheme_F2F2F2_Index1;
import app.listeners.ApplyTheme_E8E8E8_Index11;
import app.listeners.ApplyTheme_F2F2F2_Index2;
import app.listeners.ApplyTheme_191919_Index12;
import app.listeners.ApplyTheme_F2F2F2_Index3;
import app.listeners.ApplyTheme_191919_Index13;
import app.listeners.ApplyTheme_27CEF6_Index4;
import app.listeners.ApplyTheme_191919_Index14;
import app.listeners.ApplyTheme_0D0D0D_Index15;
import app.listeners.ApplyTheme_181818_Index16;
import app.listeners.ApplyTheme_2C505C_Index17;
import app.listeners.ApplyTheme_191919_Index18;
import app.listeners.ApplyTheme_191919_Index19;
import app.listeners.ApplyTheme_E8ABF6_Index20;
import app.listeners.ApplyTheme_C91E87_Index21;
import app.listeners.ApplyTheme_5F1307_Index22;
import app.listeners.ApplyTheme_912A8C_Index23;

/*
 * Schedules applying the theme at the given index when clicked;
 * any unknown index resets to the default theme right away.
 */
public class ThemeClickListener implements View.OnClickListener {
    /**
     * Position of the clicked theme: 0 to 34 map to a task, and anything else takes the default
     * branch.
     */
    public final int index;
    /**
     * Adapter whose listener field leads to the theme activity; it is read at click time, not at
     * construction.
     */
    public final ThemeAdapter owner;

    public ThemeClickListener(ThemeAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // owner.listener must be a ThemeSelectionListener, or the click
        // throws ClassCastException.
        ThemeSelectionListener selectionListener =
                (ThemeSelectionListener) owner.listener;
        // Every later prefs reference, through activity or through
        // selectionListener.activity, is this same object.
        Xpert_ThemeActivity activity = selectionListener.activity;
        // Each numbered case assigns all three before the shared postDelayed call; the default
        // case returns first, so they are never read unassigned.
        Handler handler;
        Runnable task;
        long delayMillis;
        switch (index) {
            case 0:
                // Each click creates a new Handler on the activity's main looper, so the task runs
                // on the UI thread.
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_E1E1E1_Index0(activity);
                // Delays are 2000 ms for indexes 0, 1, 5, 8, 10, 15, 18, 20, 25, 28, 30 and 34,
                // and 1000 ms for the other 23; index 3, for example, runs
                // ApplyTheme_F2F2F2_Index3 one second after the click.
                delayMillis = 2000L;
                break;
            case 1:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_F2F2F2_Index1(activity);
                delayMillis = 2000L;
                break;
            case 2:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_F2F2F2_Index2(activity);
                delayMillis = 1000L;
                break;
            case 3:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_F2F2F2_Index3(activity);
                delayMillis = 1000L;
                break;
            case 4:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_27CEF6_Index4(activity);
                delayMillis = 1000L;
                break;
            case 5:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme5NoAdTask(activity);
                delayMillis = 2000L;
                break;
            case 6:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme6Task(activity);
                delayMillis = 1000L;
                break;
            case 7:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme7Task(activity);
                delayMillis = 1000L;
                break;
            case 8:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme8Task(activity);
                delayMillis = 2000L;
                break;
            case 9:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme9Task(activity);
                delayMillis = 1000L;
                break;
            case 10:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_1C1F28_Index10(activity);
                delayMillis = 2000L;
                break;
            case 11:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_E8E8E8_Index11(activity);
                delayMillis = 1000L;
                break;
            case 12:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_191919_Index12(activity);
                delayMillis = 1000L;
                break;
            case 13:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_191919_Index13(activity);
                delayMillis = 1000L;
                break;
            case 14:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_191919_Index14(activity);
                delayMillis = 1000L;
                break;
            case 15:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_0D0D0D_Index15(activity);
                delayMillis = 2000L;
                break;
            case 16:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_181818_Index16(activity);
                delayMillis = 1000L;
                break;
            case 17:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_2C505C_Index17(activity);
                delayMillis = 1000L;
                break;
            case 18:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_191919_Index18(activity);
                delayMillis = 2000L;
                break;
            case 19:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_191919_Index19(activity);
                delayMillis = 1000L;
                break;
            case 20:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_E8ABF6_Index20(activity);
                delayMillis = 2000L;
                break;
            case 21:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_C91E87_Index21(activity);
                delayMillis = 1000L;
                break;
            case 22:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_5F1307_Index22(activity);
                delayMillis = 1000L;
                break;
            case 23:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme_912A8C_Index23(activity);
                delayMillis = 1000L;
                break;
            case 24:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme24Task(activity);
                delayMillis = 1000L;
                break;
            case 25:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme25Task(activity);
                delayMillis = 2000L;
                break;
            case 26:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme26Task(activity);
                delayMillis = 1000L;
                break;
            case 27:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme27Task(activity);
                delayMillis = 1000L;
                break;
            case 28:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme28Task(activity);
                delayMillis = 2000L;
                break;
            case 29:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyTheme29Task(activity);
                delayMillis = 1000L;
                break;
            case 30:
                handler = new Handler(activity.getMainLooper());
                // Indexes 30 to 34 build the photo tasks numbered 1 to 5, in order.
                task = new ApplyThemePhotos1Task(activity);
                delayMillis = 2000L;
                break;
            case 31:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyThemePhotos2Task(activity);
                delayMillis = 1000L;
                break;
            case 32:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyThemePhotos3Task(activity);
                delayMillis = 1000L;
                break;
            case 33:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyThemePhotos4Task(activity);
                delayMillis = 1000L;
                break;
            case 34:
                handler = new Handler(activity.getMainLooper());
                task = new ApplyThemePhotos5Task(activity);
                delayMillis = 2000L;
                break;
            default: {
                // 10 is also the value getKeyboardTheme() returns when nothing is stored, so a
                // reset and an unset preference read the same.
                activity.prefs.setKeyboardTheme(10);
                activity.prefs.setTheme("#1C1F28");
                KeyboardPrefs defaultPrefs = activity.prefs;
                // textColor goes through the shared editor after setTheme has already applied, so
                // this apply() commits only the new key.
                defaultPrefs.editor.putString("textColor", "white");
                defaultPrefs.editor.apply();
                // This is the same object as defaultPrefs, because activity is
                // selectionListener.activity.
                KeyboardPrefs customPrefs = selectionListener.activity.prefs;
                customPrefs.editor.putBoolean("isCustomTheme", false);
                customPrefs.editor.apply();
                // Returns before the posting code, so no delayed task runs for an unknown index;
                // index 40, for example, is reset immediately.
                return;
            }
        }
        // Nothing removes the posted task, so it runs after the delay even if the user leaves the
        // screen, and the Runnable keeps the activity reachable until then.
        handler.postDelayed(task, delayMillis);
        KeyboardPrefs prefs = selectionListener.activity.prefs;
        // Written right after posting, so isCustomTheme is already false before the task runs, for
        // every index from 0 to 34.
        prefs.editor.putBoolean("isCustomTheme", false);
        prefs.editor.apply();
    }
}
