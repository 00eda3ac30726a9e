/*
 * Continuation that checks a resumed result through ResultChecks and returns it unchanged.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        return result;
    }

    public SuspendContinuation(ContinuationHandle completion, ServiceClient completion2) {
        super(completion, completion2);
    }
}
