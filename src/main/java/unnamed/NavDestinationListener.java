package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.MainActivity;

/**
 * Follows MainActivity's destination: settings hides the toolbar and the ads row; every other
 * screen shows the toolbar, and the ads row only for free users (the same rule as onResume).
 */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainBinding binding = this.activity.binding;
        if (binding == null) {
            return;
        }
        // Any open autocomplete overlay belongs to the screen being left.
        this.activity.getViewModel().isShowAutoCompleteOverlay.setValue(Boolean.FALSE);
        if (destination.getId() == R.id.nav_settings) {
            binding.layoutAds.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.GONE);
            return;
        }
        binding.layoutAds.setVisibility(MapUtil.isTrue(Permissions.premiumState) ? View.GONE : View.VISIBLE);
        binding.toolbar.setVisibility(View.VISIBLE);
    }
}
