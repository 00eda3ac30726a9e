/*
 * Listener event that pushes the owning player's current config to a PlayerListener.
 */
package unnamed;

public final class ConfigApplier implements ListenerEvent {
    public final AudioPlayer owner;

    public ConfigApplier(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object asset) {
        // The argument must be a PlayerListener or the cast throws; currentConfig is read at call
        // time, not at construction.
        PlayerListener player = (PlayerListener) asset;
        player.onConfigChanged(owner.currentConfig);
    }
}
