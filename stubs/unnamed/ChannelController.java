// Stand-in for grpc-core's ManagedChannelImpl (named only as ChannelController): the channel state
// the idle and shutdown tasks (DelayedTask) act on. No transport: it only keeps that state.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelController {
    public final AtomicBoolean shutdownFlag = new AtomicBoolean();
    public ChannelHelper helper;
    public Object pendingConfig;
    public final Logger logger = new Logger();
    public final StateTracker stateTracker = new StateTracker();
    public boolean closing;
    public boolean idleTimerScheduled;
    public boolean closed;

    /** shutdownNameResolverAndLoadBalancer: drops the balancer helper; an active channel keeps its state. */
    public void release(boolean channelIsActive) {
        helper = null;
        if (!channelIsActive) {
            stateTracker.update(ChannelState.IDLE);
        }
    }

    public void cancelIdleTimer() {
        idleTimerScheduled = false;
    }

    /** Schedules the idle timer again. */
    public static void reschedule(ChannelController channel) {
        channel.idleTimerScheduled = true;
    }

    /** Ends the channel once shutdown-now is requested. */
    public static void finishClose(ChannelController channel) {
        channel.shutdownFlag.set(true);
        channel.cancelIdleTimer();
        channel.closed = true;
    }

    /** grpc's ChannelLogger: keeps the logged lines. */
    public static class Logger {
        public final List<String> lines = new ArrayList<>();

        public void log(int level, String message) {
            lines.add(level + " " + message);
        }
    }

    /** grpc's ConnectivityStateManager: the current state. */
    public static class StateTracker {
        public ChannelState state = ChannelState.IDLE;

        public void update(ChannelState newState) {
            state = newState;
        }
    }
}
