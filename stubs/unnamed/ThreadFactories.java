// Stand-in for guava's ThreadFactoryBuilder use in grpc (named only as ThreadFactories): daemon threads named from a
// pattern such as "grpc-okhttp-%d" with a running count.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory named(String pattern) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(pattern, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
