/*
 * Resumes a suspended call into BufferHolder.runSuspend. On resume it stores the result and sets
 * the sign bit of label, keeping its lower bits, before passing itself back to the owner.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public BufferHolder sink;
    public DataSink delegate;
    public Object result;
    public int label;
    public final BufferHolder owner;

    public SuspendingContinuation(BufferHolder bufferedSinkHandler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = bufferedSinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runSuspend(this);
    }
}
