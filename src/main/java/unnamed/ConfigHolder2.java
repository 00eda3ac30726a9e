package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Small shared singletons merged into one class by kind: 21 is the shared helper TagIterator
 * creates once per process, 22 is PreferencesHolder's companion (cache), and errorListener logs a
 * failed detector start in MobileVisionBase. None of them holds state.
 */
public final class ConfigHolder2 implements OnFailureListener {
    public static ConfigHolder2 instance;
    public static final ConfigHolder2 errorListener = new ConfigHolder2(0);

    public final int kind;

    public ConfigHolder2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // The failure is only logged; the detector stays usable and may start on a later call.
        Log.e("MobileVisionBase", "Error preloading model resource", e);
    }
}
