/*
 * Hosts the app's main screen: a navigation graph with a bottom bar and toolbar, plus ads consent
 * and loading, purchase and UI-event observers, a remote-config loading dialog, text-to-speech and
 * audio playback of replies. onCreate builds everything in a fixed order: binding first, then ads,
 * navigation, observers, first-launch checks and analytics. onResume re-applies the per-day usage
 * reset, the selected model and the ad and toolbar visibility. onPause and onDestroy stop or
 * release the speech and media resources. State is shared through the lazily created static
 * PreferencesHolder.fallbackInstance, InterstitialAdManager.instance and Permissions.premiumState,
 * and most members read binding, so they must run after onCreate has assigned it.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.NavigationUI;
import app.config.Gpt4DailyUsage;
import kotlin.collections.SetsKt;
import solmenia.app.chatgpt.helpers.AppOpenManager;
import unnamed.ActivityViewModelSupplier;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AIModelCatalog;
import unnamed.AdsInitializer;
import unnamed.AnalyticsLogger;
import unnamed.ApiCompatHelper;
import unnamed.AppRemoteConfig;
import unnamed.BillingManager;
import unnamed.ChatInputHelper;
import unnamed.ConnectivityChecker;
import unnamed.DelayedOpenTask;
import unnamed.DispatchTask;
import unnamed.ErrorCodes;
import unnamed.FirebaseHolder;
import unnamed.FutureHolder;
import unnamed.HideLoadingEvent;
import unnamed.InterstitialAdManager;
import unnamed.LiveDataObserver;
import unnamed.MainActivityCallback;
import unnamed.MainBinding;
import unnamed.MainViewModel;
import unnamed.MapUtil;
import unnamed.NavDestinationListener;
import unnamed.ObserverAdapter;
import unnamed.OnClickAction;
import unnamed.Permissions;
import unnamed.PlaybackCompletionListener;
import unnamed.PreferencesHolder;
import unnamed.PresentationHandler;
import unnamed.RootDetector;
import unnamed.TopLevelCallback;
import unnamed.TtsInitListener;
import unnamed.ViewportResizeListener;

public final class MainActivity extends PresentationHandler {
    /**
     * Set to 0 in the static block below and never changed in this class.
     */
    public static final int startTab;
    public MenuItem menuUpgrade;
    public BillingManager billingClientLifecycle;
    /**
     * Set only when onCreate starts a remote-config fetch on a connected device; onEvent dismisses
     * it and sets it back to null, and onDestroy dismisses whatever is still held.
     */
    public FutureHolder loadingDialog;
    public TextToSpeech textToSpeech;
    public MainBinding binding;
    public AppBarConfiguration appBarConfiguration;
    /**
     * Owned by playAudio, which releases and replaces it on each playable call; onDestroy releases
     * it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    public AppOpenManager appOpenManager;
    public AdsInitializer googleMobileAdsConsentManager;
    /**
     * Lets initializeMobileAdsSdk run its body once per activity instance: getAndSet flips it to
     * true on the first call, so every later call returns at once.
     */
    public final AtomicBoolean adsInitialized;

    /**
     * Resolves MainViewModel on first getValue; in ViewModelLazy's argument order, selector 1
     * supplies the store, 0 the factory and 2 the creation extras.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        startTab = 0;
    }

    /**
     * The view model is resolved lazily on first access, not during construction; the nav
     * controller is looked up from the nav host fragment on each access.
     */
    public MainActivity() {
        adsInitialized = new AtomicBoolean(false);

        ActivityViewModelSupplier factoryProducer = new ActivityViewModelSupplier(this, 0);
        ActivityViewModelSupplier storeProducer = new ActivityViewModelSupplier(this, 1);

        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), storeProducer, factoryProducer, new ActivityViewModelSupplier(this, 2));
    }

    public final NavController getNavController() {
        // The nav host fragment exists only once setContentView has inflated the layout; before
        // that findFragmentById returns null and the getNavController call throws a
        // NullPointerException.
        return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel$delegate.getValue();
    }

    /**
     * GONE removes the bar from layout so the content can take its space, while VISIBLE brings it
     * back; this throws if called before onCreate assigns binding.
     */
    public final void setBottomNavHidden(boolean hidden) {
        MainBinding mainBinding = binding;
        if (mainBinding != null) {
            mainBinding.bottomNavView.setVisibility(hidden ? View.GONE : View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void refreshArtUnreadState() {
        boolean isShowArtUnread;
        // The shared preferences holder is created on first need; the same null check guards each
        // later read or write in this class, because any of them may be the first.
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }

        PreferencesHolder preferences = PreferencesHolder.fallbackInstance;
        if (preferences != null) {
            Object preference = preferences.getPreference("is_tabbar_image_unread_key", boolean.class, false);
            // getClass doubles as a null check: a null result throws before the Boolean cast.
            preference.getClass();
            isShowArtUnread = (Boolean) preference;
        } else {
            isShowArtUnread = false;
        }

        MainBinding mainBinding = binding;
        if (mainBinding != null) {
            // Pushes the flag into the layout binding, which decides whether the art tab shows its
            // unread mark.
            mainBinding.setIsShowArtUnread(isShowArtUnread);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 34 and later the transparent colour is passed to
        // ApiCompatHelper.overrideMainTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompatHelper.overrideMainTransition(this, getColor(R.color.colorTransparent));
        }

        // Light status bar icons unless the app runs in dark mode
        Window window = getWindow();
        View decorView = getWindow().getDecorView();

        SoftwareKeyboardControllerCompat wrapper = new SoftwareKeyboardControllerCompat(decorView);
        // Picks the insets controller implementation by API level: 35 and up, 30 and up, 26 and
        // up, otherwise the API 20 one.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new WindowInsetsControllerCompat.Impl35(window, wrapper)
                : sdkInt >= Build.VERSION_CODES.R ? new WindowInsetsControllerCompat.Impl30(window, wrapper)
                : sdkInt >= Build.VERSION_CODES.O ? new WindowInsetsControllerCompat.Impl26(window, wrapper)
                : new WindowInsetsControllerCompat.Impl20(window, wrapper)).setAppearanceLightStatusBars(!ChatInputHelper.isDarkMode(this));

        // The binding is inflated and set as the content view before anything else reads binding
        // or looks up the nav controller.
        binding = MainBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());

        // adsLayout is the inherited field that updateAdsVisibility toggles.
        this.adsLayout = binding.layoutAds;
        binding.setViewModel(this.getViewModel());
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this);

        Application application = this.getApplication();
        application.getClass();
        // The billing manager comes from the application object; the cast assumes the app's own
        // Application subclass is running.
        this.billingClientLifecycle = ((ChatGPTApplication) application).getBillingManager();

        if (savedInstanceState != null) {
            // onSaveInstanceState always writes false, so a recreated activity (for example after
            // rotation) restores false here and skips the first-open task posted further down.
            this.getViewModel().isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
        }

        // Defaults to false when the intent or the extra is absent; when true, the first-open task
        // is not posted.
        boolean isStartFromIntro = this.getIntent() != null && this.getIntent().getBooleanExtra("isStartFromIntro", false);

        // Register the test devices and create the shared ad manager only once
        Object lock = InterstitialAdManager.lock;
        Context applicationContext = this.getApplicationContext();
        applicationContext.getClass();
        // The shared instance is static, so under the lock the test-device configuration and the
        // InterstitialAdManager are created once per process. Later activity instances skip the
        // block. The request configuration is set before the instance exists.
        synchronized (lock) {
            if (InterstitialAdManager.instance == null) {
                // The IDs are registered as test devices in the ads request configuration.
                ArrayList list = new ArrayList();
                list.add("B3EEABB8EE11C2BE770B684D95219ECB");
                list.add("CD4DF5FB5E336405B5DD5CFB18F4D215");
                list.add("A850F1A06CEE43F13EDDE9A329CB451E");
                list.add("447D5AFFCEAD1E8DB23ADDC77BBEF44C");
                list.add("BB4B9B5D1B5B38265F8B2CCE2AEE5420");
                list.add("DDB9580798BFA6DF6D6315651B6245B1");
                ArrayList testDeviceIds = new ArrayList();
                testDeviceIds.clear();
                testDeviceIds.addAll(list);
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
                InterstitialAdManager.instance = new InterstitialAdManager(applicationContext);
            }
        }

        ChatGPTApplication app = FirebaseHolder.getInstance();
        this.appOpenManager = new AppOpenManager(app);
        this.googleMobileAdsConsentManager = AdsInitializer.provider.getInstance(this);
        // Starts the consent flow, with MainActivityCallback receiving the outcome; appOpenManager
        // has to be assigned before this point because initializeMobileAdsSdk uses it.
        this.googleMobileAdsConsentManager.gatherConsent(this, new MainActivityCallback(this));
        AdsInitializer consentManager = this.googleMobileAdsConsentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // If the stored consent already permits ad requests, initialization starts here without
        // waiting for gatherConsent; adsInitialized keeps any later call from repeating it.
        if (consentManager.consentInformation.canRequestAds()) {
            this.initializeMobileAdsSdk();
        }
        this.refreshArtUnreadState();

        this.setSupportActionBar(binding.toolbar);
        this.setSupportActionBar(binding.toolbar);

        // In AppBarConfiguration these five destinations count as top level, so the action bar
        // shows no Up arrow on them.
        Set topLevelIds = SetsKt.setOf(new Integer[]{R.id.nav_home, R.id.nav_assistants, R.id.nav_art, R.id.nav_history, R.id.nav_settings});
        HashSet topLevelDestinations = new HashSet();
        topLevelDestinations.addAll(topLevelIds);

        TopLevelCallback fallbackListener = new TopLevelCallback();
        this.appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(fallbackListener).build();

        // Keeps the action bar title and Up indicator in step with the current destination, using
        // the configuration above.
        this.getNavController().addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, this.appBarConfiguration));
        NavigationUI.setupWithNavController(binding.bottomNavView, getNavController());

        // Called after setupWithNavController, this replaces the item-selected listener that setup
        // installed, so MainActivityCallback handles bottom-bar taps; swapping the two lines would
        // undo that.
        binding.bottomNavView.setOnItemSelectedListener(new MainActivityCallback(this));
        this.getNavController().addOnDestinationChangedListener(new NavDestinationListener(this));

        binding.layoutModel.setOnClickListener(new OnClickAction(this, 0));
        binding.btnCloseAutocomplete.setOnClickListener(new OnClickAction(this, 1));
        // Runs on every global layout pass of the root view, such as when the window is resized.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewportResizeListener(this, 2));

        BillingManager billingManager = this.billingClientLifecycle;
        if (billingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw null;
        }
        LiveData purchases = billingManager.purchases;

        LiveDataObserver purchasesObserver = new LiveDataObserver(this, 0);
        // LiveData observers bound to this lifecycle are removed automatically when the activity
        // is destroyed, so nothing is unregistered by hand.
        purchases.observe(this, new ObserverAdapter(purchasesObserver, 14));
        LiveData uiEvent = this.getViewModel().uiEvent;
        LiveDataObserver eventObserver = new LiveDataObserver(this, 1);
        uiEvent.observe(this, new ObserverAdapter(eventObserver, 14));
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }

        PreferencesHolder preferences = PreferencesHolder.fallbackInstance;
        preferences.getClass();
        Object fetchedApiKey = preferences.getPreference("fetched_api_key", boolean.class, false);
        fetchedApiKey.getClass();
        // The loading flow runs only while no API key has been fetched and no remote-config fetch
        // has started, so a second activity instance does not register the listener twice.
        if (!((boolean) fetchedApiKey)) {
            AppRemoteConfig remoteConfig = AppRemoteConfig.provider.getInstance();
            remoteConfig.getClass();
            if (!remoteConfig.fetchStarted) {
                remoteConfig = AppRemoteConfig.provider.getInstance();
                remoteConfig.getClass();
                remoteConfig.registerListener();
                int errorCode = ErrorCodes.DEFAULT;
                if (ConnectivityChecker.isConnected()) {
                    // The dialog is shown only when online; onEvent(HideLoadingEvent) dismisses
                    // it.
                    FutureHolder dialog = new FutureHolder(this);
                    dialog.setMessage(null);
                    dialog.show();
                    this.loadingDialog = dialog;
                }
            }
        }

        // Posts DispatchTask id 0 after five seconds; onResume posts the same id after two seconds
        // whenever isFirstOpen is false, so after a recreation both can be queued.
        this.runDelayed(0, 5000L);
        // TextToSpeech initializes asynchronously and reports to TtsInitListener; onPause and
        // onDestroy expect this field to be set.
        this.textToSpeech = new TextToSpeech(this, new TtsInitListener());

        // Reads opened_app before it is set to true further down, so this order tells a fresh
        // install from a later launch.
        if (this.getViewModel().isFirstOpen && !isStartFromIntro) {
            if (PreferencesHolder.fallbackInstance == null) {
                PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
            }

            PreferencesHolder openedPreferences = PreferencesHolder.fallbackInstance;
            openedPreferences.getClass();
            Object openedApp = openedPreferences.getPreference("opened_app", boolean.class, false);
            openedApp.getClass();
            boolean firstLaunch = !((Boolean) openedApp);
            // Fresh install: opened_app is false, so firstLaunch is true and the task waits 3000
            // ms; on every later launch it is posted with no delay.
            long delay = firstLaunch ? 3000L : 0L;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedOpenTask(this, 1), delay);
        }

        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }

        PreferencesHolder launchPreferences = PreferencesHolder.fallbackInstance;
        launchPreferences.getClass();
        Object openedBefore = launchPreferences.getPreference("opened_app", boolean.class, false);
        openedBefore.getClass();
        // Logged only when opened_app is still false, which holds only until the write below.
        if (!((boolean) openedBefore)) {
            String eventName = "zz_first_open_app";
            // Event names are capped at Firebase Analytics' 40-character limit; this 17-character
            // name passes through unchanged.
            String trimmedName = eventName.substring(0, Math.min(40, eventName.length()));
            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = FirebaseHolder.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                // The event carries an empty parameter bundle.
                firebaseAnalytics.delegate.logEvent(params, null, trimmedName, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }

        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }

        PreferencesHolder openedAppPreferences = PreferencesHolder.fallbackInstance;
        openedAppPreferences.getClass();
        // After this write, the first-launch delay and event above are both skipped on later
        // launches.
        openedAppPreferences.putPreference(true, "opened_app");
        // Exactly one of the premium or free open events is logged on each onCreate, based on the
        // global premium state.
        if (MapUtil.isTrue(Permissions.premiumState)) {
            String eventName = "zz_premium_user_open_app";
            String trimmedName = eventName.substring(0, Math.min(40, eventName.length()));
            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = FirebaseHolder.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.delegate.logEvent(params, null, trimmedName, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } else {
            String eventName = "zz_free_user_open_app";
            String trimmedName = eventName.substring(0, Math.min(40, eventName.length()));
            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = FirebaseHolder.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.delegate.logEvent(params, null, trimmedName, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }

        MainBinding mainBinding = binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BottomNavigationView bottomNav = mainBinding.bottomNavView;
        // A null tint list turns off icon tinting, so the bottom-bar icons keep their own colours.
        bottomNav.setItemIconTintList(null);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menu.getClass();
        this.getMenuInflater().inflate(R.menu.main, menu);
        // The upgrade item is shown only to non-premium users; this is decided only when the menu
        // is created or invalidated.
        this.menuUpgrade = menu.findItem(R.id.menu_upgrade);
        if (MapUtil.isTrue(Permissions.premiumState)) {
            MenuItem menuUpgrade = this.menuUpgrade;
            if (menuUpgrade != null) {
                menuUpgrade.setVisible(false);
            }
        } else {
            MenuItem menuUpgrade = this.menuUpgrade;
            if (menuUpgrade != null) {
                menuUpgrade.setVisible(true);
            }
        }

        // Returning true tells the framework to display the menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        if (item.getItemId() == R.id.menu_upgrade) {
            // The upgrade item is consumed here; every other item goes to the superclass.
            this.openUpgrade();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = getNavController();
        AppBarConfiguration configuration = appBarConfiguration;
        // appBarConfiguration is assigned in onCreate, so this throws if Up arrives before that.
        if (configuration != null) {
            navController.getClass();
            navController.getCurrentBackStackEntry();
            // The nav controller pops its own back stack first, and the superclass handles Up only
            // when there is nothing to pop.
            return navController.navigateUp() || super.onSupportNavigateUp();
        }

        Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // Always false whatever the current value, so a restored activity never repeats the
        // first-open work.
        outState.putBoolean("isFirstOpen", false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events such as HideLoadingEvent are
        // delivered only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog still open when the activity goes away.
        FutureHolder dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            // Stops any speech in progress before shutdown frees the engine.
            textToSpeech.stop();
            TextToSpeech speech = this.textToSpeech;
            if (speech != null) {
                speech.shutdown();
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
        throw null;
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the dialog can be dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(HideLoadingEvent event) {
        event.getClass();
        FutureHolder loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Clearing the field keeps onDestroy from dismissing the same dialog a second time.
        this.loadingDialog = null;
        String eventName;
        AnalyticsLogger.logEvent("zz_hide_loading_key_after_observer");
        // A second event is logged only when the view model marked the key load as failed.
        if (this.getViewModel().keyLoadFailed) {
            eventName = "zz_hide_loading_key_after_failed";
            AnalyticsLogger.logEvent(eventName);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // With isForeground false, playAudio ignores requests until onResume sets it again.
        this.getViewModel().isForeground = false;
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            // Speech is stopped only if it is in progress; the engine itself stays alive until
            // onDestroy.
            if (textToSpeech.isSpeaking()) {
                TextToSpeech speech = this.textToSpeech;
                if (speech != null) {
                    speech.stop();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The root check and ad loading run on every resume, not just the first.
        RootDetector.showRootWarningIfRooted(this);
        this.loadAds();
        // isFirstOpen is still true on the first resume of a fresh start, so the two-second
        // dispatch is posted only on later resumes or after a recreation.
        if (!this.getViewModel().isFirstOpen) {
            this.runDelayed(0, 2000L);
        }

        Calendar today = Calendar.getInstance();
        Calendar lastUsageDay = Calendar.getInstance();
        Date now = new Date();
        today.setTime(now);
        Gson gson = new Gson();

        Gpt4DailyUsage gptDailyUsage;
        try {
            PreferencesHolder preferences = PreferencesHolder.fallbackInstance;
            if (preferences == null) {
                PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
            }

            PreferencesHolder currentPreferences = PreferencesHolder.fallbackInstance;
            currentPreferences.getClass();
            // The usage record is stored as a JSON string that defaults to empty.
            Object preference = currentPreferences.getPreference("gpt4_per_day_key", String.class, "");
            String str = (String) preference;
            if (str != null) {
                // Gson returns null for an empty string, and any parse exception is caught below;
                // both fall back to a record dated now.
                gptDailyUsage = gson.fromJson(str, Gpt4DailyUsage.class);
            } else {
                gptDailyUsage = gson.fromJson("", Gpt4DailyUsage.class);
            }

            if (gptDailyUsage == null) {
                gptDailyUsage = new Gpt4DailyUsage(new Date());
            }
        } catch (Exception e) {
            gptDailyUsage = new Gpt4DailyUsage(new Date());
        }

        // Reset the daily usage when the stored day is not today
        lastUsageDay.setTime(gptDailyUsage.getDate());
        // Fields 0, 1 and 6 are Calendar.ERA, YEAR and DAY_OF_YEAR, so any difference means
        // another calendar day: a record from day 120 seen on day 121 of the same year triggers a
        // fresh record. A fallback record dated now matches today, so nothing is written.
        if (today.get(0) != lastUsageDay.get(0) || today.get(1) != lastUsageDay.get(1) || today.get(6) != lastUsageDay.get(6)) {
            Gpt4DailyUsage freshUsage = new Gpt4DailyUsage(new Date());
            Gson usageGson = new Gson();
            String usageJson = usageGson.toJson(freshUsage);
            PreferencesHolder preferences = PreferencesHolder.fallbackInstance;
            if (preferences == null) {
                PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
            }

            PreferencesHolder currentPreferences = PreferencesHolder.fallbackInstance;
            currentPreferences.getClass();
            currentPreferences.putPreference(usageJson, "gpt4_per_day_key");
        }

        MainViewModel viewModel = this.getViewModel();
        // The stored model is re-selected and its name and icon name are pushed into the view
        // model on every resume.
        String selectedModel = AIModelCatalog.getSelectedModelName();

        selectedModel.getClass();
        // Writes the resolved name back before its display name and icon name are looked up.
        AIModelCatalog.saveSelectedModel(selectedModel);
        String modelName = AIModelCatalog.getDisplayName(selectedModel);
        String modelImageName = AIModelCatalog.getImageName(selectedModel);

        viewModel.chooseAIModelName.setValue(modelName);
        viewModel.chooseAIModelImageName.setValue(modelImageName);
        // After the first resume, isFirstOpen stays false, which enables the two-second dispatch
        // above on later resumes.
        this.getViewModel().isFirstOpen = false;
        this.getViewModel().isForeground = true;

        // Kiểm tra fragment hiện tại
        NavBackStackEntry currentBackStackEntry = this.getNavController().getCurrentBackStackEntry();
        Integer destinationId = null;

        if (currentBackStackEntry != null) {
            destinationId = currentBackStackEntry.getDestination().getId();
        }

        // An empty back stack counts as not on settings. On settings, both ads and toolbar are
        // hidden; elsewhere the toolbar is shown and ads appear only for non-premium users.
        if (destinationId == null || destinationId != R.id.nav_settings) {
            boolean premium = MapUtil.isTrue(Permissions.premiumState);
            MainBinding mainBinding = binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (!premium) {
                View adsView = mainBinding.layoutAds;
                adsView.setVisibility(View.VISIBLE);
            } else {
                View adsView = mainBinding.layoutAds;
                adsView.setVisibility(View.GONE);
            }

            View toolbarView = mainBinding.toolbar;
            toolbarView.setVisibility(View.VISIBLE);
        } else {
            MainBinding mainBinding = binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View adsView = mainBinding.layoutAds;
            adsView.setVisibility(View.GONE);
            View toolbarView = mainBinding.toolbar;
            toolbarView.setVisibility(View.GONE);
        }
    }

    /**
     * Playback happens only on the chat or voice chat destination while isForeground is true,
     * which onResume sets and onPause clears. Each call releases the previous player and replaces mediaPlayer with a
     * new instance.
     */
    public final void playAudio(String url) {
        try {
            NavBackStackEntry currentBackStackEntry = this.getNavController().getCurrentBackStackEntry();

            if (currentBackStackEntry != null) {
                // Playback is skipped silently when no back stack entry exists.
                int destinationId = currentBackStackEntry.getDestination().getId();
                // Only play while a chat screen is shown and the activity is in the foreground
                if ((destinationId == R.id.nav_chat || destinationId == R.id.nav_voice_chat) && this.getViewModel().isForeground) {
                    // The clip still playing stops: one reply is read at a time.
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.release();
                    }
                    this.mediaPlayer = new MediaPlayer();
                    this.mediaPlayer.setDataSource(url);
                    MediaPlayer mediaPlayer = this.mediaPlayer;
                    if (mediaPlayer != null) {
                        // prepare is synchronous, so start runs only after the data source is
                        // ready.
                        mediaPlayer.prepare();
                    }

                    MediaPlayer mediaPlayer2 = this.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                    }

                    mediaPlayer2 = this.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        // The completion listener is attached after start, once for each new
                        // player.
                        mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure in setDataSource, prepare or start is reported to the UI through
            // audioError.
            ex.printStackTrace();
            this.getViewModel().audioError.setValue(true);
        }
    }

    public final void updateAdsVisibility(boolean isPremium) {
        // The view model always receives the new value, even when the views are not changed.
        this.getViewModel().premium.setValue(isPremium);
        // True hides the ads. False shows them only if the global premium state is also not
        // premium; for example, isPremium false with premiumState true leaves them as they are. A
        // null adsLayout, before onCreate, changes nothing.
        if (isPremium) {
            View adsView = adsLayout;
            if (adsView != null) {
                adsView.setVisibility(View.GONE);
                return;
            }
        } else if (!MapUtil.isTrue(Permissions.premiumState)) {
            View adsView = adsLayout;
            if (adsView != null) {
                adsView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void runDelayed(int delayId, long delayTime) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call posts a new DispatchTask on the main looper carrying delayId; the constant 7
        // is passed through as is.
        handler.postDelayed(new DispatchTask(this, delayId, 7), delayTime);
    }

    public final void initializeMobileAdsSdk() {
        // getAndSet is atomic, so only the first caller gets false and goes on, even if two
        // callers race.
        if (this.adsInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this.getApplicationContext());

        AppOpenManager openManager = this.appOpenManager;
        if (openManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenManager");
            throw null;
        }
        // appOpenManager is assigned in onCreate before the consent check that can call this
        // method.
        openManager.loadAd();
        InterstitialAdManager pool = InterstitialAdManager.instance;
        // The shared manager is normally created in onCreate under its lock; it is used only if it
        // exists.
        if (pool != null) {
            pool.loadInterstitial();
            pool.loadRewarded();
        }
        // Finally calls the inherited loadAds, which onResume also calls on every resume.
        this.loadAds();
    }

    public final void openUpgrade() {
        // The call resolves the lazy view model before the inherited upgrade screen opens.
        this.getViewModel();
        this.showUpgradeScreen();
    }
}
