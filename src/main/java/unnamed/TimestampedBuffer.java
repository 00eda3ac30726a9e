/*
 * A decoder input buffer with one added mutable timestamp; the replacement mode goes straight to
 * the base.
 */
package unnamed;

public final class TimestampedBuffer extends DecoderInputBuffer {
    public long timestamp;

    public TimestampedBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
