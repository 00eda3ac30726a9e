// Stand-in for ExoPlayer's renderer slot configuration (named only as SlotConfig): its index.
package unnamed;

public class SlotConfig {
    public int index;

    public SlotConfig(int index) {
        this.index = index;
    }
}
