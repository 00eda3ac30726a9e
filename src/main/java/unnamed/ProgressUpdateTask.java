/*
 * Reads the player's current position and reports progress, then sends message 100 with no delay
 * to the player's handler. The reported position never drops below lastPosition. Failures while
 * reading or reporting are swallowed, and the handler message is sent even when the player is
 * missing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.core.eAq.EM.Eq;

public final class ProgressUpdateTask implements Runnable {
    public final Eq player;
    public long lastPosition;
    public boolean released;

    public ProgressUpdateTask(Eq player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (PlayerAccess.getPlayer(this.player) != null) {
            try {
                if (!this.released) {
                    MediaPlayerWrapper wrapper = (MediaPlayerWrapper) PlayerAccess.getPlayer(this.player);
                    long currentPosition = 0L;
                    try {
                        // If reading fails, currentPosition stays 0, so the max keeps
                        // lastPosition.
                        currentPosition = wrapper.mediaPlayer.getCurrentPosition();
                    } catch (Throwable ignored) {
                    }
                    PlayerAccess.setPosition(this.player, Math.max(this.lastPosition, currentPosition));
                }
                PlayerAccess.notifyProgress(this.player);
            } catch (Throwable exception) {
                exception.toString();
            }
        }
        if (PlayerAccess.getHandler(this.player) != null) {
            PlayerAccess.getHandler(this.player).sendEmptyMessageDelayed(100, 0L);
        }
    }
}
