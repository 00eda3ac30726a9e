package unnamed;

public abstract class LifecycleStateMap {
    // Maps each state's ordinal to the case index used when switching on it.
    public static final int[] $SwitchMap$unnamed$LifecycleState = new int[LifecycleState.values().length];

    static {
        // Each try guards against a constant missing at runtime. Its slot then stays 0 and the
        // switch falls to its default branch.
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
