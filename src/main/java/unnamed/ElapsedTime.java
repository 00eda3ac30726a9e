/*
 * Immutable holder for a single long timestamp, fixed at construction.
 */
package unnamed;

public final class ElapsedTime {
    public final long timestamp;

    public ElapsedTime(long timestamp) {
        this.timestamp = timestamp;
    }
}
