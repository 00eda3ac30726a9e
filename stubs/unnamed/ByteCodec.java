// Stand-in for a library's byte codec (value to bytes and back), named only by this alias.
package unnamed;

public interface ByteCodec {
    byte[] toBytes(Object value);

    Object fromBytes(byte[] bytes);
}
