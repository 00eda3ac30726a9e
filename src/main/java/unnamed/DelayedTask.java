package unnamed;

import androidx.core.widget.NestedScrollView;

import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

/**
 * Each action code runs one operation on its target: codes 0 to 4 on a channel controller, 25 on
 * HomeFragment. Any other code falls through to the default reschedule.
 */
public final class DelayedTask implements Runnable {
    public final int action;
    public final Object client;

    public DelayedTask(Object target, int i) {
        this.action = i;
        this.client = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ChannelController channel = (ChannelController) this.client;
                channel.release(true);
                return;
            case 1:
                ChannelController channel2 = (ChannelController) this.client;
                // Skipped once shutdown is flagged or no helper exists, so a late task does not
                // release and reschedule a stopped channel.
                if (channel2.shutdownFlag.get() || channel2.helper == null) {
                    return;
                }
                channel2.release(false);
                ChannelController.reschedule(channel2);
                return;
            case 2:
                ChannelController channel3 = (ChannelController) this.client;
                channel3.cancelIdleTimer();
                if (channel3.pendingConfig != null) {
                    channel3.pendingConfig.getClass();
                }
                ChannelHelper channelHelper = channel3.helper;
                if (channelHelper != null) {
                    ((TreeNode) channelHelper.balancer.delegate).refresh();
                    return;
                }
                return;
            case 3:
                ChannelController channel4 = (ChannelController) this.client;
                channel4.logger.log(2, "Entering SHUTDOWN state");
                channel4.stateTracker.update(ChannelState.SHUTDOWN);
                return;
            case 4:
                ChannelController channel5 = (ChannelController) this.client;
                // The flag is set before finishClose, so a second action-4 task returns early and
                // the close path runs once per flag.
                if (channel5.closing) {
                    return;
                }
                channel5.closing = true;
                ChannelController.finishClose(channel5);
                return;
            case 25: {
                // Scrolls the home screen so the suggestion title's top reaches the top of the view.
                // The arguments are deltas: x returns to 0, for example scrollY 300 and top 120 give
                // a y delta of -180.
                HomeFragment homeFragment = (HomeFragment) this.client;
                NestedScrollView scrollView = homeFragment.getBinding().scrollView;
                int targetY = homeFragment.getBinding().layoutSuggestionTitle.getTop();
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), targetY - scrollView.getScrollY());
                return;
            }
            default:
                ChannelController channel6 = (ChannelController) this.client;
                // Rescheduling needs a helper; without one the task does nothing.
                if (channel6.helper != null) {
                    ChannelController.reschedule(channel6);
                    return;
                }
                return;
        }
    }
}
