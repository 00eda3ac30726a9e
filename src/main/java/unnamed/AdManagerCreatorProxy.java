/*
 * Client-side Binder proxy for a remote ad-manager creator. createAdManager writes its arguments
 * into a Parcel from the base class in a fixed order, sends transaction code 2, and returns the
 * binder that the remote side writes back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzayt;
import com.google.android.gms.internal.ads.zzayv;
import com.google.android.gms.internal.ads.zzbpq;

public final class AdManagerCreatorProxy extends zzayt {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(ObjectWrapper context, RequestInfo request, String adUnitId, zzbpq versionInfo, int versionCode) throws RemoteException {
        Parcel parcel = zza();
        zzayv.zzg(parcel, context);
        zzayv.zze(parcel, request);
        parcel.writeString(adUnitId);
        zzayv.zzg(parcel, versionInfo);
        parcel.writeInt(252530000);
        parcel.writeInt(versionCode);
        Parcel reply = zzda(2, parcel);
        IBinder binder = reply.readStrongBinder();
        // Recycling hands the reply Parcel back for reuse, so the binder has to be read out of it
        // first.
        reply.recycle();
        return binder;
    }
}
