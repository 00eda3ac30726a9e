/*
 * Holds the cause of a cancellation. The two shared instances are created once by the static block
 * and are both null when DebugConfig.enabled is true.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledResult {

    public final Throwable cause;

    public CancelledResult(CancellationException cause) {
        this.cause = cause;
    }

    public static CancelledResult CANCELLED_DEBUG;
    public static CancelledResult CANCELLED;

    static {
        boolean cond = DebugConfig.enabled;
        CANCELLED_DEBUG = cond ? null : new CancelledResult(null);
        CANCELLED = cond ? null : new CancelledResult(null);
    }
}
