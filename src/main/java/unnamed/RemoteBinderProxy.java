/*
 * A RemoteBinder that only forwards its three constructor arguments to its superclass.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteBinder {
    public RemoteBinderProxy(IBinder iBinder, String str, int version) {
        super(iBinder, str, version);
    }
}
