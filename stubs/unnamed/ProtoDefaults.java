// Stand-in for protobuf's Internal.EMPTY_BYTE_ARRAY.
package unnamed;

public final class ProtoDefaults {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ProtoDefaults() {
    }
}
