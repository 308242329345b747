/*
 * Screen of fifteen font samples. onCreate loads fonts/font1.ttf to fonts/font15.ttf from the
 * app's assets into the matching TextViews, then gives each view a click handler that stores that
 * same asset path under the key "fontName" through KeyboardPrefs and shows a confirmation toast.
 * Since the saved string is the exact path used for display, a choice made here is always one of
 * these fifteen asset paths. A banner is loaded into bannerContainer, and back and Up both go
 * through ExitHelper.handleBackPress.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.toasts.android.widget.CustomToast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import keyboard.ads.AdManager;
import keyboard.ads.KeyboardPrefs;

public class Xpert_FontFamilyActivity extends AppCompatActivity {

    /**
     * Fifteen sample views; the number n in each name pairs with layout id txtFontN and asset
     * fonts/fontN.ttf, and a new font needs all three plus its own click handler.
     */
    public TextView fontView1,fontView2,fontView3,fontView4,fontView5,fontView6,
            fontView7,fontView8,fontView9,fontView10,fontView11,fontView12,
            fontView13,fontView14,fontView15;

    public Toolbar toolbar;

    /**
     * Created in onCreate after the typefaces are set and before any click can arrive; every
     * handler writes through its editor.
     */
    public KeyboardPrefs fontPrefs;



    @Override
    public void onBackPressed() {
        // The back key defers to ExitHelper.handleBackPress instead of calling super, so leaving
        // this screen follows that helper's rule.
        ExitHelper.handleBackPress(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first; the banner container and all views below are looked up
        // in this layout.
        setContentView(R.layout.xpert_activity_font_family);
        // The banner container is cast to LinearLayout, so the layout must declare bannerContainer
        // as one or the cast throws ClassCastException.
        AdManager.loadBanner(Xpert_FontFamilyActivity.this,(LinearLayout) findViewById(R.id.bannerContainer));

        setTitle("Fonts");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Title color is set on the toolbar before setSupportActionBar, so the action bar takes
        // over an already styled toolbar.
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having run just above; the Up arrow enabled here is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Each lookup is cast to TextView; a missing id yields null and the setTypeface call below
        // throws NullPointerException.
        fontView1 = (TextView) findViewById(R.id.txtFont1);
        fontView2 = (TextView) findViewById(R.id.txtFont2);
        fontView3 = (TextView) findViewById(R.id.txtFont3);
        fontView4 = (TextView) findViewById(R.id.txtFont4);
        fontView5 = (TextView) findViewById(R.id.txtFont5);
        fontView6 = (TextView) findViewById(R.id.txtFont6);
        fontView7 = (TextView) findViewById(R.id.txtFont7);
        fontView8 = (TextView) findViewById(R.id.txtFont8);
        fontView9 = (TextView) findViewById(R.id.txtFont9);
        fontView10 = (TextView) findViewById(R.id.txtFont10);
        fontView11 = (TextView) findViewById(R.id.txtFont11);
        fontView12 = (TextView) findViewById(R.id.txtFont12);
        fontView13 = (TextView) findViewById(R.id.txtFont13);
        fontView14 = (TextView) findViewById(R.id.txtFont14);
        fontView15 = (TextView) findViewById(R.id.txtFont15);

        // Each typeface is loaded from its asset path on every onCreate; a missing file makes
        // createFromAsset throw a RuntimeException and onCreate stops there.
        Typeface one= Typeface.createFromAsset(getAssets(),"fonts/font1.ttf");
        // Sample 1 shows font1; the same path string is written by this view's handler, keeping
        // display and saved choice in step.
        fontView1.setTypeface(one);

        Typeface two= Typeface.createFromAsset(getAssets(),"fonts/font2.ttf");
        fontView2.setTypeface(two);

        Typeface three= Typeface.createFromAsset(getAssets(),"fonts/font3.ttf");
        fontView3.setTypeface(three);

        Typeface four= Typeface.createFromAsset(getAssets(),"fonts/font4.ttf");
        fontView4.setTypeface(four);

        Typeface five= Typeface.createFromAsset(getAssets(),"fonts/font5.ttf");
        fontView5.setTypeface(five);

        Typeface six= Typeface.createFromAsset(getAssets(),"fonts/font6.ttf");
        fontView6.setTypeface(six);

        Typeface seven= Typeface.createFromAsset(getAssets(),"fonts/font7.ttf");
        fontView7.setTypeface(seven);

        Typeface eight= Typeface.createFromAsset(getAssets(),"fonts/font8.ttf");
        fontView8.setTypeface(eight);

        Typeface nine= Typeface.createFromAsset(getAssets(),"fonts/font9.ttf");
        fontView9.setTypeface(nine);

        Typeface ten= Typeface.createFromAsset(getAssets(),"fonts/font10.ttf");
        fontView10.setTypeface(ten);

        Typeface eleven= Typeface.createFromAsset(getAssets(),"fonts/font11.ttf");
        fontView11.setTypeface(eleven);

        Typeface twelve= Typeface.createFromAsset(getAssets(),"fonts/font12.ttf");
        fontView12.setTypeface(twelve);

        Typeface thirteen= Typeface.createFromAsset(getAssets(),"fonts/font13.ttf");
        fontView13.setTypeface(thirteen);

        Typeface fourteen= Typeface.createFromAsset(getAssets(),"fonts/font14.ttf");
        fontView14.setTypeface(fourteen);

        // Last of the fifteen pairs; every view gets its typeface before any handler is attached.
        Typeface fifteen= Typeface.createFromAsset(getAssets(),"fonts/font15.ttf");
        fontView15.setTypeface(fifteen);

        //Create Objects
        fontPrefs=new KeyboardPrefs(this);

        // Each handler hard-codes its own path rather than reading the view's typeface, so
        // renaming an asset means editing both the createFromAsset call and the matching
        // putString.
        fontView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the asset path itself, not an index: the value under "fontName" is a full
                // fonts/ path of the form createFromAsset takes. Later clicks overwrite it, so
                // only the last pick is kept.
                fontPrefs.editor.putString("fontName","fonts/font1.ttf");
                fontPrefs.editor.apply();

                // Built from the application context rather than the activity; text, duration and
                // color fields are set before show(), and the same message is shown whichever font
                // was chosen.
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();
            }
        });

        // Same steps as the first handler, storing fonts/font2.ttf.
        fontView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font2.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();
            }
        });

        // Tapping a sample changes no view on this screen; only the stored preference and the
        // toast reflect the choice.
        fontView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font3.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        // Tapping the same sample again writes the same path again and repeats the toast; an
        // unchanged choice is not detected.
        fontView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font4.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        // Handlers read fontPrefs at click time, so they use the instance created in onCreate,
        // which is set before any view can be tapped.
        fontView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font5.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();
            }
        });

        // Toast text and color are resolved again from resources on each click, not cached from
        // onCreate.
        fontView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font6.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        fontView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font7.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        fontView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font8.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        fontView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font9.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();
            }
        });

        // The stored string is the exact asset name, so fonts/font10.ttf and fonts/font1.ttf stay
        // separate choices despite the shared prefix.
        fontView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font10.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        fontView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font11.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        // Handlers 1 to 15 differ only in the path string; any change to the toast or the
        // preference key must be repeated in all fifteen.
        fontView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font12.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        // Typefaces set in onCreate stay on the views; the handlers never touch the view they are
        // attached to.
        fontView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font13.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();
            }
        });

        fontView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font14.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

        // Last handler; a sixteenth font would need a new field, layout id, typeface load and
        // handler like this one.
        fontView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPrefs.editor.putString("fontName","fonts/font15.ttf");
                fontPrefs.editor.apply();
                CustomToast toast = new CustomToast(getApplicationContext());
                toast.text = getString(R.string.toast_fonts_update);
                toast.duration = -1;
                toast.color = getResources().getColor(R.color.toast_color);
                toast.show();

            }
        });

    }

    /**
     * Only the home item is consumed here; every other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /** Handles the toolbar's back button */
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow reuses onBackPressed, so it too goes through ExitHelper.handleBackPress
            // instead of finishing directly.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
