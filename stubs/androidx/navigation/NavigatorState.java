// Stand-in for androidx.navigation's NavigatorState: the back stack a Navigator works on.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavigatorState {
    public final List<NavBackStackEntry> backStack = new ArrayList<>();

    // A new entry for the destination, with these arguments (not yet on the back stack).
    public NavBackStackEntry createBackStackEntry(NavDestination destination, android.os.Bundle arguments) {
        return new NavBackStackEntry(destination, arguments);
    }

    public void push(NavBackStackEntry entry) {
        backStack.add(entry);
    }

    public void pop(NavBackStackEntry entry) {
        int index = backStack.indexOf(entry);
        if (index >= 0) {
            backStack.subList(index, backStack.size()).clear();
        }
    }
}
