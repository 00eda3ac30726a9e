// Stand-in for androidx.lifecycle's LifecycleRegistry (lifecycle-runtime): the Lifecycle an owner drives with events;
// it walks every observer step by step (ON_CREATE, ON_START, ...) to the owner's current state, in order of addition
// going up and in reverse order going down.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    /**
     * This stub holds the owner strongly. androidx keeps it through a WeakReference and stops
     * dispatching once the owner is collected.
     */
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private boolean syncing;
    private boolean newEventOccurred;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = provider;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * This stub has no main-thread check. androidx's registry by default throws
     * IllegalStateException when addObserver, removeObserver or handleLifecycleEvent is called off
     * the main thread.
     */
    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        state = next;
        if (syncing) {
            newEventOccurred = true;
            return;
        }
        sync();
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState holder = new ObserverWithState(observer, initial);
        observers.put(observer, holder);
        if (syncing) {
            newEventOccurred = true;
            return;
        }
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        syncing = true;
        try {
            do {
                newEventOccurred = false;
                List<ObserverWithState> snapshot = new ArrayList<>(observers.values());
                // Down first, newest observer first; then up, oldest first.
                for (int i = snapshot.size() - 1; i >= 0 && !newEventOccurred; i--) {
                    ObserverWithState holder = snapshot.get(i);
                    while (holder.state.compareTo(state) > 0 && !newEventOccurred
                            && observers.get(holder.key) == holder) {
                        Event event = Event.downFrom(holder.state);
                        if (event == null) {
                            break;
                        }
                        holder.dispatchEvent(owner, event);
                    }
                }
                for (int i = 0; i < snapshot.size() && !newEventOccurred; i++) {
                    ObserverWithState holder = snapshot.get(i);
                    while (holder.state.compareTo(state) < 0 && !newEventOccurred
                            && observers.get(holder.key) == holder) {
                        Event event = Event.upFrom(holder.state);
                        if (event == null) {
                            break;
                        }
                        holder.dispatchEvent(owner, event);
                    }
                }
            } while (newEventOccurred || !isSynced());
        } finally {
            syncing = false;
        }
    }

    private boolean isSynced() {
        for (ObserverWithState holder : observers.values()) {
            if (holder.state != state) {
                if (holder.state == State.DESTROYED || state == State.DESTROYED && holder.state == State.INITIALIZED) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    private static final class ObserverWithState {
        final LifecycleObserver key;
        final LifecycleEventObserver observer;
        State state;

        ObserverWithState(LifecycleObserver key, State initial) {
            this.key = key;
            this.observer = Lifecycling.lifecycleEventObserver(key);
            this.state = initial;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            State newState = event.getTargetState();
            observer.onStateChanged(owner, event);
            state = newState;
        }
    }
}
