/*
 * Sink for leveled log output: a message, or a throwable with a prefix.
 */
package unnamed;

import java.util.logging.Level;

public interface LogSink {
    void logMessage(Level lvl, String msg);
    void logThrowable(Level lvl, String prefix, Throwable thrown);
}
