package unnamed;

/**
 * Activity start/resume listener of ForegroundLifecycleOwner (kind 15): each started or resumed
 * activity is counted by the owner, which reports the process-wide lifecycle events.
 */
public final class IndexedCallback {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onCreate() {
    }

    public final void onStart() {
        ((ForegroundLifecycleOwner) this.target).onActivityStarted();
    }

    public final void onResume() {
        ((ForegroundLifecycleOwner) this.target).onActivityResumed();
    }
}
