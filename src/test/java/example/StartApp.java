/*
 * Finds the app's entry points by resolving intents against the manifest and starts each one under
 * Robolectric. The launcher activity is loaded by its class name and driven through full setup
 * while the choreographer is paused. Then the first service that answers the input-method action
 * is created and initialized, and it must return a non-null input view.
 */
package example;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.InputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app as Android would: the launcher activity and the input method service that the
 * manifest declares. Run alone with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void startsLauncherActivityAndKeyboardService() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Limiting the intent to this package keeps launcher activities of other packages out of
        // the resolution.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = pm.resolveActivity(launch, 0);
        assertNotNull("no launcher activity", launcher);
        Class<? extends Activity> activityClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // Setup bounces its steps for a very long time: frames advance only when asked.
        ShadowChoreographer.setPaused(true);
        // setup() runs create, start, postCreate, resume and visible in turn.
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        System.out.println("Started activity " + activity.getClass().getName());

        // Only the first match is used; with none declared, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo ime = pm.queryIntentServices(new Intent("android.view.InputMethod"), 0).get(0);
        Class<? extends InputMethodService> serviceClass =
                Class.forName(ime.serviceInfo.name).asSubclass(InputMethodService.class);
        InputMethodService service = Robolectric.buildService(serviceClass).create().get();
        // The framework calls this before any UI is built, so here too it comes before
        // onCreateInputView.
        service.onInitializeInterface();
        assertNotNull(service.onCreateInputView());
        System.out.println("Started input method " + service.getClass().getName());
    }
}
