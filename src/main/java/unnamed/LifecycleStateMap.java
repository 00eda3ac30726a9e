/*
 * Builds a lookup from Lifecycle.State ordinals to small case numbers for switch statements; any
 * state left unset, such as DESTROYED, reads 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMap {
    // Maps each state's ordinal to the case index used when switching on it.
    public static final int[] $SwitchMap$unnamed$LifecycleState = new int[Lifecycle.State.values().length];

    static {
        // Each assignment is guarded by NoSuchFieldError, so a constant missing at runtime leaves
        // its slot at 0 instead of failing class loading.
        try {
            $SwitchMap$unnamed$LifecycleState[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[Lifecycle.State.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
