// Stand-in for androidx.navigation's NavGraph: a <navigation> element, holding its destinations (and nested graphs)
// and its app:startDestination.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavGraph extends NavDestination {
    final List<NavDestination> nodes = new ArrayList<>();
    int startDestinationId;

    public final int getStartDestinationId() {
        return startDestinationId;
    }

    /** The destination with this id inside this graph (nested graphs included), else in the parent graphs. */
    public final NavDestination findNode(int resId) {
        NavDestination found = findInside(resId);
        if (found == null && parent != null) {
            return parent.findNode(resId);
        }
        return found;
    }

    private NavDestination findInside(int resId) {
        for (NavDestination node : nodes) {
            if (node.id == resId) {
                return node;
            }
            if (node instanceof NavGraph) {
                NavDestination nested = ((NavGraph) node).findInside(resId);
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }
}
