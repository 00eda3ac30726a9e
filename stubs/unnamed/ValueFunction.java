// Stand-in for a library's value-to-bytes function, named only by this alias.
package unnamed;

public interface ValueFunction {
    byte[] apply(Object value);
}
