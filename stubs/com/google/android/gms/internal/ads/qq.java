// Stand-in for GMA's flag (qq): a named boolean with its default value.
package com.google.android.gms.internal.ads;

public final class qq {
    public final String a;
    public final boolean b;

    public qq(String name, boolean defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
