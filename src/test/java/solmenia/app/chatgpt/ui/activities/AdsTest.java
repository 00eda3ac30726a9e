/*
 * Drives MainActivity and its screens under Robolectric to check ad behaviour for a free user and
 * what the paid state switches off. The tests share process-wide state:
 * InterstitialAdManager.instance, the fallback preference holder, the billing manager and the
 * selected model. So @Before clears the ad manager and the paid test restores the rest in finally.
 * waitFor, flip and rowOf step the main looper or force layout so clicks and background callbacks
 * take effect. historySwitches reaches the History tab's images page, whose radio switch counts
 * toward the interstitial trigger.
 */
package solmenia.app.chatgpt.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.history.HistoryFragment;
import solmenia.app.chatgpt.ui.fragments.history.HistoryImageFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.AIModelCatalog;
import unnamed.AppRemoteConfig;
import unnamed.BillingManager;
import unnamed.HistoryImageBinding;
import unnamed.InterstitialAdManager;
import unnamed.ModelListAdapter;
import unnamed.Permissions;
import unnamed.PreferencesHolder;

/** Ads for a free user (banner, app-open and interstitial requests, the rewarded free use) and what paid unlocks. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The free-use count at which a send is refused, read from remote config when the class loads.
     */
    private static final int LIMIT = (int) AppRemoteConfig.pool.getInstance().numberFreeUses;

    // The ad manager is one per process; a test's app starts without it, as a process does.
    @Before
    public void startWithoutAdManager() {
        // Otherwise the manager from an earlier test, with its already loaded ads, would carry
        // over.
        InterstitialAdManager.instance = null;
    }

    @Test
    public void freeUserGetsTheBannerAndTheAppOpenAndInterstitialRequests() {
        // setup() runs create, start and resume; idling the looper then runs the posted layout and
        // ad setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.binding.layoutAds.getVisibility());
        // The banner view is inserted as the first child of layoutAds.
        assertTrue(((ViewGroup) main.binding.layoutAds).getChildAt(0) instanceof AdView);
        // A set loadCallback shows an app-open request was made; the paid test expects it null.
        assertNotNull(main.appOpenManager.loadCallback);
        // The interstitial is requested at the start and loads.
        assertNotNull(InterstitialAdManager.instance.interstitialAd);
    }

    @Test
    public void imageHistorySwitchShowsAnInterstitialOnlyAtTheTriggerCountAndAfterTheGapSinceTheLastFullAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAdManager ads = InterstitialAdManager.instance;
        // The count starts with one interstitial ready, so a show can be seen as the ad object
        // changing.
        waitFor(() -> ads.interstitialAd != null);
        RadioButton[] switches = historySwitches(main);
        AppRemoteConfig config = AppRemoteConfig.pool.getInstance();
        InterstitialAd loaded = ads.interstitialAd;
        // With trigger count T, T flips do not show the ad: the same object is still held.
        flip(switches, config.numberTriggerAds);
        assertSame(loaded, ads.interstitialAd);
        // At the count past the gap it is shown, used up and the next one loaded.
        flip(switches, 1);
        // A shown ad is used up and a new one requested, so a different object marks the show. For
        // T = 3, flips one to three keep the ad and the fourth replaces it.
        assertNotSame(loaded, ads.interstitialAd);
        loaded = ads.interstitialAd;
        assertNotNull(loaded);
        // A further T + 1 flips reach the count again, but the time gap since the last show has
        // not passed, so nothing is shown.
        flip(switches, config.numberTriggerAds + 1);
        assertSame(loaded, ads.interstitialAd);
        // InterstitialAdManager reads the JVM's clock, which Robolectric's doesn't move (unnamed/ is not
        // instrumented): the last full ad is put back past the gap instead.
        ads.lastShownTime -= (config.timeBetweenFullAds + 1) * 1000L;
        // With the gap moved back, the same number of flips now shows an ad.
        flip(switches, config.numberTriggerAds + 1);
        assertNotSame(loaded, ads.interstitialAd);
    }

    @Test
    public void usageLimitOffersTheRewardedAdWhoseRewardGivesBackOneFreeUse() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rewarded ad must be loaded before the limit dialog can offer it.
        waitFor(() -> InterstitialAdManager.instance.rewardedAd != null);
        // Setting the counter to the limit makes the next send hit the usage wall.
        prefs().setCountUseFree(LIMIT);
        HomeFragment home = (HomeFragment) PaywallTest.shown(main);
        home.getBinding().layoutInput.edittextInput.setText("Hello");
        home.getBinding().layoutInput.btnSend.performClick();
        ShadowLooper.idleMainLooper();
        // The send does not open a chat; home stays shown with the offer dialog.
        assertTrue(PaywallTest.shown(main) instanceof HomeFragment);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.watch_video), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Watching the video grants the reward, which takes the counter from LIMIT to LIMIT - 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LIMIT - 1, prefs().getCountUseFree());
        // Resets the shared counter so later tests are not at the limit.
        prefs().setCountUseFree(0);
    }

    @Test
    public void paidStateSetByTheTestHidesAdsAndUpgradeAndUnlocksLimitImagesAndProModels() throws Exception {
        // Answers the app's network calls during this test; it is stopped in finally.
        StandInServer server = StandInServer.start();
        // The selected model persists across tests, so it is saved here and restored in finally.
        String chosenBefore = AIModelCatalog.getSelectedModelName();
        try {
            AIModel pro = null;
            // Keeps the first pro model found, walking all groups in order.
            for (Object model : kotlin.collections.CollectionsKt.flatten(AIModelCatalog.modelGroups)) {
                if (((AIModel) model).isPro() && pro == null) {
                    pro = (AIModel) model;
                }
            }
            // A free user tapping a pro model meets the upgrade screen.
            ChooseModelActivity chooser = Robolectric.buildActivity(ChooseModelActivity.class).setup().get();
            // The row index is reused later with a new chooser, which lists the models in the same
            // order.
            int row = ((ModelListAdapter) chooser.binding.recyclerViewModels.getAdapter()).models.indexOf(pro);
            rowOf(chooser.binding.recyclerViewModels, row).performClick();
            // A free user's tap opens the upgrade screen instead of selecting the model.
            assertEquals(UpgradePremiumSwitchActivity.class.getName(), Shadows.shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());

            // An interstitial loaded while free stays unshown once paid.
            Robolectric.buildActivity(MainActivity.class).setup();
            // This first MainActivity starts the ad manager. Waiting for its interstitial gives an
            // ad loaded while free, to watch once paid.
            waitFor(() -> InterstitialAdManager.instance.interstitialAd != null);
            InterstitialAd loaded = InterstitialAdManager.instance.interstitialAd;
            // Must come after the load above so that ad stays held across the switch to paid.
            setPaid();
            // A new MainActivity is built after going paid so it reads the paid state during
            // setup.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            ShadowLooper.idleMainLooper();
            assertEquals(View.GONE, main.binding.layoutAds.getVisibility());
            assertFalse(main.menuUpgrade.isVisible());
            // Paid users get no app-open request.
            assertNull(main.appOpenManager.loadCallback);
            // Pausing and resuming must not start an interstitial load while paid.
            controller.pause().resume();
            assertFalse(InterstitialAdManager.instance.isLoadingInterstitial);

            // Even at the free-use limit, a paid user's image question goes through to the chat
            // screen.
            prefs().setCountUseFree(LIMIT);
            HomeFragment home = (HomeFragment) PaywallTest.shown(main);
            home.onImageSelected(Uri.fromFile(PaywallTest.photo(main)));
            home.getBinding().layoutInput.edittextInput.setText("What is this?");
            home.getBinding().layoutInput.btnSend.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(PaywallTest.shown(main) instanceof ChatConversationFragment);

            chooser = Robolectric.buildActivity(ChooseModelActivity.class).setup().get();
            // The same row now selects the pro model and closes the chooser.
            rowOf(chooser.binding.recyclerViewModels, row).performClick();
            assertEquals(pro.getName(), AIModelCatalog.getSelectedModelName());
            assertTrue(chooser.isFinishing());

            // More flips than the trigger count, yet the ad loaded while free is still held, so
            // none was shown.
            flip(historySwitches(main), AppRemoteConfig.pool.getInstance().numberTriggerAds + 1);
            assertSame(loaded, InterstitialAdManager.instance.interstitialAd);
        } finally {
            // Undoes the shared state this test changed so later tests start as a free user with
            // the old model.
            server.stop();
            Permissions.Companion.getInstance().setPremium(false);
            ((ChatGPTApplication) RuntimeEnvironment.getApplication()).getBillingManager().premiumState.setValue(false);
            prefs().setCountUseFree(0);
            AIModelCatalog.saveSelectedModel(chosenBefore);
        }
    }

    // Paid only once the billing connection has loaded its products and its own restore has run.
    private static void setPaid() throws InterruptedException {
        BillingManager billing = ((ChatGPTApplication) RuntimeEnvironment.getApplication()).getBillingManager();
        // pendingDetails gets one entry per queried product, one plus the subscription SKUs; with
        // three SKUs it waits for four.
        waitFor(() -> billing.pendingDetails.size() == 1 + BillingManager.subscriptionSkus.size());
        // Then the looper runs for about half a second (25 passes of 20 ms) so the billing restore
        // has run before premium is set, not after it.
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Both premium holders are set here, and finally resets both.
        Permissions.Companion.getInstance().setPremium(true);
        billing.premiumState.setValue(true);
    }

    // The History tab's images page: the two buttons of its History/Favorites switch.
    private static RadioButton[] historySwitches(MainActivity main) {
        // Selecting the bottom-nav item navigates to the History screen.
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_history);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HistoryFragment history = (HistoryFragment) host.getChildFragmentManager().getFragments().get(0);
        // Tab 1 is the images page; its fragment appears only after the looper idles, which is why
        // the search comes after the idle.
        history.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        for (Fragment page : history.getChildFragmentManager().getFragments()) {
            if (page instanceof HistoryImageFragment) {
                HistoryImageBinding binding = ((HistoryImageFragment) page).binding;
                // Favorite comes first; flip uses that order to pick whichever button is
                // unchecked.
                return new RadioButton[] {binding.radioFavorite, binding.radioHistory};
            }
        }
        throw new AssertionError("no images page");
    }

    private static void flip(RadioButton[] switches, long times) {
        // Each pass clicks the unchecked button, so every click changes the selection. With
        // history checked, three passes click favorite, history, favorite.
        for (int i = 0; i < times; i++) {
            (switches[0].isChecked() ? switches[1] : switches[0]).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private static View rowOf(RecyclerView list, int position) {
        // The row may be off screen. Scrolling and then a forced 1080x1920 measure and layout make
        // RecyclerView create its holder, which findViewHolderForAdapterPosition would otherwise
        // not find.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PreferencesHolder prefs() {
        // Reuses the process-wide fallback holder and creates it only when absent.
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        return PreferencesHolder.fallbackInstance;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of idling plus a 20 ms sleep, about 10 s, because ad and billing
        // callbacks arrive from other threads. The final assert fails if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
