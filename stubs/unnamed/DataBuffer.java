// Stand-in for a library's data buffer: accepts bytes.
package unnamed;

public interface DataBuffer {
    void write(byte[] bytes, int offset, int length);
}
