/*
 * Holds state for a reader: a container stack, an output callback, a size reader and an 8-byte
 * scratch buffer that readBigEndianLong fills and folds into one number.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EbmlReader {
    public final ArrayDeque containerStack = new ArrayDeque();
    public ElementCallback output;
    public int pendingSize;
    public final SizeReader reader;
    public final byte[] scratch;
    public int sizeLength;
    public long value;

    public EbmlReader() {
        byte[] buffer = new byte[8];
        this.scratch = buffer;
        this.reader = new SizeReader();
    }

    /** Reads {@code length} bytes and returns them as a big-endian unsigned number. */
    public final long readBigEndianLong(ByteInput input, int length) {
        byte[] buffer = this.scratch;
        input.readFully(buffer, 0, length);
        long result = 0;
        // Each byte shifts in from the right, so bytes 01 02 give 258; length must not exceed 8.
        for (int index = 0; index < length; index++) {
            result = (result << 8) | (buffer[index] & 255);
        }
        return result;
    }
}
