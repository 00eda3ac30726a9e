// Stand-in for a library's buffer that drops whatever is written.
package unnamed;

public final class DiscardingDataBuffer implements DataBuffer {
    @Override
    public void write(byte[] bytes, int offset, int length) {
    }
}
