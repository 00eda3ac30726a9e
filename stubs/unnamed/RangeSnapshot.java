// Stand-in for a library value (named only as RangeSnapshot): the lower and upper end of a float range.
package unnamed;

public final class RangeSnapshot {
    public final float lower;
    public final float upper;

    public RangeSnapshot(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
