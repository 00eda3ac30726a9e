// Stand-in for a library's begin/end/clear listener, named only by this alias.
package unnamed;

public interface LifecycleListener {
    void begin();

    void end();

    void clear();
}
