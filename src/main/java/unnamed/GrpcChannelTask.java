/*
 * Runs one step of a GrpcCallProvider's channel handling, picked by mode. Modes 0 and 3 start the
 * channel with the listener. Mode 2 enqueues a mode-3 task on the provider's async queue. Mode 1
 * clears any connectivity timer and enqueues a mode-4 task. Any other mode shuts the listener down
 * and starts a ConnectivityTask on the shared background executor, keeping its future on the
 * provider.
 */
package unnamed;

public final class GrpcChannelTask implements Runnable {

  public final GrpcCallProvider provider;
  public final ChannelListener listener;
  public final int mode;

  public GrpcChannelTask(GrpcCallProvider grpcCallProvider, ChannelListener channelListener, int mode) {
    this.mode = mode;
    this.provider = grpcCallProvider;
    this.listener = channelListener;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    ChannelListener channelListener = this.listener;
    GrpcCallProvider grpcCallProvider = this.provider;
    switch (mode) {
      case 0:
        grpcCallProvider.startChannel(channelListener);
        return;
      case 1:
        Logger2.log("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.", 1);
        if (((ResourceCache) grpcCallProvider.connectivityAttemptTimer) != null) {
          Logger2.log("GrpcCallProvider", "Clearing the connectivityAttemptTimer", 1);
          ((ResourceCache) grpcCallProvider.connectivityAttemptTimer).cancel();
          // Clearing the field after cancelling means a later run finds no timer and skips the
          // cancel.
          grpcCallProvider.connectivityAttemptTimer = null;
        }
        ((ExecutorHolder) grpcCallProvider.asyncQueue).enqueue(new GrpcChannelTask(grpcCallProvider, channelListener, 4));
        return;
      case 2:
        ((ExecutorHolder) grpcCallProvider.asyncQueue).enqueue(new GrpcChannelTask(grpcCallProvider, channelListener, 3));
        return;
      case 3:
        grpcCallProvider.startChannel(channelListener);
        return;
      default:
        channelListener.shutdown();
        TaskExecutor executor = SharedExecutors.BACKGROUND;
        grpcCallProvider.channelFuture = AsyncCalls.call(new ConnectivityTask(grpcCallProvider, 3), executor);
        return;
    }
  }
}
