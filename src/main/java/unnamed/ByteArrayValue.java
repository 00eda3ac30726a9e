/*
 * Wraps a byte array as a primitive, non-constructed value whose hash, equality and text form all
 * come from the array's contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends ByteString2 implements ByteStringInterface {
    /**
     * Stored as passed in, without copying, so a caller that later changes the array also changes
     * this value's hash and equality.
     */
    public final byte[] value;

    public ByteArrayValue(byte[] value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hashBytes(this.value);
    }

    @Override
    public final String toDisplayString() {
        return Utf8Constants.fromBytes(this.value);
    }

    @Override
    public final String toString() {
        return Utf8Constants.fromBytes(this.value);
    }

    @Override
    public final boolean isSameValue(ByteString2 byteString2) {
        if (!(byteString2 instanceof ByteArrayValue)) {
            return false;
        }
        // Only another ByteArrayValue can match, and only with the same length and bytes.
        return Arrays.equals(this.value, ((ByteArrayValue) byteString2).value);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream, boolean withTag) throws IOException {
        codedOutputStream.writeEncoded(this.value, 20, withTag);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return CodedOutputStream.getEncodedLength(this.value.length, withTag);
    }
}
