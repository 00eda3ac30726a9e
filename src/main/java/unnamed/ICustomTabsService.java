/*
 * Holds the binder interface descriptor, with its dollar signs turned into dots when the interface
 * is initialized.
 */
package unnamed;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
