/*
 * Client-side Binder proxy that turns each method call into one synchronous transaction on the
 * remote IBinder. Every method follows the same sequence: it obtains a request and a reply Parcel,
 * writes the interface token and then the arguments in a fixed order, transacts with a
 * method-specific code, and rethrows any exception the remote side reported. It then decodes an
 * int result and recycles both parcels in a finally block. The remote field must be set before any
 * call is made. The server must read the arguments in the same order they are written, under the
 * same code.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppServiceProxy implements TabsService {

    /**
     * Shared by every call and returned as the Binder; a null value makes each method fail when it
     * transacts.
     */
    public IBinder remote;

    public final boolean register(ICallback iCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcel.writeStrongInterface(iCallback);
            // Flag 0 makes the call synchronous, so the reply is filled in before transact
            // returns.
            this.remote.transact(3, parcel, reply, 0);
            // This must come before reading the result: it throws any exception the service
            // reported, so a failed call never returns a value.
            reply.readException();
            // The service answers with an int, and any nonzero value means true.
            return reply.readInt() != 0;
        } finally {
            // Recycling happens on both success and exception, so the pooled parcels are always
            // returned.
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean warmUp() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.DESCRIPTOR);
            // The only argument is a fixed long value of 0.
            parcel.writeLong(0L);
            this.remote.transact(2, parcel, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    public final boolean attachRemote(ICallback iCallback, IRemoteCallback iRemoteCallback, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcel.writeStrongInterface(iCallback);
            // The callback is sent as a raw binder rather than as an interface, but it occupies
            // the same kind of slot on the wire.
            parcel.writeStrongBinder(iRemoteCallback);
            ParcelHelper.writeParcelable(parcel, bundle);
            this.remote.transact(14, parcel, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    public final int sendMessage(ICallback iCallback, String str, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcel.writeStrongInterface(iCallback);
            parcel.writeString(str);
            ParcelHelper.writeParcelable(parcel, bundle);
            this.remote.transact(8, parcel, reply, 0);
            reply.readException();
            // Unlike the boolean methods, this returns the service's int unchanged.
            return reply.readInt();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    public final boolean sendUri(ICallback iCallback, Uri uri) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcel.writeStrongInterface(iCallback);
            ParcelHelper.writeParcelable(parcel, uri);
            this.remote.transact(7, parcel, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    public final boolean sendUriWithExtras(ICallback iCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcel.writeStrongInterface(iCallback);
            ParcelHelper.writeParcelable(parcel, uri);
            // Same as sendUri but with a Bundle after the Uri, under a different transaction code.
            ParcelHelper.writeParcelable(parcel, bundle);
            this.remote.transact(11, parcel, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    public final boolean registerWithExtras(ICallback iCallback, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcel.writeStrongInterface(iCallback);
            ParcelHelper.writeParcelable(parcel, bundle);
            this.remote.transact(13, parcel, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }
}
