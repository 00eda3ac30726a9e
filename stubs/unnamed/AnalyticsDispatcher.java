// Stand-in for ExoPlayer's analytics collector (named only as AnalyticsDispatcher): stamps and records events.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDispatcher {
    /** Events sent so far, as {eventTime, eventId, event}. */
    public final List<Object[]> sent = new ArrayList<>();

    public Object createEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public void send(Object eventTime, int eventId, Object event) {
        sent.add(new Object[]{eventTime, eventId, event});
    }
}
