// Stand-in for androidx.lifecycle's LiveData (lifecycle-livedata-core): holds a value and hands each new value to
// its observers; an observer tied to a LifecycleOwner gets values only while that owner is at least STARTED and is
// removed when the owner is destroyed; one added with observeForever gets them always. onActive/onInactive run when
// the first observer becomes active and the last one inactive.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private Object data;
    private int version;
    private int activeCount;
    private boolean dispatching;
    private boolean dispatchInvalidated;
    private volatile Object pendingData = NOT_SET;
    private Handler mainHandler;

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public LiveData() {
        data = NOT_SET;
        version = -1;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // This stub has no main-thread check. In androidx, observe, observeForever, removeObserver
        // and setValue throw IllegalStateException when called on a background thread.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        ObserverWrapper existing = observers.get(observer);
        if (existing != null) {
            if (!existing.isAttachedTo(owner)) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    /** The observer gets every value from now on, whatever any lifecycle does, until removed. */
    public void observeForever(Observer<? super T> observer) {
        // Here an observer already added through observe() is silently kept. androidx throws
        // IllegalArgumentException when observeForever gets an observer that is bound to a
        // lifecycle.
        if (observers.containsKey(observer)) {
            return;
        }
        AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
        observers.put(observer, wrapper);
        wrapper.activeStateChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        ObserverWrapper removed = observers.remove(observer);
        if (removed == null) {
            return;
        }
        removed.detachObserver();
        removed.activeStateChanged(false);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    protected void setValue(T value) {
        version++;
        data = value;
        dispatchingValue(null);
    }

    // Each post schedules a delivery: the first to run hands over the latest value, later ones find nothing pending. (A
    // post never waits on an earlier one that a reset main looper, e.g. the next Robolectric test's, has dropped.)
    protected void postValue(T value) {
        synchronized (this) {
            pendingData = value;
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(() -> {
            Object newValue;
            synchronized (LiveData.this) {
                newValue = pendingData;
                pendingData = NOT_SET;
            }
            if (newValue == NOT_SET) {
                return;
            }
            @SuppressWarnings("unchecked") T typed = (T) newValue;
            setValue(typed);
        });
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    private void changeActiveCounter(int change) {
        // Each change calls onActive or onInactive at once, even when made from inside one of
        // those callbacks. androidx instead defers such nested changes and settles them in a loop
        // after the current callback returns.
        int previous = activeCount;
        activeCount += change;
        if (previous == 0 && activeCount > 0) {
            onActive();
        } else if (previous > 0 && activeCount == 0) {
            onInactive();
        }
    }

    private void considerNotify(ObserverWrapper wrapper) {
        if (!wrapper.active) {
            return;
        }
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        @SuppressWarnings("unchecked") T value = (T) data;
        wrapper.observer.onChanged(value);
    }

    void dispatchingValue(ObserverWrapper initiator) {
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
                    if (observers.containsValue(wrapper)) {
                        considerNotify(wrapper);
                    }
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }

    private abstract class ObserverWrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        abstract boolean shouldBeActive();

        boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detachObserver() {
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            changeActiveCounter(newActive ? 1 : -1);
            if (active) {
                dispatchingValue(this);
            }
        }
    }

    private final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;

        LifecycleBoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State current = owner.getLifecycle().getCurrentState();
            if (current == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            Lifecycle.State previous = null;
            while (previous != current) {
                previous = current;
                activeStateChanged(shouldBeActive());
                current = owner.getLifecycle().getCurrentState();
            }
        }

        @Override
        boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        void detachObserver() {
            owner.getLifecycle().removeObserver(this);
        }
    }

    private final class AlwaysActiveObserver extends ObserverWrapper {
        AlwaysActiveObserver(Observer<? super T> observer) {
            super(observer);
        }

        @Override
        boolean shouldBeActive() {
            return true;
        }
    }
}
