/*
 * Holds an activity's request code, result code and returned Intent in final fields, and writes
 * them to a Parcel as numbered fields 1 to 3. Both ints go through a header call with size 4
 * before the raw int, and the Intent through a writer call that also receives the parcel flags.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult extends AbstractSafeParcelable  {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(12);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the closing call at the end, so the two calls must
        // stay paired around the field writes.
        int b = SafeParcelWriter.k(20293, parcel);
        SafeParcelWriter.m(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        SafeParcelWriter.m(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        SafeParcelWriter.e(parcel, 3, this.data, flags);
        SafeParcelWriter.l(b, parcel);
    }

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
