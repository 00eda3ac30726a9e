/*
 * Single-method callback that turns an ho0 sender into a result object.
 */
package unnamed;

public interface Transform {
    Object invoke(ho0 sender);
}
