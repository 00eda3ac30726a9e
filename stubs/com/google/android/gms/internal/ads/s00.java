// Stand-in for GMA's mediation adapter creator (s00): only its type and constructor are used.
package com.google.android.gms.internal.ads;

public final class s00 {
    public s00() {
    }
}
