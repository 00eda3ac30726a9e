// Stand-in for androidx.lifecycle's Observer (lifecycle-livedata-core): the callback a LiveData calls with each new value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
