// Stand-in for an ExoPlayer analytics event lambda (named only as AnalyticsEvent): carries its kind.
package unnamed;

public class AnalyticsEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }
}
