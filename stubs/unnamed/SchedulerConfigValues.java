// Stand-in for datatransport's SchedulerConfig (named only as SchedulerConfigValues): a clock and a config per priority.
package unnamed;

import java.util.Map;

public final class SchedulerConfigValues {
    public final TimeSource clock;
    public final Map<RequestKey, ScheduleConfigValue> values;

    public SchedulerConfigValues(TimeSource clock, Map<RequestKey, ScheduleConfigValue> values) {
        this.clock = clock;
        this.values = values;
    }
}
