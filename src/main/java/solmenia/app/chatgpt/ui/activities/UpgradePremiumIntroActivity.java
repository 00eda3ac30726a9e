/*
 * Shows a paywall with trial, yearly and one-time prices taken from the application's
 * BillingManager. onCreate builds the view binding, sets placeholder prices, observes the
 * manager's LiveData and attaches click listeners. It then applies whatever product details the
 * manager already holds. Each BillingEvent received while the activity is started repeats
 * updateSubscriptionUi and applyProductDetails, so prices fill in as they arrive. purchaseProduct
 * looks products up in the same pendingDetails map, and openMainActivity leaves for MainActivity.
 * Product ids are fixed in the constructor from remote config, and firstResume limits the
 * close-button delay to the first resume.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.lifecycle.MutableLiveData;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsProvider;
import unnamed.BillingEvent;
import unnamed.BillingManager;
import unnamed.ClearComposesListener;
import unnamed.DialogUtils;
import unnamed.HostActivity;
import unnamed.IntroClickListener;
import unnamed.IntroLiveDataCallback;
import unnamed.ObserverAdapter;
import unnamed.RootDetector;
import unnamed.TaskDispatcher;
import unnamed.UpgradePremiumIntroBinding;
import unnamed.ViewportResizeListener;
import unnamed.WindowUtils;
import unnamed.AppRemoteConfig;

public final class UpgradePremiumIntroActivity extends HostActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Id whose price fills textviewPriceYearly; read once in the constructor, so it does not
     * change while the activity lives.
     */
    public final String yearlyProductId;
    public final String weeklyProductId;
    /**
     * True when the weekly id contains "week", matched case-sensitively; it selects
     * price_trial_week over price_trial for the trial text.
     */
    public final boolean isWeekly;
    /**
     * True when the yearly id contains "year"; it picks the yearly or the weekly title for the
     * middle button.
     */
    public final boolean isYearly;
    /**
     * Starts true and is cleared at the end of the first onResume, so the close-button delay runs
     * once per activity instance.
     */
    public boolean firstResume;
    public UpgradePremiumIntroBinding binding;
    public BillingManager billingClientLifecycle;

    public UpgradePremiumIntroActivity() {
        AppRemoteConfig instance;
        AppRemoteConfig instance2;

        instance = AppRemoteConfig.Companion.getInstance();
        this.weeklyProductId = instance.getSubscriptionId();

        instance2 = AppRemoteConfig.Companion.getInstance();
        // Legacy releases use the remote config's non-trial id; otherwise the fixed "sub.yearly"
        // id is used, which also makes isYearly true.
        this.yearlyProductId = instance2.isLegacyRelease()? instance2.nonTrialSubscriptionId: "sub.yearly";

        // Example: "sub.weekly" contains "week" so isWeekly is true, but "sub.Weekly" would give
        // false because ignoreCase is false.
        this.isWeekly = StringsKt.contains(this.weeklyProductId, "week", false);
        this.isYearly = StringsKt.contains(this.yearlyProductId, "year", false);
        this.firstResume = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 34 and later the transition goes through WindowUtils with a transparent color;
        // older versions get no override here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowUtils.overrideIntroTransition(this, this.getColor(R.color.colorTransparent));
        }
        // The binding must exist before updateSubscriptionUi and the setText calls below, which
        // all write through it.
        this.binding = UpgradePremiumIntroBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());

        final Application application = this.getApplication();
        ChatGPTApplication chatGPTApplication = (ChatGPTApplication) application;
        final BillingManager billingManager = chatGPTApplication.getBillingManager();
        // Stored so onEvent, onResume and purchaseProduct all use the BillingManager obtained from
        // the application.
        this.billingClientLifecycle = billingManager;

        this.updateSubscriptionUi();
        // Placeholders stay visible until applyProductDetails finds a matching product; a product
        // that never loads leaves "..." in place.
        this.binding.textviewPriceOnetime.setText("...");
        this.binding.textviewPriceYearly.setText(this.getString(R.string.price_yearly_intro, "..."));
        this.binding.textviewPriceTrial.setText(this.getString(R.string.price_trial, "..."));

        // Applies details that loaded before this screen opened; later ones arrive through
        // onEvent.
        this.applyProductDetails(this.billingClientLifecycle.pendingDetails);

        final MutableLiveData loadingState = this.billingClientLifecycle.loadingState;
        final IntroLiveDataCallback introLiveDataCallback = new IntroLiveDataCallback(this, 1);
        // Observing with this activity as owner ties the observer to its lifecycle, so it is
        // removed once the activity is destroyed.
        loadingState.observe(this, new ObserverAdapter(introLiveDataCallback, 18));

        MutableLiveData livedata3 = this.billingClientLifecycle.premiumState;
        final IntroLiveDataCallback introLiveDataCallback2 = new IntroLiveDataCallback(this, 0);
        livedata3.observe(this, new ObserverAdapter(introLiveDataCallback2, 18));

        // clicks

        this.binding.btnClose.setOnClickListener(new IntroClickListener(this, 0));
        this.binding.btnTrial.setOnClickListener(new IntroClickListener(this, 1));
        this.binding.btnYearly.setOnClickListener(new IntroClickListener(this, 2));
        this.binding.btnOnetime.setOnClickListener(new IntroClickListener(this, 3));

        // The dialog appears only when setup failed and no details are cached; if details loaded
        // earlier, the screen stays usable despite the failure.
        if (billingManager.setupFailed && billingManager.pendingDetails.isEmpty()) {
            DialogUtils.showAlertDialog(this, null, this.getString(R.string.connect_server_error), this.getString(R.string.ok), false, new ClearComposesListener(this, 22), null, 144);

            // analytics
            String cut27 = "zz_force_finish_upgrade_activity_intro".substring(0, Math.min(40, "zz_force_finish_upgrade_activity_intro".length()));
            // The event name above is capped at 40 characters, which this 38-character name passes
            // whole, and it is logged with an empty Bundle.
            Bundle param27 = new Bundle();
            ChatGPTApplication chatGPTApplication3 = ChatGPTApplication.instance;
            FirebaseAnalytics instanced = AnalyticsProvider.getInstance().firebaseAnalytics;
            instanced.logEvent(cut27, param27);
        }
        // analytics
        String cut39 = "zz_open_upgrade_activity_intro".substring(0, Math.min(40, "zz_open_upgrade_activity_intro".length()));
        // Logged on every creation, including after the failure dialog; the 30-character name is
        // under the 40-character cap.
        Bundle param41 = new Bundle();
        ChatGPTApplication chatGPTApplication2 = ChatGPTApplication.instance;
        FirebaseAnalytics instanced2 = AnalyticsProvider.getInstance().firebaseAnalytics;
        instanced2.logEvent(cut39, param41);
    }

    /**
     * Delivered on the main thread, so it can write to views, and only between onStart and onStop
     * while registered. It re-applies the whole current pendingDetails map rather than anything
     * carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final BillingEvent billingEvent) {
        this.updateSubscriptionUi();
        this.applyProductDetails(this.billingClientLifecycle.pendingDetails);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, not only the first.
        RootDetector.showRootWarningIfRooted(this);

        final AppRemoteConfig instance = AppRemoteConfig.Companion.getInstance();
        // Example: a setting of 3 hides the close button (4 is INVISIBLE, which keeps its space)
        // and posts a task for 3000 ms later; a setting of 0, or any later resume, skips both.
        if (instance.showCloseButtonSeconds > 0L && this.firstResume) {
            this.binding.btnClose.setVisibility(4);
            new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this, 18), AppRemoteConfig.Companion.getInstance().showCloseButtonSeconds * 1000L);
        }

        try {
            // Exceptions are printed and swallowed, so a billing error does not abort onResume or
            // skip clearing firstResume.
            this.billingClientLifecycle.restorePurchases(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        this.firstResume = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so onEvent receives events only while the activity is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The empty override consumes the back press, so back does not close this screen.
     */
    @Override
    public final void onBackPressed() {}

    public final void updateSubscriptionUi() {
        // The title depends on isYearly, not on which products have loaded.
        this.binding.textviewYearly.setText(this.isYearly? R.string.button_yearly_title: R.string.button_weekly_title);
        // When subscribeDisabled is set, layoutSubscribe is removed from layout (8 is GONE), while
        // the info text below is only hidden and still takes its space.
        this.binding.layoutSubscribe.setVisibility(AppRemoteConfig.Companion.getInstance().subscribeDisabled ? 8 : 0);
        this.binding.textviewSubscriptionInfo.setVisibility(AppRemoteConfig.Companion.getInstance().subscribeDisabled ? View.INVISIBLE : View.VISIBLE);

        final ViewTreeObserver viewTreeObserver = this.binding.layoutContent.getViewTreeObserver();
        // Adds a new layout listener on each call, and this runs from onCreate and from every
        // onEvent.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewportResizeListener(this, 4));
    }

    /**
     * Locks the map for the whole pass but iterates a LinkedHashMap copy, so entries are visited
     * in insertion order and the copy, not the live map, drives the loop.
     */
    public final void applyProductDetails(final LinkedHashMap map) {
        synchronized (map) {
            for (Object entry : new LinkedHashMap<>(map).entrySet()) {
                final String key = (String) ((Map.Entry) entry).getKey();
                final ProductDetails productDetails = (ProductDetails) ((Map.Entry) entry).getValue();

                // Listed subscription ids only update the yearly price; any other key may carry the trial price.
                switch (key) {
                    case "sub.weekly1":
                    case "sub.weekly":
                    case "sub.yearly":
                        // A listed id counts only when it equals the configured yearly id; with
                        // yearlyProductId "sub.yearly", a "sub.weekly" entry is ignored. The price
                        // is the first pricing phase of the first offer.
                        if (key.equals(this.yearlyProductId)) {
                            this.binding.textviewPriceYearly.setText(this.getString(R.string.price_yearly_intro, ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) productDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice()));
                        }
                        break;
                    case "onetime":
                        // The one-time offer's formatted price is shown as-is, with no string
                        // template.
                        this.binding.textviewPriceOnetime.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        break;
                    default:
                        // An unlisted key matters only when it equals weeklyProductId. The trial
                        // price comes from the first offer whose first phase is above zero micros.
                        // Example: offers whose first phases are 0 and 4990000 micros take the
                        // second offer's price.
                        if (key.equals(this.weeklyProductId)) {
                            final List subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                            if (subscriptionOfferDetails != null) {
                                for (int n = 0, size = subscriptionOfferDetails.size(); n < size; n++) {
                                    if (((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) subscriptionOfferDetails.get(n)).getPricingPhases().getPricingPhaseList().get(0)).getPriceAmountMicros() > 0L) {
                                        final String formattedPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) subscriptionOfferDetails.get(n)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                                        if (this.isWeekly) {
                                            this.binding.textviewPriceTrial.setText(this.getString(R.string.price_trial_week, formattedPrice));
                                        } else {
                                            this.binding.textviewPriceTrial.setText(this.getString(R.string.price_trial, formattedPrice));
                                        }
                                        // Stops at the first paid offer; if every offer starts at
                                        // zero, the trial text keeps its previous value.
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

    /**
     * Looks obj up in pendingDetails; an id with no loaded details logs an error event and shows a
     * connectivity toast instead of starting billing.
     */
    public final void purchaseProduct(final String obj) {
        final ProductDetails productDetails = (ProductDetails) this.billingClientLifecycle.pendingDetails.get(obj);
        if (productDetails != null) {
            // The launch event below is logged once the flow is requested, whatever the purchase
            // outcome.
            this.billingClientLifecycle.launchPurchaseFlow(this, productDetails);

            // analytics
            String cut12 = "zz_launch_billing_called_intro".substring(0, Math.min(40, "zz_launch_billing_called_intro".length()));
            Bundle param11 = new Bundle();
            ChatGPTApplication chatGPTApplication = ChatGPTApplication.instance;
            FirebaseAnalytics instanced = AnalyticsProvider.getInstance().firebaseAnalytics;
            instanced.logEvent(cut12, param11);
        }
        else {
            // analytics
            String cut32 = "zz_billing_details_error_intro".substring(0, Math.min(40, "zz_billing_details_error_intro".length()));
            Bundle param32 = new Bundle();
            ChatGPTApplication chatGPTApplication2 = ChatGPTApplication.instance;
            FirebaseAnalytics instanced2 = AnalyticsProvider.getInstance().firebaseAnalytics;
            instanced2.logEvent(cut32, param32);

            Toast.makeText(this.getApplicationContext(), this.getString(R.string.please_check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isStartFromIntro", true);
        // On API 34 and later the exit transition goes through WindowUtils; older versions turn it
        // off with overridePendingTransition(0, 0).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowUtils.overrideTransitionToMain(this, this.getColor(R.color.colorTransparent));
        } else {
            this.overridePendingTransition(0, 0);
        }
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION; setFlags replaces any flags already on the
        // intent.
        intent.setFlags(65536);

        this.startActivity(intent);
        // Finishing after the start removes this screen from the back stack, so back from
        // MainActivity does not return here.
        this.finish();
    }
}
