/*
 * Maps a lifecycle state to the event that moves one step down out of it or one step up from it,
 * returning null where no such step exists.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventMapper {

    public static Lifecycle.Event downFrom(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_DESTROY;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            // DESTROYED and INITIALIZED have no event below them.
            default:
                return null;
        }
    }

    public static Lifecycle.Event upFrom(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_START;
            case STARTED:
                return Lifecycle.Event.ON_RESUME;
            case INITIALIZED:
                return Lifecycle.Event.ON_CREATE;
            // RESUMED and DESTROYED fall here.
            default:
                return null;
        }
    }

}
