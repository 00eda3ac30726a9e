// Stand-in for datatransport's SchedulerConfig.ConfigValue (named only as ScheduleConfigValue): delay, maximum
// delay and flags of one priority.
package unnamed;

import java.util.Set;

public final class ScheduleConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulerFlag> flags;

    public ScheduleConfigValue(long delta, long maxAllowedDelay, Set<SchedulerFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
