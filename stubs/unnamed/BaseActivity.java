// Stand-in for a library's result-callback target (named only as BaseActivity; its Listener/ResultDispatcher2 hand a
// completed source to it). An interface, so ResultDispatcher2 may also cast it to the app's HostActivity.
package unnamed;

public interface BaseActivity {
    // Receives the completed source; nothing by default.
    default void receiveResult(BaseActivity source) {
    }

    static void dispatchResult(BaseActivity target, BaseActivity source) {
        target.receiveResult(source);
    }
}
