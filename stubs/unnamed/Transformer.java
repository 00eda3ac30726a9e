// Stand-in for a library's value-to-bytes function, named only by this alias.
package unnamed;

public interface Transformer {
    byte[] apply(Object value);
}
