/*
 * Continuation for the suspending TopicsSource.fetchTopicsSuspend. On resume it stores the result,
 * sets the top bit of labelBits, and calls that function again with itself so it carries on from
 * its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationBase {
    public TopicsSource state;
    public Object result;
    public int labelBits;
    public final TopicsSource owner;

    public SuspendingContinuation2(TopicsSource topicsSource, Continuation continuation) {
        super(continuation);
        this.owner = topicsSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return TopicsSource.fetchTopicsSuspend(this.owner, null, this);
    }
}
