/*
 * Binder interface declaring a single no-argument onEvent callback.
 */
package unnamed;

import android.os.IInterface;

public interface EventCallback extends IInterface {
    void onEvent();
}
