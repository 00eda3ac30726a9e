/*
 * Measures elapsed nanoseconds read from a Ticker and renders them as a short text. start records
 * a ticker reading as startTime. While running, toString adds the span since that reading to
 * accumulated; otherwise it reports accumulated alone. It then scales by the largest unit that
 * holds at least one whole step.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {

    public final Ticker ticker;
    public boolean running;
    public long startTime;
    public long accumulated;

    public Stopwatch(Ticker ticker) {

        this.ticker = ticker;
    }

    /**
     * Starts the stopwatch.
     */
    public final void start() {
        // A second start while running is reported through ErrorReporter and leaves startTime
        // untouched, so the first reading stays the baseline.
        if (this.running) {
            ErrorReporter.report("This stopwatch is already running.");
        } else {
            this.running = true;
            this.startTime = this.ticker.read();
        }
    }


    /**
     * Computes a value approximately representing the duration of this stopwatch.
     */
    @Override
    public final String toString() {

        long totalElapsed = this.running ? this.ticker.read() - this.startTime + this.accumulated : this.accumulated;

        TimeUnit unit = TimeUnit.NANOSECONDS;

        // Casting the first factor to long makes the whole day product long arithmetic. As int,
        // 86,400,000,000,000 would overflow.
        if (totalElapsed / ((long) 24 * 60 * 60 * 1000 * 1000 * 1000) > 0) {
            unit = TimeUnit.DAYS;
        } else if (totalElapsed / (60L * 60 * 1000 * 1000 * 1000) > 0) {
            unit = TimeUnit.HOURS;
        } else if (totalElapsed / (60L * 1000 * 1000 * 1000) > 0) {
            unit = TimeUnit.MINUTES;
        } else if (totalElapsed / (1000 * 1000 * 1000) > 0) {
            unit = TimeUnit.SECONDS;
        } else if (totalElapsed / (1000 * 1000) > 0) {
            unit = TimeUnit.MILLISECONDS;
        } else if (totalElapsed / (1000) > 0) {
            unit = TimeUnit.MICROSECONDS;
        }


        // Example: 1,500,000,000 ns passes the seconds test, divides to 1.5 and formats to four
        // significant digits as 1.500 with unit s. Zero stays in nanoseconds. Locale.ROOT keeps a
        // dot as the decimal mark on every device locale.
        double value = (double) totalElapsed / (TimeUnit.NANOSECONDS.convert(1, unit));
        String duration = String.format(Locale.ROOT, "%.4g", value);

        String unitName = "";

        switch (unit) {
            case NANOSECONDS:
                unitName = "ns";
                break;
            case MICROSECONDS:
                unitName = "\u03BCs";
                break;
            case MILLISECONDS:
                unitName = "ms";
                break;
            case SECONDS:
                unitName = "s";
                break;
            case MINUTES:
                unitName = "min";
                break;
            case HOURS:
                unitName = "h";
                break;
            case DAYS:
                unitName = "d";
                break;
            // Only the seven units above are ever assigned, so this branch is not reached.
            default:
                throw new IllegalStateException();
        }


        String format = MapUtil.join(duration, " ", unitName);
        return format;
    }
}
