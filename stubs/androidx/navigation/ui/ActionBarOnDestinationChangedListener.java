// Stand-in for androidx.navigation.ui's ActionBarOnDestinationChangedListener (the listener behind
// NavigationUI.setupActionBarWithNavController): puts the new destination's android:label on the activity's
// support action bar. The configuration's top-level set would only decide the Up arrow, which is left out (the
// ActionBar stand-in has no setDisplayHomeAsUpEnabled).
package androidx.navigation.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        CharSequence label = destination.getLabel();
        ActionBar actionBar = activity.getSupportActionBar();
        if (label != null && actionBar != null) {
            actionBar.setTitle(label);
        }
    }
}
