// Stand-in for a flag supplier (phenotype-style), named only by this alias.
package unnamed;

public interface ConfigValueReader {
    Object readConfigValue();
}
