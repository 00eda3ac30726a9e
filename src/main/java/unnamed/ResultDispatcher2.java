/*
 * Listener that routes a result by kind: kind 0 forwards to BaseActivity.dispatchResult, and any
 * other kind triggers an event on the host's view model.
 */
package unnamed;

public final class ResultDispatcher2 implements Listener {
    public final int kind;
    public final BaseActivity target;

    public ResultDispatcher2(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(BaseActivity taskCompletionSource) {
        switch (this.kind) {
            case 0:
                BaseActivity.dispatchResult(this.target, taskCompletionSource);
                return;
            default:
                // The target must be a HostActivity, or the cast throws ClassCastException.
                HostActivity hostActivity = (HostActivity) this.target;
                HostViewModel viewModel = (HostViewModel) hostActivity.viewModelLazy.value;
                // The view model is passed as both of the first two arguments, with null as the
                // third.
                viewModel.events.emit(viewModel, viewModel, null);
                return;
        }
    }
}
