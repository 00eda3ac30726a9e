// Stand-in for a flag supplier (phenotype-style; NetworkPlatform names it ValueSupplier, which is another class here).
package unnamed;

public interface FlagValueSupplier {
    Object onPerformed();
}
