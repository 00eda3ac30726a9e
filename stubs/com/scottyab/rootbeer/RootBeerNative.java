// Stand-in for RootBeer's RootBeerNative: the JNI side of the su check. The native library
// (libtoolChecker) is not part of this build, so `a` (whether it was loaded) is false and callers
// skip the native check, as the real class does when loading fails.
package com.scottyab.rootbeer;

public final class RootBeerNative {
    public static boolean a = false;

    private boolean logDebugMessages;

    public void setLogDebugMessages(boolean logDebugMessages) {
        this.logDebugMessages = logDebugMessages;
    }

    // Without the native library no path can be checked; the real method throws
    // UnsatisfiedLinkError then, which callers treat as "not rooted".
    public int checkForRoot(Object[] paths) {
        throw new UnsatisfiedLinkError("libtoolChecker is not loaded");
    }
}
