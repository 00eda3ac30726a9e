package unnamed;

public abstract class ObservableBase implements PropertyObservable {
    /**
     * Created lazily by the first add. Being transient, it is skipped by serialization.
     */
    private transient PropertyCallbackCollection mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(PropertyChangedCallback callback) {
        // Only creation is locked, so two first adds cannot build two collections.
        synchronized (this) {
            if (this.mCallbacks == null) {
                this.mCallbacks = new PropertyCallbackCollection(PropertyCallbackCollection.NOTIFIER);
            }
        }
        this.mCallbacks.add(callback);
    }

    public void notifyChange() {
        CallbackCollection callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Callbacks run outside the lock, so they can add or remove listeners without holding this
        // object's monitor.
        callbacks.notifyCallbacks(this, 0);
    }

    public void notifyPropertyChanged(int i) {
        CallbackCollection callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Does nothing until a callback has been added.
        callbacks.notifyCallbacks(this, i);
    }

    @Override
    public void removeOnPropertyChangedCallback(PropertyChangedCallback callback) {
        CallbackCollection callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }
}
