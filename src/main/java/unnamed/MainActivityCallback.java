package unnamed;

import android.view.MenuItem;

import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.ump.FormError;

import solmenia.app.chatgpt.ui.activities.MainActivity;

/**
 * MainActivity's two callbacks: the end of consent gathering, and a tap on the bottom navigation.
 */
public final class MainActivityCallback implements AdsInitializer.OnConsentGatheringCompleteListener, NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The form error is ignored: ads start as soon as consent allows requests, whether the form was
     * shown, skipped or failed.
     */
    @Override
    public final void consentGatheringComplete(FormError formError) {
        AdsInitializer consentManager = this.activity.googleMobileAdsConsentManager;
        if (consentManager != null && consentManager.canRequestAds()) {
            this.activity.initializeMobileAdsSdk();
        }
    }

    /**
     * A tab opens the destination with the same id as its menu item; the autocomplete overlay of
     * the screen being left is closed.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        this.activity.getViewModel().isShowAutoCompleteOverlay.setValue(Boolean.FALSE);
        return NavigationUI.onNavDestinationSelected(item, this.activity.getNavController());
    }
}
