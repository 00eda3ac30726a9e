// Stand-in for datatransport's Clock (named only as TimeSource): the kind picks wall time or uptime.
package unnamed;

import android.os.SystemClock;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 22 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
