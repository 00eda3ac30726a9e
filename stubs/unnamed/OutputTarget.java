// Stand-in for a library's event sink with reset, named only by this alias.
package unnamed;

public interface OutputTarget {
    void reset();

    void onEvent(EventData event);
}
