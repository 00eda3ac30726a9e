// Stand-in for an ExoPlayer component holder (named only as PlayerHolder): the wrapped player.
package unnamed;

public class PlayerHolder {
    public Object wrapper;

    public PlayerHolder(Object wrapper) {
        this.wrapper = wrapper;
    }
}
