/*
 * Runs the voice chat screen. The fragment lazily builds its own voice view model and a shared
 * view model, and loads the conversation named in its arguments. It hides the action bar and
 * bottom navigation, forces a black status bar, and starts speech recognition plus text-to-speech
 * once the views are bound. Buttons map to cancel, stop, pause, language choice and tap actions.
 * LiveData observers react to the selected item, the voice languages and the shared result.
 * Stopping restores the themed status bar and action bar, and every onPause cancels work and calls
 * navigateToChat.
 */
package solmenia.app.chatgpt.ui.fragments.voice;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.ChatInputData;
import solmenia.app.chatgpt.model.ChatState;
import solmenia.app.chatgpt.model.InputType;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import unnamed.AnalyticsProvider;
import unnamed.ChatInputHelper;
import unnamed.VoiceStateCallback;
import unnamed.FunctionObserver;
import unnamed.ChatVoiceFragmentArgs;
import unnamed.FragmentVoiceChatBinding;
import unnamed.FragmentSupplier;
import unnamed.ChatVoiceCallback;
import unnamed.FactoryLambda;
import unnamed.ViewModelProducer;
import unnamed.VoiceChatViewModel;
import unnamed.FragmentProvider;
import unnamed.SharedViewModel;
import unnamed.VoiceClickListener;
import unnamed.UtteranceProgressHandler;

public final class ChatVoiceFragment extends BaseImportImageTextFragment<FragmentVoiceChatBinding, VoiceChatViewModel> {

    public List messages;
    /**
     * Resolves VoiceChatViewModel on first getValue and caches it; getViewModel reads it through
     * here.
     */
    public final ViewModelLazy viewModelProvider;
    /**
     * Unlike the voice view model, its store, factory and extras come from three producers built
     * over this fragment directly, not from the lazy owner.
     */
    public final ViewModelLazy sharedViewModelProvider;

    public ChatVoiceFragment() {
        FragmentProvider fragmentProducer = new FragmentProvider(this, 3);
        FragmentSupplier supplier = new FragmentSupplier(fragmentProducer, 6);
        // Mode NONE means no locking, so the lazy owner is meant for single-threaded use; both
        // ViewModelProducers read this one instance.
        Lazy vmLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, supplier);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(VoiceChatViewModel.class);
        ViewModelProducer ownerFactory = new ViewModelProducer(vmLazy, 4);
        ViewModelProducer storeFactory = new ViewModelProducer(vmLazy, 5);
        FactoryLambda fragmentSupplier = new FactoryLambda(2, this, vmLazy);
        // ViewModelLazy takes class, store, factory and extras in that order, so ownerFactory
        // supplies the store and storeFactory supplies the extras, whatever their names say.
        this.viewModelProvider = new ViewModelLazy(viewModelClass, ownerFactory, fragmentSupplier, storeFactory);

        KClass sharedViewModelClass = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        FragmentProvider storeProducer = new FragmentProvider(this, 0);
        FragmentProvider extrasProducer = new FragmentProvider(this, 1);
        FragmentProvider factoryProducer = new FragmentProvider(this, 2);
        this.sharedViewModelProvider = new ViewModelLazy(sharedViewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            // The action bar is hidden again on every resume, so it stays hidden after returning
            // from another screen; onStop shows it.
            actionBar.hide();
        }
        MainActivity activity = this.mainActivity;
        if (activity != null) {
            activity.setBottomNavHidden(true);
        }
    }

    /**
     * Restores the status bar to match the theme. Dark mode gets opaque black with
     * light-status-bar icons off. Light mode gets opaque white with them on.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // This single theme check chooses both the status bar color and the icon appearance in the
        // branches below.
        boolean darkMode = ChatInputHelper.isDarkMode(requireContext());
        Window window = requireActivity().getWindow();
        if (darkMode) {
            window.setStatusBarColor(Color.BLACK);
            View view = window.getDecorView();
            SoftwareKeyboardControllerCompat insets = new SoftwareKeyboardControllerCompat(view);
            // Pick the insets controller matching the running API level
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new WindowInsetsControllerCompat.Impl35(window, insets)
                    : sdk >= Build.VERSION_CODES.R ? new WindowInsetsControllerCompat.Impl30(window, insets)
                    : sdk >= Build.VERSION_CODES.O ? new WindowInsetsControllerCompat.Impl26(window, insets) : new WindowInsetsControllerCompat.Impl20(window, insets)).setAppearanceLightStatusBars(false);
        } else {
            window.setStatusBarColor(Color.WHITE);
            View view = window.getDecorView();
            SoftwareKeyboardControllerCompat insets = new SoftwareKeyboardControllerCompat(view);
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new WindowInsetsControllerCompat.Impl35(window, insets)
                    : sdk >= Build.VERSION_CODES.R ? new WindowInsetsControllerCompat.Impl30(window, insets)
                    : sdk >= Build.VERSION_CODES.O ? new WindowInsetsControllerCompat.Impl26(window, insets) : new WindowInsetsControllerCompat.Impl20(window, insets)).setAppearanceLightStatusBars(true);
        }

        // Recognition is stopped and pending work cancelled before the state is reset, the same
        // order used in resetSession and, without the stop, in onPause.
        getViewModel().stopListening();
        getViewModel().cancelPendingWork();
        getViewModel().resetState();

        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    @Override
    public final int getLayoutId() {
        // The base class inflates this layout and exposes the result through getBinding.
        return R.layout.fragment_voice_chat;
    }

    /**
     * selectedItem, voiceLanguages and result follow the view's lifecycle.
     */
    @Override
    public final void onBindingReady() {
        MutableLiveData selectedItem = this.getViewModel().selectedItem;
        ChatVoiceCallback selectedItemCallback = new ChatVoiceCallback(this, 0);
        // Each callback is a ChatVoiceCallback told apart by its integer: 0 for the selected item,
        // 2 for languages and 3 for the shared result.
        selectedItem.observe(this.getViewLifecycleOwner(), new FunctionObserver(selectedItemCallback, 3));

        MutableLiveData voiceLanguages = getViewModel().voiceLanguages;
        ChatVoiceCallback languagesCallback = new ChatVoiceCallback(this, 2);
        voiceLanguages.observe(this.getViewLifecycleOwner(), new FunctionObserver(languagesCallback, 3));

        // Resolving the shared view model here creates it on first use, from the producers set up
        // in the constructor.
        SharedViewModel sharedViewModel = (SharedViewModel) this.sharedViewModelProvider.getValue();
        MutableLiveData result = sharedViewModel.result;
        ChatVoiceCallback speechResultCallback = new ChatVoiceCallback(this, 3);
        result.observe(this.getViewLifecycleOwner(), new FunctionObserver(speechResultCallback, 3));
    }

    @Override
    public final void onPrepareViews() {
        // Each VoiceClickListener picks its action by the integer passed with this fragment.
        this.getBinding().btnCancelVoice.setOnClickListener(new VoiceClickListener(this,0));
        this.getBinding().btnStop.setOnClickListener(new VoiceClickListener(this,1));
        this.getBinding().btnPause.setOnClickListener(new VoiceClickListener(this,2));
        this.getBinding().layoutVoiceLanguage.setOnClickListener(new VoiceClickListener(this,3));
        this.getBinding().layoutTap.setOnClickListener(new VoiceClickListener(this,4));
        this.getBinding().btnStop.setOnClickListener(new VoiceClickListener(this,5));
    }

    @Override
    public final void onBindViews() {
        this.getBinding().setViewModel(this.getViewModel());

        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());

        // Replaced on every bind with a callback holding this fragment instance, so the view model
        // never keeps one from an earlier view.
        getViewModel().sendCondition = new VoiceStateCallback(this,1);

        ActionBar actionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        MainActivity activity = this.mainActivity;
        if (activity != null) {
            activity.setBottomNavHidden(true);
        }

        Window window = this.requireActivity().getWindow();
        // Forced to black with the light-status-bar appearance off for this screen regardless of
        // theme; onStop restores the themed color.
        window.setStatusBarColor(Color.BLACK);
        View view = window.getDecorView();
        SoftwareKeyboardControllerCompat insets = new SoftwareKeyboardControllerCompat(view);
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new WindowInsetsControllerCompat.Impl35(window, insets)
                : sdk >= Build.VERSION_CODES.R ? new WindowInsetsControllerCompat.Impl30(window, insets)
                : sdk >= Build.VERSION_CODES.O ? new WindowInsetsControllerCompat.Impl26(window, insets) : new WindowInsetsControllerCompat.Impl20(window, insets)).setAppearanceLightStatusBars(false);

        // Called last, after the binding, action bar and status bar are set up.
        this.initTextToSpeech();
    }

    public final VoiceChatViewModel getViewModel() {
        return (VoiceChatViewModel)this.viewModelProvider.getValue();
    }

    public final void initTextToSpeech() {
        Context context = this.getContext();
        // When detached, nothing is created: no recognizer, no speech engine and no permission
        // request.
        if (context == null) return;

        getViewModel().createRecognizer();
        VoiceChatViewModel viewModel = getViewModel();
        // The view model's application context.
        Context appContext = Objects.requireNonNull(viewModel.getApplication());
        // The view model is passed as the OnInitListener, so it receives the engine's onInit
        // callback. The application context lets the engine outlive this fragment's view.
        TextToSpeech textToSpeech = new TextToSpeech(appContext, viewModel);
        // 0.9 is slightly slower than the normal rate of 1.0, and a pitch of 1 is the normal
        // pitch.
        textToSpeech.setSpeechRate(0.9f);
        textToSpeech.setPitch(1F);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressHandler(viewModel));
        // Each call of this method builds a new engine and stores it here, replacing the previous
        // reference; resetSession and togglePause both call it.
        viewModel._textToSpeech = textToSpeech;

        // Listening starts right away only when recording is already allowed; otherwise the
        // permission is requested.
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            getViewModel().startListening();
        } else {
            // The request goes through the base class launcher, so listening does not start in
            // this call.
            recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
        }
    }

    public final void navigateToChat() {
        NavController navController = NavHostFragment.findNavController(this);
        // The arguments are singleTop, restoreState, popUpTo, inclusive, saveState and four
        // animations. Popping up to and including nav_voice_chat removes this screen, and -1 means
        // no animation.
        NavOptions options = new NavOptions(
                false,
                false,
                R.id.nav_voice_chat,
                true,
                false,
                -1, -1, -1, -1
        );

        // HISTORY input carrying only this conversation id; every other field is null.
        ChatInputData chatInputData = new ChatInputData(
                InputType.HISTORY,
                null,
                null,
                null,
                null,
                null,
                getViewModel().conversationId
        );

        try {
            NavBackStackEntry currentDestination = navController.getCurrentBackStackEntry();
            NavBackStackEntry lastEntry = navController.getCurrentBackStackEntry();
            BaseBundle arguments;
            String lastConversationId;
            // A missing entry or missing arguments count as a null id. Intrinsics.areEqual treats
            // two nulls as equal, so a null stored id with a null view model id also just pops.
            if (lastEntry != null && (arguments = lastEntry.getArguments()) != null) {
                lastConversationId = arguments.getString("conversationId");
            } else {
                lastConversationId = null;
            }
            // Returning to the conversation already under this screen: just pop back
            if (Intrinsics.areEqual(lastConversationId, getViewModel().conversationId)) {
                navController.popBackStack(R.id.nav_voice_chat, true);
            } else if (currentDestination != null && currentDestination.getDestination().getId() == R.id.nav_voice_chat) {
                Bundle bundle = new Bundle();
                // conversationId is stored as null, so the chat screen receives the id only inside
                // inputData.
                bundle.putString("conversationId", null);
                // putParcelable or putSerializable is chosen by the type of ChatInputData. A type
                // that is neither throws UnsupportedOperationException, which the
                // IllegalArgumentException catch below does not handle.
                if (Parcelable.class.isAssignableFrom(ChatInputData.class)) {
                    bundle.putParcelable("inputData", (Parcelable) (Object) chatInputData);
                } else {
                    if (!Serializable.class.isAssignableFrom(ChatInputData.class)) {
                        throw new UnsupportedOperationException(ChatInputData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("inputData", chatInputData);
                }

                navController.navigate(R.id.action_nav_voice_chat_to_nav_chat, bundle, options);
            }
        } catch (IllegalArgumentException e) {
            // NavController throws IllegalArgumentException for an action or destination it cannot
            // resolve; the fallback still removes the voice screen from the back stack.
            e.printStackTrace();
            navController.popBackStack(R.id.nav_voice_chat, true);
        }
    }

    public final void resetSession() {
        this.getViewModel().stopListening();

        // These are the same flag and error values togglePause sets when it resumes.
        getViewModel().isRecognizing.setValue(Boolean.FALSE);
        getViewModel().errorText.setValue("");
        getViewModel().cancelPendingWork();
        getViewModel().resetState();

        // Event names are limited to 40 characters
        String eventName = "zz_cancel_call_api_chat_by_speech".substring(0, Math.min(40, 33));
        Bundle params = new Bundle();
        ChatGPTApplication app = ChatGPTApplication.instance;
        // If the analytics instance was never set, this throws after the view model reset above,
        // so the LISTENING state and the restart below are skipped.
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent(eventName, params);

        VoiceChatViewModel viewModel = getViewModel();
        // The state goes back to LISTENING and the hint is refreshed before initTextToSpeech
        // restarts recognition and speech.
        viewModel.chatState.setValue(ChatState.LISTENING);
        viewModel.updateHint();

        this.initTextToSpeech();
    }

    public final void togglePause() {
        // Only an explicit FALSE takes the first branch. A null value falls to the else branch,
        // the same as TRUE.
        Object recognizing = this.getViewModel().isRecognizing.getValue();
        Boolean notRecognizing = Boolean.FALSE;
        if (Intrinsics.areEqual(recognizing, notRecognizing)) {
            // From FALSE: the flag becomes TRUE, the state becomes INITIALIZING and the result is
            // hidden, then listening stops and the state is reset.
            getViewModel().isRecognizing.setValue(Boolean.TRUE);

            VoiceChatViewModel viewModel = getViewModel();
            viewModel.chatState.setValue(ChatState.INITIALIZING);
            viewModel.isResultShown.setValue(notRecognizing);
            viewModel.updateHint();

            this.getViewModel().stopListening();
            getViewModel().resetState();
        } else {
            // Any other value, including null: the flag becomes FALSE, the error clears, and
            // initTextToSpeech builds a new recognizer and speech engine.
            getViewModel().isRecognizing.setValue(notRecognizing);
            getViewModel().errorText.setValue("");
            this.initTextToSpeech();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();
        if (args != null) {
            // The class loader is set before reading, so the bundle can unparcel values whose
            // classes the args class loads.
            args.setClassLoader(ChatVoiceFragmentArgs.class.getClassLoader());
            // A missing key and a stored null both leave the view model's conversation untouched.
            String conversationId = args.containsKey("conversationId") ? args.getString("conversationId") : null;
            if (conversationId != null) {
                VoiceChatViewModel viewModel = getViewModel();
                viewModel.conversationId = conversationId;
                // The history is cleared first, so a view model kept across recreation does not
                // get the same messages twice.
                viewModel.chatHistory.clear();
                viewModel.chatHistory.addAll(viewModel.conversationStore.getMessages(conversationId));
            }
        }
        this.pendingMainActivityAction = true;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Every pause leaves this screen: work is cancelled and state reset, then navigateToChat
        // either pops back or moves to the chat screen.
        getViewModel().cancelPendingWork();
        getViewModel().resetState();
        this.navigateToChat();
    }
}
