/*
 * Binder-style callback interface that delivers one string and two wrapped objects per call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
    void sendCallback(String value, WrappedObject firstObject, WrappedObject secondObject) throws RemoteException;
}
