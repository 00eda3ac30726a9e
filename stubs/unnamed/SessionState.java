// Stand-in for an image library's file-descriptor count cache (the process's open descriptors, read from /proc).
package unnamed;

import java.io.File;

public final class SessionState {
    public static final Object lock = new Object();
    public static final File dir = new File("/proc/self/fd");
    public static int count = 30;
    public static long time;
    public static boolean ok = true;

    private SessionState() {
    }
}
