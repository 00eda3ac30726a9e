/*
 * Gives a read-only view of a subrange of a byte array without copying it. Indexes passed in are
 * relative to offset, and size() reports the slice length rather than the array length.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayBase {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] byteArray, int offset, int length) {
        super(byteArray);
        // Checks the range from offset to offset + length against the array length before the
        // fields are set.
        ByteArrayBase.checkBounds(offset, offset + length, byteArray.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final byte byteAt(int index) {
        // Negative when index is below zero or not below the length.
        if (((this.length - (index + 1)) | index) >= 0) {
            return this.buffer[this.offset + index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(EventNameFormatter.format(index, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(MapUtil.formatIndexError(index, this.length, "Index > length: ", ", "));
    }

    @Override
    public final byte unsafeByteAt(int i) {
        // Performs no range check, so callers must keep i within 0 to length - 1.
        return this.buffer[this.offset + i];
    }

    @Override
    public final void copyTo(int size, byte[] buffer) {
        // Copies the first size bytes of the slice to the start of buffer.
        System.arraycopy(this.buffer, this.offset, buffer, 0, size);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }
}
