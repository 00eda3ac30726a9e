// Stand-in for GMA's executors (p90): b = background executor (a plain thread per task; the
// stand-in path that uses it is switched off by is.d).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class p90 {
    public static final Executor b = command -> new Thread(command, "gma-stand-in").start();

    private p90() {
    }
}
