/*
 * Wraps another ThreadFactory and adjusts each thread it returns: it can rename the thread from a
 * format and a shared counter, and it can set the daemon flag.
 */
package concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
  public final ThreadFactory delegate;
  public final String nameFormat;
  public final AtomicLong count;
  public final Boolean daemon;
  
  public NamedThreadFactory(
      ThreadFactory threadFactory, String nameFormat, AtomicLong count, Boolean daemon) {

	this.delegate = threadFactory;
	this.nameFormat = nameFormat;
	this.count = count;
	this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = delegate.newThread(runnable);

    // A delegate that returns null makes this throw NullPointerException rather than return null.
    Objects.requireNonNull(thread);

    if (nameFormat != null) {
    	AtomicLong counter = count;
    
      Objects.requireNonNull(counter);

      // Locale.ROOT keeps digits locale-neutral; the format "worker-%d" with the counter at 0
      // names threads worker-0, worker-1 and so on, and the counter is shared with whoever
      // supplied it.
      thread.setName(String.format( Locale.ROOT, nameFormat, counter.getAndIncrement() ));
    }
    // A null daemon leaves the delegate's setting untouched.
    if (daemon != null) {
      thread.setDaemon(daemon);
    }
    return thread;
  }
}
