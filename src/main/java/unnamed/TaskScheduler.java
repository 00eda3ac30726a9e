/*
 * Single-method contract turning a FutureHolder into a ScheduledFuture callers can query or
 * cancel.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(FutureHolder futureHolder);
}
