/*
 * Dispatches message 2 to the host's handler when the host is playing or paused and does nothing
 * otherwise; while playing, player must be non-null.
 */
package unnamed;

public final class DeferredUpdater {
    public final PlayerHost host;

    public DeferredUpdater(PlayerHost playerHost) {
        this.host = playerHost;
    }

    public final void update() {
        PlayerHost playerHost = this.host;
        if (playerHost.isPlaying) {
            playerHost.player.getClass();
        } else if (!playerHost.isPaused) {
            return;
        }
        playerHost.handler.dispatch(2);
    }
}
