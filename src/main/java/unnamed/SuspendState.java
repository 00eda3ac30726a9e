/*
 * Keeps a resume result, a state label and a Function0 block; on resume it stores the result, sets
 * the label's top bit and reenters SuspendCalls.run with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public final class SuspendState extends BaseContinuation {
    public Object result;
    public int label;
    public Function0 block;

    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.run(null, null, this);
    }
}
