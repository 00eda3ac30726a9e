package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/*
 * Turns a one-argument function into a LiveData Observer (WritingInputFragment and its email menu use kind 22):
 * the value is passed on.
 */
public final class FunctionObserver implements Observer {
    public final Function1 function;
    public final int kind;

    public FunctionObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FunctionObserver) && this.function.equals(((FunctionObserver) other).function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
