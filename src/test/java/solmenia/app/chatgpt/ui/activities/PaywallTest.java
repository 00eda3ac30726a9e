/*
 * Drives the app's paywall screens, the upgrade menu and the Settings restore under Robolectric,
 * and checks that no plan ever leaves the user premium. Setup waits until the BillingManager has
 * its product details. It then swaps in a billing client whose listener appends each purchase
 * flow's response code to flows before handing the result to the manager, so tests can count the
 * flows and see how each ended. The Choreographer stays paused, so tests advance time one frame at
 * a time with step(), and use waitFor for asynchronous billing or toast results. assertFree checks
 * both the manager's LiveData and the Permissions singleton.
 */
package solmenia.app.chatgpt.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;
import unnamed.AppRemoteConfig;
import unnamed.BillingManager;
import unnamed.Permissions;

/** Paywalls and restore: every plan starts Play Billing's purchase flow, which ends unpaid; the user stays free. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * The application's own manager; setup replaces its billingClient so every purchases callback
     * passes through the recorder below.
     */
    private BillingManager billing;
    // Response codes of the purchase flows the app launched, as its purchases listener got them.
    private final List<Integer> flows = new ArrayList<>();

    /**
     * The details are awaited before the client is swapped: one pending entry for each
     * subscription SKU plus one more, so with two SKUs the loop steps until three entries exist.
     */
    @Before
    public void loadProductsAndRecordPurchaseFlows() {
        // The paywalls re-lay themselves out from their layout listeners: frames run only when stepped.
        ShadowChoreographer.setPaused(true);
        billing = ((ChatGPTApplication) RuntimeEnvironment.getApplication()).getBillingManager();
        waitFor(() -> billing.pendingDetails.size() == 1 + BillingManager.subscriptionSkus.size());
        // The listener records the code and then forwards to the manager's onPurchasesUpdated.
        // This keeps the app's own handling of each result in the path that assertFree later
        // checks.
        billing.billingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((result, purchases) -> {
                    // Appended in callback order, so the list order matches the order of the
                    // clicks.
                    flows.add(result.getResponseCode());
                    billing.onPurchasesUpdated(result, purchases);
                })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // The manager is the connection's state listener; the step lets the connection's
        // main-thread callbacks run before any test clicks a plan.
        billing.billingClient.startConnection(billing);
        step();
    }

    @After
    public void restoreRemoteConfig() {
        // The upgrade-menu test changes both fields on the shared pool instance; these are the
        // values the other tests rely on, with the menu opening the switch design and the close
        // button shown at once.
        AppRemoteConfig.pool.getInstance().upgradeDesignType = 2L;
        AppRemoteConfig.pool.getInstance().showCloseButtonSeconds = 0L;
    }

    @Test
    public void introPaywallPlansEndUnpaidAndClosingOpensTheMainScreen() {
        UpgradePremiumIntroActivity intro = Robolectric.buildActivity(UpgradePremiumIntroActivity.class).setup().get();
        // Each of the intro paywall's three plan buttons starts one purchase flow; the step after
        // each click lets its result reach the recording listener.
        for (View plan : new View[]{intro.binding.btnTrial, intro.binding.btnYearly, intro.binding.btnOnetime}) {
            plan.performClick();
            step();
        }
        UpgradePremiumIntroSwitchActivity introSwitch = Robolectric.buildActivity(UpgradePremiumIntroSwitchActivity.class).setup().get();
        // The plan, trial switch and Continue keep their room while the layout listener sizes the padding, frame by frame.
        for (int frame = 0; frame < 5; frame++) {
            step();
        }
        // A positive height shows the plan, trial switch and Continue were not squeezed out once
        // the padding settled.
        assertTrue(introSwitch.binding.layoutButtons.getHeight() > 0);
        // With the trial switch on, Continue starts the fourth flow of this test.
        introSwitch.binding.toggleTrial.setChecked(true);
        introSwitch.binding.btnContinue.performClick();
        step();
        // Three plan clicks plus Continue give four flows, each ended by the user cancelling.
        assertEquals(List.of(BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.USER_CANCELED,
                BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.USER_CANCELED), flows);
        assertFree();
        intro.binding.btnClose.performClick();
        // Closing the intro paywall starts the main screen and marks it as reached from the intro;
        // getNextStartedActivity takes the intent the activity recorded last.
        Intent next = Shadows.shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isStartFromIntro", false));
    }

    @Test
    public void upgradeMenuOpensTheDesignedScreenWithPricesAndEveryPlanEndsUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        step();
        AppRemoteConfig config = AppRemoteConfig.pool.getInstance();
        // A 3-second delay before the close button shows, checked on the design opened second
        // below.
        config.showCloseButtonSeconds = 3L;

        // The design type is unchanged here, so the menu must open the switch design.
        UpgradePremiumSwitchActivity switchScreen = (UpgradePremiumSwitchActivity) openUpgrade(main, UpgradePremiumSwitchActivity.class);
        assertTrue(((TextView) switchScreen.findViewById(R.id.textview_price)).getText().toString().contains("4.99"));
        for (int frame = 0; frame < 5; frame++) {
            step();
        }
        assertTrue(switchScreen.binding.layoutButtons.getHeight() > 0);
        switchScreen.binding.btnContinue.performClick();
        step();

        // Design type 0 makes the menu open the plain premium screen.
        config.upgradeDesignType = 0L;
        UpgradePremiumActivity premium = (UpgradePremiumActivity) openUpgrade(main, UpgradePremiumActivity.class);
        // Hidden until the configured 3 seconds pass on the main looper's clock, then visible.
        assertEquals(View.INVISIBLE, premium.binding.btnClose.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, premium.binding.btnClose.getVisibility());
        assertTrue(premium.binding.textviewPriceOnetime.getText().toString().contains("49.99"));
        assertTrue(premium.binding.textviewPriceYearly.getText().toString().contains("39.99"));
        // Three more flows, one per plan, for four so far in this test.
        for (View plan : new View[]{premium.binding.btnTrial, premium.binding.btnYearly, premium.binding.btnOnetime}) {
            plan.performClick();
            step();
        }

        // Design type 1 opens the options screen, where a plan is first selected and Continue then
        // starts its flow.
        config.upgradeDesignType = 1L;
        UpgradePremiumOptionsActivity options = (UpgradePremiumOptionsActivity) openUpgrade(main, UpgradePremiumOptionsActivity.class);
        assertTrue(options.binding.textviewPriceLifetime.getText().toString().contains("49.99"));
        for (View plan : new View[]{options.binding.btnTrial, options.binding.btnYearly, options.binding.btnLifetime}) {
            plan.performClick();
            options.binding.btnContinue.performClick();
            step();
        }
        // One flow from the switch screen, three from the premium screen and three from the
        // options screen: 1 + 3 + 3 = 7.
        assertEquals(7, flows.size());
        assertTrue(flows.stream().allMatch(code -> code == BillingClient.BillingResponseCode.USER_CANCELED));
        assertFree();
    }

    @Test
    public void restoreFromSettingsFindsNoPurchaseAndSetsTheUserFree() {
        // A premium flag left from an earlier purchase that the store no longer reports.
        Permissions.Companion.getInstance().setPremium(true);
        // Premium is set in both places, so the restore must clear the LiveData and the
        // Permissions flag for assertFree to pass.
        billing.premiumState.setValue(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_settings);
        step();
        ((SettingsFragment) shown(main)).binding.layoutRestore.performClick();
        // The restore answers asynchronously, so the test waits until the latest toast reads the
        // no-purchases string.
        waitFor(() -> main.getString(R.string.no_purchases_found).equals(ShadowToast.getTextOfLatestToast()));
        assertFree();
    }

    @Test
    public void settingsAndAnAttachedImageOpenTheUpgradeScreenForAFreeUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        step();
        HomeFragment home = (HomeFragment) shown(main);
        // An image is attached before sending, and for a free user the send opens the switch
        // paywall instead of the chat.
        home.onImageSelected(Uri.fromFile(photo(main)));
        home.getBinding().layoutInput.edittextInput.setText("What is this?");
        home.getBinding().layoutInput.btnSend.performClick();
        step();
        assertEquals(UpgradePremiumSwitchActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The typed question stays in the input, so nothing was sent.
        assertEquals("What is this?", home.getBinding().layoutInput.edittextInput.getText().toString());

        main.binding.bottomNavView.setSelectedItemId(R.id.nav_settings);
        step();
        ((SettingsFragment) shown(main)).binding.btnUpgrade.performClick();
        assertEquals(UpgradePremiumSwitchActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes an 8 by 8 PNG into the activity's cache directory, replacing any earlier photo.png,
     * and returns it for Uri.fromFile.
     */
    static File photo(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The nav host's first child fragment is the destination on screen; with no destination get(0)
     * throws IndexOutOfBoundsException.
     */
    static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Robolectric only records the started intent, so this builds the expected activity from that
     * same intent to pass its extras on, and runs one frame before returning it.
     */
    private static Activity openUpgrade(MainActivity main, Class<? extends Activity> expected) {
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_upgrade);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, intent).setup().get();
        step();
        return screen;
    }

    private void assertFree() {
        // Waits for FALSE exactly, so a null LiveData value keeps waiting and fails after the
        // limit.
        waitFor(() -> Boolean.FALSE.equals(billing.premiumState.getValue()));
        assertFalse(Permissions.Companion.getInstance().isPremium());
    }

    // One frame: the paywalls' layout listeners ask for a new layout on every frame, and each pending
    // layout holds back the main thread's messages until its frame runs.
    private static void step() {
        // Advancing the clock by one frame delay runs the paused Choreographer's next frame along
        // with the messages queued before it.
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Up to 500 rounds of one frame plus a 20 ms sleep, roughly 10 seconds, so background billing
     * threads can finish. If the condition never holds, the final assertTrue fails.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            step();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
