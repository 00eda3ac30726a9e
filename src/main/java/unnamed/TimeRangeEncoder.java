/*
 * A singleton encoder that writes an xz4's fields a and b, in that order, through the bf3 context
 * as startMs and endMs.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements af3 {
  public static final TimeRangeEncoder INSTANCE;

  public static final zj1 startMsDescriptor;

  public static final zj1 endMsDescriptor;
  static {
    INSTANCE = new TimeRangeEncoder();
    // Each descriptor carries a property map keyed by gv3.class that holds its yj tag, which is 1
    // for startMs and 2 for endMs.
    yj startMsTag = new yj(1);
    HashMap startMsProperties = new HashMap<>();
    startMsProperties.put(gv3.class, startMsTag);
    startMsDescriptor = new zj1("startMs", pn0.r(startMsProperties));
    yj endMsTag = new yj(2);
    HashMap endMsProperties = new HashMap<>();
    endMsProperties.put(gv3.class, endMsTag);
    endMsDescriptor = new zj1("endMs", pn0.r(endMsProperties));
  }

  @Override
  public final void a(Object object, Object context) throws IOException {
    xz4 timeRange = (xz4) object;
    bf3 dataEncoder = (bf3) context;
    dataEncoder.g(startMsDescriptor, timeRange.a);
    dataEncoder.g(endMsDescriptor, timeRange.b);
  }
}
