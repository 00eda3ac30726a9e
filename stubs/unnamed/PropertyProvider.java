// Stand-in for a flag supplier (get the current value), named only by this alias.
package unnamed;

public interface PropertyProvider {
    Object getValue();
}
