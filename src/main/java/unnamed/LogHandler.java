/*
 * Sends log messages to the java.util.logging logger of LogOwner. levelOf maps the handler's
 * integer levels to logger levels. log writes a message when the logger accepts that level. When
 * shouldLog allows it, log also prepares a RecordEntry with a timestamp from the clock.
 * logFormatted formats the message only when one of these outputs wants it.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class LogHandler extends AbstractLogHandler {

    public final LogOwner owner;
    public final AdCache clock;

    public LogHandler(LogOwner owner, AdCache clock) {
        this.owner = owner;
        // Fails here, at construction, when the clock is missing, rather than on the first log
        // call.
        Checks2.requireNonNull(clock, "time");
        this.clock = clock;
    }

    /**
     * MapUtil.lookup code 1 maps to FINER, 2 and 3 map to FINE, and every other code maps to
     * FINEST.
     */
    public static Level levelOf(int level) {
        switch (MapUtil.lookup(level)) {
            case 1:
                return Level.FINER;
            case 2:
            case 3:
                return Level.FINE;
        }
        return Level.FINEST;
    }

    @Override
    public final void log(int level, String m) {
        LogOwner owner = this.owner;
        TypeKey key = owner.typeKey;
        Level l = levelOf(level);
        if (LogOwner.LOGGER.isLoggable(l)) {
            LogOwner.log(key, l, m);
        }
        if (shouldLog(level) && level != 1) {
            int mapped = MapUtil.lookup(level);
            // Lookup code 2 maps to CT_WARNING, 3 to CT_ERROR, and any other code to CT_INFO.
            LogLevel ctLevel = mapped != 2 ? mapped != 3 ? LogLevel.CT_INFO : LogLevel.CT_ERROR : LogLevel.CT_WARNING;
            long time = clock.now();
            Checks2.requireNonNull(m, "description");
            new RecordEntry(m, ctLevel, time, null);
            synchronized (owner.lock) {
            }
        }
    }

    @Override
    public final void logFormatted(int level, String message, Object... args) {
        Level l = levelOf(level);
        // Skips MessageFormat work when nothing would record the result, and passes null in that
        // case.
        log(level, (shouldLog(level) || LogOwner.LOGGER.isLoggable(l)) ? MessageFormat.format(message, args) : null);
    }

    /**
     * Level 1 skips the owner lock. Every path returns false.
     */
    public final boolean shouldLog(int level) {
        if (level != 1) {
            synchronized (owner.lock) {
            }
        }
        return false;
    }

}
