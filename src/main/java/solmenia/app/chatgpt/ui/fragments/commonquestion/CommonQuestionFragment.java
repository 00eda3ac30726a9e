/*
 * Shows the questions of one common-question subcategory above a chat input bar and sends what the
 * user enters to the chat screen. onBindViews fills the question list from the arguments and sets
 * up three adapters: questions, the attached images held in the view model, and autocomplete
 * entries. onPrepareViews wires the bar's buttons, and onBindingReady observes the autocomplete
 * and state data. Typed, scanned and spoken text all leave through navigateToChat as a
 * ChatInputData marked PROMPT or KEYBOARD. Most actions call resetInputState first, and
 * refreshInputFlags rereads the bar's flags from preferences and the active model.
 */
package solmenia.app.chatgpt.ui.fragments.commonquestion;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.ChatInputData;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.InputType;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.FeatureCatalog;
import unnamed.AIModelCatalog;
import unnamed.AnalyticsProvider;
import unnamed.AutoCompleteAdapter;
import unnamed.ChatListAdapter;
import unnamed.CommonQuestionBinding;
import unnamed.CommonQuestionFragmentCallback;
import unnamed.DialogUtils;
import unnamed.FactoryLambda;
import unnamed.FileUtils;
import unnamed.FragmentSupplier;
import unnamed.InputTextWatcher;
import unnamed.ChatInputHelper;
import unnamed.MapUtil;
import unnamed.ObserverAdapter;
import unnamed.Permissions;
import unnamed.PopupMenuDialog;
import unnamed.PreferencesHolder;
import unnamed.ViewModelProducer;
import unnamed.SuggestionsViewModel;
import unnamed.ViewActionHandler;

/**
 * The questions of one common-question subcategory (arguments "title" and "questions") above the
 * chat input bar: tapping a question puts it into the input; the bar has images, mic, voice chat,
 * the new-features menu and autocomplete like the home screen. Input leaves through navigateToChat.
 */
public final class CommonQuestionFragment extends BaseImportImageTextFragment<CommonQuestionBinding, SuggestionsViewModel> {

    /** False only while a chosen question is being filled in, so it does not ask for suggestions. */
    public boolean shouldShowAutoComplete = true;
    public final ViewModelLazy viewModel$delegate;
    /**
     * The subcategory's question strings; questionAdapter reads this same list.
     */
    public final ArrayList questions = new ArrayList();
    public ChatListAdapter questionAdapter;
    /**
     * Adapters are created in onBindViews and are null before it; imageVisionAdapter shows the
     * view model's images list itself, so after that list changes it only needs a redraw.
     */
    public ChatListAdapter imageVisionAdapter;
    public AutoCompleteAdapter autoCompleteAdapter;

    public CommonQuestionFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 9);
        FragmentSupplier ownerSupplier = new FragmentSupplier(fragmentSupplier, 10);
        // The view model owner is resolved lazily without locking (LazyThreadSafetyMode.NONE).
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        // Built on the first getInputViewModel() call.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SuggestionsViewModel.class),
                new ViewModelProducer(ownerLazy, 16), new FactoryLambda(10, this, ownerLazy), new ViewModelProducer(ownerLazy, 17));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_common_question;
    }

    public final SuggestionsViewModel getInputViewModel() {
        return (SuggestionsViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onBindViews() {
        Context context = getContext();
        // Without a context the method returns before any binding, so on a first call all three
        // adapters stay null.
        if (context == null) return;
        getBinding().setViewModel(getInputViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        Bundle args = getArguments();
        questions.clear();
        if (args != null) {
            // A missing title shows as empty text, and a missing questions array leaves the list
            // empty after the clear above, so binding the view again never repeats questions.
            getBinding().textviewTitle.setText(args.getString("title", ""));
            String[] array = args.getStringArray("questions");
            if (array != null) {
                questions.addAll(Arrays.asList(array));
            }
        }
        questionAdapter = new ChatListAdapter(questions, new CommonQuestionFragmentCallback(this, 0));
        getBinding().recyclerviewCommonQuestion.setAdapter(questionAdapter);
        getBinding().recyclerviewCommonQuestion.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        imageVisionAdapter = new ChatListAdapter(getInputViewModel().images, (Function1) new CommonQuestionFragmentCallback(this, 2));
        getBinding().layoutInput.recyclerviewAddImages.setAdapter(imageVisionAdapter);
        getBinding().layoutInput.recyclerviewAddImages.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

        // Takes the current autocomplete entries once; later changes arrive through the observer
        // set in onBindingReady, which uses the same callback kind as this adapter.
        ArrayList entries = (ArrayList) getInputViewModel().autoCompleteData.getValue();
        if (entries == null) {
            entries = new ArrayList();
        }
        autoCompleteAdapter = new AutoCompleteAdapter(entries, new CommonQuestionFragmentCallback(this, 1));
        getBinding().layoutAutocomplete.recyclerviewAutocomplete.setAdapter(autoCompleteAdapter);
        getBinding().layoutAutocomplete.recyclerviewAutocomplete.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        refreshInputFlags();
    }

    @Override
    public final void onPrepareViews() {
        // 120dp in pixels: the input height beyond which the bar grows.
        float px = 120f * (requireContext().getResources().getDisplayMetrics().densityDpi / 160f);
        // For example, at 480 dpi the limit is 120 × 3 = 360 pixels.
        getBinding().layoutInput.edittextInput.addTextChangedListener(new InputTextWatcher(this, px, 1));
        getBinding().layoutInput.btnAddAction.setOnClickListener(v -> showFeatureMenu());
        getBinding().layoutInput.btnAddImage.setOnClickListener(v -> {
            // Clears focus, hides the keyboard and resets the view model's input state before a
            // picker or dialog opens.
            resetInputState();
            // With an image attached the user first confirms replacing it.
            if (getInputViewModel().images.isEmpty()) {
                showImageSourceMenu(true);
            } else {
                DialogUtils.showAlertDialog(requireContext(), getString(R.string.replace_current_file),
                        getString(R.string.adding_a_new_file), getString(R.string.replace), false,
                        new CommonQuestionFragmentCallback(this, 4), null, 160);
            }
            // Logged whether the picker or the replace dialog was shown.
            logEvent("zz_tap_add_image_button");
        });
        getBinding().layoutInput.btnMic.setOnClickListener(v -> {
            resetInputState();
            startVoiceInput();
            logEvent("zz_tap_mic_button");
        });
        getBinding().layoutInput.btnEarphone.setOnClickListener(v -> {
            resetInputState();
            startVoiceChat();
            logEvent("zz_tap_chat_by_speech_button");
        });
        getBinding().layoutInput.btnSend.setOnClickListener(v -> {
            sendInput();
            logEvent("zz_tap_send_button");
        });
        getBinding().layoutInput.btnWebSearch.setOnClickListener(v -> {
            // This control turns web search off.
            prefs().putPreference(Boolean.FALSE, "is_web_search_enabled");
            refreshInputFlags();
            logEvent("zz_tap_web_search_button");
        });
    }

    @Override
    public final void onBindingReady() {
        getInputViewModel().autoCompleteData.observe(getViewLifecycleOwner(), new ObserverAdapter(new CommonQuestionFragmentCallback(this, 1), 10));
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again for the next view.
        getInputViewModel().stateData.observe(getViewLifecycleOwner(), new ObserverAdapter(new CommonQuestionFragmentCallback(this, 3), 10));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flags are reread on each return to the fragment, so a preference or model change
        // made while it was paused shows without rebinding.
        refreshInputFlags();
    }

    private static PreferencesHolder prefs() {
        // The shared PreferencesHolder is created on first use, and every later call reuses it.
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        return PreferencesHolder.fallbackInstance;
    }

    /** The input bar flags, read fresh: image model, web search, the plus badge. */
    public final void refreshInputFlags() {
        getBinding().layoutInput.setIsSupportImageModel(!AIModelCatalog.getActiveModel().isImageSupported());
        getBinding().layoutInput.setIsShowWebSearch(prefs().isWebSearchEnabled());
        getBinding().layoutInput.setIsShowPlusUnread(prefs().isPlusUnread());
    }

    /** The new-features menu; the callback (ViewActionHandler kind 3) gets the same list. */
    public final void showFeatureMenu() {
        resetInputState();
        Context context = getContext();
        if (context != null) {
            // Icon size is 40dp in pixels: at 320 dpi that is 40 × 2 = 80.
            float iconSize = 40f * (context.getResources().getDisplayMetrics().densityDpi / 160f);
            boolean imageSupported = AIModelCatalog.getActiveModel().isImageSupported();
            ArrayList<NewFeature> features = new ArrayList<>();
            for (Object item : FeatureCatalog.getFeatures()) {
                NewFeature feature = (NewFeature) item;
                // Recognition only with an image model; the image generator is never listed.
                if (feature.getType() == FeatureType.IMAGE_GENERATOR
                        || feature.getType() == FeatureType.IMAGE_RECOGNITION && !imageSupported) {
                    continue;
                }
                features.add(feature);
            }
            // Actions are built from the filtered features in the same order, so menu position i
            // matches features.get(i), which is why the handler receives that list.
            ArrayList<MenuAction> actions = new ArrayList<>();
            for (NewFeature feature : features) {
                // Line breaks in a feature title become spaces, so each menu entry shows its title
                // on one line.
                actions.add(new MenuAction(feature.getTitle().replace("\n", " "), feature.getResourceId(), iconSize, MenuStyle.DEFAULT));
            }
            PopupMenuDialog menu = new PopupMenuDialog(new ViewActionHandler(3, this, features), actions, true);
            menu.show(getChildFragmentManager(), menu.dialogTag);
        }
        // Set even when there is no context and no menu was shown; refreshInputFlags then reads
        // the new value.
        prefs().putPreference(Boolean.TRUE, "is_plus_unread_key");
        refreshInputFlags();
        logEvent("zz_tap_add_new_features");
    }

    @Override
    public final void onImageSelected(Uri imageUri) {
        // Throws NullPointerException on a null uri before any file is created.
        imageUri.getClass();
        // The image is copied into a temp file first; a failed copy adds nothing.
        File tempFile = FileUtils.createFile("temp");
        try {
            FileUtils.copy(imageUri, tempFile);
            getInputViewModel().addImage(tempFile);
            // The adapter already shows the view model's images list, so after addImage a redraw
            // is enough.
            imageVisionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logged even when the copy failed.
        logEvent("zz_added_image_vision");
    }

    @Override
    public final void onRecognizedText(String text) {
        if (text.length() > 0) {
            // Scanned text always goes on as KEYBOARD input; empty text is ignored.
            navigateToChat(new ChatInputData(InputType.KEYBOARD, text, attachedImages(), null, null, null, null));
            logEvent("zz_received_text_from_scan");
        }
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        if (text.length() > 0) {
            ArrayList images = attachedImages();
            // Same rule as home: PROMPT when auto-send passes the usage limit without images, or
            // images are attached and allowed; else KEYBOARD.
            if (prefs().isAutoSendTextSpeechEnabled() && checkUsageLimit() && images == null
                    || images != null && MapUtil.isAllowed(Permissions.imageInput)) {
                // Because && binds before ||, checkUsageLimit runs only when auto-send is on.
                // Example: auto-send on, limit passed and no images gives PROMPT; one image with
                // imageInput allowed gives PROMPT even with auto-send off; an image without that
                // permission gives KEYBOARD.
                navigateToChat(new ChatInputData(InputType.PROMPT, text, images, null, null, null, null));
            } else {
                navigateToChat(new ChatInputData(InputType.KEYBOARD, text, images, null, null, null, null));
            }
            logEvent("zz_received_text_from_speech");
        }
    }

    private ArrayList attachedImages() {
        // Returns null rather than an empty list when nothing is attached, and the images == null
        // checks depend on that; otherwise it returns a new list, so later changes to the view
        // model's list do not reach the ChatInputData.
        return getInputViewModel().images.isEmpty() ? null : new ArrayList(getInputViewModel().images);
    }

    public final void resetInputState() {
        getBinding().layoutInput.edittextInput.clearFocus();
        ChatInputHelper.hideKeyboard(this);
        getInputViewModel().onInputCleared();
        // The ads update runs only when mainActivity is set.
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            mainActivity.updateAdsVisibility(false);
        }
    }

    public final void sendInput() {
        resetInputState();
        String text = MapUtil.getText(getBinding().layoutInput.edittextInput);
        // Empty text sends nothing, even when images are attached.
        if (text.length() > 0) {
            ArrayList images = attachedImages();
            // Images without image permission open the upgrade screen; the input stays.
            if (images != null && !MapUtil.isAllowed(Permissions.imageInput)) {
                if (mainActivity != null) {
                    mainActivity.openUpgrade();
                }
            } else if (checkUsageLimit()) {
                // Cleared before navigating; navigateToChat clears it again after navigate
                // returns.
                getBinding().layoutInput.edittextInput.setText("");
                navigateToChat(new ChatInputData(InputType.PROMPT, text, images, null, null, null, null));
            }
        }
    }

    /** Opens the chat with the input; there is no action from here, so the destination id is used. */
    public final void navigateToChat(ChatInputData inputData) {
        try {
            NavController navController = NavHostFragment.findNavController(this);
            Bundle params = new Bundle();
            // The bundle type is chosen from ChatInputData's class; if the class were neither
            // Parcelable nor Serializable, the bundle would carry no inputData.
            if (Parcelable.class.isAssignableFrom(ChatInputData.class)) {
                params.putParcelable("inputData", (Parcelable) (Object) inputData);
            } else if (Serializable.class.isAssignableFrom(ChatInputData.class)) {
                params.putSerializable("inputData", (Serializable) (Object) inputData);
            }
            navController.navigate(R.id.nav_chat, params, null);
            // Clearing the field and resetting state come after navigate, so if navigation throws
            // they are skipped and the input stays for another try.
            getBinding().layoutInput.edittextInput.setText("");
            resetInputState();
            getInputViewModel().onChatStarted();
        } catch (Exception e) {
            // Any failure, such as a fragment with no NavController, is only printed.
            e.printStackTrace();
        }
    }

    // Event names are cut to 40 characters.
    private static void logEvent(String name) {
        // Example: a 45-character name keeps its first 40 characters; "zz_tap_send_button" is
        // shorter and passes unchanged.
        String eventName = name.substring(0, Math.min(40, name.length()));
        ChatGPTApplication instance = ChatGPTApplication.instance;
        FirebaseAnalytics analytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        // Without an analytics instance the event is dropped silently.
        if (analytics != null) {
            analytics.delegate.logEvent(new Bundle(), null, eventName, false);
        }
    }
}
