/*
 * Holds a zzccy value and a zzcbt value together in two final public fields, each set once by the
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzccy;

public final class ConfigPair {
    public final zzccy config;
    public final zzcbt request;
    public ConfigPair(zzccy config, zzcbt request) {
        this.config = config;
        this.request = request;
    }

}
