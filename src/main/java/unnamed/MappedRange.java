/*
 * Holds two intervals of equal size, one beginning at start and one at mappedStart, and prints
 * both bounds of each.
 */
package unnamed;

/**
 * MappedRange maps an interval starting at {@link #start} onto an interval of the same size
 * starting at {@link #mappedStart}.
 */
public final class MappedRange
{
    public final int start;
    public final int end;
    public final int mappedStart;
    public final int mappedEnd;

    public MappedRange(final int start,
                       final int mappedStart,
                       final int size) {

        this.start = start;
        // Each end is its start plus size: start 10, mappedStart 100 and size 5 give end 15 and
        // mappedEnd 105. Size is not checked, so a negative one puts an end before its start.
        this.end = start + size;
        this.mappedStart = mappedStart;
        this.mappedEnd = mappedStart + size;
    }

    @Override
    public final String toString() {
        Class<MappedRange> rangeClass = MappedRange.class;
        StringBuilder sb = new StringBuilder();
        ClassTextHelper.appendWithClassName(rangeClass, sb, "[start value=");
        return StringBuilderHelper.appendAndToString(sb.append(start).append(", end value=").append(end)
                .append(", start mapped-value=").append(mappedStart)
                .append(", end mapped-value="), mappedEnd, "]");
    }
}
