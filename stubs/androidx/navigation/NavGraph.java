// Stand-in for androidx.navigation's NavGraph: a <navigation> element, holding its destinations (and nested graphs)
// and its app:startDestination.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavGraph extends NavDestination {
    final List<NavDestination> nodes = new ArrayList<>();
    int startDestinationId;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Follows start destinations through nested graphs down to a destination that is not a graph. */
        public NavDestination findStartDestination(NavGraph graph) {
            NavDestination node = graph;
            while (node instanceof NavGraph) {
                NavGraph current = (NavGraph) node;
                NavDestination start = current.findInside(current.startDestinationId);
                if (start == null) {
                    return current;
                }
                node = start;
            }
            return node;
        }
    }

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
