/*
 * Guides the user through three steps for this app's keyboard: enable it in the system input
 * settings, make it the current input method, then finish to Xpert_SplashActivity. updateUi works
 * out which step is active from two system queries, isImeEnabled and isDefaultInputMethod. It also
 * writes the canEnable and canSelect flags that the enable and select click handlers read.
 * Input-method-change broadcasts, onRestart and the return from settings in onActivityResult keep
 * that state in step with the system. onCreate also seeds a default key-sound preference, and
 * skips the screen at once when this keyboard is already the default.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import com.dialogs.android.widget.CancelListener;
import com.dialogs.android.widget.DialogBuilder;
import com.dialogs.android.widget.OkListener;
import com.toasts.android.widget.CustomToast;
import app.receiver.InputMethodChangeReceiver;

public class Xpert_Setup_Activity extends AppCompatActivity {

    public String appPackageName;
    public InputMethodManager inputMethodManager;
    /**
     * Set by updateUi and onActivityResult. It is true only while no input method of this package
     * is in the enabled list, and it gates the dialog that opens input method settings.
     */
    public boolean canEnable;
    /**
     * Counts back presses within this activity. Nothing in this class resets it, so after the
     * first toast every later press goes to the exit path.
     */
    public int backPressCount = 0;
    /**
     * Request code passed with the settings intent; its value only has to match the check in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SETTINGS = 0;
    public LinearLayout enableKeyboardLayout, enableKeyboardSecondLayout, selectKeyboardLayout, selectKeyboardSecondLayout, finishKeyboardLayout;
    /**
     * The opposite of canEnable: true once the keyboard is enabled. It gates the dialog that opens
     * the input method picker.
     */
    public boolean canSelect;
    /**
     * Created lazily on the first select tap, so at most one instance is registered; onDestroy
     * checks it for null before unregistering.
     */
    public InputMethodChangeReceiver changeReceiver;

    @Override
    public void onBackPressed() {
        // The first press (count 0) only shows a toast and raises the count to 1; the next press
        // reaches ExitHelper.exitApp.
        if (backPressCount >= 1) {
            ExitHelper.exitApp(this);
        } else {
            backPressCount++;
            CustomToast customToast = new CustomToast(getApplicationContext());
            customToast.text = getString(R.string.txt_backpress_toast);
            customToast.gravity = -1;
            customToast.color = getResources().getColor(R.color.toast_color);
            customToast.show();
        }
    }

    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xpert_activity_setup);

        setTitle("keyboard SetUp");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        // The setSupportActionBar call just above makes getSupportActionBar return the toolbar
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // This runs on every onCreate and stores this default as "soundName" in "keyboard.prefs"
        // only while no sound has been chosen.
        SharedPreferences soundPrefs = getSharedPreferences("keyboard.prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = soundPrefs.edit();
        editor.putString("soundName", soundPrefs.getString("soundName", "samsung_sound.wav"));
        editor.apply();
        // Registered before the default check, so even when the screen finishes at once,
        // onDestroy's unregisterReceiver(receiver) has a matching registration.
        IntentFilter filter = new
                IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        this.registerReceiver(receiver,  filter);
        // When this is already the default keyboard, go straight to the splash screen and finish.
        // finish() does not return early, so onCreate still binds the views below.
        if (isDefaultInputMethod(this)){
            Intent intent = new Intent(this, Xpert_SplashActivity.class);
            startActivity(intent);
            Log.d("TAG", "true");
            finish();
        }
        enableKeyboardSecondLayout = findViewById(R.id.layout_enable_keyboardSecond);
        selectKeyboardSecondLayout = findViewById(R.id.layout_select_keyboardSecond);
        enableKeyboardLayout = findViewById(R.id.layout_enable_keyboard);
        selectKeyboardLayout = findViewById(R.id.layout_select_keyboard);
        finishKeyboardLayout = findViewById(R.id.layout_finish_keyboard);
        // Must run after all five layouts are found, because updateUi changes their visibility.
        updateUi();

        enableKeyboardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canEnable reflects the last updateUi or onActivityResult. Once the keyboard is
                // enabled, this tap only shows a toast.
                if (canEnable) {
                    // Setup the AlertDialog to go to InputMethod Settings
                    DialogBuilder dialog = new DialogBuilder(Xpert_Setup_Activity.this);
                    dialog.title = getString(R.string.enable_txt2);
                    dialog.message = dialog.context.getString(R.string.txt_description_enable);
                    dialog.negativeText = "Cancel";
                    dialog.negativeListener = new CancelListener() {
                        @Override
                        public void onClick(View view, Dialog dialog) {
                            dialog.dismiss();
                        }
                    };

                    dialog.positiveText = "Ok";
                    dialog.positiveListener = new OkListener() {
                        @Override
                        public void onClick(View view, Dialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                            // onActivityResult checks REQUEST_CODE_SETTINGS to refresh the flags on
                            // return.
                            startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                        }
                    };

                    dialog.show();
                } else {
                    CustomToast customToast = new CustomToast(getApplicationContext());
                    customToast.text = getString(R.string.txt_enable_toast);
                    customToast.gravity = -1;
                    customToast.color = getResources().getColor(R.color.toast_color);
                    customToast.show();
                }
            }
        });
        selectKeyboardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canSelect) {
                    // Setup the dialog that prompt the user to switch input method
                    DialogBuilder dialog = new DialogBuilder(Xpert_Setup_Activity.this);
                    dialog.title = getString(R.string.select_txt2);
                    dialog.message = dialog.context.getString(R.string.txt_description_select);

                    dialog.negativeText = "Cancel";
                    dialog.negativeListener = new CancelListener() {
                        @Override
                        public void onClick(View view, Dialog dialog) {
                            dialog.dismiss();
                        }
                    };

                    dialog.positiveText = "Ok";
                    dialog.positiveListener = new OkListener() {
                        @Override
                        public void onClick(View view, Dialog dialog) {
                            dialog.dismiss();
                            // Fetched again on each Ok tap. The null check skips the picker rather
                            // than dereferencing a missing service.
                            inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                            if (inputMethodManager != null) {
                                inputMethodManager.showInputMethodPicker();
                            }
                        }
                    };

                    dialog.show();
                } else {
                    // If user had not enable the keyboard, show them the toast
                    CustomToast customToast = new CustomToast(getApplicationContext());
                    customToast.text = getString(R.string.txt_select_toast);
                    customToast.gravity = -1;
                    customToast.color = getResources().getColor(R.color.toast_color);
                    customToast.show();
                }
                // The first tap, whether or not the dialog was shown, registers an
                // InputMethodChangeReceiver; onDestroy releases it with `receiver`.
                if (changeReceiver == null) {
                    changeReceiver = new InputMethodChangeReceiver();
                    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
                    registerReceiver(changeReceiver, intentFilter);
                }
            }
        });

        finishKeyboardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked live rather than through a flag, so the finish step succeeds only once
                // the system reports this package as the default input method.
                if (isDefaultInputMethod(Xpert_Setup_Activity.this)) {
                    Intent intent = new Intent(Xpert_Setup_Activity.this, Xpert_SplashActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    CustomToast customToast = new CustomToast(getApplicationContext());
                    customToast.text = getString(R.string.txt_enable_toast);
                    customToast.gravity = -1;
                    customToast.color = getResources().getColor(R.color.toast_color);
                    customToast.show();
                }
            }
        });

    }

    /**
     * Fires on each input-method-change broadcast while registered and redraws the steps.
     * Switching keyboards in the picker therefore updates the screen without leaving it.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUi();
        }
    };

    /**
     * Reads the system's current default input method, a flattened component name such as
     * "com.example/.ImeService", unflattens it, and compares only its package with this app's. For
     * that example the compared package is "com.example". A null or empty setting returns false
     * before unflattening.
     */
    public static boolean isDefaultInputMethod(Context context) {
        String defaultInputMethod = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        final String packageName = context.getPackageName();
        if (TextUtils.isEmpty(defaultInputMethod)) {
            return false;
        }
        ComponentName component = ComponentName.unflattenFromString(defaultInputMethod);
        if (component.getPackageName().equals(packageName)) {
            return true;
        }
        return false;
    }

    // the method to check if input method is enabled or not.
    public boolean isImeEnabled() {

        // As a side effect, this also stores the package name and manager in the public fields.
        appPackageName = getPackageName();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Returns true at the first enabled input method whose package equals this app's; an empty
        // list falls through to false. Any input method service of this package counts, not one
        // particular service.
        for (InputMethodInfo imethodInfo : inputMethodManager.getEnabledInputMethodList()) {
            String imePackageName = imethodInfo.getPackageName();
            if (imePackageName.equals(appPackageName)) {
                return true;
            }
        }

        return false;
    }

    // Update the UI if necessaary
    public void updateUi() {
        // The two branches are exclusive. Each sets both flags, swaps each step between its active
        // layout and its "second" layout, and bounces the active card. repeat(500000) at 3000 ms
        // per cycle is 1.5 billion ms, about 17 days, so the bounce keeps going for as long as the
        // screen is realistically open.
        if (!isImeEnabled()) {
            // User had not enabled any Laos keyboard
            // If user click on Select-keyboard, we would let them know they need to enable it first
            selectKeyboardLayout.setVisibility(View.GONE);
            selectKeyboardSecondLayout.setVisibility(View.VISIBLE);
            enableKeyboardLayout.setVisibility(View.VISIBLE);
            enableKeyboardSecondLayout.setVisibility(View.GONE);
            canEnable = true;
            canSelect = false;
            YoYo.with(Techniques.Bounce)
                    .repeat(500000)
                    .duration(3000)
                    .playOn(enableKeyboardLayout);
        } else {
            // Laos ime exist, so we let user to select
            canSelect = true;
            canEnable = false;
            selectKeyboardLayout.setVisibility(View.VISIBLE);
            selectKeyboardSecondLayout.setVisibility(View.GONE);
            enableKeyboardLayout.setVisibility(View.GONE);
            enableKeyboardSecondLayout.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Bounce)
                    .repeat(500000)
                    .duration(3000)
                    .playOn(selectKeyboardLayout);
        }

        // Runs after the branches, so when the keyboard is also the default it overrides their
        // layouts. Both step cards show their "second" layout and the finish card also bounces.
        // canSelect stays true from the else branch, since a default keyboard is always an enabled
        // one.
        if (isDefaultInputMethod(Xpert_Setup_Activity.this)) {
            // User had select Laos keyboard, so now we would let them to exit the app
            selectKeyboardLayout.setVisibility(View.GONE);
            selectKeyboardSecondLayout.setVisibility(View.VISIBLE);
            enableKeyboardLayout.setVisibility(View.GONE);
            enableKeyboardSecondLayout.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.Bounce)
                    .repeat(500000)
                    .duration(3000)
                    .playOn(finishKeyboardLayout);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once we'd returned from settings, refresh the enable/select flags
        if (requestCode == REQUEST_CODE_SETTINGS) {
            // Only the flags change here; the layouts are redrawn separately, by onRestart or by
            // the change broadcast.
            if (!isImeEnabled()) {
                canEnable = true;
                canSelect = false;
            } else {
                canSelect = true;
                canEnable = false;
            }
        }
    }

	@Override
    public void onDestroy() {
        // Balances the registerReceiver calls in onCreate and the select step. Without it, the
        // receivers would outlive the activity.
        unregisterReceiver(receiver);
        // changeReceiver exists only after the select step was tapped, and unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (changeReceiver != null) {
            unregisterReceiver(changeReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Refreshes the steps after returning from settings or any other screen, because the
        // enabled and default state may have changed meanwhile.
        updateUi();
    }


}
