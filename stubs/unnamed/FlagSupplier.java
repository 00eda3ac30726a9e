// Stand-in for a flag supplier (phenotype-style Supplier), named only by this alias.
package unnamed;

public interface FlagSupplier {
    Object get();
}
