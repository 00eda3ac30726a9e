/*
 * Runs one media-player step, chosen by action, against a shared Player, with most failures
 * swallowed. Action 0 lazily creates the PlayerHolder and makes the Player every one of its
 * listeners. Action 1 starts playback and notifies weakly held listeners. Actions 2 to 4 post
 * messages to the player's handler, and 5 hands that handler off and clears the callback. Any
 * other action pauses. All state is read and written through Player's static accessors, so each
 * run sees whatever earlier runs left behind.
 */
package unnamed;

import com.bytedance.sdk.component.Da.Is.Is;
import com.bytedance.sdk.component.utils.zN;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerRunnable implements Runnable {

    /**
     * Fixed per instance; run() performs only the step for this value.
     */
    public final int action;
    public final Player player;

    public PlayerRunnable(Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        int action = this.action;
        Player player = this.player;
        switch (action) {
            case 0:
                // The holder is created only once. If one already exists, this action does
                // nothing.
                if (Player.getPlayer(player) == null) {
                    try {
                        Player.setPlayer(player, new PlayerHolder());
                    } catch (Throwable e) {
                        // A constructor failure is ignored here. The following null check then
                        // skips all setup.
                        e.getMessage();
                    }
                    if (Player.getPlayer(player) != null) {
                        Player.getPlayer(player);
                        // Resets the source id to "0", then registers the player itself for the
                        // holder's prepared, completion, error, buffering, seek-complete, info and
                        // video-size callbacks.
                        Player.setSourceId(player, "0");
                        ((PlayerHolder) Player.getPlayer(player)).preparedListener = player;
                        ((PlayerHolder) Player.getPlayer(player)).completionListener = player;
                        ((PlayerHolder) Player.getPlayer(player)).errorListener = player;
                        ((PlayerHolder) Player.getPlayer(player)).bufferingListener = player;
                        ((PlayerHolder) Player.getPlayer(player)).seekCompleteListener = player;
                        ((PlayerHolder) Player.getPlayer(player)).infoListener = player;
                        ((PlayerHolder) Player.getPlayer(player)).videoSizeListener = player;
                        // A failure to turn off looping is ignored, so the ready flag below is
                        // still cleared.
                        try {
                            ((PlayerHolder) Player.getPlayer(player)).mediaPlayer.setLooping(false);
                        } catch (Throwable ignored) {
                        }
                        Player.setReady(player, false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Starts only when canPlay allows it and a holder exists. Otherwise it returns
                // without side effects.
                if (!player.canPlay() || Player.getPlayer(player) == null) {
                    return;
                }
                try {
                    ((PlayerHolder) Player.getPlayer(player)).mediaPlayer.start();
                    // Listeners are held weakly. Null entries and cleared references are skipped,
                    // not removed.
                    Iterator iterator = Player.getListeners(player).iterator();
                    while (iterator.hasNext()) {
                        Reference reference = (WeakReference) iterator.next();
                        if (reference != null && reference.get() != null) {
                            ((PlayerListener) reference.get()).onPlayerStarted(player);
                        }
                    }
                    // State 206 is recorded only after start() and every notification succeed. A
                    // throw anywhere leaves the state unchanged.
                    Player.setState(player, 206);
                    return;
                } catch (Throwable e) {
                    e.getMessage();
                    return;
                }
            case 2:
                // Actions 2 and 3 send the same message, 101. Without a handler they do nothing.
                if (Player.getHandler(player) != null) {
                    Player.getHandler(player).sendEmptyMessage(101);
                    return;
                }
                return;
            case 3:
                if (Player.getHandler(player) != null) {
                    Player.getHandler(player).sendEmptyMessage(101);
                    return;
                }
                return;
            case 4:
                if (Player.getHandler(player) != null) {
                    Player.getHandler(player).sendEmptyMessage(104);
                    return;
                }
                return;
            case 5:
                // Both the handler and its looper must exist before anything else happens.
                if (Player.getHandler(player) != null && Player.getHandler(player).getLooper() != null) {
                    try {
                        Is.Is().Is(Player.getHandler(player));
                        // The callback is cleared only if the preceding call did not throw.
                        Player.setCallback(player, (zN) null);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                return;
            default:
                // Fetching the holder happens inside the try, so a missing holder throws and is
                // ignored, leaving the state and the playing flag as they were.
                try {
                    ((PlayerHolder) Player.getPlayer(player)).mediaPlayer.pause();
                    Player.setState(player, 207);
                    Player.setPlaying(player, false);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
        }
    }
}
