/*
 * Shows a paywall with a trial toggle and a continue button, keeping price state in a
 * SubscriptionViewModel attached through data binding. onCreate sets the bound layout, gives it
 * the view model and a lifecycle owner, styles the title and observes the BillingManager's
 * LiveData. Each BillingEvent received while started restyles the title and passes the current
 * pendingDetails to the view model. A delayed close button on first resume, a purchase restore on
 * every resume, EventBus registration between onStart and onStop, and a consumed back press
 * complete the lifecycle.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Reflection;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsProvider;
import unnamed.BillingEvent;
import unnamed.BillingManager;
import unnamed.ClearComposesListener;
import unnamed.DialogUtils;
import unnamed.ObserverAdapter;
import unnamed.PresentationHandler;
import unnamed.RootDetector;
import unnamed.SubscriptionViewModel;
import unnamed.SwitchCheckedListener;
import unnamed.SwitchClickListener;
import unnamed.SwitchObserver;
import unnamed.TaskDispatcher;
import unnamed.UpgradePremiumIntroSwitchBinding;
import unnamed.ActivityViewModelSupplier;
import unnamed.ViewportResizeListener;
import unnamed.WindowUtils;
import unnamed.AppRemoteConfig;

public final class UpgradePremiumIntroSwitchActivity extends PresentationHandler {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built lazily on the first getValue; ViewModelLazy takes the class, then the store, factory
     * and extras producers, here supplier variants 1, 0 and 2.
     */
    public final ViewModelLazy viewModel;
    public boolean firstResume;
    public UpgradePremiumIntroSwitchBinding binding;
    public BillingManager billingClientLifecycle;

    public UpgradePremiumIntroSwitchActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class),
                new ActivityViewModelSupplier(this, 1),
                new ActivityViewModelSupplier(this, 0),
                new ActivityViewModelSupplier(this, 2)
        );
        this.firstResume = true;
    }

    @Override
    public final void finish() {
        super.finish();
        // Below API 34 the exit animation is set here after finishing; on 34 and later the close
        // transition set in onCreate is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowUtils.overrideSwitchOpenTransition(this, this.getColor(R.color.colorTransparent));
            WindowUtils.overrideSwitchCloseTransition(this, this.getColor(R.color.colorTransparent));
        }

        // Inflates and installs the layout in one step, and the view model is set on the binding
        // before its expressions can read it.
        final UpgradePremiumIntroSwitchBinding inflate = (UpgradePremiumIntroSwitchBinding) DataBindingUtil.setContentView(this, R.layout.activity_upgrade_premium_intro_switch);
        (this.binding = inflate).setViewModel(this.getViewModel());
        // A lifecycle owner lets LiveData used in the layout's expressions update the views;
        // without one, they keep their first values.
        this.binding.setLifecycleOwner(this);

        final Application application = this.getApplication();
        ChatGPTApplication chatGPTApplication = (ChatGPTApplication) application;
        final BillingManager billingManager = chatGPTApplication.getBillingManager();
        this.billingClientLifecycle = billingManager;

        // Needs the binding set above, since it writes textviewTitle and watches layoutContent.
        this.applyTitleStyle();

        MutableLiveData loadingState = this.billingClientLifecycle.loadingState;
        final SwitchObserver switchObserver = new SwitchObserver(this, 0);
        loadingState.observe(this, new ObserverAdapter(switchObserver, 19));

        MutableLiveData premiumState = this.billingClientLifecycle.premiumState;
        final SwitchObserver switchObserver2 = new SwitchObserver(this, 1);
        premiumState.observe(this, new ObserverAdapter(switchObserver2, 19));

        // clicks

        this.binding.btnClose.setOnClickListener(new SwitchClickListener(this, 0));
        this.binding.toggleTrial.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));
        this.binding.btnContinue.setOnClickListener(new SwitchClickListener(this, 1));

        // failed to setup subscription
        if (billingManager.setupFailed && billingManager.pendingDetails.isEmpty()) {
            // Shown only when setup failed and no details are cached; with cached details the
            // screen carries on.
            DialogUtils.showAlertDialog(this, null, this.getString(R.string.connect_server_error), this.getString(R.string.ok), false, new ClearComposesListener(this, 23), null, 144);

            // analytics
            String cut24 = "zz_force_finish_upgrade_activity_intro".substring(0, Math.min(40, "zz_force_finish_upgrade_activity_intro".length()));
            // The event name is capped at 40 characters; this 38-character name is logged whole
            // with an empty Bundle.
            Bundle param304 = new Bundle();
            ChatGPTApplication chatGPTApplication3 = ChatGPTApplication.instance;
            FirebaseAnalytics instanced3 = AnalyticsProvider.getInstance().firebaseAnalytics;
            instanced3.logEvent(cut24, param304);
        }

        // analytics
        String cut33 = "zz_open_upgrade_activity_intro".substring(0, Math.min(40, "zz_open_upgrade_activity_intro".length()));
        // Logged on every creation, even after the failure dialog.
        Bundle param54 = new Bundle();
        ChatGPTApplication chatGPTApplication2 = ChatGPTApplication.instance;
        FirebaseAnalytics instanced2 = AnalyticsProvider.getInstance().firebaseAnalytics;
        instanced2.logEvent(cut33, param54);
    }

    /**
     * Main-thread delivery lets it restyle views, and passing the whole pendingDetails map gives
     * the view model the current set of products.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final BillingEvent billingEvent) {
        this.applyTitleStyle();
        this.getViewModel().updateProductDetails(this.billingClientLifecycle.pendingDetails);
    }

    @Override
    public final void onResume() {
        super.onResume();

        RootDetector.showRootWarningIfRooted(this);

        final AppRemoteConfig instance = AppRemoteConfig.Companion.getInstance();
        // Example: a setting of 5 hides the close button and posts a task for 5000 ms;
        // firstResume, cleared below, keeps later resumes from hiding it again.
        if (instance.showCloseButtonSeconds > 0L && this.firstResume) {
            this.binding.btnClose.setVisibility(View.INVISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this, 19), AppRemoteConfig.Companion.getInstance().showCloseButtonSeconds * 1000L);
        }

        try {
            // Exceptions are printed and swallowed, so firstResume is still cleared.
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
        // Matched by unregister in onStop, so onEvent is delivered only while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back press is consumed, so back does not close this screen.
     */
    @Override
    public final void onBackPressed() {}

    /**
     * The first call creates the SubscriptionViewModel through the suppliers; later calls return
     * that same instance.
     */
    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) this.viewModel.getValue();
    }

    public final void applyTitleStyle() {
        final String string = this.getString(R.string.unlock_full_access);
        final SpannableString spannableString = new SpannableString(string);
        // Characters 0 to 5 take the label color and the rest the button color; a 20-character
        // string gets spans [0,6) and [6,20). The string must have at least 6 characters or
        // setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(this.getColor(R.color.label)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(this.getColor(R.color.background_button_enable)), 6, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.textviewTitle.setText(spannableString);

        final ViewTreeObserver viewTreeObserver = this.binding.layoutContent.getViewTreeObserver();
        // Adds a new layout listener on each call, from onCreate and from every onEvent.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewportResizeListener(this, 5));
    }

    public final void openMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isStartFromIntro", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowUtils.overrideSwitchTransitionToMain(this, this.getColor(R.color.colorTransparent));
        } else {
            this.overridePendingTransition(0, 0);
        }
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, replacing any flags already set.
        intent.setFlags(65536);

        this.startActivity(intent);
        // The finish override runs here too, so below API 34 overridePendingTransition is called
        // again with stay and slide_down after the (0, 0) call above.
        this.finish();
    }
}
