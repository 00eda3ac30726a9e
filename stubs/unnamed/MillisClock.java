// Stand-in for a library clock interface merged into DialogUtils (named only as MillisClock): wall time in ms.
package unnamed;

public interface MillisClock {
    long millis();
}
