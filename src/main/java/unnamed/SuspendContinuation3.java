/*
 * Continuation for a suspending call into ResourceHolder.execute: the public fields hold state
 * kept across suspension, and invokeSuspend stores the resumed result, flags label, then calls
 * execute again with this continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public ResourceHolder body;

    public Object lastSender;

    public Constants context;

    public Object lastResult;

    public Object result;

    public int label;

    public final ResourceHolder callee;

    public SuspendContinuation3(ResourceHolder callee, ContinuationBase completion) {
        super(completion);
        this.callee = callee;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return callee.execute(null, this);
    }
}
