// Stand-in for a pool's resetter (clears an object before reuse), named only by this alias.
package unnamed;

public interface ObjectResetter {
    void attn(Object item);
}
