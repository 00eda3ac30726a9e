/*
 * Declares two callbacks: one receives a Bundle on connection, the other an int cause on
 * suspension.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks
{
    void onConnected(Bundle hints);

    void onConnectionSuspended(int cause);
}
