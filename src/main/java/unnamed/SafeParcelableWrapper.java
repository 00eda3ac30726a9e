/*
 * Parcelable that holds a version code and two info objects. writeToParcel writes them as fields
 * 1, 2 and 3 between beginObject and finishObject. CREATOR builds instances back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableWrapper extends ParcelableBase {
  public static final Parcelable.Creator<SafeParcelableWrapper> CREATOR =
      new ParcelableCreator(17);
  public final int versionCode;
  public final ConnectionInfo primaryInfo;
  public final ClientInfo secondaryInfo;

  public SafeParcelableWrapper(int i, ConnectionInfo connectionInfo, ClientInfo clientInfo) {
    this.versionCode = i;
    this.primaryInfo = connectionInfo;
    this.secondaryInfo = clientInfo;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int start = ParcelWriter.beginObject(20293, parcel);
    int version = versionCode;
    // Field 1 gets a header declaring size 4 just before the raw int, matching the four bytes
    // writeInt adds.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(version);
    ParcelWriter.writeParcelable(parcel, 2, primaryInfo, i);
    ParcelWriter.writeParcelable(parcel, 3, secondaryInfo, i);
    ParcelWriter.finishObject(start, parcel);
  }
}
