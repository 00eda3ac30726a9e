// Stand-in for protobuf's ByteString as the merged code calls it (immutable bytes).
package unnamed;

import java.util.Arrays;

public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);
    private final byte[] bytes;

    /**
     * Wraps the given array without copying, so later writes to it show through; ByteString's
     * copyFrom copies.
     */
    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyFrom(int offset, int size, byte[] data) {
        return new ProtoBytes(Arrays.copyOfRange(data, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    public void copyTo(int size, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, size);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
