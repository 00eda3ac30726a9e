/*
 * Parcelable holding two ints and a label, written with om7's numbered-field helpers and rebuilt
 * by the x16 creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVersionInfo extends r2 {
    public final int major;
    public final int minor;
    public final String label;

    public static final Parcelable.Creator<ParcelableVersionInfo> CREATOR = new x16(12);

    public ParcelableVersionInfo(int major, int minor, String label) {
        this.major = major;
        this.minor = minor;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields 1 to 3 are written between this start call and the closing om7.l call, which
        // needs the start value returned here.
        int start = om7.k(20293, out);
        om7.m(out, 1, 4);
        out.writeInt(major);
        om7.m(out, 2, 4);
        out.writeInt(minor);
        om7.f(out, 3, label);
        om7.l(start, out);
    }
}
