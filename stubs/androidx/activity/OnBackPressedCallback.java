// Stand-in for androidx.activity's OnBackPressedCallback: a back-press handler that can be enabled, disabled and removed.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * remove runs each cancel action a dispatcher added, then clears them.
 */
public abstract class OnBackPressedCallback {
    private boolean enabled;
    final CopyOnWriteArrayList<Runnable> cancellables = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void remove() {
        for (Runnable cancellable : cancellables) {
            cancellable.run();
        }
        cancellables.clear();
    }

    public abstract void handleOnBackPressed();
}
