package unnamed;

public final class LifecycleEventMapper {

    /**
     * Returns the event that moves one step down from the given state. Any state not listed has no
     * lower step here and maps to null.
     */
    public static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Returns the event that moves one step up. RESUMED and any other unlisted state map to null.
     */
    public static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            default:
                return null;
        }
    }

}
