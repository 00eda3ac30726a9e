/*
 * Single-method callback that takes a BaseActivity; ResultDispatcher2 implements it.
 */
package unnamed;

public interface Listener {
    void onResult(BaseActivity taskCompletionSource);
}
