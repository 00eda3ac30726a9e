/*
 * Runs the home screen of the chat app. It gathers a prompt from typed text, picked images, speech
 * or scanned text, and shows suggestion, common-question, feature and autocomplete lists. It hands
 * each input on to the chat, art or feature-input screens through the navigation controller. Every
 * handler reads and writes the shared SuggestionsViewModel, which is created lazily and first
 * touched in onCreate. On resume it registers a layout listener, may show an interstitial ad, and
 * refreshes the input bar flags and the feature grid. On pause it removes the listener again, and
 * each user action is logged as an analytics event.
 */
package solmenia.app.chatgpt.ui.fragments.home;

import kotlin.text.StringsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.ChatInputData;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.FragmentParent;
import solmenia.app.chatgpt.model.InputType;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.model.StateInputNewFeature;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import unnamed.PreferencesHolder;
import unnamed.ChatInputHelper;
import unnamed.NewFeatureAdapter;
import unnamed.InputTextWatcher;
import unnamed.AutoCompleteCallback;
import unnamed.MenuHandler;
import unnamed.GridSpacingItemDecoration;
import unnamed.ObserverAdapter;
import unnamed.Permissions;
import unnamed.GridSpanSizeLookup;
import unnamed.AIModelCatalog;
import unnamed.ViewModelProducer;
import unnamed.EventNameFormatter;
import unnamed.FragmentSupplier;
import unnamed.FactoryLambda;
import unnamed.AnalyticsProvider;
import unnamed.MapUtil;
import unnamed.ViewportResizeListener;
import unnamed.InterstitialAdManager;
import unnamed.ChatListAdapter;
import unnamed.HomeFragmentClickListener;
import unnamed.FocusListener;
import unnamed.FileUtils;
import unnamed.HomeFragmentCallback;
import unnamed.HomeBinding;
import unnamed.SuggestionsViewModel;
import unnamed.CommonQuestionCategoryAdapter;
import unnamed.TypingHintAnimator;
import app.util.FeatureCatalog;
import unnamed.AutoCompleteAdapter;
import unnamed.ChatTextWatcher;

public final class HomeFragment extends BaseImportImageTextFragment<HomeBinding, SuggestionsViewModel> {

    /**
     * Starts true so the first resume shows no interstitial. onSaveInstanceState always stores
     * false, so a fragment restored from saved state shows the ad on its first resume.
     */
    public boolean isFirstOpen = true;
    public boolean isSearchEnabled = true;

    /**
     * Resolves the view model on the first getValue call and caches it. The store, extras and
     * factory producers all share one lazily computed owner.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Built once per fragment and reused, so onPause can remove exactly the instance that onResume
     * added.
     */
    public final ViewportResizeListener globalLayoutListener;

    // adapters
    public ChatListAdapter suggestionAdapter;
    public CommonQuestionCategoryAdapter commonQuestionCategoryAdapter;
    public ChatListAdapter commonQuestionSubCategoryAdapter;
    public ChatListAdapter imageVisionAdapter;
    public AutoCompleteAdapter autoCompleteAdapter;
    public NewFeatureAdapter newFeatureAdapter;

    /**
     * Only wires up lazy producers here; no view model or view exists yet, and the view model is
     * created on the first getViewModel call.
     */
    public HomeFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 18);
        FragmentSupplier ownerSupplier = new FragmentSupplier(fragmentSupplier, 19);
        // NONE skips synchronization, which is fine because these lazies are only read on the main
        // thread through lifecycle callbacks.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SuggestionsViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(ownerLazy, 16);
        ViewModelProducer extrasProducer = new ViewModelProducer(ownerLazy, 17);
        FactoryLambda factoryProducer = new FactoryLambda(8, this, ownerLazy);
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        globalLayoutListener = new ViewportResizeListener(this, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void onPrepareViews() {
        // Each control gets its own HomeFragmentClickListener bound to this fragment; the integer
        // passed with it tells the listeners apart.
        getBinding().layoutContainer.setOnClickListener(new HomeFragmentClickListener(this, 4));

        getBinding().btnViewAllNewFeatures.setOnClickListener(new HomeFragmentClickListener(this, 6));
        getBinding().btnRefreshSuggestions.setOnClickListener(new HomeFragmentClickListener(this, 7));
        getBinding().btnViewAllCommonQuestions.setOnClickListener(new HomeFragmentClickListener(this, 8));
        getBinding().layoutInput.btnAddAction.setOnClickListener(new HomeFragmentClickListener(this, 9));

        getBinding().layoutInput.edittextInput.setOnFocusChangeListener(new FocusListener(this, 4));

        // Converts dp to pixels using the Android baseline of 160 dpi. On a 480 dpi screen the
        // factor is 3.0, so px becomes 120 × 3.0 = 360.
        float logicalDensity = requireContext().getResources().getDisplayMetrics().densityDpi / 160f;
        final float px = 120f * logicalDensity;

        // The watcher receives the 120dp limit as pixels, already scaled to the device.
        getBinding().layoutInput.edittextInput.addTextChangedListener(new InputTextWatcher(this, px, 2));

        getBinding().layoutInput.btnAddImage.setOnClickListener(new HomeFragmentClickListener(this, 0));
        getBinding().layoutInput.btnEarphone.setOnClickListener(new HomeFragmentClickListener(this, 1));
        getBinding().layoutInput.btnMic.setOnClickListener(new HomeFragmentClickListener(this, 2));
        getBinding().layoutInput.btnSend.setOnClickListener(new HomeFragmentClickListener(this, 3));
        getBinding().layoutInput.btnWebSearch.setOnClickListener(new HomeFragmentClickListener(this, 5));
    }

    @Override
    public final void onBindViews() {
        Context context = getContext();
        // Without a context no drawables or colors can be resolved, so binding is skipped
        // entirely.
        if (context == null) return;

        getBinding().setViewModel(getViewModel());
        // Data binding needs the view lifecycle owner so that LiveData-bound expressions in the
        // layout update only while the view exists.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        getBinding().layoutInput.edittextInput.setHighlightColor(context.getColor(R.color.input_chat_highlight));

        // Typing hint animation
        EditText editText = getBinding().layoutInput.edittextInput;
        String hint = getString(R.string.ask_me_anything);

        // The job holder is shared between the text watcher and the hint coroutine, so the watcher
        // can reach whatever job is running at the time.
        final Ref.ObjectRef jobHolder = new Ref.ObjectRef();
        final Ref.IntRef counter = new Ref.IntRef();

        editText.addTextChangedListener(new ChatTextWatcher(jobHolder, 3));

        // counter was just created, so its element is 0 here and the launch always happens. The
        // animator receives the same IntRef and can change it.
        if (counter.element < 3) {
            // Launched in the view lifecycle scope, so the animation coroutine is cancelled when
            // the view is destroyed.
            jobHolder.element = BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> TypingHintAnimator.INSTANCE.animate(editText, hint, counter, jobHolder, continuation)
            );
        }

        // Builds the feature grid before the other lists; onResume calls it again to reflect the
        // currently active model.
        setupNewFeatures();

        // Suggestions list
        context = getContext();
        if (context != null) {
            // The adapter is given the view model's pickedSuggestions directly; taps are routed
            // back through the HomeFragmentCallback.
            suggestionAdapter = new ChatListAdapter(
                    getViewModel().pickedSuggestions,
                    new HomeFragmentCallback(this, 2),
                    (byte) 0
            );
            getBinding().recyclerviewSuggestions.setAdapter(suggestionAdapter);

            requireContext();
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            getBinding().recyclerviewSuggestions.setLayoutManager(manager);

            // The divider is added only when no decoration exists yet, so running this again on
            // the same RecyclerView does not stack spacing.
            if (getBinding().recyclerviewSuggestions.getItemDecorationCount() == 0) {
                DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);

                Drawable drawable = context.getDrawable(R.drawable.divider_item_new_feature);

                decoration.setDrawable(drawable);

                getBinding().recyclerviewSuggestions.addItemDecoration(decoration);
            }
        }

        context = getContext();
        if (context != null) {
            commonQuestionCategoryAdapter = new CommonQuestionCategoryAdapter(
                    getViewModel().categories,
                    getViewModel().loadCount,
                    new HomeFragmentCallback(this, 0)
            );
            getBinding().recyclerviewQuestionCategory.setAdapter(commonQuestionCategoryAdapter);

            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            getBinding().recyclerviewQuestionCategory.setLayoutManager(manager);
            // Item animations are turned off for the category row so that changes to the selection
            // redraw in place without animating.
            getBinding().recyclerviewQuestionCategory.setItemAnimator(null);

            if (getBinding().recyclerviewQuestionCategory.getItemDecorationCount() == 0) {
                DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);

                Drawable drawable = context.getDrawable(R.drawable.divider_item_new_feature);

                decoration.setDrawable(drawable);

                getBinding().recyclerviewQuestionCategory.addItemDecoration(decoration);
            }
        }

        context = getContext();
        if (context != null) {
            commonQuestionSubCategoryAdapter = new ChatListAdapter(
                    getViewModel().questions,
                    new HomeFragmentCallback(this, 7)
            );
            getBinding().recyclerviewQuestionSubCategory.setAdapter(commonQuestionSubCategoryAdapter);

            // Questions are laid out vertically, unlike the horizontal suggestion and category
            // rows.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            getBinding().recyclerviewQuestionSubCategory.setLayoutManager(manager);
        }

        context = getContext();
        if (context != null) {
            // Shows images attached to the next prompt; onImageSelected notifies this adapter
            // after each addition.
            imageVisionAdapter = new ChatListAdapter(
                    getViewModel().images,
                    (Function1) new HomeFragmentCallback(this, 3)
            );
            getBinding().layoutInput.recyclerviewAddImages.setAdapter(imageVisionAdapter);

            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            getBinding().layoutInput.recyclerviewAddImages.setLayoutManager(manager);
        }

        context = getContext();
        if (context != null) {
            // entries = viewModel.autoCompleteData.value ?: arrayListOf()
            Object value = getViewModel().autoCompleteData.getValue();
            // The LiveData may not have emitted yet, so its value can be null; in that case an
            // empty list is used instead.
            ArrayList entries = (ArrayList) value;

            if (entries == null) {
                entries = new ArrayList<>();
            }

            autoCompleteAdapter = new AutoCompleteAdapter(
                    entries,
                    new AutoCompleteCallback(this, 1)
            );
            getBinding().layoutAutocomplete.recyclerviewAutocomplete.setAdapter(autoCompleteAdapter);

            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            getBinding().layoutAutocomplete.recyclerviewAutocomplete.setLayoutManager(manager);
        }

        // Tying the menu provider to the view lifecycle at RESUMED adds the menu only while the
        // view is resumed and removes it when the view is destroyed.
        requireActivity().addMenuProvider(
                new MenuHandler(
                        this,
                        7
                ),
                getViewLifecycleOwner(),
                Lifecycle.State.RESUMED
        );

        // Sets the image, web-search and unread flags of the input bar from the active model and
        // the stored preferences.
        updateInputState();
    }

    @Override
    public final void onBindingReady() {
        LiveData autoCompleteData = getViewModel().autoCompleteData;

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // recreated views do not pile up duplicate observers.
        autoCompleteData.observe(getViewLifecycleOwner(), new ObserverAdapter(new HomeFragmentCallback(this, 4), 10));

        LiveData stateData = getViewModel().stateData;

        stateData.observe(getViewLifecycleOwner(), new ObserverAdapter(new HomeFragmentCallback(this, 6), 10));
    }

    /**
     * The first call creates the view model through the delegate; later calls return the same
     * cached instance.
     */
    public final SuggestionsViewModel getViewModel() {
        return (SuggestionsViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onImageSelected(Uri imageUri) {
        // Calling getClass on a null uri throws a NullPointerException, which stops the method
        // before any file work.
        imageUri.getClass();

        // The picked content is copied into a temp file so the view model holds a file rather than
        // a content uri.
        File tempFile = FileUtils.createFile("temp");
        try {
            FileUtils.copy(imageUri, tempFile);
            getViewModel().addImage(tempFile);
            imageVisionAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Event names are cut to at most 40 characters. This name is 21 long, so it passes through
        // unchanged.
        String eventName = "zz_added_image_vision".substring(0, Math.min(40, 21));
        Bundle params = new Bundle();

        ChatGPTApplication instance = ChatGPTApplication.instance;

        AnalyticsProvider provider = AnalyticsProvider.getInstance();

        FirebaseAnalytics analytics = provider.firebaseAnalytics;

        // When the analytics instance was never set, a Kotlin uninitialized-property exception is
        // thrown instead of logging.
        if (analytics != null) {

            analytics.delegate.logEvent(params, null, eventName, false);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        text.getClass();

        // Empty recognized speech is ignored: no navigation and no event.
        if (text.length() > 0) {
            ArrayList images = null;
            // Attached images are copied into a new list, so the navigation payload does not share
            // the view model's list; with no images, null is passed.
            if (!getViewModel().images.isEmpty()) {
                images = new ArrayList<>(getViewModel().images);
            }

            // Creates and stores a shared fallback preferences holder when none exists yet, so the
            // read below always has an instance.
            PreferencesHolder prefs = PreferencesHolder.fallbackInstance;
            if (prefs == null) {
                prefs = new PreferencesHolder(20);
                PreferencesHolder.fallbackInstance = prefs;
            }

            prefs.getClass();

            boolean shouldNavigate = prefs.isAutoSendTextSpeechEnabled();

            // Sends as PROMPT when auto-send is on, the usage limit passes and there are no
            // images, or when there are images and image input is allowed; otherwise KEYBOARD. For
            // example, with auto-send off and no images, the result is KEYBOARD. checkUsageLimit
            // runs only when auto-send is on, because && short-circuits.
            if (shouldNavigate && this.checkUsageLimit() && (images == null || images.isEmpty())
                    || images != null && !images.isEmpty() && MapUtil.isAllowed(Permissions.imageInput)) {
                navigateToChat(new ChatInputData(InputType.PROMPT, text, images, null, null, null, null));

            } else {
                navigateToChat(new ChatInputData(InputType.KEYBOARD, text, images, null, null, null, null));

            }

            // 28 characters, under the 40 limit, so the name is kept whole.
            String eventName = "zz_received_text_from_speech".substring(0, Math.min(40, 28));

            Bundle params = new Bundle();

            ChatGPTApplication instance = ChatGPTApplication.instance;

            AnalyticsProvider provider = AnalyticsProvider.getInstance();

            FirebaseAnalytics analytics = provider.firebaseAnalytics;

            if (analytics != null) {

                analytics.delegate.logEvent(params, null, eventName, false);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onRecognizedText(String text) {
        text.getClass();

        // Scanned text always goes to chat as KEYBOARD input, without checking the usage limit or
        // image permission.
        if (text.length() > 0) {
            boolean noImages = getViewModel().images.isEmpty();

            ArrayList images = noImages ? null :
                    new ArrayList<>(getViewModel().images);

            navigateToChat(new ChatInputData(InputType.KEYBOARD, text, images, null, null, null, null));

            // 26 characters, so the substring returns the whole name.
            String eventName = "zz_received_text_from_scan".substring(0, Math.min(40, 26));

            Bundle params = new Bundle();

            ChatGPTApplication instance = ChatGPTApplication.instance;

            AnalyticsProvider provider = AnalyticsProvider.getInstance();

            FirebaseAnalytics analytics = provider.firebaseAnalytics;

            if (analytics != null) {

                analytics.delegate.logEvent(params, null, eventName, false);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // binding viewTreeObserver add globalLayoutListener
        getBinding()
                .getRoot()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(globalLayoutListener);

        // The interstitial is skipped on the very first resume and shown on later ones, provided
        // an ad manager instance exists.
        if (!isFirstOpen) {
            InterstitialAdManager adManager = InterstitialAdManager.instance;
            if (adManager != null) {
                adManager.showInterstitial(requireActivity());
            }
        }
        isFirstOpen = false;

        // Both refreshes run on every resume, so changes made on other screens to the active model
        // or preferences show up here.
        updateInputState();
        setupNewFeatures();
    }

    @Override
    public final void onPause() {
        super.onPause();

        getBinding()
                .getRoot()
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Always false, so after a restore the fragment behaves as already opened.
        outState.putBoolean("isFirstOpen", false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without saved state the field keeps its initial value, true.
        if (savedInstanceState != null) {
            // isFirstOpen = savedInstanceState.getBoolean("isFirstOpen")
            this.isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
        }

        // Touching the view model here creates it before any view is bound.
        SuggestionsViewModel viewModel = getViewModel();

        int colorAccent = this.requireContext().getColor(R.color.label);

        // The label color is pushed into LiveData so bound layout expressions can use it as the
        // hint color.
        viewModel.textHintColor.setValue(colorAccent);
    }

    public final void onNewFeatureClicked(NewFeature newFeature) {
        String eventName;
        Bundle params;

        ChatGPTApplication instance;
        AnalyticsProvider provider;
        FirebaseAnalytics analytics;

        FeatureType type = newFeature.getType();

        switch (type) {

            // Both scan features open the image source menu. The flag is true only for
            // IMAGE_RECOGNITION, which tells the menu apart from ORC.
            case ORC:
            case IMAGE_RECOGNITION: {

                showImageSourceMenu(newFeature.getType() == FeatureType.IMAGE_RECOGNITION);

                eventName = EventNameFormatter.truncate(40, 0, newFeature.getType() == FeatureType.IMAGE_RECOGNITION ?
                        "zz_tap_image_recognition" :
                        "zz_tap_orc"
                );

                params = new Bundle();

                instance = ChatGPTApplication.instance;

                provider = AnalyticsProvider.getInstance();

                analytics = provider.firebaseAnalytics;

                // The return after logging keeps control from reaching the outer method end;
                // analytics is the last step of this branch.
                if (analytics != null) {

                    analytics.delegate.logEvent(params, null, eventName, false);

                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            }

            case IMAGE_GENERATOR: {

                try {

                    NavController navController = NavHostFragment.findNavController(this);

                    // An empty Pair array gives an empty bundle, so the art screen is opened
                    // without arguments.
                    Pair[] args = new Pair[0];

                    Bundle bundle = BundleKt.bundleOf(args);

                    navController.getClass();

                    navController.navigate(R.id.action_nav_home_to_nav_art, bundle, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                eventName = "zz_tap_image_generator".substring(0, Math.min(40, 22));

                params = new Bundle();

                instance = ChatGPTApplication.instance;

                provider = AnalyticsProvider.getInstance();

                analytics = provider.firebaseAnalytics;

                if (analytics != null) {

                    analytics.delegate.logEvent(params, null, eventName, false);

                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            }

            default: {

                try {

                    // Newlines in the title become spaces and the ends are trimmed; for example
                    // "Web\nSummary " becomes "Web Summary".
                    String title = StringsKt.trim((CharSequence) StringsKt.replace(newFeature.getTitle(), "\n", " ", false)).toString();

                    StateInputNewFeature stateInput = new StateInputNewFeature(newFeature.getType(), FragmentParent.HOME);

                    NavController navController = NavHostFragment.findNavController(this);

                    title.getClass();

                    navController.getClass();

                    params = new Bundle();

                    params.putString("title", title);

                    // The state is stored as a Parcelable if its class implements that interface,
                    // or else as a Serializable. If it implements neither, the key is left out.
                    if (Parcelable.class.isAssignableFrom(StateInputNewFeature.class)) {
                        Parcelable parcelableValue = (Parcelable) (Object) stateInput;
                        params.putParcelable("stateInput", parcelableValue);
                    } else if (Serializable.class.isAssignableFrom(StateInputNewFeature.class)) {
                        params.putSerializable("stateInput", (Serializable) stateInput);
                    }

                    navController.navigate(R.id.action_nav_home_to_nav_input_new_feature, params, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only these four types log an event; any other type routed to the feature-input
                // screen returns without analytics.
                switch (newFeature.getType()) {

                    case WEB_SUMMARY:
                        eventName = "zz_tap_web_summary".substring(0, Math.min(40, 18));
                        break;

                    case YOUTUBE_SUMMARY:
                        eventName = "zz_tap_youtube_summary".substring(0, Math.min(40, 22));
                        break;

                    case LINK_ASK:
                        eventName = "zz_tap_link_ask".substring(0, Math.min(40, 15));
                        break;

                    case UPLOAD_ASK:
                        eventName = "zz_tap_upload_ask".substring(0, Math.min(40, 17));
                        break;

                    default:
                        return;
                }

                params = new Bundle();

                instance = ChatGPTApplication.instance;

                provider = AnalyticsProvider.getInstance();

                analytics = provider.firebaseAnalytics;

                if (analytics != null) {

                    analytics.delegate.logEvent(params, null, eventName, false);

                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            }
        }
    }

    /**
     * Drops focus and the keyboard, lets the view model react to the cleared input, and asks the
     * host activity to update ad visibility with false.
     */
    public final void resetInputState() {
        getBinding()
                .layoutInput
                .edittextInput
                .clearFocus();

        ChatInputHelper.hideKeyboard(this);

        getViewModel().onInputCleared();

        MainActivity mainActivity = this.mainActivity;

        if (mainActivity != null) {
            mainActivity.updateAdsVisibility(false);
        }
    }

    /**
     * Packs the input under "inputData" by the same Parcelable-or-Serializable rule used for
     * feature state, then opens the chat screen.
     */
    public final void navigateToChat(ChatInputData inputData) {

        try {

            NavController navController = NavHostFragment.findNavController(this);

            navController.getClass();

            Bundle params = new Bundle();

            if (Parcelable.class.isAssignableFrom(ChatInputData.class)) {
                Parcelable parcelableValue = (Parcelable) (Object) inputData;
                params.putParcelable("inputData", parcelableValue);
            } else if (Serializable.class.isAssignableFrom(ChatInputData.class)) {
                params.putSerializable("inputData", (Serializable) inputData);
            }

            // If navigate throws, the catch below skips the clearing steps, so the typed text
            // stays in the box.
            navController.navigate(R.id.action_nav_home_to_nav_chat, params, null);

            getBinding()
                    .layoutInput
                    .edittextInput
                    .setText("");

            getBinding()
                    .layoutInput
                    .edittextInput
                    .clearFocus();

            resetInputState();
            // Runs only after navigation and the reset succeed, so the view model is told a chat
            // began only when the screen actually changed.
            getViewModel().onChatStarted();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendInput() {
        String text;
        ArrayList images;
        // Focus and keyboard are cleared before the text is read; an empty input then does nothing
        // more.
        resetInputState();

        text = MapUtil.getText(getBinding().layoutInput.edittextInput);

        if (text.length() > 0) {

            images = !getViewModel().images.isEmpty() ?
                    new ArrayList(getViewModel().images) : null;

            // Attaching images without image-input permission opens the upgrade screen instead of
            // sending, and the text stays in the box.
            if (images != null && !images.isEmpty() && !MapUtil.isAllowed(Permissions.imageInput)) {

                MainActivity mainActivity = this.mainActivity;

                if (mainActivity != null) {
                    mainActivity.openUpgrade();
                }

            } else if (this.checkUsageLimit()) {

                getBinding().layoutInput.edittextInput.setText("");

                // Typed input is sent as PROMPT, unlike the KEYBOARD mode used for scanned text.
                navigateToChat(new ChatInputData(InputType.PROMPT, text, images, null, null, null, null));
            }
        }
    }

    /**
     * Rebuilds the feature grid from the catalog on each call, replacing the previous adapter.
     */
    public final void setupNewFeatures() {

        final ArrayList featuresList;

        Context context = this.getContext();

        if (context != null) {
            boolean isSupported = AIModelCatalog.getActiveModel().isImageSupported();

            ArrayList allFeatures = FeatureCatalog.getFeatures();

            featuresList = new ArrayList();

            int featuresSize = allFeatures.size();
            for (int i = 0; i < featuresSize; i++) {
                NewFeature feature = (NewFeature) allFeatures.get(i);

                // IMAGE_RECOGNITION is dropped when the active model cannot handle images; every
                // other feature is kept.
                boolean shouldInclude = (feature.getType() != FeatureType.IMAGE_RECOGNITION) || isSupported;

                if (shouldInclude) {
                    featuresList.add(feature);
                }
            }

            // The adapter gets its own copy of the filtered list.
            final ArrayList featuresList2 = new ArrayList(featuresList);

            HomeFragmentCallback homeFragmentCallback = new HomeFragmentCallback(this, 5);

            newFeatureAdapter = new NewFeatureAdapter(homeFragmentCallback, featuresList2, true);

            getBinding().recyclerviewNewFeatures.setAdapter(newFeatureAdapter);

            // Two rows scrolling horizontally; the span size lookup controls how many rows each
            // item takes.
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false);
            GridSpanSizeLookup spanSizeLookup = new GridSpanSizeLookup(1);
            layoutManager.setSpanSizeLookup(spanSizeLookup);
            getBinding().recyclerviewNewFeatures.setLayoutManager(layoutManager);
            // Because this method runs from both onBindViews and onResume, the spacing decoration
            // is added only once. It uses 10dp, which is 30px at 480 dpi.
            if (getBinding().recyclerviewNewFeatures.getItemDecorationCount() == 0) {
                float density = context.getResources().getDisplayMetrics().densityDpi / 160f;
                int px = (int) (10.0f * density);

                GridSpacingItemDecoration spacingDecoration = new GridSpacingItemDecoration(px, 1);

                getBinding().recyclerviewNewFeatures.addItemDecoration(spacingDecoration);
            }
        }
    }

    public final void updateInputState() {


        // The binding's image-model flag receives the negation of the active model's image
        // support, under the name shouldAutoSend.
        boolean shouldAutoSend = !AIModelCatalog.getActiveModel().isImageSupported();

        PreferencesHolder prefs = PreferencesHolder.fallbackInstance;

        if (prefs == null) {
            prefs = new PreferencesHolder(20);
            PreferencesHolder.fallbackInstance = prefs;
        }

        boolean webSearchEnabled;
        boolean isPlusUnread;

        // The static field is read again after the fallback was created above, so this branch sees
        // the stored instance.
        prefs = PreferencesHolder.fallbackInstance;

        if (prefs != null) {
            webSearchEnabled = prefs.isWebSearchEnabled();

        } else {
            webSearchEnabled = false;
        }

        // The same create-if-missing step is repeated for the unread flag.
        PreferencesHolder prefs2 = PreferencesHolder.fallbackInstance;

        if (prefs2 == null) {
            prefs2 = new PreferencesHolder(20);
            PreferencesHolder.fallbackInstance = prefs2;
        }

        if (prefs2 != null) {
            isPlusUnread = prefs2.isPlusUnread();

        } else {
            isPlusUnread = false;
        }

        // All three input bar flags are set from values read above.
        getBinding().layoutInput.setIsSupportImageModel(shouldAutoSend);
        getBinding().layoutInput.setIsShowWebSearch(webSearchEnabled);
        getBinding().layoutInput.setIsShowPlusUnread(isPlusUnread);
    }
}
