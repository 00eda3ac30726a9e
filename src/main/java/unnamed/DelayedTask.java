package unnamed;

/**
 * Each action code runs one operation on the same controller. Any code other than 0 to 4 falls
 * through to the default reschedule.
 */
public final class DelayedTask implements Runnable {
    public final int action;
    public final ChannelController client;

    public DelayedTask(ChannelController channelController, int i) {
        this.action = i;
        this.client = channelController;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ChannelController channel = this.client;
                channel.release(true);
                return;
            case 1:
                ChannelController channel2 = this.client;
                // Skipped once shutdown is flagged or no helper exists, so a late task does not
                // release and reschedule a stopped channel.
                if (channel2.shutdownFlag.get() || channel2.helper == null) {
                    return;
                }
                channel2.release(false);
                ChannelController.reschedule(channel2);
                return;
            case 2:
                ChannelController channel3 = this.client;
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
                ChannelController channel4 = this.client;
                channel4.logger.log(2, "Entering SHUTDOWN state");
                channel4.stateTracker.update(ChannelState.SHUTDOWN);
                return;
            case 4:
                ChannelController channel5 = this.client;
                // The flag is set before finishClose, so a second action-4 task returns early and
                // the close path runs once per flag.
                if (channel5.closing) {
                    return;
                }
                channel5.closing = true;
                ChannelController.finishClose(channel5);
                return;
            default:
                ChannelController channel6 = this.client;
                // Rescheduling needs a helper; without one the task does nothing.
                if (channel6.helper != null) {
                    ChannelController.reschedule(channel6);
                    return;
                }
                return;
        }
    }
}
