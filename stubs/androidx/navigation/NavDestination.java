// Stand-in for androidx.navigation's NavDestination: one node of a navigation graph as read from the graph XML
// (android:id, android:label, android:name = the fragment class, its <argument> default values and <action>s).
package androidx.navigation;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class NavDestination {
    int id;
    CharSequence label;
    String className;
    NavGraph parent;
    final Bundle defaultArguments = new Bundle();
    final Map<Integer, Action> actions = new HashMap<>();

    /** One <action>: target destination, back-stack options and default arguments. */
    static final class Action {
        int destinationId;
        NavOptions navOptions;
        Bundle defaultArguments;
    }

    public final int getId() {
        return id;
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final NavGraph getParent() {
        return parent;
    }

    /** The destination's fragment class (android:name); the library keeps it on FragmentNavigator.Destination. */
    public final String getClassName() {
        return className;
    }

    /** The action with this id on this destination or, as global actions, on one of its parent graphs. */
    Action findAction(int actionId) {
        for (NavDestination d = this; d != null; d = d.parent) {
            Action action = d.actions.get(actionId);
            if (action != null) {
                return action;
            }
        }
        return null;
    }

    /** The destination's default argument values overlaid with the given arguments; null when both are empty. */
    public final Bundle addInDefaultArgs(Bundle args) {
        if (args == null && defaultArguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append("(0x").append(Integer.toHexString(id)).append(')');
        if (label != null) {
            sb.append(" label=").append(label);
        }
        if (className != null) {
            sb.append(" class=").append(className);
        }
        return sb.toString();
    }
}
