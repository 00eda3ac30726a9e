/*
 * Shows the premium upgrade screen: it reads product ids from remote config, fills price labels
 * from the billing manager's cached product details, and starts a purchase when a plan button is
 * tapped. onCreate must run first, because it sets the binding and billing manager that every
 * other method reads. Prices and buttons are refreshed twice: once from the cached details in
 * onCreate, and again whenever a BillingEvent arrives while the screen is started. LiveData
 * observers on the manager's loading and premium state react to billing progress. Analytics events
 * mark opening, forced exit, purchase launch and missing product details.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRemoteConfig;
import unnamed.AppRemoteConfigCompanion;
import unnamed.BillingEvent;
import unnamed.BillingManager;
import unnamed.ClearComposesListener;
import unnamed.DialogUtils;
import unnamed.FirebaseHolder;
import unnamed.ObserverWrapper;
import unnamed.PresentationHandler;
import unnamed.RootDetector;
import unnamed.TaskDispatcher;
import unnamed.UpgradePremiumBinding;
import unnamed.UpgradePremiumClickListener;
import unnamed.UpgradePremiumObserver;
import unnamed.ViewportResizeListener;
import unnamed.WindowUtils;

/**
 * Extends PresentationHandler, so lifecycle overrides here call super first and then add
 * screen-specific work.
 */
public final class UpgradePremiumActivity extends PresentationHandler {

    /**
     * Assigned 0 in the static initializer at the end of the class and not read by any method
     * shown here.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Null until onCreate runs setContentView. Every access checks for null and throws Kotlin's
     * uninitialized-property exception, so calling updateButtons or updatePrices before onCreate
     * fails fast.
     */
    public UpgradePremiumBinding binding;
    /**
     * Taken from the application object in onCreate, so this screen shares the app-wide manager's
     * product map and state instead of owning a billing connection.
     */
    public BillingManager billingClientLifecycle;

    /**
     * The remote-config subscription id. Prices for it are matched only in the default branch of
     * updatePrices, and hasWeeklyTrial is derived from it.
     */
    public final String weeklyProductId;
    /**
     * Either the remote nonTrialSubscriptionId for legacy releases or the fixed "sub.yearly";
     * updatePrices only sets the yearly price when a map key equals this value.
     */
    public final String yearlyProductId;
    /**
     * Cleared at the end of the first onResume, so the delayed close button is hidden only on the
     * first resume, not after returning from the purchase flow.
     */
    public boolean isFirstResume = true;
    /**
     * True when the weekly id contains "week", case-sensitive since ignoreCase is false; it picks
     * the price_trial_week string over price_trial.
     */
    public final boolean hasWeeklyTrial ;
    /**
     * True when the yearly id contains "year"; updateButtons uses it to title the second button as
     * yearly or weekly. For example, "sub.yearly" gives true.
     */
    public final boolean isYearlyPlan ;

    /**
     * Field initialisation needs the remote config singleton to be ready when the activity object
     * is built, since all four final fields are computed here.
     */
    public UpgradePremiumActivity() {
        AppRemoteConfigCompanion companion = AppRemoteConfig.Companion;
        AppRemoteConfig appRemoteConfig = companion.getInstance();
        this.weeklyProductId = appRemoteConfig.getSubscriptionId();
        AppRemoteConfig appRemoteConfig2 = companion.getInstance();
        this.yearlyProductId = appRemoteConfig2.isLegacyRelease() ? appRemoteConfig2.nonTrialSubscriptionId : "sub.yearly";
        this.hasWeeklyTrial = StringsKt.contains(this.weeklyProductId, "week", false);
        this.isYearlyPlan = StringsKt.contains(this.yearlyProductId, "year", false);
    }

    @Override
    public final void finish() {
        super.finish();
        // On API 34 and above the call is skipped, so this slide-down exit animation applies only
        // to older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Transparent status and navigation bars are set only on API 34 and above; older releases
        // keep the theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowUtils.setStatusBarColor(this, getColor(R.color.colorTransparent));
            WindowUtils.setNavigationBarColor(this, getColor(R.color.colorTransparent));
        }
        ViewDataBinding bindingMapper = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_premium);
        this.binding = (UpgradePremiumBinding) bindingMapper;
        Application application = getApplication();
        // The cast assumes the application class is ChatGPTApplication; any other class throws
        // ClassCastException here.
        this.billingClientLifecycle = ((ChatGPTApplication) application).getBillingManager();
        // Runs before the price placeholders are set, so the button title and subscribe visibility
        // are in place before any price appears.
        updateButtons();
        UpgradePremiumBinding upgradePremiumBinding = this.binding;
        if (upgradePremiumBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each price label starts as "..." so it shows a placeholder until updatePrices finds a
        // matching product; labels with no match keep it.
        upgradePremiumBinding.textviewPriceOnetime.setText("...");
        UpgradePremiumBinding upgradePremiumBinding2 = this.binding;
        if (upgradePremiumBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        upgradePremiumBinding2.textviewPriceYearly.setText(getString(R.string.price_yearly_intro, "..."));
        UpgradePremiumBinding upgradePremiumBinding3 = this.binding;
        if (upgradePremiumBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        upgradePremiumBinding3.textviewPriceTrial.setText(getString(R.string.price_trial, "..."));
        BillingManager billingClientLifecycle = this.billingClientLifecycle;
        if (billingClientLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
        // Fills prices right away from details the manager may already hold, without waiting for a
        // BillingEvent.
        updatePrices(billingClientLifecycle.pendingDetails);
        BillingManager billingClientLifecycle2 = this.billingClientLifecycle;
        if (billingClientLifecycle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
        // The observers are bound to this activity as lifecycle owner, so LiveData stops
        // delivering to them once the activity is destroyed.
        billingClientLifecycle2.loadingState.observe(this, new ObserverWrapper(new UpgradePremiumObserver(this, 0), 17));
        BillingManager billingClientLifecycle3 = this.billingClientLifecycle;
        if (billingClientLifecycle3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
        billingClientLifecycle3.premiumState.observe(this, new ObserverWrapper(new UpgradePremiumObserver(this, 1), 17));
        UpgradePremiumBinding upgradePremiumBinding4 = this.binding;
        if (upgradePremiumBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One click-listener class serves all four buttons; the integer picks the action, with 1
        // for close, 2 for trial, 3 for yearly and 0 for one-time.
        upgradePremiumBinding4.btnClose.setOnClickListener(new UpgradePremiumClickListener(this, 1));
        UpgradePremiumBinding upgradePremiumBinding5 = this.binding;
        if (upgradePremiumBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        upgradePremiumBinding5.btnTrial.setOnClickListener(new UpgradePremiumClickListener(this, 2));
        UpgradePremiumBinding upgradePremiumBinding6 = this.binding;
        if (upgradePremiumBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        upgradePremiumBinding6.btnYearly.setOnClickListener(new UpgradePremiumClickListener(this, 3));
        UpgradePremiumBinding upgradePremiumBinding7 = this.binding;
        if (upgradePremiumBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        upgradePremiumBinding7.btnOnetime.setOnClickListener(new UpgradePremiumClickListener(this, 0));
        BillingManager billingClientLifecycle4 = this.billingClientLifecycle;
        if (billingClientLifecycle4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
        // Shows the error dialog only when billing setup failed and no product details are cached;
        // if details exist from an earlier connection, the screen stays usable.
        if (billingClientLifecycle4.setupFailed && billingClientLifecycle4.pendingDetails.isEmpty()) {
            DialogUtils.showAlertDialog(this, null, getString(R.string.connect_server_error), getString(R.string.ok), false, new ClearComposesListener(this, 21), null, 144);
            String eventName = "zz_force_finish_upgrade_activity";
            // The name is capped at 40 characters, Firebase Analytics' event-name limit. This
            // 32-character name passes through whole.
            int length = Math.min(40, eventName.length());
            Bundle bundle2 = new Bundle();
            ChatGPTApplication instance = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = FirebaseHolder.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.delegate.logEvent(bundle2, null, eventName.substring(0, length), false);
        }
        // Logged on every creation, including after the error dialog above, since showing the
        // dialog does not return early.
        String eventName = "zz_open_upgrade_activity";
        int length = Math.min(40, eventName.length());
        Bundle bundle3 = new Bundle();
        ChatGPTApplication instance = ChatGPTApplication.instance;
        FirebaseAnalytics firebaseAnalytics2 = FirebaseHolder.getInstance().firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics2.delegate.logEvent(bundle3, null, eventName.substring(0, length), false);
    }

    /**
     * Delivered on the main thread, so the view updates below are legal. It is received only
     * between onStart and onStop, while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BillingEvent event) {
        updateButtons();
        BillingManager billingClientLifecycle = this.billingClientLifecycle;
        if (billingClientLifecycle != null) {
            // Re-reads the whole product map, so labels reflect whatever the manager holds at the
            // time of the event.
            updatePrices(billingClientLifecycle.pendingDetails);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RootDetector.showRootWarningIfRooted(this);
        AppRemoteConfigCompanion companion = AppRemoteConfig.Companion;
        // A remote delay of zero or less leaves the close button visible at once.
        if (companion.getInstance().showCloseButtonSeconds > 0L && this.isFirstResume) {
            UpgradePremiumBinding upgradePremiumBinding = this.binding;
            if (upgradePremiumBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Visibility 4 (INVISIBLE) keeps the button's space in the layout, so nothing shifts
            // when it reappears. With a 5-second config, the task is posted for 5 × 1000 = 5000
            // ms.
            upgradePremiumBinding.btnClose.setVisibility(4);
            new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this, 17), companion.getInstance().showCloseButtonSeconds * 1000L);
        }
        // Purchases are restored on every resume. Any exception is caught and printed, so a
        // billing failure cannot stop the rest of onResume or crash the screen.
        try {
            BillingManager billingClientLifecycle = this.billingClientLifecycle;
            if (billingClientLifecycle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
                throw null;
            }
            billingClientLifecycle.restorePurchases(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set last, so the close-button check above sees true only on the very first resume.
        this.isFirstResume = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the activity receives BillingEvents only while
        // visible and holds no bus registration after it stops.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs the product's details to already be in the manager's map; the purchase flow cannot
     * start from an id alone.
     */
    public final void launchBilling(String productId) {
        BillingManager billingClientLifecycle = this.billingClientLifecycle;
        if (billingClientLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
        ProductDetails productDetails = (ProductDetails) billingClientLifecycle.pendingDetails.get(productId);
        // If details are found, the flow starts and a launch event is logged. If not, an error
        // event is logged and a short toast (duration 0) asks the user to check the connection.
        if (productDetails != null) {
            BillingManager billingClientLifecycle2 = this.billingClientLifecycle;
            if (billingClientLifecycle2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
                throw null;
            }
            billingClientLifecycle2.launchPurchaseFlow(this, productDetails);
            String eventName = "zz_launch_billing_called";
            int length = Math.min(40, eventName.length());
            Bundle bundle = new Bundle();
            ChatGPTApplication instance = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = FirebaseHolder.getInstance().firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.delegate.logEvent(bundle, null, eventName.substring(0, length), false);
            return;
        }
        String eventName2 = "zz_billing_skudetails_error";
        int length3 = Math.min(40, eventName2.length());
        Bundle bundle2 = new Bundle();
        ChatGPTApplication instance2 = ChatGPTApplication.instance;
        FirebaseAnalytics firebaseAnalytics2 = FirebaseHolder.getInstance().firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics2.delegate.logEvent(bundle2, null, eventName2.substring(0, length3), false);
        Toast.makeText(this, getString(R.string.please_check_internet), 0).show();
    }

    /**
     * Called from onCreate and from every BillingEvent, so it must tolerate repeated calls.
     */
    public final void updateButtons() {
        UpgradePremiumBinding upgradePremiumBinding = this.binding;
        if (upgradePremiumBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        upgradePremiumBinding.textviewYearly.setText(this.isYearlyPlan ? R.string.button_yearly_title : R.string.button_weekly_title);
        UpgradePremiumBinding upgradePremiumBinding2 = this.binding;
        if (upgradePremiumBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = upgradePremiumBinding2.layoutSubscribe;
        AppRemoteConfigCompanion companion = AppRemoteConfig.Companion;
        // When subscribing is disabled remotely, both the subscribe layout and the subscription
        // info text get GONE (8), which removes their space from the layout.
        boolean z = companion.getInstance().subscribeDisabled;
        int i = 0;
        view.setVisibility(z ? 8 : 0);
        UpgradePremiumBinding upgradePremiumBinding3 = this.binding;
        if (upgradePremiumBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = upgradePremiumBinding3.textviewSubscriptionInfo;
        if (companion.getInstance().subscribeDisabled) {
            i = 8;
        }
        view2.setVisibility(i);
        UpgradePremiumBinding upgradePremiumBinding4 = this.binding;
        if (upgradePremiumBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewTreeObserver viewTreeObserver = upgradePremiumBinding4.layoutContent.getViewTreeObserver();
        // Each call adds another global layout listener to the content view; this method does not
        // remove any.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewportResizeListener(this, 3));
    }

    /**
     * Takes the manager's shared map and locks on it, so a writer that also synchronises on the
     * map cannot change it while the copy is made.
     */
    public final void updatePrices(LinkedHashMap linkedHashMap) {
        synchronized (linkedHashMap) {
            // Works on a copy so the shared map is not iterated directly.
            Iterator iterator = new LinkedHashMap(linkedHashMap).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                ProductDetails productDetails = (ProductDetails) entry.getValue();
                // A key is routed by string value. A weekly id equal to one of the three listed
                // strings lands in the first case, so the default branch only handles weekly ids
                // outside them.
                switch (key) {
                    case "sub.weekly":
                    case "sub.yearly":
                    case "sub.weekly1":
                        // Known subscription ids only update the yearly price.
                        if (key.equals(this.yearlyProductId)) {
                            UpgradePremiumBinding upgradePremiumBinding2 = this.binding;
                            if (upgradePremiumBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView2 = upgradePremiumBinding2.textviewPriceYearly;
                            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                            // Uses the first offer's first pricing phase. An empty offer list or
                            // phase list throws an index exception here.
                            textView2.setText(getString(R.string.price_yearly_intro, subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice()));
                        }
                        break;
                    case "onetime": {
                        UpgradePremiumBinding upgradePremiumBinding = this.binding;
                        if (upgradePremiumBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = upgradePremiumBinding.textviewPriceOnetime;
                        // Only the one-time offer price is shown. A product with no one-time offer
                        // details would throw a NullPointerException on the next line.
                        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                        textView.setText(oneTimePurchaseOfferDetails.getFormattedPrice());
                        break;
                    }
                    default:
                        if (key.equals(this.weeklyProductId)) {
                            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails2 = productDetails.getSubscriptionOfferDetails();
                            if (subscriptionOfferDetails2 != null) {
                                int size = subscriptionOfferDetails2.size();
                                // Uses the first offer whose first phase is paid.
                                for (int i = 0; i < size; i++) {
                                    // Zero-micros phases, such as a free trial, are skipped. For
                                    // example, offer 0 with a first phase of 0 micros is skipped,
                                    // and offer 1 with 2,990,000 micros supplies its formatted
                                    // price.
                                    if (subscriptionOfferDetails2.get(i).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() > 0L) {
                                        String formattedPrice = subscriptionOfferDetails2.get(i).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                        if (this.hasWeeklyTrial) {
                                            UpgradePremiumBinding upgradePremiumBinding3 = this.binding;
                                            if (upgradePremiumBinding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            upgradePremiumBinding3.textviewPriceTrial.setText(getString(R.string.price_trial_week, formattedPrice));
                                        } else {
                                            UpgradePremiumBinding upgradePremiumBinding4 = this.binding;
                                            if (upgradePremiumBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            upgradePremiumBinding4.textviewPriceTrial.setText(getString(R.string.price_trial, formattedPrice));
                                        }
                                        // Leaves the offer loop after the first paid offer. If no
                                        // offer has a paid first phase, the trial label keeps its
                                        // placeholder.
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    static {
        // Runs once when the class loads and sets the constant to 0.
        DEFAULT_VALUE = 0;
    }
}
