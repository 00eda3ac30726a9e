// Stand-in for androidx.lifecycle's SavedStateHandle (lifecycle-viewmodel-savedstate): a key-value map kept for a
// screen (e.g. a navigation back-stack entry); getLiveData(key) gives a MutableLiveData that follows set(key, value).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    private final Map<String, Object> regular = new LinkedHashMap<>();
    private final Map<String, SavingStateLiveData<?>> liveDatas = new HashMap<>();

    public SavedStateHandle() {
    }

    @SuppressWarnings("unchecked")
    public <T> void set(String key, T value) {
        SavingStateLiveData<T> liveData = (SavingStateLiveData<T>) liveDatas.get(key);
        if (liveData != null) {
            liveData.setValue(value);
        } else {
            regular.put(key, value);
        }
    }

    /** Removes the value kept under key (and detaches its LiveData) and returns it, or null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T remove(String key) {
        T value = (T) regular.remove(key);
        liveDatas.remove(key);
        return value;
    }

    /** The LiveData kept under key, made once and seeded with the value already stored there (if any). */
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> getLiveData(String key) {
        SavingStateLiveData<T> liveData = (SavingStateLiveData<T>) liveDatas.get(key);
        if (liveData == null) {
            liveData = regular.containsKey(key)
                    ? new SavingStateLiveData<>(this, key, (T) regular.get(key))
                    : new SavingStateLiveData<>(this, key);
            liveDatas.put(key, liveData);
        }
        return liveData;
    }

    static final class SavingStateLiveData<T> extends MutableLiveData<T> {
        private final String key;
        private final SavedStateHandle handle;

        SavingStateLiveData(SavedStateHandle handle, String key, T value) {
            super(value);
            this.key = key;
            this.handle = handle;
        }

        SavingStateLiveData(SavedStateHandle handle, String key) {
            super();
            this.key = key;
            this.handle = handle;
        }

        @Override
        public void setValue(T value) {
            handle.regular.put(key, value);
            super.setValue(value);
        }
    }
}
