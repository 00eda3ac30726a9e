package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * A task success listener that hands the result to a function. Kind 5 is the only kind.
 */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final Function1 callback;
    public final int kind;

    public SuccessListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke(result);
    }
}
