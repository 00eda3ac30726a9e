// Stand-in for a monotonic time source (kotlin.time-style), named only by this alias.
package unnamed;

public interface ClockSource {
    MonotonicMark getElapsedNow();
}
