/*
 * Copies the five option values out of an OptionsBuilder into final fields, casting each one; null
 * values pass through the casts, so any field may be null.
 */
package unnamed;

public final class OptionsSnapshot {

    public final Boolean visible;
    public final Boolean enabled;
    public final Boolean expanded;
    public final OptionsMode mode;
    public final Long timeoutMillis;

    public OptionsSnapshot(OptionsBuilder b) {
        this.visible = (Boolean) b.visible;
        this.enabled = (Boolean) b.enabled;
        this.expanded = (Boolean) b.expanded;
        this.mode = (OptionsMode) b.mode;
        this.timeoutMillis = (Long) b.timeoutMillis;
    }
}
