/*
 * Receives the Mobile Ads SDK initialization result and writes one debug log line per adapter
 * under the tag App, giving the adapter's name, description and latency.
 */
package keyboard.ads;

import android.util.Log;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_LaosKeyboard;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_OpenAdHelper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Holds no state, so the one shared INSTANCE can be passed wherever an OnInitializationCompleteListener is needed.
 */
public final class AdapterStatusLogger implements OnInitializationCompleteListener {

    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Xpert_OpenAdHelper xpert_openAdHelper = Xpert_LaosKeyboard.openAdHelper;
        Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
        // An empty map logs nothing.
        for (String key : statusMap.keySet()) {
            // Each value is looked up twice by key; requireNonNull throws NullPointerException if
            // a key maps to null, which stops the remaining lines. Arrays.copyOf with length 3
            // returns the same three values.
            String format = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{key,
                    Objects.requireNonNull(statusMap.get(key)).getDescription(),
                    Objects.requireNonNull(statusMap.get(key)).getLatency()}, 3));
            Log.d("App", format);
        }
    }
}
