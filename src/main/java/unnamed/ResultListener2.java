/*
 * Callback that receives one ResultValue through onResult.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ResultValue result);
}
