// Stand-in for a library's ByteBuffer field encoder and buffer factory, named only by this alias.
package unnamed;

public interface BufferEncoder {
    int encodeBuffer(BufferSink sink, int size, Object value, int flags);

    DataBuffer newBuffer(int i, int size);
}
