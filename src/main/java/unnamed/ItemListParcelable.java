/*
 * Carries a label and a list as a safe parcelable, writing the label as field 1 and the list as
 * field 2. CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new ParcelableCreator2(11);
    public final String label;
    public final List items;

    public ItemListParcelable(String label, ArrayList items) {
        this.label = label;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position that finishHeader later uses to record the written
        // size.
        int prefixPosition = SafeParcelWriter.beginHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 1, this.label);
        SafeParcelWriter.writeList(parcel, 2, this.items);
        SafeParcelWriter.finishHeader(prefixPosition, parcel);
    }
}
