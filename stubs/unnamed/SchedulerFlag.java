// Stand-in for datatransport's SchedulerConfig.Flag (named only as SchedulerFlag).
package unnamed;

public enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
