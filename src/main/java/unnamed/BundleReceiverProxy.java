/*
 * Binder proxy for the IBundleReceiver interface named in the constructor; onBundle writes the
 * bundle into a fresh parcel and sends it as transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteBinder implements BundleReceiver {
   public BundleReceiverProxy(IBinder remote) {
      super(remote, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 4);
   }

   @Override
   public final void onBundle(Bundle bundle) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeParcelable(data, bundle);
      this.sendTransaction(1, data);
   }
}
