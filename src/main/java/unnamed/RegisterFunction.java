/*
 * A singleton three-argument function reference that registers a timeout clause on a select. A
 * non-positive clause timestamp completes the select at once. Otherwise a RegisterCallback is
 * scheduled after that timestamp through the context's DelayProvider, and the returned handle is
 * kept on the select so it can be disposed. The third argument is unused, and the result is always
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RegisterFunction extends FunctionReferenceBase implements TriFunction {
    public static final RegisterFunction instance;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ElapsedTime clause = (ElapsedTime) p1;
        SelectHandle select = (SelectHandle) p2;
        if (clause.timestamp <= 0L) {
            // already timed out: select immediately
            select.internalResult = Unit.INSTANCE;
        } else {
            RegisterCallback callback = new RegisterCallback(8, select, clause);
            ExecutionContext coroutineContext = select.context;
            select.disposableHandle = DelayProvider.of(coroutineContext).scheduleTimeout(clause.timestamp, callback, coroutineContext);
        }

        return Unit.INSTANCE;
    }

    static {
        instance = new RegisterFunction(3, ElapsedTime.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }

    public RegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
