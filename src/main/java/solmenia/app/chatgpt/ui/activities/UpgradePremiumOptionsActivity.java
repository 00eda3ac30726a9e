/*
 * Shows a paywall with three purchase choices (a trial subscription, a second subscription and a
 * one-time lifetime purchase) and fills in their prices from the billing manager's cached product
 * details. The constructor picks product ids from remote config. onCreate shows placeholder prices
 * and applies whatever details are already cached. Every BillingEvent received while the screen is
 * started re-applies them. Billing loading and premium state are observed through callbacks, and
 * each resume re-runs a purchase restore.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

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
import unnamed.AppRemoteConfig;
import unnamed.BillingEvent;
import unnamed.BillingManager;
import unnamed.ClearComposesListener;
import unnamed.DialogUtils;
import unnamed.HostActivity;
import unnamed.LambdaObserver;
import unnamed.RootDetector;
import unnamed.TaskDispatcher;
import unnamed.UpgradeOptionClickListener;
import unnamed.UpgradePremiumOptionsBinding;
import unnamed.UpgradePremiumOptionsCallback;
import unnamed.ViewportResizeListener;
import unnamed.WindowUtils;

public final class UpgradePremiumOptionsActivity extends HostActivity {
    public UpgradePremiumOptionsBinding binding;
    public BillingManager billingClientLifecycle;
    /**
     * Subscription id from remote config; its price goes into the trial line, and it is the
     * starting value of selectedPlan.
     */
    public final String primaryProductId;
    /**
     * For a legacy release this is the config's non-trial id, otherwise the fixed "sub.yearly";
     * its price goes into the yearly line.
     */
    public final String yearlyProductId;
    /**
     * The substring check is case-sensitive, so an id such as "sub.weekly1" gives true and picks
     * the weekly wording for the trial price.
     */
    public final boolean isWeeklyPlan;
    /**
     * This is false when the legacy id lacks "year", for example "sub.weekly", and the yearly line
     * then uses the weekly price wording.
     */
    public final boolean isYearlyPlan;
    /**
     * Lets onResume hide the close button only on the first resume after construction.
     */
    public boolean firstResume;
    /**
     * Starts as primaryProductId and becomes "onetime" when remote config disables subscriptions.
     */
    public String selectedPlan;

    public UpgradePremiumOptionsActivity() {
        this.primaryProductId = AppRemoteConfig.pool.getInstance().getSubscriptionId();
        AppRemoteConfig instance = AppRemoteConfig.pool.getInstance();
        this.yearlyProductId = instance.isLegacyRelease() ? instance.nonTrialSubscriptionId : "sub.yearly";
        this.isWeeklyPlan = StringsKt.contains(primaryProductId, "week", false);
        this.isYearlyPlan = StringsKt.contains(yearlyProductId, "year", false);
        this.selectedPlan = primaryProductId;
        this.firstResume = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowUtils.setOpenTransitionBackground(this, getColor(R.color.colorTransparent));
            WindowUtils.setCloseTransitionBackground(this, getColor(R.color.colorTransparent));
        }
        binding = (UpgradePremiumOptionsBinding) DataBindingUtil.setContentView(this, R.layout.activity_upgrade_premium_options);
        billingClientLifecycle = ((ChatGPTApplication) getApplication()).getBillingManager();
        setFormattedText(binding.textviewPriceTrial, isWeeklyPlan ? R.string.price_trial_options_week : R.string.price_trial_options, "...");
        setFormattedText(binding.textviewPriceYearly, isYearlyPlan ? R.string.price_yearly_options : R.string.price_weekly_options, "...");
        setFormattedText(binding.textviewPriceLifetime, R.string.price_lifetime_options, "...");
        updatePlanViews();
        // Clips the lifetime row's children to its outline, so their content follows the shape of
        // the rounded background.
        binding.layoutLifetime.setClipToOutline(true);
        binding.layoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewportResizeListener(this, 6));
        applyProductDetails(billingClientLifecycle.pendingDetails);
        binding.btnClose.setOnClickListener(new UpgradeOptionClickListener(this, 4));
        binding.btnTrial.setOnClickListener(new UpgradeOptionClickListener(this, 0));
        binding.btnYearly.setOnClickListener(new UpgradeOptionClickListener(this, 1));
        binding.btnLifetime.setOnClickListener(new UpgradeOptionClickListener(this, 2));
        binding.btnContinue.setOnClickListener(new UpgradeOptionClickListener(this, 3));
        billingClientLifecycle.loadingState.observe(this, new LambdaObserver(new UpgradePremiumOptionsCallback(this, 0), 20));
        billingClientLifecycle.premiumState.observe(this, new LambdaObserver(new UpgradePremiumOptionsCallback(this, 1), 20));
        // Both conditions must hold: setup failed and no product details were ever cached, so
        // there is nothing to price; details cached from an earlier connection keep the screen
        // usable.
        if (billingClientLifecycle.setupFailed && billingClientLifecycle.pendingDetails.isEmpty()) {
            DialogUtils.showAlertDialog(this, null, getString(R.string.connect_server_error), getString(R.string.ok), false, new ClearComposesListener(this, 24), null, 144);
            // Analytics event names are capped at 40 characters
            String eventName = "zz_force_finish_upgrade_activity".substring(0, Math.min(40, 32));
            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
        }
        // Logged on every creation, including after the failed-setup branch above.
        String eventName = "zz_open_upgrade_activity".substring(0, Math.min(40, 24));
        Bundle params = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
    }

    /**
     * Delivered on the main thread, where views may be touched, and only between onStart and
     * onStop because the bus registration is held there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BillingEvent event) {
        updatePlanViews();
        applyProductDetails(billingClientLifecycle.pendingDetails);
    }

    @Override
    public final void onResume() {
        super.onResume();
        RootDetector.showRootWarningIfRooted(this);
        // A config value of 3 hides the close button and posts the TaskDispatcher after 3 * 1000 =
        // 3000 ms; the 1000L makes the product a long. Later resumes skip this because firstResume
        // is cleared below.
        if (AppRemoteConfig.pool.getInstance().showCloseButtonSeconds > 0 && firstResume) {
            binding.btnClose.setVisibility(View.INVISIBLE);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskDispatcher(this, 20), AppRemoteConfig.pool.getInstance().showCloseButtonSeconds * 1000L);
        }
        // A failing restore is printed and swallowed, so the resume still completes and
        // firstResume is still cleared.
        try {
            billingClientLifecycle.restorePurchases(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        firstResume = false;
    }

    @Override
    public final void finish() {
        super.finish();
        // From API 34 on, the transition comes from the window backgrounds set in onCreate, so
        // only older versions override the animation here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    /**
     * Sets RESULT_OK before finishing so the launching screen receives that result.
     */
    public final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
        // On API 34 and later the finish transition background is set instead of overriding the
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowUtils.setFinishTransitionBackground(this, getColor(R.color.colorTransparent));
            return;
        }
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public final void onBackPressed() {}

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop so the bus holds no reference to a stopped
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final void updatePlanViews() {
        // Forces the lifetime purchase as the selection and styles its row, radio icon and price
        // text as selected.
        if (AppRemoteConfig.pool.getInstance().subscribeDisabled) {
            selectedPlan = "onetime";
            binding.layoutLifetime.setBackground(getDrawable(R.drawable.background_iap_selected_rounded));
            binding.imageRadioLifetime.setImageResource(R.mipmap.ic_round_selected);
            binding.imageRadioLifetime.setColorFilter(getColor(R.color.iap_selected), PorterDuff.Mode.SRC_IN);
            binding.textviewPriceLifetime.setTextColor(getColor(R.color.iap_selected));
            binding.btnContinue.setText(getString(R.string.continue_title));
        }
        // Whenever subscriptions are disabled, the subscription section and its info text are
        // hidden, leaving only the lifetime row.
        binding.layoutSubscribe.setVisibility(AppRemoteConfig.pool.getInstance().subscribeDisabled ? View.GONE : View.VISIBLE);
        binding.textviewSubscriptionInfo.setVisibility(AppRemoteConfig.pool.getInstance().subscribeDisabled ? View.GONE : View.VISIBLE);
    }

    public final void setFormattedText(TextView textView, int formatResId, String price) {
        // The price is passed as the format argument of the string resource, and the result is
        // parsed as HTML so markup in the resource is rendered.
        String formatString = getString(formatResId, price);
        // The overload with flags exists from API 24 on; older versions use the one-argument form.
        textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(formatString, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(formatString));
    }

    /**
     * Maps each cached product to its price line by id; a product that matches no branch below
     * leaves every line unchanged.
     */
    public final void applyProductDetails(LinkedHashMap<String, ProductDetails> details) {
        // Locks the shared map and iterates a copy, so the loop does not walk the live map.
        synchronized (details) {
            for (Map.Entry<String, ProductDetails> entry : new LinkedHashMap<>(details).entrySet()) {
                String productId = entry.getKey();
                ProductDetails productDetails = entry.getValue();
                switch (productId) {
                    // An id equal to one of these three always lands here, even when it is
                    // primaryProductId. It can therefore only set the yearly line, and only when
                    // it equals yearlyProductId.
                    case "sub.weekly":
                    case "sub.yearly":
                    case "sub.weekly1":
                        if (productId.equals(yearlyProductId)) {
                            if (isYearlyPlan) {
                                // The price shown is the first pricing phase of the first offer.
                                setFormattedText(binding.textviewPriceYearly, R.string.price_yearly_options,
                                        productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                            } else {
                                setFormattedText(binding.textviewPriceYearly, R.string.price_weekly_options,
                                        productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                            }
                        }
                        break;
                    case "onetime":
                        setFormattedText(binding.textviewPriceLifetime, R.string.price_lifetime_options,
                                productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        break;
                    default:
                        // Only the configured primary subscription sets the trial line.
                        if (this.primaryProductId.equals(productId)) {
                            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                            if (offers != null) {
                                // Use the first offer whose first pricing phase is paid
                                for (int i = 0, n = offers.size(); i < n; i++) {
                                    // Example: offers [trial whose first phase is 0 micros, paid
                                    // offer] skip the first offer and show the second offer's
                                    // price; if no offer has a paid first phase, the "..."
                                    // placeholder stays.
                                    ProductDetails.PricingPhase phase = offers.get(i).getPricingPhases().getPricingPhaseList().get(0);
                                    if (phase.getPriceAmountMicros() > 0) {
                                        String price = phase.getFormattedPrice();
                                        if (isWeeklyPlan) {
                                            setFormattedText(binding.textviewPriceTrial, R.string.price_trial_options_week, price);
                                        } else {
                                            setFormattedText(binding.textviewPriceTrial, R.string.price_trial_options, price);
                                        }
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
}
