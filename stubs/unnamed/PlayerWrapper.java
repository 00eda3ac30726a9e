// Stand-in for ExoPlayer's player wrapper (named only as PlayerWrapper): the player and its state queue.
package unnamed;

public class PlayerWrapper {
    public final Player player;

    public PlayerWrapper(Player player) {
        this.player = player;
    }

    public static class Player {
        public final StateQueue stateQueue;

        public Player(StateQueue stateQueue) {
            this.stateQueue = stateQueue;
        }
    }
}
