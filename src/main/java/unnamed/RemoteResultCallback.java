/*
 * Binder callback that reports a ParcelItem as a success or a failure; either call can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultCallback extends IInterface {
    void onFailure(ParcelItem item) throws RemoteException;

    void onSuccess(ParcelItem item) throws RemoteException;
}
