package unnamed;

import android.os.SystemClock;

public abstract class ElapsedClock {

    public static final Ticker CLOCK;

    static {
        Ticker ticker;
        try {
            // The result is discarded. The call only tests whether the nanosecond clock exists,
            // once at class load.
            SystemClock.elapsedRealtimeNanos();
            ticker = new Ticker(0);
        } catch (Throwable e) {
            // falls back to the millisecond clock when the nanosecond one is unavailable
            SystemClock.elapsedRealtime();
            ticker = new Ticker(1);
        }
        CLOCK = ticker;
    }

}
