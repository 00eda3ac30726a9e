// Stand-in for androidx.navigation.ui's NavigationUI: ties the support action bar and a bottom navigation bar to a
// NavController (titles follow the destination; a tapped bar item navigates to the destination with its id; the
// item of the current destination is shown checked).
package androidx.navigation.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationUI {
    private NavigationUI() {
    }

    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController,
                                                       AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(activity, configuration));
    }

    public static void setupWithNavController(NavigationBarView navigationBarView, NavController navController) {
        navigationBarView.setOnItemSelectedListener(item -> onNavDestinationSelected(item, navController));
        WeakReference<NavigationBarView> viewRef = new WeakReference<>(navigationBarView);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                NavigationBarView view = viewRef.get();
                if (view == null) {
                    controller.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = view.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (matchDestination(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * Navigates to the destination whose id is the item's id, single-top and (for primary items) popping back to the
     * graph's start destination first. Returns whether that destination is now current.
     */
    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        int popUpTo = -1;
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            NavDestination start = navController.getGraph();
            while (start instanceof NavGraph) {
                start = ((NavGraph) start).findNode(((NavGraph) start).getStartDestinationId());
            }
            popUpTo = start != null ? start.getId() : -1;
        }
        NavOptions options = new NavOptions(true, false, popUpTo, false, false, -1, -1, -1, -1);
        try {
            navController.navigate(item.getItemId(), null, options);
            NavDestination current = navController.getCurrentDestination();
            return current != null && matchDestination(current, item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static boolean matchDestination(NavDestination destination, int destId) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == destId) {
                return true;
            }
        }
        return false;
    }
}
