/*
 * Binder interface that delivers a StatusCallbackData object through onStatus.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
  void onStatus(StatusCallbackData statusCallbackData);
}
