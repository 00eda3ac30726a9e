/*
 * Holds a cancellation record: a flag and an optional cause. The two shared records, one
 * uncancelled and one cancelled, are made only when BaseFuture.GENERATE_CANCELLATION_CAUSES is
 * false; otherwise both stay null.
 */
package unnamed;

public final class Cancellation {
  /**
   * Shared instance for a future that was not cancelled; null when causes are generated.
   */
  public static Cancellation UNCANCELLED;

  static {
    if (BaseFuture.GENERATE_CANCELLATION_CAUSES) {
      UNCANCELLED = null;
    }
    else {
      UNCANCELLED =
              new Cancellation(false, null);
    }

  }

  public static Cancellation CANCELLED;

  static {
    if (BaseFuture.GENERATE_CANCELLATION_CAUSES) {
      CANCELLED = null;
    }
    else {
      CANCELLED =
              new Cancellation(true, null);
    }

  }

  public final boolean cancelled;
  public final Throwable cause;

  public Cancellation(boolean cancelled, Throwable cause) {
    this.cancelled = cancelled;
    this.cause = cause;
  }
}
