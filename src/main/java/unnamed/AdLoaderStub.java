/*
 * Answers binder transactions for the ad loader interface by dispatching each numeric code to an
 * abstract method. Arguments are read from the data parcel and results are written to the reply.
 * Codes 1 and 5 take a request parcel, and code 5 also takes an int. Codes 2 and 4 return strings,
 * and code 3 returns a boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzayv;

public abstract class AdLoaderStub extends zzayu implements AdLoaderBinder {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean zzde(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                AdRequestParcel request = (AdRequestParcel) zzayv.zza(data, AdRequestParcel.CREATOR);
                zzayv.zzd(data);
                zzg(request);
                // The no-exception header goes into the reply before any result, so the reading
                // side finds it first.
                reply.writeNoException();
                return true;
            case 2:
                String zze = zze();
                reply.writeNoException();
                reply.writeString(zze);
                return true;
            case 3:
                boolean zzi = zzi();
                reply.writeNoException();
                int i = zzayv.zza;
                // The boolean travels as an int: 1 for true, 0 for false.
                reply.writeInt(zzi ? 1 : 0);
                return true;
            case 4:
                String zzf = zzf();
                reply.writeNoException();
                reply.writeString(zzf);
                return true;
            case 5:
                AdRequestParcel request2 = (AdRequestParcel) zzayv.zza(data, AdRequestParcel.CREATOR);
                int readInt = data.readInt();
                zzayv.zzd(data);
                zzh(request2, readInt);
                reply.writeNoException();
                return true;
            // Any other code leaves the reply untouched and reports the transaction as not
            // handled.
            default:
                return false;
        }
    }
}
