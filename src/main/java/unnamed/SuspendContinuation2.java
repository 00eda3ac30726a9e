/*
 * Continuation object that resumes ChatViewModel2.requestWithRetry and keeps the latest resume
 * value in result.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public int count;
    public String tag;
    public int index;
    public int offset;
    public final ChatViewModel2 owner;
    public Object result;
    public int label;

    public SuspendContinuation2(ChatViewModel2 owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then calls requestWithRetry again with null, 0, 0 and itself.
        // A COROUTINE_SUSPENDED return passes straight through; any other value is wrapped in
        // Result.
        this.label |= 0x80000000;
        Object outcome = this.owner.requestWithRetry(null, 0, 0, this);
        if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return new Result(outcome);
    }
}
