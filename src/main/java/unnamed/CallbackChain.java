/*
 * Holds a node that settles on its first completion value and then notifies every registered
 * listener, with its mode set from the parent's type at construction.
 */
package unnamed;

import java.util.ArrayList;

public class CallbackChain extends ResolvableNode {
    public int extraValue;

    public CallbackChain(NodeOwner parent) {
        super(parent);
        if (parent instanceof PrimaryNodeOwner) {
            mode = 2;
        } else {
            mode = 3;
        }
    }

    @Override
    public final void onComplete(int e) {
        // Only the first call stores a value and notifies; later calls do nothing, so listeners
        // run at most once.
        if (!resolved) {
            resolved = true;
            value = e;
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                NodeListener callback = (NodeListener) listeners.get(i);
                callback.onUpdate(callback);
            }
        }
    }
}
