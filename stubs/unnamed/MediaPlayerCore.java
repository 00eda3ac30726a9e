// Stand-in for ExoPlayer's player core (named only as MediaPlayerCore): its analytics collector and renderer slots.
package unnamed;

public class MediaPlayerCore {
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher();
    public Slot[] slots = new Slot[0];

    /** One renderer slot; payload is its SlotConfig. */
    public static class Slot {
        public Object payload;

        public Slot(Object payload) {
            this.payload = payload;
        }
    }
}
