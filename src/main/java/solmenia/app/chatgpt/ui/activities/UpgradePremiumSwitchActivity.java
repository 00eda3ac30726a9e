/*
 * Shows a paywall built around a trial toggle and a continue button, with its pricing held in an
 * UpgradePremiumViewModel that the layout binds to. onCreate binds the view model with this
 * activity as lifecycle owner, styles the title, and wires the billing observers and click
 * listeners. Each BillingEvent received while the screen is started re-styles the title and passes
 * the billing manager's cached product details to the view model. The close button can be held
 * back on the first resume, and purchases are restored on every resume.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.lifecycle.ViewModelLazy;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Reflection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsProvider;
import unnamed.AppRemoteConfig;
import unnamed.BillingEvent;
import unnamed.BillingManager;
import unnamed.ClearComposesListener;
import unnamed.DialogUtils;
import unnamed.LambdaObserver;
import unnamed.PresentationHandler;
import unnamed.RootDetector;
import unnamed.SwitchCheckedListener;
import unnamed.ActivityViewModelSupplier;
import unnamed.TaskDispatcher;
import unnamed.UpgradePremiumSwitchBinding;
import unnamed.UpgradePremiumSwitchCallback;
import unnamed.UpgradePremiumViewModel;
import unnamed.UpgradeSwitchClickListener;
import unnamed.ViewportResizeListener;
import unnamed.WindowUtils;

public final class UpgradePremiumSwitchActivity extends PresentationHandler {
    public UpgradePremiumSwitchBinding binding;
    public BillingManager billingClientLifecycle;
    /**
     * ViewModelLazy takes the class and three producers, for the ViewModelStore, the factory and
     * the creation extras in that order; the model is created on the first getValue.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Lets onResume hide the close button only on the first resume.
     */
    public boolean firstResume;

    public UpgradePremiumSwitchActivity() {
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(UpgradePremiumViewModel.class),
                new ActivityViewModelSupplier(this, 1),
                new ActivityViewModelSupplier(this, 0),
                new ActivityViewModelSupplier(this, 2)
        );
        this.firstResume = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowUtils.setSwitchOpenTransitionBackground(this, getColor(R.color.colorTransparent));
            WindowUtils.setSwitchCloseTransitionBackground(this, getColor(R.color.colorTransparent));
        }
        binding = (UpgradePremiumSwitchBinding) DataBindingUtil.setContentView(this, R.layout.activity_upgrade_premium_switch);
        binding.setViewModel(getViewModel());
        // The lifecycle owner lets LiveData in the bound view model update the layout.
        binding.setLifecycleOwner(this);
        billingClientLifecycle = ((ChatGPTApplication) getApplication()).getBillingManager();
        setupTitle();
        billingClientLifecycle.loadingState.observe(this, new LambdaObserver(new UpgradePremiumSwitchCallback(this, 0), 21));
        billingClientLifecycle.premiumState.observe(this, new LambdaObserver(new UpgradePremiumSwitchCallback(this, 1), 21));
        binding.btnClose.setOnClickListener(new UpgradeSwitchClickListener(this, 0));
        binding.toggleTrial.setOnCheckedChangeListener(new SwitchCheckedListener(this, 2));
        binding.btnContinue.setOnClickListener(new UpgradeSwitchClickListener(this, 1));
        // Shows the error dialog only when setup failed and no details were cached; the open event
        // below is logged either way.
        if (billingClientLifecycle.setupFailed && billingClientLifecycle.pendingDetails.isEmpty()) {
            DialogUtils.showAlertDialog(this, null, getString(R.string.connect_server_error), getString(R.string.ok), false, new ClearComposesListener(this, 25), null, 144);
            // Analytics event names are capped at 40 characters
            String eventName = "zz_force_finish_upgrade_activity".substring(0, Math.min(40, 32));
            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
        }
        String eventName = "zz_open_upgrade_activity".substring(0, Math.min(40, 24));
        Bundle params = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        firebaseAnalytics.delegate.logEvent(params, null, eventName, false);
    }

    /**
     * Delivered on the main thread and only between onStart and onStop, where the bus registration
     * is held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BillingEvent event) {
        setupTitle();
        // The pricing logic lives in the view model; this only hands it the current cached map.
        getViewModel().applyProductDetails(billingClientLifecycle.pendingDetails);
    }

    @Override
    public final void onResume() {
        super.onResume();
        RootDetector.showRootWarningIfRooted(this);
        // Example: a config value of 5 keeps the close button invisible until the TaskDispatcher
        // runs 5000 ms later; later resumes skip this.
        if (AppRemoteConfig.pool.getInstance().showCloseButtonSeconds > 0 && firstResume) {
            binding.btnClose.setVisibility(View.INVISIBLE);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskDispatcher(this, 21), AppRemoteConfig.pool.getInstance().showCloseButtonSeconds * 1000L);
        }
        // A failing restore is printed and swallowed, so firstResume is still cleared.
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
        // The slide-down animation is overridden only before API 34; newer versions use the window
        // backgrounds set in onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    @Override
    public final void onBackPressed() {}

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final UpgradePremiumViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate; later calls return that
        // same instance.
        return (UpgradePremiumViewModel) viewModelDelegate.getValue();
    }

    public final void setupTitle() {
        String appName = getString(R.string.unlock_full_access);
        SpannableString spannable = new SpannableString(appName);
        // First six characters in the label color, the rest in the accent color
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.label)), 0, 6, 33);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.background_button_enable)), 6, appName.length(), 33);
        binding.textviewTitle.setText(spannable);

        // This runs on every setupTitle call, so each BillingEvent attaches another layout
        // listener.
        binding.layoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewportResizeListener(this, 7));
    }
}
