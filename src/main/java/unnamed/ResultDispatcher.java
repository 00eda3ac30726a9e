/*
 * Captures a payload pair, a binding, options and flags. When accept is called, it forwards all of
 * them to the ResultSink it receives, splitting the payload into its left and right values.
 */
package unnamed;

public final class ResultDispatcher implements DecodeCallback {
    public final PayloadPair payload;
    public final BindingRef binding;
    public final OptionsRef options;
    public final int flags;

    public ResultDispatcher(PayloadPair payload, BindingRef binding, OptionsRef options, int flags) {
        this.payload = payload;
        this.binding = binding;
        this.options = options;
        this.flags = flags;
    }

    /**
     * The argument must be a ResultSink; any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((ResultSink) obj).dispatch(this.payload.left, this.payload.right, this.binding, this.options, this.flags);
    }
}
