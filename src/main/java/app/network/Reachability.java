/*
 * Two-valued result for whether something can be reached; UNREACHABLE has ordinal 0 and REACHABLE
 * ordinal 1.
 */
package app.network;

public enum Reachability {
    UNREACHABLE,
    REACHABLE;

    private Reachability() {}
}
