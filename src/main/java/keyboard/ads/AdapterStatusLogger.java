package keyboard.ads;

import android.util.Log;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_LaosKeyboard;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.utils.Xpert_OpenAdHelper;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Holds no state, so the one shared INSTANCE can be passed wherever a d.f.b.a.a.x.c_2 is needed.
 */
public final class AdapterStatusLogger implements d.f.b.a.a.x.c_2 {

    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void a(d.f.b.a.a.x.b_2 status) {
        Xpert_OpenAdHelper xpert_openAdHelper = Xpert_LaosKeyboard.openAdHelper;
        Map<String, d.f.b.a.a.x.a> statusMap = status.a();
        // Logs one debug line per key; an empty map logs nothing. A key mapped to null makes
        // requireNonNull throw and ends the loop.
        for (String key : statusMap.keySet()) {
            String format = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{key,
                    Objects.requireNonNull(statusMap.get(key)).a(),
                    Objects.requireNonNull(statusMap.get(key)).b()}, 3));
            Log.d("App", format);
        }
    }
}
