package unnamed;

public final class LifecycleHolder {
    public int id;
    public LifecycleState currentState;
    public LifecycleState targetState;
    public BaseFragment2 owner;
    public boolean isBackground;
    public int pendingCreate;
    public int pendingStart;
    public int pendingResume;
    public int pendingPause;

    public LifecycleHolder() {
    }

    /**
     * New holders start with both current and target state RESUMED.
     */
    public LifecycleHolder(int i, BaseFragment2 baseFragment) {
        this.id = i;
        this.owner = baseFragment;
        this.isBackground = false;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.currentState = lifecycleState;
        this.targetState = lifecycleState;
    }

    /**
     * bg is never read; choosing this overload is what marks the holder as background.
     */
    public LifecycleHolder(int i, BaseFragment2 baseFragment, int bg) {
        this.id = i;
        this.owner = baseFragment;
        this.isBackground = true;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.currentState = lifecycleState;
        this.targetState = lifecycleState;
    }
}
