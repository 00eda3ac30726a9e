/*
 * Immutable key that pairs an object with a window index, period index, position and an extra int,
 * where -1 marks an unset field. The shorter constructors fill in -1 and chain to the full
 * constructor, and withValue replaces only the object. equals and hashCode use all five fields.
 */
package unnamed;

public final class MediaKey {
    public final int extra;
    public final int periodIndex;
    public final long positionUs;
    public final Object value;
    public final int windowIndex;

    public MediaKey(Object obj, int i, int i2, long j, int i3) {
        this.value = obj;
        this.windowIndex = i;
        this.periodIndex = i2;
        this.positionUs = j;
        this.extra = i3;
    }

    public MediaKey(Object obj, long j, int i) {
        this(obj, -1, -1, j, i);
    }

    public MediaKey(Object obj) {
        this(obj, -1L);
    }

    public MediaKey(Object obj, long j) {
        this(obj, -1, -1, j, -1);
    }

    /**
     * Returns the same instance when the value is equal, so no new key is allocated; value must be
     * non-null because its equals is called.
     */
    public final MediaKey withValue(Object obj) {
        if (this.value.equals(obj)) {
            return this;
        }
        return new MediaKey(obj, this.windowIndex, this.periodIndex, this.positionUs, this.extra);
    }

    public final boolean hasWindowIndex() {
        return this.windowIndex != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaKey) {
            MediaKey mediaKey = (MediaKey) obj;
            if (this.value.equals(mediaKey.value)) {
                if (this.windowIndex == mediaKey.windowIndex) {
                    if (this.periodIndex == mediaKey.periodIndex) {
                        return this.positionUs == mediaKey.positionUs && this.extra == mediaKey.extra;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31 used as the seed; positionUs is cast to int, so only its low 32 bits
        // affect the hash, while equals still compares the full long.
        return ((((((((this.value.hashCode() + 527) * 31) + this.windowIndex) * 31) + this.periodIndex) * 31) + ((int) this.positionUs)) * 31) + this.extra;
    }
}
