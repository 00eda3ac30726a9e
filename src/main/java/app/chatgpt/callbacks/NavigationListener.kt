/*
 * Listens on MainActivity's NavController and, on each destination change, sets the bottom
 * navigation visibility and the soft-input mode. It also posts whether the view model should show
 * the bottom bar, shows or hides the ad layout according to the purchase state, and requests a
 * banner on certain destinations. Every decision reads only destination.id, so controller and
 * arguments are unused.
 */
package app.chatgpt.callbacks

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ads.AdManager
import app.config.AppConstants
import solmenia.app.chatgpt.ui.activities.MainActivity
import util.PermissionUtils

class NavigationListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Bottom bar visibility and keyboard mode (16 = adjust resize, 48 = adjust nothing) per destination
        when (destination.id) {
            2131231225, 2131231240 -> {
                activity.binding.bottomNavView.visibility = View.GONE
                activity.window?.setSoftInputMode(48)
            }

            2131231227, 2131231228, 2131231229,
            2131231237, 2131231238 -> {
                activity.binding.bottomNavView.visibility = View.GONE
                activity.window?.setSoftInputMode(16)
            }

            // Only this id pairs a visible bottom bar with adjust resize; any id not listed gets a
            // visible bar with adjust nothing.
            2131231234 -> {
                activity.binding.bottomNavView.visibility = View.VISIBLE
                activity.window?.setSoftInputMode(16)
            }

            else -> {
                activity.binding.bottomNavView.visibility = View.VISIBLE
                activity.window?.setSoftInputMode(48)
            }
        }
        // showBottomBar uses a different set of ids from the direct visibility above; for example,
        // 2131231227 sets bottomNavView to GONE yet posts true.
        if (destination.id == 2131231227 || destination.id == 2131231230 || destination.id == 2131231234) {
            activity.viewModel().showBottomBar.postValue(true)
        } else {
            activity.viewModel().showBottomBar.postValue(false)
        }
        // This id always hides the ad layout; on every other destination the layout is hidden only
        // once a purchase is recorded.
        if (destination.id == 2131231239) {
            activity.binding.layoutAds.visibility = View.GONE
        } else {
            if (PermissionUtils.isPurchased(AppConstants.dialogHelper)) {
                activity.binding.layoutAds.visibility = View.GONE
            } else {
                activity.binding.layoutAds.visibility = View.VISIBLE
            }
        }
        // A banner load is requested on these ids whatever the purchase state; nothing happens
        // when AdManager.instance is null.
        if (destination.id == 2131231226 || destination.id == 2131231230 || destination.id == 2131231239) {
            AdManager.instance?.loadBanner(activity)
        }
    }

}
