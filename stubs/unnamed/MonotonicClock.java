// Stand-in for a monotonic clock: nanoseconds since its origin (System.nanoTime()).
package unnamed;

public final class MonotonicClock {
    public static final long origin = System.nanoTime();

    private MonotonicClock() {
    }

    public static long read() {
        return System.nanoTime() - origin;
    }
}
