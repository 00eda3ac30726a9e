package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a kotlin function to a LiveData observer or a task listener. Kind 0 passes each LiveData
 * value on; kinds 9, 10 and 24 pass a task's result on; kind 11 runs a no-argument callback when
 * a task fails.
 */
public final class ListenerAdapter implements Observer, OnSuccessListener, OnFailureListener {
    public final Object target;
    public final int kind;

    public ListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.target).invoke(value);
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        // Only kind 11 listens for failures; the error itself is not passed on.
        ((Function0) this.target).invoke();
    }
}
