/*
 * Represents a point in time as whole seconds plus nanoseconds, and both constructors validate the
 * pair through NetworkPlatform.checkTimestamp. Ordering compares seconds first and then
 * nanoseconds. equals uses that same comparison. writeToParcel stores the seconds as a long
 * followed by the nanoseconds as an int.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class Timestamp2 implements Comparable, Parcelable {
    public final int nanoseconds;
    public final long seconds;
    public static final Parcelable.Creator<Timestamp2> CREATOR = new ParcelableCreator(8);

    public Timestamp2(long seconds, int nanoseconds) {
        NetworkPlatform.checkTimestamp(nanoseconds, seconds);
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public final int compareTimestamps(Timestamp2 other) {
        // Compares seconds first and nanoseconds second, so nanoseconds only decide the result
        // when the seconds are equal.
        Function1[] entries = {SecondsProperty.SECONDS, NanosProperty.NANOS};
        for (Function1 callback : entries) {
            int compareTo = ComparableUtils.compareValues((Comparable) callback.invoke(this), (Comparable) callback.invoke(other));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareTimestamps((Timestamp2) obj);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public Timestamp2(Date date) {
        Pair timestamp;
        long totalSeconds = date.getTime() / 1000L;
        // Java's % keeps the sign of the dividend, so dates before the epoch produce negative
        // nanoseconds.
        int nanoseconds = (int) (date.getTime() % 1000L * 1000000L);
        // Borrows one second to make the nanoseconds non-negative. For -1500 ms, the seconds are
        // -1 and the nanoseconds -500000000, which become -2 and 500000000.
        if (nanoseconds < 0) {
            Long adjustedSeconds = totalSeconds - 1L;
            Integer adjustedNanoseconds = nanoseconds + 1000000000;
            timestamp = new Pair(adjustedSeconds, adjustedNanoseconds);
        } else {
            Long boxedSeconds = totalSeconds;
            Integer boxedNanoseconds = nanoseconds;
            timestamp = new Pair(boxedSeconds, boxedNanoseconds);
        }
        long secondsValue = ((Number) timestamp.getFirst()).longValue();
        int nanosecondsValue = ((Number) timestamp.getSecond()).intValue();
        NetworkPlatform.checkTimestamp(nanosecondsValue, secondsValue);
        this.seconds = secondsValue;
        this.nanoseconds = nanosecondsValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Agrees with compareTo, so two instances are equal exactly when their seconds and
        // nanoseconds both match.
        return other == this || ((other instanceof Timestamp2) && compareTimestamps((Timestamp2) other) == 0);
    }

    @Override
    public final int hashCode() {
        // Mixes the low and high 32 bits of seconds, with 1369 being 37 squared, and then folds in
        // the nanoseconds.
        return (((int) this.seconds) * 1369 + ((int) (this.seconds >> 32))) * 37 + this.nanoseconds;
    }

    @Override
    public final String toString() {
        return MapUtil.appendField(new StringBuilder("Timestamp(seconds=").append(this.seconds).append(", nanoseconds="), this.nanoseconds, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes seconds before nanoseconds, so a reader must read a long and then an int, in that
        // order.
        dest.writeLong(this.seconds);
        dest.writeInt(this.nanoseconds);
    }
}
