/*
 * Eager byte-array value that is its own unmodifiable and non-empty form, so both views return
 * this same object. Its encoding hands the raw bytes, the constant 4 and the flag to the stream,
 * and its size comes from the byte count alone.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayLiteral extends ByteArrayValue {
    public ByteArrayLiteral(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final ByteString2 asUnmodifiable() {
        return this;
    }

    @Override
    public final ByteString2 asNonEmpty() {
        return this;
    }

    @Override
    public final void writeTo(EncodingStream stream, boolean z) throws IOException {
        stream.writeEncoded(this.bytes, 4, z);
    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final int computeSize(boolean z) {
        return EncodingStream.encodedLength(this.bytes.length, z);
    }
}
