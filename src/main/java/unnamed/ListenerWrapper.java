/*
 * Adds nothing to ListenerBase; the constructor only hands the host to the superclass.
 */
package unnamed;

public final class ListenerWrapper extends ListenerBase {
    public ListenerWrapper(ListenerHost host) {
        super(host);
    }
}
