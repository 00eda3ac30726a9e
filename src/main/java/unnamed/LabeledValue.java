/*
 * Holds a keyed, labelled entry with a timestamp, an enabled flag and a ttl; only consumed can
 * change after construction.
 */
package unnamed;

public final class LabeledValue {

  public final String key;
  public final String label;
  public final long timestamp;
  public boolean consumed;
  public final boolean enabled;
  public final long ttl;


  public LabeledValue(final String key, final String label, final long timestamp, final boolean enabled, final long ttl) {
    this.key = key;
    this.label = label;
    this.timestamp = timestamp;
    this.consumed = false;
    this.enabled = enabled;
    this.ttl = ttl;
  }

  /**
   * Defaults enabled to false and ttl to 0.
   */
  public LabeledValue(final String key, final String label, final long timestamp) {
    this(key, label, timestamp, false, 0);
  }
}
