/*
 * Shows one chat conversation and turns typed, spoken, scanned and launch input into user messages
 * held by ChatConversationViewModel. onCreate takes the launch input from the navigation
 * arguments, or on recreation restores only the isFirstOpen flag. The base-class hooks bind the
 * message, related-question, image and autocomplete lists, observe the view model's LiveData and
 * wire the input controls. onViewCreated runs the launch input once, or input handed back through
 * the saved-state handle. onResume reloads messages from the repository on every resume except the
 * first. Many paths read the shared PreferencesHolder.fallbackInstance, creating it first if
 * needed, and let its web-search flag decide between speakText and sendMessage.
 */
package solmenia.app.chatgpt.ui.fragments.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.ChatInputData;
import solmenia.app.chatgpt.model.Conversation;
import solmenia.app.chatgpt.model.InputType;
import solmenia.app.chatgpt.model.Message;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.io.File;
import java.util.ArrayList;

import unnamed.ArgumentsProducer;
import unnamed.AIModelCatalog;
import unnamed.AnalyticsProvider;
import unnamed.AutoCompleteAdapter;
import unnamed.BackgroundJob;
import unnamed.EventNameFormatter;
import unnamed.LanguageUtil;
import unnamed.MapUtil;
import unnamed.Permissions;
import unnamed.PreferencesHolder;
import app.chat.ChatConversationFragmentArgs;
import unnamed.ChatConversationViewModel;
import unnamed.ChatListAdapter;
import unnamed.ConversationRepository;
import unnamed.FactoryLambda;
import unnamed.FileUtils;
import unnamed.FragmentCallback;
import unnamed.FragmentChatConversationBinding;
import unnamed.ChatConversationClickListener;
import unnamed.FragmentItemCallback;
import unnamed.FragmentSupplier;
import unnamed.GestureTouchListener;
import unnamed.InputDataRunnable;
import unnamed.InputFocusListener;
import unnamed.InputTextWatcher;
import unnamed.ChatInputHelper;
import unnamed.MenuHandler;
import unnamed.MessageListAdapter;
import unnamed.MessageCallback;
import unnamed.MessageRunnable;
import unnamed.MessagesScrollListener;
import unnamed.ObserverWrapper;
import unnamed.ViewModelProducer;
import unnamed.PairRunnable;
import unnamed.PostDelayedTask;
import unnamed.ScrollStateListener;
import unnamed.TapGestureListener;

/**
 * The type arguments bind the base class to the generated binding for fragment_chat_conversation
 * and to ChatConversationViewModel, which getViewModel() resolves through viewModelLazy.
 */
public final class ChatConversationFragment extends BaseImportImageTextFragment<FragmentChatConversationBinding, ChatConversationViewModel> {

    /**
     * Navigation arguments are parsed lazily from the fragment's argument bundle. The only read is
     * in onCreate, and only when there is no saved state, so the launch input comes from the
     * arguments once per fresh creation.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChatConversationFragmentArgs.class), new ArgumentsProducer(this, 1));
    /**
     * Built in the constructor. The view model is not created until the first getViewModel() call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Wraps the view model's chatMessages list itself. It stays null if onBindViews ran without a
     * context, and onResume then throws.
     */
    public MessageListAdapter messageAdapter;
    public ChatListAdapter relatedQuestionAdapter;
    /**
     * Shares the view model's attachedImages list, so onImageSelected only has to notify it after
     * addImage().
     */
    public ChatListAdapter imageVisionAdapter;
    public AutoCompleteAdapter autoCompleteAdapter;
    /**
     * Set only on a fresh creation. After recreation it stays null, so onViewCreated can then run
     * only input handed back through the saved-state handle.
     */
    public ChatInputData inputData;

    /**
     * updateSpeakIcon swaps this item's icon and does nothing while it is null.
     */
    public MenuItem menuItemSpeak;

    /**
     * Set to true in onViewCreated whenever launch or handed-back input is taken up, even if that
     * input turns out to be null.
     */
    public boolean isExecutingInput;
    public int scrollPosition;
    public int scrollOffset;
    /**
     * Registered as an item decoration on the message list, not as a scroll listener.
     */
    public ScrollStateListener scrollListener;
    /**
     * Starts true and is cleared just before text is written into the input field from speech or a
     * scan.
     */
    public boolean autoSendEnabled = true;

    /**
     * Builds the lazy view-model lookup. lazyOwner resolves its owner through ownerSupplier, which
     * wraps fragmentSupplier. The store and extras producers both read that same lazy owner, so
     * the view model's store and creation extras always come from one owner, and FactoryLambda
     * supplies the factory.
     */
    public ChatConversationFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 4);
        FragmentSupplier ownerSupplier = new FragmentSupplier(fragmentSupplier, 5);

        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from one thread
        // only. The lifecycle calls that reach getViewModel() here run on the main thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatConversationViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(lazyOwner, 2);
        ViewModelProducer extrasProducer = new ViewModelProducer(lazyOwner, 3);
        FactoryLambda factoryProducer = new FactoryLambda(1, this, lazyOwner);
        // ViewModelLazy creates or looks up the view model on its first getValue() and returns the
        // cached instance after that.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chat_conversation;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            inputData = ((ChatConversationFragmentArgs) argsLazy.getValue()).getInputData();
        } else {
            this.getViewModel().isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
        }
    }

    @Override
    public final void onBindViews() {
        this.getBinding().setViewModel(getViewModel());
        this.getBinding().setLifecycleOwner(getViewLifecycleOwner());
        
        Context context = getContext();
        if (context != null) {
            // The adapter gets the view model's chatMessages list itself, not a copy. onResume
            // refills that list in place and then calls notifyDataSetChanged() on this adapter.
            messageAdapter = new MessageListAdapter(
                    context,
                    getViewModel().chatMessages,
                    new FragmentCallback(this, 5),
                    new FragmentCallback(this, 6),
                    new FragmentCallback(this, 7),
                    new FragmentCallback(this, 8),
                    new FragmentItemCallback(this, 0),
                    new MessageCallback(this, 0),
                    new FragmentCallback(this, 10),
                    new FragmentCallback(this, 11)
            );
            
            this.getBinding().recyclerviewMessages.setAdapter(messageAdapter);
            this.getBinding().recyclerviewMessages.setLayoutManager(new LinearLayoutManager(context));

            this.scrollListener = new ScrollStateListener(this);
            // addItemDecoration is how ScrollStateListener is attached. The instance is also kept
            // in scrollListener.
            this.getBinding().recyclerviewMessages.addItemDecoration(scrollListener);
            
            // Long presses on the message list open a context menu built by this fragment's own
            // onCreateContextMenu.
            this.getBinding().recyclerviewMessages.setOnCreateContextMenuListener(this);
        }
        
        context = getContext();
        if (context != null) {
            ArrayList messages = (ArrayList) getViewModel().messagesState.getValue();
            // A null messagesState value becomes an empty list, so the adapter is never built
            // around null.
            ArrayList list = messages != null ? new ArrayList<>(messages) : new ArrayList<>();

            // The adapter receives a second copy, so later changes to the list held by
            // messagesState don't reach it unless the adapter is updated.
            relatedQuestionAdapter = new ChatListAdapter(new ArrayList<>(list), new FragmentCallback(this, 4), 9);
            this.getBinding().recyclerviewQuestions.setAdapter(relatedQuestionAdapter);
            this.getBinding().recyclerviewQuestions.setLayoutManager(
                    new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            );

            // Added only when no decoration exists yet, so running onBindViews again doesn't stack
            // dividers.
            if (this.getBinding().recyclerviewQuestions.getItemDecorationCount() == 0) {
                // A horizontal divider goes between the related-question chips.
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                Drawable divider = context.getDrawable(R.drawable.divider_item_related_question);
                // getClass() on a null drawable throws NullPointerException here, so the divider
                // drawable resource must exist.
                divider.getClass();
                dividerItemDecoration.setDrawable(divider);
                this.getBinding().recyclerviewQuestions.addItemDecoration(dividerItemDecoration);
            }
        }

        if (getContext() != null) {
            // Changes to attachedImages in the view model, such as addImage() or
            // clearAttachedImages(), show up here once the adapter is notified.
            imageVisionAdapter = new ChatListAdapter(getViewModel().attachedImages, new FragmentCallback(this, 3));
            this.getBinding().layoutInput.recyclerviewAddImages.setAdapter(imageVisionAdapter);
            this.getBinding().layoutInput.recyclerviewAddImages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        if (getContext() != null) {
            ArrayList suggestions = (ArrayList) getViewModel().suggestions.getValue();
            // Unlike messagesState, the suggestions list is handed over without copying, and a
            // null value becomes a new empty list.
            ArrayList list = suggestions == null ? new ArrayList<>() : suggestions;
            autoCompleteAdapter = new AutoCompleteAdapter(list, new FragmentItemCallback(this, 1));
            this.getBinding().layoutAutocomplete.recyclerviewAutocomplete.setAdapter(autoCompleteAdapter);
            this.getBinding().layoutAutocomplete.recyclerviewAutocomplete.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }

        // Also called on every onResume, so settings changed on another screen reach the input
        // bar.
        this.updateInputState();
        
        // Tying the menu provider to the view lifecycle owner with State.RESUMED shows its items
        // only while the fragment is resumed. The provider is removed when the view is destroyed,
        // so a new view doesn't stack a second menu.
        requireActivity().addMenuProvider(
                new MenuHandler(this, 2),
                getViewLifecycleOwner(),
                Lifecycle.State.RESUMED
        );
    }

    /**
     * Pushes three flags into the input layout's binding. Each read of
     * PreferencesHolder.fallbackInstance first creates the shared instance if it is still null, so
     * all later readers see the same object.
     */
    public final void updateInputState() {
        // The flag handed to the layout is true when the active model reports no image support.
        boolean isSupportImageModel = !AIModelCatalog.getActiveModel().isImageSupported();
        
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        PreferencesHolder settings = PreferencesHolder.fallbackInstance;
        // The false fallback applies only if the shared instance is null at this point.
        boolean isShowWebSearchFeature = settings != null ? settings.isWebSearchEnabled() : false;
        
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        PreferencesHolder settings2 = PreferencesHolder.fallbackInstance;
        boolean isShowPlusUnread = settings2 != null ? settings2.isPlusUnread() : false;
        
        this.getBinding().layoutInput.setIsSupportImageModel(isSupportImageModel);
        this.getBinding().layoutInput.setIsShowWebSearch(isShowWebSearchFeature);
        this.getBinding().layoutInput.setIsShowPlusUnread(isShowPlusUnread);
    }

    @Override
    public final void onBindingReady() {
        ChatConversationViewModel viewModel = this.getViewModel();
        
        MutableLiveData isLoadingState = viewModel.isLoading;
        FragmentCallback onLoading = new FragmentCallback(this, 9);
        // Each FragmentCallback is built with this fragment and a distinct index, and
        // ObserverWrapper hands every emitted value to it.
        isLoadingState.observe(getViewLifecycleOwner(), new ObserverWrapper(onLoading, 2));

        viewModel = this.getViewModel();
        MutableLiveData isSpeakingState = viewModel.isSpeaking;
        FragmentCallback onSpeaking = new FragmentCallback(this, 14);
        isSpeakingState.observe(getViewLifecycleOwner(), new ObserverWrapper(onSpeaking, 2));

        viewModel = this.getViewModel();
        MutableLiveData statusSignal = viewModel.statusState;
        FragmentCallback onStatus = new FragmentCallback(this, 15);
        statusSignal.observe(getViewLifecycleOwner(), new ObserverWrapper(onStatus, 2));

        viewModel = this.getViewModel();
        MutableLiveData isProcessingState = viewModel.isProcessing;
        FragmentCallback onProcessing = new FragmentCallback(this, 16);
        isProcessingState.observe(getViewLifecycleOwner(), new ObserverWrapper(onProcessing, 2));

        viewModel = this.getViewModel();
        MutableLiveData refreshSignal = viewModel.refreshSignal;
        FragmentCallback onRefresh = new FragmentCallback(this, 17);
        refreshSignal.observe(getViewLifecycleOwner(), new ObserverWrapper(onRefresh, 2));

        viewModel = this.getViewModel();
        MutableLiveData emptyState = viewModel.emptyState;
        FragmentCallback onEmpty = new FragmentCallback(this, 18);
        emptyState.observe(getViewLifecycleOwner(), new ObserverWrapper(onEmpty, 2));

        viewModel = this.getViewModel();
        MutableLiveData titleState = viewModel.titleState;
        FragmentCallback onTitle = new FragmentCallback(this, 19);
        titleState.observe(getViewLifecycleOwner(), new ObserverWrapper(onTitle, 2));

        viewModel = this.getViewModel();
        MutableLiveData messagesState = viewModel.messagesState;
        FragmentCallback onMessages = new FragmentCallback(this, 0);
        // messagesState is the source that relatedQuestionAdapter copied in onBindViews.
        messagesState.observe(getViewLifecycleOwner(), new ObserverWrapper(onMessages, 2));

        viewModel = this.getViewModel();
        MutableLiveData suggestions = viewModel.suggestions;
        FragmentCallback onSuggestions = new FragmentCallback(this, 1);
        suggestions.observe(getViewLifecycleOwner(), new ObserverWrapper(onSuggestions, 2));

        viewModel = this.getViewModel();
        MutableLiveData bannerState = viewModel.bannerState;
        FragmentCallback onBanner = new FragmentCallback(this, 2);
        bannerState.observe(getViewLifecycleOwner(), new ObserverWrapper(onBanner, 2));

        viewModel = this.getViewModel();
        MutableLiveData pendingAction = viewModel.pendingAction;
        FragmentCallback onPending = new FragmentCallback(this, 12);
        pendingAction.observe(getViewLifecycleOwner(), new ObserverWrapper(onPending, 2));
    }

    @Override
    public final void onPrepareViews() {
        this.getBinding().layoutInput.btnAddAction.setOnClickListener(new ChatConversationClickListener(this, 0));
        
        this.getBinding().layoutInput.btnWebSearch.setOnClickListener(new ChatConversationClickListener(this, 1));

        // 120dp expressed in pixels
        float density = this.requireContext().getResources().getDisplayMetrics().densityDpi / 160.0f;
        // densityDpi divided by 160 gives the density factor. At 480 dpi that is 3.0, so threshold
        // = 360 px; at 160 dpi it stays 120 px.
        float threshold = 120.0f * density;

        // The watcher receives the pixel threshold along with this fragment.
        this.getBinding().layoutInput.edittextInput.addTextChangedListener(
                new InputTextWatcher(this, threshold, 0)
        );

        this.getBinding().layoutInput.btnAddImage.setOnClickListener(new ChatConversationClickListener(this, 2));
        
        this.getBinding().layoutInput.btnMic.setOnClickListener(new ChatConversationClickListener(this, 3));
        
        this.getBinding().layoutInput.btnEarphone.setOnClickListener(new ChatConversationClickListener(this, 4));
        
        this.getBinding().layoutInput.btnSend.setOnClickListener(new ChatConversationClickListener(this, 5));

        RecyclerView messagesView = this.getBinding().recyclerviewMessages;
        // Throws NullPointerException if the binding has no message list.
        messagesView.getClass();
        TapGestureListener touchListener = new TapGestureListener(messagesView, 0);
        GestureDetector gestureDetector = new GestureDetector(messagesView.getContext(), touchListener);
        // Touches on the message list go through the GestureDetector, which reports taps to
        // TapGestureListener, built around the same RecyclerView.
        messagesView.setOnTouchListener(new GestureTouchListener(gestureDetector, 2));

        // A plain click handler is also set on the list, next to the gesture-based touch handling.
        messagesView.setOnClickListener(new ChatConversationClickListener(this, 6));

        this.getBinding().layoutInput.edittextInput.setOnFocusChangeListener(
                new InputFocusListener(this, 0)
        );

        this.getBinding().recyclerviewMessages.addOnScrollListener(new MessagesScrollListener(this, 0));
        // Two scroll listeners are registered, both built with this fragment but with different
        // mode indices.
        this.getBinding().recyclerviewMessages.addOnScrollListener(new MessagesScrollListener(this, 1));

        this.getBinding().btnScrollBottom.setOnClickListener(new ChatConversationClickListener(this, 7));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        
        // Runs on the first open, so each launch input is executed once (onResume() clears
        // isFirstOpen afterwards), and for input a feature screen opened from this chat's "+"
        // handed back (InputClickListener), taken out of the saved state so it runs once.
        ChatInputData handedInput = NavHostFragment.findNavController(this).getCurrentBackStackEntry().getSavedStateHandle().remove("inputData");
        // After recreation isFirstOpen is false, so only freshly handed-back input passes this
        // check.
        if (this.getViewModel().isFirstOpen || handedInput != null) {
            this.isExecutingInput = true;
            ChatInputData inputData = handedInput != null ? handedInput : this.inputData;
            if (inputData != null) {
                if (inputData.getInputType() == InputType.KEYBOARD) {
                    // Keyboard input is not turned into a message here. PairRunnable receives the
                    // fragment and the input 100 ms later on the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new PairRunnable(12, this, inputData), 100L
                    );
                } else {
                    ChatConversationViewModel viewModel = this.getViewModel();
                    ConversationRepository conversationRepo = viewModel.conversationRepository;
                    ArrayList<Message> sentMessages = viewModel.sentMessages;
                    // sentMessages is emptied before every non-keyboard input. Only the HISTORY
                    // branch refills it, so every other input starts from an empty list.
                    sentMessages.clear();
                    
                    if (PreferencesHolder.fallbackInstance == null) {
                        PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
                    }
                    PreferencesHolder settings = PreferencesHolder.fallbackInstance;
                    boolean isWebChatFirst = settings != null ? settings.isWebSearchEnabled() : false;
                    
                    // When the web search setting is on, every non-keyboard input but a stored
                    // conversation is routed as WEB_CHAT, which reads only getPrompt(). Input that
                    // carries just a URL then creates no message, but the zz_execute_web_chat
                    // event is still logged.
                    InputType effectiveInputType = isWebChatFirst && inputData.getInputType() != InputType.HISTORY ? InputType.WEB_CHAT : inputData.getInputType();
                    Message userMessage;
                    
                    // Any InputType constant without a case here ends in
                    // NoWhenBranchMatchedException.
                    switch (effectiveInputType) {
                        case PROMPT:
                            String prompt = inputData.getPrompt();
                            if (prompt != null) {
                                // The prompt serves as both the shown text and the text for the
                                // model, and any images from the input are attached.
                                userMessage = viewModel.createUserMessage(prompt, prompt, inputData.getImages());
                                // The message goes to the view model 50 ms later through
                                // MessageRunnable, posted on the main looper.
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new MessageRunnable(viewModel, userMessage, 0), 50L
                                );
                            }
                            // The event name is cut to at most 40 characters. "zz_execute_prompt"
                            // has 17, and min(40, 17) = 17 keeps the whole name. Each event below
                            // follows the same pattern.
                            String eventName = "zz_execute_prompt".substring(0, Math.min(40, 17));
                            Bundle bundle = new Bundle();
                            ChatGPTApplication app = ChatGPTApplication.instance;
                            AnalyticsProvider analyticsManager = AnalyticsProvider.getInstance();
                            FirebaseAnalytics firebase = analyticsManager.firebaseAnalytics;
                            // firebaseAnalytics must be set on AnalyticsProvider before input
                            // runs. Otherwise this throws UninitializedPropertyAccessException and
                            // the rest of onViewCreated does not run.
                            if (firebase != null) {
                                // The event is logged with an empty Bundle, so it has no
                                // parameters.
                                firebase.delegate.logEvent(bundle, null, eventName, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            break;
                        case HISTORY:
                            // For HISTORY the conversation id is the lookup key. When it is null
                            // nothing is restored, but the event is still logged.
                            String url = inputData.getConversationId();
                            if (url != null) {
                                Conversation conversation = conversationRepo.getConversation(url);
                                ArrayList restoredMessages = conversationRepo.getMessages(inputData.getConversationId());
                                // An id with no stored conversation leaves the view model
                                // untouched, even though its messages were already fetched.
                                if (conversation != null) {
                                    viewModel.currentConversation = conversation;
                                    viewModel.title = conversation.getName();
                                    viewModel.conversationId = conversation.getId();
                                    // chatMessages gets the messages stored under the input's
                                    // conversation id, and sentMessages gets those stored under
                                    // the loaded conversation's own id.
                                    viewModel.chatMessages.addAll(restoredMessages);
                                    ArrayList loadedMessages = conversationRepo.getMessages(conversation.getId());
                                    sentMessages.addAll(loadedMessages);
                                }
                            }
                            String eventName2 = "zz_execute_old_conversation".substring(0, Math.min(40, 27));
                            Bundle bundle2 = new Bundle();
                            ChatGPTApplication app2 = ChatGPTApplication.instance;
                            FirebaseAnalytics firebase2 = AnalyticsProvider.getInstance().firebaseAnalytics;
                            if (firebase2 != null) {
                                firebase2.delegate.logEvent(bundle2, null, eventName2, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            break;
                        case WEB_SUMMARY:
                            String webUrl = inputData.getUrl();
                            if (webUrl != null) {
                                // The shown text is a fixed question line followed by the page URL
                                // on a second line.
                                String summaryPrompt = "Can you summarize this webpage for me?\n" + webUrl;
                                userMessage = viewModel.createUserMessage(summaryPrompt, summaryPrompt, null);
                                // InputDataRunnable receives the raw inputData, not the message
                                // built above, with mode 0, 50 ms later.
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new InputDataRunnable(viewModel, inputData, 0), 50L
                                );
                            }
                            String eventName3 = "zz_execute_web_summary".substring(0, Math.min(40, 22));
                            Bundle bundle3 = new Bundle();
                            ChatGPTApplication app3 = ChatGPTApplication.instance;
                            FirebaseAnalytics firebase3 = AnalyticsProvider.getInstance().firebaseAnalytics;
                            if (firebase3 != null) {
                                firebase3.delegate.logEvent(bundle3, null, eventName3, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            break;
                        case PDF_SUMMARY:
                            String pdfUrl = inputData.getUrl();
                            // Both the extracted content and the URL are needed. If either is
                            // missing, no message is made, but the event is still logged.
                            if (inputData.getContent() != null && pdfUrl != null) {
                                String pdfPrompt = "Can you summarize this document for me?\n" + pdfUrl;
                                // The text for the model embeds the whole extracted content in
                                // brackets and ends with the current language name. The user sees
                                // only the short question with the URL.
                                String aiPrompt = EventNameFormatter.concat("summarize this PDF document file with the content: \n[",
                                        inputData.getContent(), "],\n and always give answers in language ",
                                        LanguageUtil.getCurrentLanguageName());
                                userMessage = viewModel.createUserMessage(pdfPrompt, aiPrompt, null);
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new MessageRunnable(viewModel, userMessage, 1), 50L
                                );
                            }
                            String eventName4 = "zz_execute_pdf_summary".substring(0, Math.min(40, 22));
                            Bundle bundle4 = new Bundle();
                            ChatGPTApplication app4 = ChatGPTApplication.instance;
                            FirebaseAnalytics firebase4 = AnalyticsProvider.getInstance().firebaseAnalytics;
                            if (firebase4 != null) {
                                firebase4.delegate.logEvent(bundle4, null, eventName4, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            break;
                        case WEB_CHAT:
                            String webPrompt = inputData.getPrompt();
                            if (webPrompt != null) {
                                userMessage = viewModel.createUserMessage(webPrompt, webPrompt, null);
                                // Only the prompt is required, and InputDataRunnable gets the
                                // input with mode 1.
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new InputDataRunnable(viewModel, inputData, 1), 50L
                                );
                            }
                            String eventName5 = "zz_execute_web_chat".substring(0, Math.min(40, 19));
                            Bundle bundle5 = new Bundle();
                            ChatGPTApplication app5 = ChatGPTApplication.instance;
                            FirebaseAnalytics firebase5 = AnalyticsProvider.getInstance().firebaseAnalytics;
                            if (firebase5 != null) {
                                firebase5.delegate.logEvent(bundle5, null, eventName5, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            break;
                        case LINK_ASK:
                            String linkPrompt = inputData.getPrompt();
                            String linkUrl = inputData.getUrl();
                            // Both parts are required. A prompt "What is this?" plus a URL
                            // produces two lines: the question, then the URL.
                            if (linkPrompt != null && linkUrl != null) {
                                String combinedPrompt = linkPrompt + "\n" + linkUrl;
                                userMessage = viewModel.createUserMessage(combinedPrompt, combinedPrompt, null);
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new InputDataRunnable(viewModel, inputData, 2), 50L
                                );
                            }
                            String eventName6 = "zz_execute_link_ask".substring(0, Math.min(40, 19));
                            Bundle bundle6 = new Bundle();
                            ChatGPTApplication app6 = ChatGPTApplication.instance;
                            FirebaseAnalytics firebase6 = AnalyticsProvider.getInstance().firebaseAnalytics;
                            if (firebase6 != null) {
                                firebase6.delegate.logEvent(bundle6, null, eventName6, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            break;
                        case UPLOAD_ASK:
                            String uploadUrl = inputData.getUrl();
                            String uploadPrompt = inputData.getPrompt();
                            String uploadContent = inputData.getContent();
                            // Prompt, content and URL are all required. The shown text is the
                            // prompt with the URL, and the text for the model puts the content in
                            // brackets ahead of the prompt and then names the current language.
                            if (uploadPrompt != null && uploadContent != null && uploadUrl != null) {
                                String uploadPromptText = MapUtil.concat(uploadPrompt, "\n", uploadUrl);
                                String language = LanguageUtil.getCurrentLanguageName();
                                String uploadAiText = new StringBuilder(EventNameFormatter.concat("[", uploadContent, "] \n", uploadPrompt,
                                        ",\n and always give answers in language ")).append(language).toString();
                                userMessage = viewModel.createUserMessage(uploadPromptText, uploadAiText, null);
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new MessageRunnable(viewModel, userMessage, 2), 50L
                                );
                            }
                            String eventName7 = "zz_execute_upload_ask".substring(0, Math.min(40, 21));
                            Bundle bundle7 = new Bundle();
                            ChatGPTApplication app7 = ChatGPTApplication.instance;
                            FirebaseAnalytics firebase7 = AnalyticsProvider.getInstance().firebaseAnalytics;
                            if (firebase7 != null) {
                                firebase7.delegate.logEvent(bundle7, null, eventName7, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            break;
                        case YOUTUBE_SUMMARY:
                            String youtubeUrl = inputData.getUrl();
                            // A null URL skips the message. InputDataRunnable gets the input with
                            // mode 3.
                            if (youtubeUrl != null) {
                                String youtubePrompt = "Can you summarize this YouTube video for me?\n" + youtubeUrl;
                                userMessage = viewModel.createUserMessage(youtubePrompt, youtubePrompt, null);
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new InputDataRunnable(viewModel, inputData, 3), 50L
                                );
                            }
                            break;
                        case KEYBOARD:
                            String keyboardEvent = "zz_execute_keyboard".substring(0, Math.min(40, 19));
                            Bundle bundle8 = new Bundle();
                            ChatGPTApplication app8 = ChatGPTApplication.instance;
                            FirebaseAnalytics firebase8 = AnalyticsProvider.getInstance().firebaseAnalytics;
                            if (firebase8 != null) {
                                firebase8.delegate.logEvent(bundle8, null, keyboardEvent, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
            
            // Shows the bottom navigation once input is taken up. mainActivity may be null, and
            // then nothing changes.
            MainActivity activity = this.mainActivity;
            if (activity != null) {
                activity.setBottomNavHidden(false);
            }
        }

        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
        // The coroutine runs on the main dispatcher inside the view lifecycle scope. It starts on
        // every onViewCreated, whether or not input ran, and is cancelled when the view is
        // destroyed.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BackgroundJob(this, null, 1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.getViewModel().isActive = false;
        this.getViewModel().cancelSpeech();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On every resume except the first, chatMessages is refilled in place from the repository
        // under the current conversationId. Messages saved while another screen was showing then
        // appear here.
        if (!this.getViewModel().isFirstOpen) {
            ChatConversationViewModel viewModel = this.getViewModel();
            ArrayList list = viewModel.chatMessages;
            list.clear();
            ArrayList restored = viewModel.conversationRepository.getMessages(viewModel.conversationId);
            list.addAll(restored);
            // postValue delivers the null refresh signal later, on the main thread, to the
            // observer registered in onBindingReady.
            viewModel.refreshSignal.postValue(null);
            // messageAdapter is set only when onBindViews had a context. Without one, this throws a
            // lateinit error.
            RecyclerView.Adapter adapter = this.messageAdapter;
            if (adapter != null) {
                // The whole list was replaced in place, so the adapter is told to rebind
                // everything before scrolling to the end.
                adapter.notifyDataSetChanged();
                this.scrollToBottom();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
                throw null;
            }
        }
        
        // Cleared only after the reload check, so the first resume keeps the messages onViewCreated() just
        // queued.
        this.getViewModel().isFirstOpen = false;
        this.getViewModel().isActive = true;
        // Picks up settings changed on other screens, such as web search or the image-model flag.
        this.updateInputState();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always saved as false. A recreated fragment restores isFirstOpen as false in onCreate(), so the
        // first-open input in onViewCreated() is never replayed after recreation.
        outState.putBoolean("isFirstOpen", false);
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        text.getClass();
        
        if (text.length() > 0) {
            if (PreferencesHolder.fallbackInstance == null) {
                PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
            }
            PreferencesHolder settings = PreferencesHolder.fallbackInstance;
            // Throws NullPointerException if the shared settings instance is null.
            settings.getClass();
            
            boolean isAutoSendEnabled = settings.isAutoSendTextSpeechEnabled();
            
            if (isAutoSendEnabled && this.checkUsageLimit()) {
                ChatConversationViewModel viewModel = this.getViewModel();
                Message message = viewModel.createUserMessage(text, text, null);
                
                if (PreferencesHolder.fallbackInstance == null) {
                    PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
                }
                PreferencesHolder settings2 = PreferencesHolder.fallbackInstance;
                boolean isWebChatFirst = settings2 != null ? settings2.isWebSearchEnabled() : false;
                
                if (isWebChatFirst) {
                    // With web search on, the spoken text goes to speakText(), although the
                    // message above was already created.
                    viewModel.speakText(text);
                } else {
                    ChatConversationViewModel.sendMessage(viewModel, message, null, 14);
                }
            } else {
                // Cleared before setText, so code reacting to the new field text sees auto-send
                // turned off.
                this.autoSendEnabled = false;
                this.getBinding().layoutInput.edittextInput.setText(text);
            }
            
            // Logged whether the text was sent or only placed in the field.
            String eventName = "zz_received_text_from_speech".substring(0, Math.min(40, 28));
            Bundle bundle = new Bundle();
            ChatGPTApplication app = ChatGPTApplication.instance;
            AnalyticsProvider analyticsManager = AnalyticsProvider.getInstance();
            FirebaseAnalytics firebase = analyticsManager.firebaseAnalytics;
            if (firebase != null) {
                firebase.delegate.logEvent(bundle, null, eventName, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onRecognizedText(String text) {
        text.getClass();
        
        if (text.length() > 0) {
            this.autoSendEnabled = false;
            this.getBinding().layoutInput.edittextInput.setText(text);
            
            String eventName = "zz_received_text_from_scan".substring(0, Math.min(40, 26));
            Bundle bundle = new Bundle();
            ChatGPTApplication app = ChatGPTApplication.instance;
            AnalyticsProvider analyticsManager = AnalyticsProvider.getInstance();
            FirebaseAnalytics firebase = analyticsManager.firebaseAnalytics;
            if (firebase != null) {
                firebase.delegate.logEvent(bundle, null, eventName, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onImageSelected(Uri imageUri) {
        imageUri.getClass();
        
        // createTempFile sits outside the try, so an exception from it leaves this method before
        // anything is logged.
        File tempFile = FileUtils.createTempFile("temp");
        
        try {
            FileUtils.copyUri(imageUri, tempFile);
            this.getViewModel().addImage(tempFile);
            
            RecyclerView.Adapter adapter = imageVisionAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageVisionAdapter");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String eventName = "zz_added_image_vision".substring(0, Math.min(40, 21));
        Bundle bundle = new Bundle();
        ChatGPTApplication app = ChatGPTApplication.instance;
        AnalyticsProvider analyticsManager = AnalyticsProvider.getInstance();
        FirebaseAnalytics firebase = analyticsManager.firebaseAnalytics;
        if (firebase != null) {
            firebase.delegate.logEvent(bundle, null, eventName, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }

    /**
     * Focus is cleared before the keyboard is hidden. The view model is told the input was
     * dismissed, and the activity is asked to hide ads.
     */
    public final void clearInputAndHideKeyboard() {
        this.getBinding().layoutInput.edittextInput.clearFocus();
        ChatInputHelper.hideKeyboard(this);
        this.getViewModel().onInputDismissed();
        MainActivity activity = this.mainActivity;
        if (activity != null) {
            activity.updateAdsVisibility(false);
        }
    }

    /**
     * stopScroll() halts any running fling first, so it can't carry the list away from the end.
     * The delayed task then runs 50 ms later on the main looper, after pending layout work.
     */
    public final void scrollToBottom() {
        this.getBinding().recyclerviewMessages.stopScroll();
        new Handler(Looper.getMainLooper()).postDelayed(new PostDelayedTask(this, 1), 50L);
    }

    /**
     * The keyboard is hidden even when the field is empty. Empty text then does nothing.
     */
    public final void sendInput() {
        this.clearInputAndHideKeyboard();
        String inputText = MapUtil.textOf(this.getBinding().layoutInput.edittextInput);
        
        if (inputText.length() > 0) {
            ArrayList imageList;
            if (!this.getViewModel().attachedImages.isEmpty()) {
                // The images are copied before clearAttachedImages() empties the shared list, so
                // the message keeps them.
                imageList = new ArrayList<>(this.getViewModel().attachedImages);
            } else {
                imageList = null;
            }
            
            // Attaching images needs the imageInput permission. For example, with two images
            // attached and no permission the upgrade screen opens and the text and images stay in
            // place. A failed usage-limit check also leaves both untouched.
            if (imageList != null && !imageList.isEmpty() && !MapUtil.isAllowed(Permissions.imageInput)) {
                MainActivity activity = this.mainActivity;
                if (activity != null) {
                    activity.openUpgrade();
                }
            } else if (this.checkUsageLimit()) {
                // The field and attachments are cleared only once the message is sure to go out.
                this.getBinding().layoutInput.edittextInput.setText("");
                this.getViewModel().clearAttachedImages();
                
                ChatConversationViewModel viewModel = this.getViewModel();
                Message message = viewModel.createUserMessage(inputText, inputText, imageList);
                
                if (PreferencesHolder.fallbackInstance == null) {
                    PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
                }
                PreferencesHolder settings = PreferencesHolder.fallbackInstance;
                boolean isWebChatFirst = settings != null ? settings.isWebSearchEnabled() : false;
                
                // With web search on, the text goes to speakText() instead of sendMessage().
                if (isWebChatFirst) {
                    this.getViewModel().speakText(inputText);
                } else {
                    ChatConversationViewModel.sendMessage(this.getViewModel(), message, null, 14);
                }
            }
        }
    }

    /**
     * The first call creates the view model through viewModelLazy. Later calls return the cached
     * instance.
     */
    public final ChatConversationViewModel getViewModel() {
        return (ChatConversationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Static, so it can be called with any fragment instance. It reads the shared text-to-speech
     * setting and shows the off or on icon, and does nothing while the fragment's speak menu item
     * is null.
     */
    public static final void updateSpeakIcon(ChatConversationFragment fragment) {
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        PreferencesHolder settings = PreferencesHolder.fallbackInstance;
        // Throws NullPointerException if the shared settings instance is null.
        settings.getClass();
        
        boolean isSpeakOff = settings.isTextToSpeechDisabled();
        MenuItem item = fragment.menuItemSpeak;
        
        if (isSpeakOff) {
            if (item != null) {
                item.setIcon(R.drawable.ic_speak_off);
            }
        } else if (item != null) {
            item.setIcon(R.drawable.ic_speak_on);
        }
    }
}
