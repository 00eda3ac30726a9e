/*
 * Binder-backed ServiceInterface that passes the binder and string straight to its base class.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzayt;

public final class ServiceProxy extends zzayt implements ServiceInterface {

    public ServiceProxy(IBinder binder, String str) {
        super(binder, str);
    }
}
