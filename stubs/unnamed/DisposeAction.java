// Stand-in for a library dispose lambda (named only as DisposeAction): disposes the value it is given.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public class DisposeAction implements Function1<Object, Unit> {
    public final DisposableHolder holder;
    public final int kind;

    public DisposeAction(DisposableHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        ((DisposableHandle) value).dispose();
        return Unit.INSTANCE;
    }
}
