// Stand-in for androidx.navigation's NavController: reads a navigation graph XML (destinations, actions with
// app:destination / app:popUpTo / app:popUpToInclusive / app:launchSingleTop, <argument> default values), keeps the
// back stack of NavBackStackEntry, and tells its OnDestinationChangedListeners (NavHostFragment among them, which
// swaps in the destination's fragment) whenever the current entry changes. The graph is any compiled XML resource
// (Debian's aapt has no res/navigation type, so it lives in res/xml); attributes are read by name.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.ArrayDeque;

public class NavController {
    private static final String TAG = "NavController";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    private final Context context;
    private NavGraph graph;
    private final ArrayDeque<NavBackStackEntry> backStack = new ArrayDeque<>();
    private final CopyOnWriteArrayList<OnDestinationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private boolean dispatching;
    private boolean redispatch;
    private LifecycleOwner lifecycleOwner;
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public NavController(Context context) {
        this.context = context;
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    /** Reads the graph resource and shows its start destination as the only entry of the back stack. */
    public void setGraph(int graphResId) {
        graph = inflateGraph(graphResId);
        backStack.clear();
        NavDestination start = graph.findNode(graph.getStartDestinationId());
        if (start == null) {
            throw new IllegalArgumentException("navigation destination " + resourceName(graph.getStartDestinationId())
                    + " is not a direct child of this NavGraph");
        }
        navigateTo(start, null, null);
    }

    /** The back stack, oldest entry first (the library's getBackQueue(), public in its bytecode). */
    public ArrayDeque<NavBackStackEntry> getBackQueue() {
        // Holds only non-graph destinations, since navigating into a nested graph adds just its
        // start destination. The library's back queue also holds an entry for each enclosing
        // NavGraph, root graph first, so code that counts or walks it sees fewer entries here.
        return backStack;
    }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry != null ? entry.getDestination() : null;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    /** Adds the listener and, if there is a current destination, tells it right away. */
    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        NavBackStackEntry entry = getCurrentBackStackEntry();
        if (entry != null) {
            listener.onDestinationChanged(this, entry.getDestination(), entry.getArguments());
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    /** System back pops this controller's back stack while it holds more than one entry. */
    public void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        onBackPressedCallback.remove();
        // With no lifecycle owner the callback is still added here, without an owner. The
        // library's setOnBackPressedDispatcher throws IllegalStateException unless
        // setLifecycleOwner() was called first.
        if (lifecycleOwner != null) {
            dispatcher.addCallback(lifecycleOwner, onBackPressedCallback);
        } else {
            dispatcher.addCallback(onBackPressedCallback);
        }
        onBackPressedCallback.setEnabled(backStack.size() > 1);
    }

    public void navigate(int resId, Bundle args) {
        navigate(resId, args, null);
    }

    /**
     * resId is an action of the current destination (or of a parent graph) or a destination id. Throws
     * IllegalArgumentException when it cannot be reached from the current destination.
     */
    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        NavDestination current = backStack.isEmpty() ? graph : getCurrentDestination();
        if (current == null) {
            throw new IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController " + this + ".");
        }
        NavDestination.Action action = current.findAction(resId);
        int destId = resId;
        Bundle combinedArgs = null;
        if (action != null) {
            if (navOptions == null) {
                navOptions = action.navOptions;
            }
            destId = action.destinationId;
            if (action.defaultArguments != null) {
                combinedArgs = new Bundle(action.defaultArguments);
            }
        }
        if (args != null) {
            if (combinedArgs == null) {
                combinedArgs = new Bundle();
            }
            combinedArgs.putAll(args);
        }
        if (destId == 0 && navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStack(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
            return;
        }
        if (destId == 0) {
            throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
        }
        NavDestination node = findDestination(destId);
        if (node == null) {
            if (action == null) {
                throw new IllegalArgumentException("Navigation action/destination " + resourceName(resId)
                        + " cannot be found from the current destination " + current);
            }
            throw new IllegalArgumentException("Navigation destination " + resourceName(destId) + " referenced from action "
                    + resourceName(resId) + " cannot be found from the current destination " + current);
        }
        navigateTo(node, combinedArgs, navOptions);
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    /** Pops the current destination. */
    public boolean popBackStack() {
        NavDestination current = getCurrentDestination();
        return current != null && popBackStack(current.getId(), true);
    }

    /** Pops every entry above the topmost entry of destinationId (and that entry too when inclusive). */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        boolean popped = popInternal(destinationId, inclusive);
        if (popped) {
            dispatchOnDestinationChanged();
        }
        return popped && !backStack.isEmpty();
    }

    public boolean navigateUp() {
        return backStack.size() > 1 && popBackStack();
    }

    private void navigateTo(NavDestination node, Bundle args, NavOptions navOptions) {
        if (navOptions != null && navOptions.getPopUpToId() != -1) {
            popInternal(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
        }
        while (node instanceof NavGraph) {
            NavGraph nested = (NavGraph) node;
            NavDestination start = nested.findNode(nested.getStartDestinationId());
            if (start == null) {
                throw new IllegalStateException("No start destination " + resourceName(nested.getStartDestinationId()) + " in " + nested);
            }
            node = start;
        }
        NavBackStackEntry top = getCurrentBackStackEntry();
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && top != null && top.getDestination().getId() == node.getId()) {
            backStack.remove(backStack.size() - 1);
        }
        backStack.add(new NavBackStackEntry(node, node.addInDefaultArgs(args)));
        dispatchOnDestinationChanged();
    }

    private boolean popInternal(int destinationId, boolean inclusive) {
        int index = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).getDestination().getId() == destinationId) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            Log.i(TAG, "Ignoring popBackStack to destination " + resourceName(destinationId) + " as it was not found on the current back stack");
            return false;
        }
        int keep = inclusive ? index : index + 1;
        boolean popped = false;
        while (backStack.size() > keep) {
            backStack.remove(backStack.size() - 1);
            popped = true;
        }
        return popped;
    }

    private NavDestination findDestination(int destId) {
        if (graph == null) {
            return null;
        }
        if (graph.getId() == destId) {
            return graph;
        }
        NavDestination current = backStack.isEmpty() ? graph : getCurrentDestination();
        NavGraph currentGraph = current instanceof NavGraph ? (NavGraph) current : current.getParent();
        return currentGraph.findNode(destId);
    }

    /**
     * Tells every listener about the current entry. A navigate/pop made by a listener while this runs (e.g. from a
     * fragment callback during the NavHostFragment's transaction) restarts the round with the newer entry.
     */
    private void dispatchOnDestinationChanged() {
        onBackPressedCallback.setEnabled(backStack.size() > 1);
        if (dispatching) {
            redispatch = true;
            return;
        }
        dispatching = true;
        try {
            do {
                redispatch = false;
                NavBackStackEntry entry = getCurrentBackStackEntry();
                if (entry == null) {
                    return;
                }
                for (OnDestinationChangedListener listener : listeners) {
                    listener.onDestinationChanged(this, entry.getDestination(), entry.getArguments());
                    if (redispatch) {
                        break;
                    }
                }
            } while (redispatch);
        } finally {
            dispatching = false;
        }
    }

    private String resourceName(int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    // ---- graph XML (read by attribute name, since the app's R has no navigation styleables) ----

    private NavGraph inflateGraph(int graphResId) {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getXml(graphResId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            NavDestination root = inflateDestination(res, parser);
            if (!(root instanceof NavGraph)) {
                throw new IllegalArgumentException("Root element <" + parser.getName() + "> did not inflate into a NavGraph");
            }
            return (NavGraph) root;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Exception inflating " + resourceName(graphResId) + " line " + parser.getLineNumber(), e);
        } finally {
            parser.close();
        }
    }

    private NavDestination inflateDestination(Resources res, XmlResourceParser parser) throws XmlPullParserException, IOException {
        NavDestination dest = "navigation".equals(parser.getName()) ? new NavGraph() : new NavDestination();
        dest.id = resourceAttr(parser, "id", true, 0);
        dest.className = stringAttr(parser, "name", true);
        int labelIndex = attrIndex(parser, "label", true);
        if (labelIndex >= 0) {
            int labelRes = parser.getAttributeResourceValue(labelIndex, 0);
            dest.label = labelRes != 0 ? res.getText(labelRes) : parser.getAttributeValue(labelIndex);
        }
        if (dest instanceof NavGraph) {
            ((NavGraph) dest).startDestinationId = resourceAttr(parser, "startDestination", false, 0);
        }
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                continue;
            }
            String tag = parser.getName();
            if ("argument".equals(tag)) {
                readArgument(res, parser, dest.defaultArguments);
            } else if ("action".equals(tag)) {
                readAction(res, parser, dest);
            } else if (dest instanceof NavGraph && ("fragment".equals(tag) || "navigation".equals(tag))) {
                NavDestination node = inflateDestination(res, parser);
                node.parent = (NavGraph) dest;
                ((NavGraph) dest).nodes.add(node);
            }
        }
        return dest;
    }

    private void readAction(Resources res, XmlResourceParser parser, NavDestination dest) throws XmlPullParserException, IOException {
        int actionId = resourceAttr(parser, "id", true, 0);
        NavDestination.Action action = new NavDestination.Action();
        action.destinationId = resourceAttr(parser, "destination", false, 0);
        // Only these action attributes are read. An action's enter, exit and pop animations and
        // its restore-state and save-state flags are never set from the XML here, whereas the
        // library's NavInflater reads them.
        action.navOptions = new NavOptions(booleanAttr(parser, "launchSingleTop"), false,
                resourceAttr(parser, "popUpTo", false, -1), booleanAttr(parser, "popUpToInclusive"), false, -1, -1, -1, -1);
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type == XmlPullParser.START_TAG && parser.getDepth() == depth + 1 && "argument".equals(parser.getName())) {
                if (action.defaultArguments == null) {
                    action.defaultArguments = new Bundle();
                }
                readArgument(res, parser, action.defaultArguments);
            }
        }
        dest.actions.put(actionId, action);
    }

    /** Puts an <argument>'s android:defaultValue, typed by app:argType, into target; no default, nothing put. */
    private static void readArgument(Resources res, XmlResourceParser parser, Bundle target) {
        String name = stringAttr(parser, "name", true);
        int valueIndex = attrIndex(parser, "defaultValue", true);
        if (name == null || valueIndex < 0) {
            return;
        }
        String raw = parser.getAttributeValue(valueIndex);
        int ref = parser.getAttributeResourceValue(valueIndex, 0);
        if (raw == null || "@null".equals(raw) || "@0".equals(raw)) {
            target.putString(name, null);
            return;
        }
        String type = stringAttr(parser, "argType", false);
        if (type == null) {
            // The inferred type is only boolean, integer or string. So "1.5" and "10L" stay
            // strings, and "99999999999" fails in Integer.decode. Without an argType the library
            // also tries long and float, giving 1.5f, 10L and a long.
            type = "true".equals(raw) || "false".equals(raw) ? "boolean" : raw.matches("-?\\d+") ? "integer" : "string";
        }
        switch (type) {
            case "boolean":
                // Any text other than "true" (case ignored) gives false here. The library's
                // BoolType accepts only "true" and "false" and throws for anything else.
                target.putBoolean(name, Boolean.parseBoolean(raw));
                break;
            case "integer":
                // Integer.decode accepts "#" and reads a leading 0 as octal, so "010" gives 8. The
                // library's IntType parses "010" as 10 and treats only a 0x prefix as hex.
                target.putInt(name, ref != 0 ? res.getInteger(ref) : Integer.decode(raw));
                break;
            case "reference":
                target.putInt(name, ref);
                break;
            case "long":
                // No hex here: "0x10L" throws NumberFormatException, while the library's LongType
                // accepts a 0x prefix after dropping the L suffix.
                target.putLong(name, Long.parseLong(raw.endsWith("L") ? raw.substring(0, raw.length() - 1) : raw));
                break;
            case "float":
                target.putFloat(name, Float.parseFloat(raw));
                break;
            case "string":
                target.putString(name, ref != 0 ? res.getString(ref) : raw);
                break;
            default:
                Log.w(TAG, "Ignoring default value of argument " + name + " of type " + type);
        }
    }

    private static int attrIndex(XmlResourceParser parser, String name, boolean androidNamespace) {
        for (int i = 0, n = parser.getAttributeCount(); i < n; i++) {
            if (name.equals(parser.getAttributeName(i)) && ANDROID_NS.equals(parser.getAttributeNamespace(i)) == androidNamespace) {
                return i;
            }
        }
        return -1;
    }

    private static int resourceAttr(XmlResourceParser parser, String name, boolean androidNamespace, int defaultValue) {
        int index = attrIndex(parser, name, androidNamespace);
        return index < 0 ? defaultValue : parser.getAttributeResourceValue(index, defaultValue);
    }

    private static String stringAttr(XmlResourceParser parser, String name, boolean androidNamespace) {
        int index = attrIndex(parser, name, androidNamespace);
        return index < 0 ? null : parser.getAttributeValue(index);
    }

    private static boolean booleanAttr(XmlResourceParser parser, String name) {
        int index = attrIndex(parser, name, false);
        return index >= 0 && parser.getAttributeBooleanValue(index, false);
    }
}
