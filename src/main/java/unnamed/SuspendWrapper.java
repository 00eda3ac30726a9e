/*
 * Continuation for a suspend call in ChatRepository2. On resume it stores the value and re-enters
 * ChatRepository2.continueSuspend with itself.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationBase {
    public int label;
    public final ChatRepository2 owner;
    public Object result;
    public ChatRepository2 caller;
    public CallContext context;

    public SuspendWrapper(ChatRepository2 chatRepository2, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = chatRepository2;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entry, so continueSuspend receives this object with
        // that bit set.
        this.label |= Integer.MIN_VALUE;
        return ChatRepository2.continueSuspend(this.owner, this);
    }
}
