// Stand-in for ExoPlayer's Subtitle (named only as CueTimeline): event times and the cues at a time.
package unnamed;

import java.util.List;

public interface CueTimeline {
    long getEventTime(int index);

    List getCues(long timeUs);

    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();
}
