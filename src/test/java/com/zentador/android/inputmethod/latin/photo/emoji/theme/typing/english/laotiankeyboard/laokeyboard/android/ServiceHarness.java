/*
 * Test fixture shared by the keyboard service tests. Build it once per test with a subtype locale,
 * then call start for each field the test brings up. The constructor wires the service to the
 * system hooks it needs, and start gives it a fresh editor state, connection and shown keyboard.
 * keys is one list for the whole harness and is never cleared, so key-event counts include every
 * start.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds Xpert_SoftKeyboard to an EditText as Android does: the service is created, given its
 * window token, its input method interface is bound to the editor's InputConnection, input is
 * started on the field and the soft input shown. Key events the service sends to the editor are
 * recorded in keys. The service's requestHideSelf reaches a stand-in of the system, which hides
 * the soft input. Shared by the keyboard service tests.
 */
public class ServiceHarness {
    public final Xpert_SoftKeyboard service;
    public final InputMethodService.InputMethodImpl im;
    public final EditText editor;
    public final List<KeyEvent> keys = new ArrayList<>();

    /** locale: the current subtype, "en_US" or the Lao one of res/xml/method.xml. */
    public ServiceHarness(String locale) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(activity);
        activity.setContentView(editor);
        editor.requestFocus();
        shadowOf(activity.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(
                new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale).build());
        // Every data source the service's key sound players are given gets media info: a 100 ms
        // duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        service = Robolectric.buildService(Xpert_SoftKeyboard.class).create().get();
        im = (InputMethodService.InputMethodImpl) service.onCreateInputMethodInterface();
        // What attachToken does, less the display-area attach Robolectric has no window manager for.
        Binder token = new Binder();
        ReflectionHelpers.setField(service, "mToken", token);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service, "mWindow"), "setToken",
                ReflectionHelpers.ClassParameter.from(IBinder.class, token));
        // Every privileged call returns null and does nothing, except hideMySoftInput. That call
        // hides through the input method interface and completes the AndroidFuture passed as its
        // fourth argument.
        IInputMethodPrivilegedOperations system = (IInputMethodPrivilegedOperations) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IInputMethodPrivilegedOperations.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("hideMySoftInput")) {
                        im.hideSoftInputWithToken(0, null, new Binder(), null);
                        ((AndroidFuture<?>) args[3]).complete(null);
                    }
                    return null;
                });
        ((InputMethodPrivilegedOperations) ReflectionHelpers.getField(service, "mPrivOps")).set(system);
    }

    /** Focuses the editor as a field of the given input type and IME options, keyboard shown. */
    public void start(int inputType, int imeOptions) {
        // Each field starts empty, so text() and composing-span positions in the tests count from
        // zero.
        editor.setText("");
        editor.setInputType(inputType);
        editor.setImeOptions(imeOptions);
        // onCreateInputConnection fills this EditorInfo from the editor's input type and IME
        // options. startInput then hands those to the service.
        EditorInfo info = new EditorInfo();
        // Only sendKeyEvent is recorded, and it still forwards the event to the editor. Text
        // committed through the connection never appears in keys.
        InputConnection ic = new InputConnectionWrapper(editor.onCreateInputConnection(info), false) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                keys.add(event);
                return super.sendKeyEvent(event);
            }
        };
        // Input is bound only on the first start. Later starts keep that binding and pass each new
        // wrapper through startInput, and every wrapper adds to the same keys list.
        if (service.getCurrentInputBinding() == null) {
            im.bindInput(new InputBinding(ic, null, 0, 0));
        }
        im.startInput(ic, info);
        // Idling runs the work that showing and starting input posted to the main looper, before
        // the test inspects the service.
        im.showSoftInputWithToken(0, null, new Binder(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String text() {
        return editor.getText().toString();
    }
}
