/*
 * Pairs a final HeldState with a mutable enabled flag that starts false.
 */
package unnamed;

public final class StateHolder {

    public boolean enabled;
    public final HeldState state;

    public StateHolder(HeldState state) {
        this.state = state;
    }
}
