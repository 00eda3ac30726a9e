// Stand-in for androidx.navigation's Navigator (named only as NavResolver): it resolves the destination to show for
// an entry and keeps the back stack it works on.
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorState;

public class NavResolver {
    private final NavigatorState state = new NavigatorState();

    // The destination to show; this navigator shows the one it is given.
    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions) {
        return destination;
    }

    public NavigatorState getState() {
        return state;
    }
}
