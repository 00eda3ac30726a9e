// Stand-in for the media player internals' host (playing/paused state, the player and its message
// handler) that DeferredUpdater reads.
package unnamed;

public class PlayerHost {
    public boolean isPlaying;
    public boolean isPaused;
    public Object player;
    public final MessageHandler handler = new MessageHandler();

    /** Message handler: records the last message it was asked to dispatch. */
    public static class MessageHandler {
        public int lastMessage = -1;

        public void dispatch(int what) {
            lastMessage = what;
        }
    }
}
