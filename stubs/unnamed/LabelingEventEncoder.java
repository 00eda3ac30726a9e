// Stand-in for ML Kit's telemetry encoder of LabelingEvent (named only as LabelingEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class LabelingEventEncoder {
    public static final LabelingEventEncoder INSTANCE = new LabelingEventEncoder();

    private LabelingEventEncoder() {
    }
}
