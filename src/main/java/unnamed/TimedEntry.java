/*
 * Sortable slot ordered first by flag 4, with entries lacking the flag first, then by time, then
 * by sequence to break ties.
 */
package unnamed;

public final class TimedEntry extends LongSlot implements Comparable {
    public long sequence;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TimedEntry timedEntry = (TimedEntry) obj;
        if (hasFlag(4) != timedEntry.hasFlag(4)) {
            return hasFlag(4) ? 1 : -1;
        }
        // Only the sign of the difference is used. For example, times 10 and 7 give 3 and return
        // 1, and equal time and sequence return 0.
        long j = this.time - timedEntry.time;
        if (j == 0) {
            j = this.sequence - timedEntry.sequence;
            if (j == 0) {
                return 0;
            }
        }
        return j > 0 ? 1 : -1;
    }

    public TimedEntry(int i) {
        super(i);
    }
}
