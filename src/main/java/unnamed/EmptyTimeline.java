/*
 * Timeline with no windows and no periods. Both counts are zero, so every index is out of range
 * and each lookup by index throws, while lookup by uid reports -1.
 */
package unnamed;

public final class EmptyTimeline extends PlaybackTimeline {

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final Object getUniqueIdAtPosition(int position) {
        throw new IndexOutOfBoundsException();
    }

}
