/*
 * Drives the settings screen. The constructor prepares a lazily resolved view model. onCreate
 * reads the billing and ad-consent helpers and decides whether the ad-privacy row is enabled.
 * onCreateView inflates the data-bound layout, observes the premium state and wires one listener
 * per row, switch and seek bar. Each onResume pushes the current language, voice and model values
 * into the view model and hides the bottom navigation, and onStop shows the action bar again.
 * onCreateView relies on onCreate having set billingClientLifecycle, which holds because the
 * fragment lifecycle calls onCreate first.
 */
package solmenia.app.chatgpt.ui.fragments.settings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.ump.ConsentInformation;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.BaseFragment;

import unnamed.AIModelCatalog;
import unnamed.AdsInitializer;
import unnamed.BillingManager;
import unnamed.FragmentSettingsBinding;
import unnamed.FragmentSupplier;
import unnamed.AnalyticsProvider;
import unnamed.LanguageUtil;
import unnamed.ObserverAdapter;
import unnamed.ViewModelProducer;
import unnamed.PreferencesHolder;
import unnamed.ResumeRunnable;
import unnamed.SettingsClickListener;
import unnamed.SettingsFragmentCallback;
import unnamed.SettingsSeekBarListener;
import unnamed.SettingsSwitchListener;
import unnamed.SettingsViewModel;
import unnamed.FactoryLambda;

public final class SettingsFragment extends BaseFragment {

    /**
     * Assigned in onCreateView. Every later read goes through a null check that throws an
     * uninitialized-property exception, so using it before the view exists fails at once.
     */
    public FragmentSettingsBinding binding;
    /**
     * Fetched from the analytics provider in onCreate; onCreateView throws instead of building a
     * view if it is still null.
     */
    public BillingManager billingClientLifecycle;
    /**
     * Obtained for this fragment's context in onCreate; only its consent information is read, to
     * decide whether the ad-privacy row is enabled.
     */
    public AdsInitializer googleMobileAdsConsentManager;
    /**
     * ViewModelLazy resolves SettingsViewModel on the first getValue call and returns that cached
     * instance afterwards; the producers passed in supply its store, factory and creation extras,
     * in that argument order.
     */
    public final ViewModelLazy viewModelDelegate;

    public SettingsFragment() {
        FragmentSupplier fragmentProducer = new FragmentSupplier(this, 27);
        FragmentSupplier ownerProducer = new FragmentSupplier(fragmentProducer, 28);
        // Mode NONE skips synchronization, so the owner must be read from one thread. The store
        // and extras producers share this single lazy so both see the same owner.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(lazyOwner, 24);
        ViewModelProducer extrasProducer = new ViewModelProducer(lazyOwner, 25);
        FactoryLambda factoryProducer = new FactoryLambda(14, this, lazyOwner);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // postDelayed returns at once, so the action runs on the main thread about 200 ms later,
        // after the rest of this method has already set the view model values.
        ResumeRunnable action = new ResumeRunnable(this, 0);
        new Handler(Looper.getMainLooper()).postDelayed(action, 200L);
        MainActivity activity = this.mainActivity;
        if (activity != null) {
            // A host activity of null is skipped, so a detached fragment leaves the navigation
            // state as it was.
            activity.setBottomNavHidden(true);
        }
        SettingsViewModel viewModel = this.getViewModel();
        // Re-read on every resume, so a language or voice changed while this screen was away shows
        // up when it returns.
        String languageName = LanguageUtil.getCurrentLanguageName();
        viewModel.outputLanguage.setValue(languageName);
        MutableLiveData voice = this.getViewModel().outputVoice;
        // Lazily create the shared preferences holder
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        PreferencesHolder pref = PreferencesHolder.instance;
        // Despite the variable name, this is the stored output voice, which goes into the
        // outputVoice LiveData.
        String language = pref.getOutputVoice();
        voice.setValue(language);
        String model = AIModelCatalog.getSelectedModelName();
        // The selected model is written back before its display name and image name are looked up,
        // and both lookups use that same value.
        AIModelCatalog.saveSelectedModel(model);
        String modelName = AIModelCatalog.getDisplayName(model);
        String modelImageName = AIModelCatalog.getImageName(model);
        viewModel.chooseAIModelName.setValue(modelName);
        viewModel.chooseAIModelImageName.setValue(modelImageName);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // requireActivity throws if the fragment is detached, and the cast throws
        // ClassCastException unless the host is an AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    public final SettingsViewModel getViewModel() {
        // The first call creates the view model through the delegate; later calls return the same
        // instance.
        return (SettingsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatGPTApplication app = ChatGPTApplication.instance;
        this.billingClientLifecycle = AnalyticsProvider.getInstance().getBillingManager();
        // requireContext throws if the fragment is not attached, so onCreate must run while it is
        // attached, as the lifecycle ensures.
        this.googleMobileAdsConsentManager = AdsInitializer.Companion.getInstance(requireContext());
        SettingsViewModel viewModel = this.getViewModel();
        AdsInitializer adsHelper = this.googleMobileAdsConsentManager;
        if (adsHelper == null) {
            // The helper itself throws, so the following throw null is never reached; it only
            // tells the compiler the branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        ConsentInformation consentChecker = adsHelper.consentManager;
        // The privacy-settings-for-ads row shows only when the consent status is OBTAINED. Any
        // other status hides it.
        boolean isEnablePrivacySettingsAds = consentChecker.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED;
        viewModel.isEnablePrivacySettingsAds.setValue(isEnablePrivacySettingsAds);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater, container, false);
        this.binding = binding;
        binding.setViewModel(this.getViewModel());
        ViewDataBinding bindingUtils = this.binding;
        if (bindingUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view's lifecycle owner, not the fragment's, stops LiveData-driven binding updates
        // when the view is destroyed, even while the fragment stays on the back stack.
        bindingUtils.setLifecycleOwner(this.getViewLifecycleOwner());
        BillingManager billingManager = this.billingClientLifecycle;
        // Every listener is wired only inside this branch. With no billing manager, the method
        // throws instead of returning a view.
        if (billingManager != null) {
            MutableLiveData premiumState = billingManager.premiumState;
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            SettingsFragmentCallback premiumCallback = new SettingsFragmentCallback(this, 0);
            ObserverAdapter observer = new ObserverAdapter(premiumCallback, 3);
            // The callback receives premium-state changes only while the view lifecycle is at
            // least STARTED, and the observer is removed when the view is destroyed.
            premiumState.observe(lifecycleOwner, observer);
            // The field was set at the top of this method, so each of these repeated null checks
            // throws only if the field was cleared in between.
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each SettingsClickListener is told apart by its integer. Across the ten click
            // listeners in this method, the integers 0 to 9 are each used exactly once.
            binding.btnClose.setOnClickListener(new SettingsClickListener(this, 2));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnUpgrade.setOnClickListener(new SettingsClickListener(this, 5));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutRestore.setOnClickListener(new SettingsClickListener(this, 6));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutModel.setOnClickListener(new SettingsClickListener(this, 7));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutOutputLanguage.setOnClickListener(new SettingsClickListener(this, 8));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutVoiceSetup.setOnClickListener(new SettingsClickListener(this, 9));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Switch listeners use a separate numbering: 1 for sending speech and 0 for
            // autocomplete.
            binding.switchSendSpeech.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.switchAutocomplete.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutTellFriends.setOnClickListener(new SettingsClickListener(this, 0));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutContactUs.setOnClickListener(new SettingsClickListener(this, 1));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutWriteReview.setOnClickListener(new SettingsClickListener(this, 3));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutPrivacyAds.setOnClickListener(new SettingsClickListener(this, 4));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The seek bar listener takes no selector; it is the only listener of its kind here.
            binding.seekbarVoiceSpeed.setOnSeekBarChangeListener(new SettingsSeekBarListener(this));
            bindingUtils = this.binding;
            if (bindingUtils != null) {
                return bindingUtils.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when onCreate left billingClientLifecycle null; no view is returned in that
        // case.
        Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
        throw null;
    }
}
