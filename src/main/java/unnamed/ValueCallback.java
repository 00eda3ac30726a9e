/*
 * Callback that adds to BaseCallback a setter receiving one long value.
 */
package unnamed;

public interface ValueCallback extends BaseCallback {
    void setValue(long j);
}
