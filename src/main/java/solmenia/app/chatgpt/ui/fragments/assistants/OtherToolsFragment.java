/*
 * Runs a second assistant screen on the same pattern: typed, dictated or scanned text goes into
 * one input field bound to a ChatSourceD view model. onBindViews reads the subcategory title
 * argument and derives the tool type. From it, it sets the input hint, the passwordGeneratorModel
 * flag and the action-bar title. onPrepareViews wires the short, medium and long text views, the
 * generate button and four character-set toggles. getSelectedCharacterSets turns the toggle states
 * into a comma-separated description. onResume assigns a new conversation id each time the screen
 * comes back.
 */
package solmenia.app.chatgpt.ui.fragments.assistants;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ToggleButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import unnamed.ErrorReporter;
import unnamed.ObserverAdapter;
import unnamed.BaseBinding;
import unnamed.TouchListener;
import unnamed.FutureHolder;
import unnamed.OtherToolsClickListener;
import unnamed.OtherToolsCallback;
import unnamed.AnalyticsProvider;
import unnamed.OtherToolsViewModelLambda;
import unnamed.OtherToolsFragmentArgs;
import unnamed.ChatSourceD;
import unnamed.ChatTextWatcher;

public final class OtherToolsFragment extends BaseImportImageTextFragment<BaseBinding, ChatSourceD> {
    public FutureHolder launcher;
    public final ViewModelLazy viewModelDelegate;
    public String currentText = "";
    public String subCategoryTitle;
    public AssistantData.AssistantSubCategoryType subCategoryType;

    /**
     * Producers go to ViewModelLazy in the order store, factory, extras, so variant 2 is the
     * factory and variant 1 the extras.
     */
    public OtherToolsFragment() {
        super();
        OtherToolsViewModelLambda storeFactory = new OtherToolsViewModelLambda(this, 0);
        OtherToolsViewModelLambda extrasFactory = new OtherToolsViewModelLambda(this, 1);
        OtherToolsViewModelLambda factoryFactory = new OtherToolsViewModelLambda(this, 2);
        KClass kClass = Reflection.getOrCreateKotlinClass(ChatSourceD.class);
        this.viewModelDelegate = new ViewModelLazy(kClass, storeFactory, factoryFactory, extrasFactory);
        this.subCategoryTitle = "";
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new random id on every resume makes each return to the screen a separate conversation.
        getViewModel().conversationIdModel.setValue(UUID.randomUUID().toString());
    }

    public final ChatSourceD getViewModel() {
        return (ChatSourceD) this.viewModelDelegate.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_other_tools;
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        // getClass() acts as a null check: a null text throws NullPointerException.
        text.getClass();
        if (text.length() > 0) {
            getBinding().edittextInput.setText(text);
            getViewModel().loading.setValue(Boolean.FALSE);
            ChatSourceD chatSourceDViewModel = getViewModel();
            // The text is non-empty in this branch, so generate is always enabled here.
            chatSourceDViewModel.enableGenerate.setValue(text.length() > 0);
            // The name has 28 characters, under the 40-character cap, so the substring keeps it
            // whole.
            String item = "zz_received_text_from_speech".substring(0, Math.min(40, 28));
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            // The event is logged with an empty bundle. An uninitialized analytics instance throws
            // instead of skipping the event.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.delegate.logEvent(bundle, null, item, false);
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
            getBinding().edittextInput.setText(text);
            // The name has 26 characters, under the cap. Scanned text does not change loading or
            // enableGenerate.
            String item = "zz_received_text_from_scan".substring(0, Math.min(40, 26));
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.delegate.logEvent(bundle, null, item, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onBindingReady() {
        MutableLiveData enableComponents = getViewModel().enableComponents;
        // The observers are tied to the view lifecycle, so they are removed with the view and
        // registered again for a new one.
        enableComponents.observe(getViewLifecycleOwner(), new ObserverAdapter(new OtherToolsCallback(this, 2), 15));

        MutableLiveData stateEvent = getViewModel().stateEvent;
        stateEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(new OtherToolsCallback(this, 0), 15));

        MutableLiveData characterSelectionMode = getViewModel().characterSelectionMode;
        characterSelectionMode.observe(getViewLifecycleOwner(), new ObserverAdapter(new OtherToolsCallback(this, 1), 15));
    }

    @Override
    public final void onPrepareViews() {
        getBinding().layoutContainer.setOnClickListener(new OtherToolsClickListener(this, 0));

        getBinding().btnMicro.setOnClickListener(new OtherToolsClickListener(this, 1));

        getBinding().btnScan.setOnClickListener(new OtherToolsClickListener(this, 2));

        getBinding().textviewShort.setOnClickListener(new OtherToolsClickListener(this, 3));

        getBinding().textviewMedium.setOnClickListener(new OtherToolsClickListener(this, 4));

        getBinding().textviewLong.setOnClickListener(new OtherToolsClickListener(this, 5));

        getBinding().btnGenerate.setOnClickListener(new OtherToolsClickListener(this, 6));

        getBinding().edittextInput.addTextChangedListener(new ChatTextWatcher(this, 7));
        // All four toggles share listener variant 7, so a click on any of them reaches the same
        // handler; getSelectedCharacterSets reads their states.
        Iterator iterator = CollectionsKt.listOf(new ToggleButton[]{getBinding().toggleUppercase, getBinding().toggleNumbers, getBinding().toggleLowercase, getBinding().toggleSpecialChars}).iterator();
        while (iterator.hasNext()) {
            ((ToggleButton) iterator.next()).setOnClickListener(new OtherToolsClickListener(this, 7));
        }
        getBinding().edittextInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The scrolling movement method lets the input field scroll its own text.
        getBinding().edittextInput.setOnTouchListener(new TouchListener(7));
    }

    @Override
    public final void onBindViews() {
        String subCategoryTitle;

        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        Bundle arguments = getArguments();
        OtherToolsFragmentArgs args;
        if (arguments != null) {
            arguments.setClassLoader(OtherToolsFragmentArgs.class.getClassLoader());
            // A missing or null title calls ErrorReporter.fail and returns. subCategoryTitle keeps
            // its constructor value "", and the flag and toolbar title are not set.
            if (!arguments.containsKey("subCategoryTitle")) {
                ErrorReporter.fail("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue");
                return;
            }
            String title = arguments.getString("subCategoryTitle");
            if (title == null) {
                ErrorReporter.fail("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.");
                return;
            }
            boolean isImprove = arguments.containsKey("isImprove") ? arguments.getBoolean("isImprove") : false;
            args = new OtherToolsFragmentArgs(title, isImprove);
        } else {
            args = null;
        }
        // With no arguments bundle, the title is empty and fromTitle receives "".
        subCategoryTitle = args != null ? args.subCategoryTitle : "";
        this.subCategoryTitle = subCategoryTitle;
        this.subCategoryType = AssistantData.AssistantSubCategoryType.Companion.fromTitle(subCategoryTitle);
        if (this.subCategoryType == AssistantData.AssistantSubCategoryType.DREAM_INTERPRETER) {
            getBinding().edittextInput.setHint(getString(R.string.hint_dream_interpreter));
        }
        // The flag is true only for PASSWORD_GENERATOR; any other type, or a null result from
        // fromTitle, sets it false.
        getViewModel().passwordGeneratorModel.setValue(this.subCategoryType == AssistantData.AssistantSubCategoryType.PASSWORD_GENERATOR);

        ChatSourceD viewModel = getViewModel();
        String paramSubCategoryTitle = this.subCategoryTitle;
        // The title is null-checked before it is stored on the view model.
        paramSubCategoryTitle.getClass();
        viewModel.subCategoryTitle = paramSubCategoryTitle;

        String titleToSet = this.subCategoryTitle;
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The toolbar title is skipped when there is no Activity or no support action bar.
        if (activity != null) {
            ActionBar toolbarHelper = activity.getSupportActionBar();
            if (toolbarHelper != null) {
                toolbarHelper.setTitle(titleToSet);
            }
        }
    }


    /**
     * Sets are added in a fixed order: uppercase, lowercase, numbers, special. For example,
     * uppercase plus numbers gives "A-Z, 0-9", and no checked toggle gives "".
     */
    public final String getSelectedCharacterSets() {
        ArrayList selectedSets = new ArrayList();
        if (getBinding().toggleUppercase.isChecked()) {
            selectedSets.add("A-Z");
        }
        if (getBinding().toggleLowercase.isChecked()) {
            selectedSets.add("a-z");
        }
        if (getBinding().toggleNumbers.isChecked()) {
            selectedSets.add("0-9");
        }
        if (getBinding().toggleSpecialChars.isChecked()) {
            selectedSets.add("!@#$%^&*()");
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(selectedSets, ", ", "", "", -1, "...", null);
    }
}
