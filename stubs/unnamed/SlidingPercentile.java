// Stand-in for ExoPlayer's SlidingPercentile (named only as SlidingPercentile): weighted samples.
package unnamed;

import java.util.ArrayList;

public class SlidingPercentile {
    public final Object samples = new ArrayList<Object>();
    public int sortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
