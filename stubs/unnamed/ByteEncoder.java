// Stand-in for a library's value encoder to bytes, named only by this alias.
package unnamed;

public interface ByteEncoder {
    byte[] toBytes(Object value);
}
