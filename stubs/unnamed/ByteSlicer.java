// Stand-in for a library's byte-range copier, named only by this alias.
package unnamed;

public interface ByteSlicer {
    byte[] slice(int offset, int length, byte[] bytes);
}
