/*
 * On any broadcast it sends a new broadcast with action "ACTION_INPUT_METHOD_CHANGED" through the
 * given context; the incoming intent is ignored.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InputMethodChangeReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent ignored) {
            context.sendBroadcast(new Intent("ACTION_INPUT_METHOD_CHANGED"));
    }
}
