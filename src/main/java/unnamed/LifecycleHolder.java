/*
 * Mutable record of lifecycle bookkeeping for one fragment: an id, the owner, current and target
 * states, a background flag and four pending counters. Every field is public and the class has no
 * logic.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class LifecycleHolder {
    public int id;
    public Lifecycle.State currentState;
    public Lifecycle.State targetState;
    public Fragment owner;
    public boolean isBackground;
    public int pendingCreate;
    public int pendingStart;
    public int pendingResume;
    public int pendingPause;

    public LifecycleHolder() {
    }

    /**
     * Both states start at RESUMED, the counters at zero and isBackground at false.
     */
    public LifecycleHolder(int i, Fragment baseFragment) {
        this.id = i;
        this.owner = baseFragment;
        this.isBackground = false;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.currentState = lifecycleState;
        this.targetState = lifecycleState;
    }

    /**
     * Same as the two-argument form except that isBackground starts as true.
     */
    public LifecycleHolder(int i, Fragment baseFragment, int bg) {
        this.id = i;
        this.owner = baseFragment;
        this.isBackground = true;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.currentState = lifecycleState;
        this.targetState = lifecycleState;
    }
}
