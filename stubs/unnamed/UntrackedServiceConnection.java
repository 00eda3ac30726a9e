// Stand-in for play-services-basement's untracked connection marker (named only as
// UntrackedServiceConnection): connections of this type bypass ConnectionTracker's map.
package unnamed;

import android.content.ServiceConnection;

public interface UntrackedServiceConnection extends ServiceConnection {
}
