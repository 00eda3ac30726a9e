/*
 * Reads big-endian primitives from an in-memory byte array through the SeekableDataInput contract,
 * with position as the only cursor. read() yields the next byte as 0..255, or -1 once position
 * reaches the array length. The multi-byte readers combine those bytes and call
 * IoErrors.endOfStream() when any byte came back as -1.
 */
package unnamed;

public final class ByteArrayDataInput extends SeekableDataInput {
    public byte[] buffer;
    public int position;

    @Override
    public void close() {
    }

    @Override
    public long getLength() {
        return (long) this.buffer.length;
    }

    @Override
    public long getPosition() {
        return (long) this.position;
    }

    @Override
    public int read() {
        int pos = this.position;
        byte[] data = this.buffer;
        if (pos >= data.length) {
            return -1;
        }
        this.position = pos + 1;
        // Adding 256 before taking the remainder turns a negative signed byte into its unsigned
        // value, so byte -1 becomes 255 while 0..127 stay unchanged.
        return (data[pos] + 256) % 256;
    }

    public int readInt() {
        int b0 = read();
        int b1 = read();
        int b2 = read();
        int b3 = read();
        // The OR of the four values is negative only if some read returned -1, so a buffer that
        // runs out never yields a partial int.
        if ((b0 | b1 | b2 | b3) >= 0) {
            return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
        }
        IoErrors.endOfStream();
        return 0;
    }

    @Override
    public long readLong() {
        // Masking each half with 0xFFFFFFFF keeps the low int's sign bit from spreading; a low
        // half of -1 adds 4294967295 rather than subtracting 1.
        return ((((long) readInt()) & 4294967295L) << 32) + (((long) readInt()) & 4294967295L);
    }

    @Override
    public short readShort() {
        int high = read();
        int low = read();
        if ((high | low) >= 0) {
            return (short) ((high << 8) + low);
        }
        IoErrors.endOfStream();
        return 0;
    }

    @Override
    public int readUnsignedShort() {
        int high = read();
        int low = read();
        if ((high | low) >= 0) {
            return (high << 8) + low;
        }
        IoErrors.endOfStream();
        return 0;
    }

    @Override
    public void seek(long offset) {
        // Offsets past the array length are accepted; later reads then return -1.
        if (offset >= 0 && offset <= 2147483647L) {
            this.position = (int) offset;
            return;
        }
        Failures.illegalArgument(IdGenerator.format(offset, "Illegal seek position: "));
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        int pos = this.position;
        byte[] data = this.buffer;
        if (pos >= data.length) {
            return -1;
        }
        // Copies no more than the bytes remaining, so the return value can be smaller than length.
        int min = Math.min(length, data.length - pos);
        System.arraycopy(this.buffer, this.position, target, offset, min);
        this.position += min;
        return min;
    }
}
