// Stand-in for a library flag-reader interface merged into DialogUtils (named only as FlagReader).
package unnamed;

public interface FlagReader {
    Object readFlag();
}
