/*
 * Converts between playback time and byte position by linear interpolation over two parallel
 * arrays of reference points. The conversions around the time array show it holds milliseconds,
 * while callers pass and receive microseconds. getSeekPoints clamps the time to the duration and
 * maps time to position. getTimeUs maps position back to time with the same helper.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekMap2 {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long[] positions, long[] timesUs, long durationUs) {
        this.positions = positions;
        this.timesUs = timesUs;
        // When durationUs equals this special value, the duration comes from the last time entry,
        // so timesUs must not be empty.
        if (durationUs == -9223372036854775807L) {
            this.durationUs = ByteConstants.msToUs(timesUs[timesUs.length - 1]);
        } else {
            this.durationUs = durationUs;
        }
    }

    // Linearly interpolates value between the reference points in fromValues and maps it onto toValues.
    public static Pair<Long, Long> interpolate(long value, long[] fromValues, long[] toValues) {
        int index = ByteConstants.floorIndex(fromValues, value, true);
        long keyframeTimeUs = fromValues[index];
        long keyframeBytePosition = toValues[index];
        int nextIndex = index + 1;
        // Past the last reference point there is nothing to interpolate towards, so that point's
        // own pair is returned.
        if (nextIndex == fromValues.length) {
            return Pair.create(keyframeTimeUs, keyframeBytePosition);
        }
        long nextKeyframeTimeUs = fromValues[nextIndex];
        double fraction;
        // Equal neighbours would divide by zero, so the lower point's value is used.
        if (nextKeyframeTimeUs == keyframeTimeUs) {
            fraction = 0.0d;
        } else {
            // For example fromValues {0, 1000}, toValues {0, 5000} and value 400 give fraction 0.4
            // and a result of 2000.
            fraction = ((double) value - keyframeTimeUs) / (nextKeyframeTimeUs - keyframeTimeUs);
        }
        long interpolated = ((long) (fraction * (toValues[nextIndex] - keyframeBytePosition))) + keyframeBytePosition;
        return Pair.create(value, interpolated);
    }

    @Override // unnamed.SeekMap2
    public final SeekPointPair getSeekPoints(long timeUs) {
        Pair<Long, Long> interpolate = interpolate(ByteConstants.usToMs(ByteConstants.constrain(timeUs, 0L, this.durationUs)), this.timesUs, this.positions);
        long seekTimeUs = ByteConstants.msToUs(interpolate.first);
        long bytes = interpolate.second;
        SeekPosition seekPoint = new SeekPosition(seekTimeUs, bytes);
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getStartTimeUs() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTimeUs(long position) {
        return ByteConstants.msToUs(interpolate(position, this.positions, this.timesUs).second);
    }

    @Override // unnamed.SeekMap2
    public final int getSeekType() {
        return -2147483647;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
