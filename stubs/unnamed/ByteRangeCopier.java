// Stand-in for a library interface (named only as ByteRangeCopier): copies a byte range out of an array.
package unnamed;

public interface ByteRangeCopier {
    byte[] copyRange(int offset, int length, byte[] bytes);
}
