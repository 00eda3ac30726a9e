// Stand-in for androidx.navigation's Navigation: finds the NavController attached to a view (or to one of its
// parents), e.g. the NavHostFragment's view, or by view id inside an Activity.
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Finds a controller by walking up the view's parents, as androidx does, but keeps it in a static
 * map that holds it only weakly, where the library sets it as a view tag the view holds strongly.
 */
public final class Navigation {
    private static final WeakHashMap<View, WeakReference<NavController>> VIEW_CONTROLLERS = new WeakHashMap<>();

    private Navigation() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        NavController controller = findViewNavController(view);
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        }
        return controller;
    }

    public static NavController findNavController(View view) {
        NavController controller = findViewNavController(view);
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }

    public static void setViewNavController(View view, NavController controller) {
        VIEW_CONTROLLERS.put(view, new WeakReference<>(controller));
    }

    private static NavController findViewNavController(View view) {
        View current = view;
        while (current != null) {
            WeakReference<NavController> ref = VIEW_CONTROLLERS.get(current);
            NavController controller = ref != null ? ref.get() : null;
            if (controller != null) {
                return controller;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
