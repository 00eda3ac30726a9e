// Stand-in for androidx.core's ResourcesCompat typed-value cache (one TypedValue per thread).
package unnamed;

import android.util.TypedValue;

public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();
}
