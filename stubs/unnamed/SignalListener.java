// Stand-in for a library's signal callback, named only by this alias.
package unnamed;

public interface SignalListener {
    void onSignal(Signal signal);
}
