// Stand-in for a monotonic time mark (nanoseconds from MonotonicClock).
package unnamed;

public final class MonotonicMark {
    public final long reading;

    public MonotonicMark(long reading) {
        this.reading = reading;
    }

    public long elapsedNanos() {
        return MonotonicClock.read() - reading;
    }
}
