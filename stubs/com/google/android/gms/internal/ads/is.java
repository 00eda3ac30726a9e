// Stand-in for GMA's client flags (is): d.d() = whether app-open ads load on a background thread
// (off here, so the caller takes the direct path).
package com.google.android.gms.internal.ads;

public final class is {
    public static final is d = new is();

    private is() {
    }

    public Object d() {
        return Boolean.FALSE;
    }
}
