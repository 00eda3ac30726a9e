// Stand-in for a media library's unseekable seek map with a fixed duration.
package unnamed;

public final class FixedPositionMap implements PositionMap {
    private final long durationUs;

    public FixedPositionMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
