// Stand-in for firebase-config's FirebaseRemoteConfig (the app names it only as mn1, with the
// obfuscated members below). Values come from the activated config, then from the defaults the
// app put into f (its R.xml.remote_config_defaults), then the static defaults (false, 0, "").
// There is no backend: a fetch succeeds with nothing new, so activation changes nothing.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class mn1 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Context a;
    // The config's background executor; the stand-in runs its work at once.
    public final Executor c;
    // Config caches: d fetched, e activated, f defaults.
    public final wi0 d;
    public final wi0 e;
    public final wi0 f;
    public final tv5 g;

    public mn1(Context context) {
        this.a = context;
        this.c = an1.INSTANCE;
        this.d = new wi0();
        this.e = new wi0();
        this.f = new wi0();
        hj0 settings = new hj0(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.g = new tv5(this.c, this.d, settings);
    }

    private static String lookup(wi0 cache, String key) {
        yi0 container = (yi0) cache.b().getResult();
        return container != null ? container.get(key) : null;
    }

    // getBoolean
    public boolean a(String key) {
        for (wi0 cache : new wi0[]{e, f}) {
            String value = lookup(cache, key);
            if (value != null) {
                if (TRUE.matcher(value).matches()) {
                    return true;
                }
                if (FALSE.matcher(value).matches()) {
                    return false;
                }
            }
        }
        return false;
    }

    // getLong
    public long b(String key) {
        for (wi0 cache : new wi0[]{e, f}) {
            String value = lookup(cache, key);
            if (value != null) {
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException ignored) {
                    // falls through to the next source
                }
            }
        }
        return 0L;
    }

    // getString
    public String c(String key) {
        for (wi0 cache : new wi0[]{e, f}) {
            String value = lookup(cache, key);
            if (value != null) {
                return value;
            }
        }
        return "";
    }
}
