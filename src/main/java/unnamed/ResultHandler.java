/*
 * Contract for a component that reports a name and accepts a ResultCallback.
 */
package unnamed;

public interface ResultHandler {
    String getName();

    void setCallback(ResultCallback callback);
}
