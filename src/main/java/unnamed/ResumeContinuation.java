/*
 * Continuation whose invokeSuspend stores the result, sets the sign bit of state, and re-enters
 * owner.execute with this same object.
 */
package unnamed;

public final class ResumeContinuation extends zm0 {
    public Object result;
    public int state;
    public Object savedValue;
    public SavedHandle savedHandle;
    public final SuspendingTask owner;

    public ResumeContinuation(SuspendingTask task, zm0 continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
