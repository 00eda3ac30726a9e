/*
 * Abstract scheduling contract: makes jobs from specs, exposes its time source, executor and event
 * sink, stops, and schedules on connectivity events.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class SchedulerComponent {
    public abstract ScheduledJob newJob(JobSpec job);

    public abstract TimeSource getTimeSource();

    public abstract ScheduledExecutorService getScheduler();

    public abstract EventSink getEventSink();

    public abstract void stop();

    public abstract void schedule(ConnectivityState state, StateEvent event);
}
