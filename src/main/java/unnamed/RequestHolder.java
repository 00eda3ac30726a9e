/*
 * Mutable holder for a Listener and its Settings, with no behaviour.
 */
package unnamed;

public final class RequestHolder {
    public Listener listener;
    public Settings settings;
}
