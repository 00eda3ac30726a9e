/*
 * Frame-time tracker whose start, update, recordSince and close all do nothing. UNUSED is a shared
 * instance tagged "unusedTag" and built in the static initializer.
 */
package unnamed;

public final class NoOpSpan extends FrameTimeTracker {
    public static final NoOpSpan UNUSED;

    static {
        NoOpSpan noOpSpan = new NoOpSpan("unusedTag");
        UNUSED = noOpSpan;
    }

    @Override
    public final void start2() {
    }

    @Override
    public final void update(long l) {
    }

    @Override
    public final void recordSince(long k) {
    }

    @Override
    public final void close() {
    }

    public NoOpSpan(String tag) {
        super(tag);
    }
}
