/*
 * Runs the business assistant screen: it reads a required sub-category title from the fragment
 * arguments, maps it to a sub-category type and shows it as the action bar title. It then fills a
 * chip list with either tones or translate styles, each list led by a null entry, and restores the
 * chosen chip and interview style from the shared view model. It registers view-model observers,
 * click listeners and a text watcher over the input fields. updateGenerateEnabled decides from
 * those fields whether generation is allowed. Text received from speech or scanning goes into the
 * main input and logs an analytics event.
 */
package solmenia.app.chatgpt.ui.fragments.assistants;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.AssistantData.AssistantInterview;
import solmenia.app.chatgpt.model.AssistantData.AssistantSubCategoryType;
import solmenia.app.chatgpt.model.AssistantData.AssistantTone;
import solmenia.app.chatgpt.model.AssistantData.TranslateStyle;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import unnamed.ActionClickListener2;
import unnamed.AnalyticsProvider;
import unnamed.AssistantClickListener2;
import unnamed.BusinessFragmentArgs;
import unnamed.BusinessFragmentWhenMappings;
import unnamed.ChatSourceB;
import unnamed.ClearComposesListener;
import unnamed.ErrorReporter;
import unnamed.FragmentBusinessBinding;
import unnamed.FragmentCallback;
import unnamed.ViewModelProducer;
import unnamed.FutureHolder;
import unnamed.InputWatcher;
import unnamed.LiveDataObserver;
import unnamed.PreferencesHolder;
import unnamed.TouchListener;
import unnamed.TranslateStyleAdapter;

/**
 * The view model holds all selection and input state, so it outlives view rebuilds; the fragment
 * only re-reads it in onBindViews and onResume.
 */
public final class BusinessFragment extends BaseImportImageTextFragment<FragmentBusinessBinding, ChatSourceB> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Built in the instance initializer, before any lifecycle method runs; getViewModel resolves
     * it on first use.
     */
    public final ViewModelLazy viewModelLazy;
    public String lastInputText = "", lastOutputText = "";
    public String subCategoryTitle = "";
    public AssistantSubCategoryType subCategoryType;
    /**
     * The first element is always null and the rest are the tone or style entries, so entry
     * positions start at 1; selectedStyleIndex and customStyleIndex index into this same list.
     */
    public ArrayList translateStyles;
    public TranslateStyleAdapter translateStyleAdapter;
    public FutureHolder importHelper;

    {
        // ViewModelLazy takes its producers in the order store, factory, extras, which is why
        // factoryProducer is passed before extrasProducer.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatSourceB.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    public final void onBindViews() {
        // Giving the binding the view lifecycle owner lets bound LiveData update views only while
        // this view exists.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // Nhan sub category title
        Bundle arguments = getArguments();
        BusinessFragmentArgs args;
        // With a bundle, a missing or null title calls ErrorReporter.fail and returns, so nothing
        // below runs; without a bundle the title becomes an empty string.
        if (arguments != null) {
            // Sets the class loader so values in the bundle can be unpacked with this app's
            // classes.
            arguments.setClassLoader(BusinessFragmentArgs.class.getClassLoader());
            if (!arguments.containsKey("subCategoryTitle")) {
                ErrorReporter.fail("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue");
                return;
            }
            String title = arguments.getString("subCategoryTitle");
            if (title == null) {
                ErrorReporter.fail("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.");
                return;
            }
            // isImprove is optional and defaults to false.
            boolean isImprove = arguments.containsKey("isImprove") ? arguments.getBoolean("isImprove") : false;
            args = new BusinessFragmentArgs(title, isImprove);
        } else {
            args = null;
        }
        subCategoryTitle = args != null ? args.subCategoryTitle : "";

        // Set sub category type
        subCategoryType = AssistantSubCategoryType.Companion.fromTitle(subCategoryTitle);
        // updateGenerateEnabled later reads this value to pick the required fields.
        getViewModel().subCategory.setValue(subCategoryTitle);

        // Action bar title
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(subCategoryTitle);
            }
        }

        final Context context = getContext();
        // Without a context the chip list, its adapter and the style restore are all skipped.
        if (context != null) {
            // Init translate style adapter
            translateStyles = (subCategoryType == null ? -1
                    : BusinessFragmentWhenMappings.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[subCategoryType.ordinal()]) == 1
                    ? (ArrayList) CollectionsKt.plus(CollectionsKt.listOf((Object) null), AssistantTone.getEntries())
                    : (ArrayList) CollectionsKt.plus(CollectionsKt.listOf((Object) null), TranslateStyle.getEntries());

            // A missing or empty saved custom value falls back to "Custom"
            if (CollectionsKt.last(translateStyles) instanceof AssistantTone) {
                // The shared PreferencesHolder is created on first use.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                String customTone = (String) PreferencesHolder.instance.getPreference("custom_tone_key", String.class, "Custom");
                if (customTone == null) {
                    customTone = "Custom";
                }
                getViewModel().setCustomStyle(customTone.length() == 0 ? "Custom" : customTone);
            } else {
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                String customStyle = (String) PreferencesHolder.instance.getPreference("custom_style_key", String.class, "Custom");
                if (customStyle == null) {
                    customStyle = "Custom";
                }
                getViewModel().setCustomStyle(customStyle.length() == 0 ? "Custom" : customStyle);
            }
            // The adapter gets the list and three callbacks bound to this fragment.
            translateStyleAdapter = new TranslateStyleAdapter(translateStyles,
                    new FragmentCallback(this, 6),
                    new ClearComposesListener(this, 2),
                    new FragmentCallback(this, 7)
            );

            // Flexbox constants 0, 1 and 2 mean row direction, wrapping and centered items, so the
            // chips flow in centered rows.
            final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(0);
            layoutManager.setFlexWrap(1);
            layoutManager.setJustifyContent(2);
            final RecyclerView recyclerView = getBinding().recyclerTone;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(translateStyleAdapter);
            // With clipping off, chips can draw into the RecyclerView padding.
            recyclerView.setClipToPadding(false);

            // Restore state
            Object savedStyle = getViewModel().savedStyle.getValue();
            if (savedStyle != null) {
                int index = translateStyles.indexOf(savedStyle);
                if (index != -1) {
                    getViewModel().selectedStyleIndex.setValue(index);
                    getViewModel().customStyleIndex.setValue(-1);
                    translateStyleAdapter.updateSelection(index, -1, null);
                } else if (savedStyle instanceof String && !savedStyle.equals("Custom")) {
                    getViewModel().selectedStyleIndex.setValue(-1);
                    getViewModel().customStyleIndex.setValue(translateStyles.size() - 1);
                    translateStyleAdapter.updateSelection(-1, translateStyles.size() - 1, (String) savedStyle);
                }
            } else {
                // With nothing saved, the last entry, the same slot that holds a custom value,
                // becomes the default.
                getViewModel().defaultStyle.setValue(CollectionsKt.last(translateStyles));
            }
        }

        // Restore interview style
        final String savedInterviewName = (String) getViewModel().interviewName.getValue();
        // The empty typed array makes toArray return an AssistantInterview array.
        final AssistantInterview[] defaultArray = new AssistantInterview[0];
        final Object[] allInterviewStyles = AssistantInterview.getEntries().toArray(defaultArray);
        // The saved interview name is matched by display name. An empty name or one no longer
        // among the entries falls back to the first of all entries. If that gives null, interviewName
        // keeps its current value.
        if (savedInterviewName != null && savedInterviewName.length() != 0) {
            Object foundStyle = null;
            for (Object interviewStyle : allInterviewStyles) {
                if (Objects.equals(displayNameOf(interviewStyle), savedInterviewName)) {
                    foundStyle = interviewStyle;
                    break;
                }
            }
            if (foundStyle != null) {
                getViewModel().interviewName.setValue(displayNameOf(foundStyle));
            } else {
                final Object fallbackStyle = ArraysKt.firstOrNull(allInterviewStyles);
                if (fallbackStyle != null) {
                    getViewModel().interviewName.setValue(displayNameOf(fallbackStyle));
                }
            }
        } else {
            final Object fallbackStyle = ArraysKt.firstOrNull(allInterviewStyles);
            if (fallbackStyle != null) {
                getViewModel().interviewName.setValue(displayNameOf(fallbackStyle));
            }
        }

        // The interviewer hint shows only on the interviewing sub-category with the interviewer
        // style chosen.
        final boolean isInterviewer = subCategoryType == AssistantSubCategoryType.INTERVIEWING
                && Objects.equals(getViewModel().interviewName.getValue(), AssistantInterview.INTERVIEWER.getDisplayName());
        getViewModel().showInterviewerHint.setValue(isInterviewer);

    }

    /**
     * AssistantInterview values give their display name and anything else gives toString; a null
     * argument throws NullPointerException.
     */
    public static String displayNameOf(final Object interviewStyle) {
        if (interviewStyle instanceof AssistantInterview) {
            return ((AssistantInterview) interviewStyle).getDisplayName();
        }
        return interviewStyle.toString();
    }

    @Override
    public final void onBindingReady() {
        // Each observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed. Each one wraps a FragmentCallback on this fragment with its own index.
        getViewModel().subCategory.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback(this, 0), 1)
        );
        getViewModel().isInterviewQuestionMode.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback(this, 1), 1)
        );
        getViewModel().optionsVisible.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback(this, 2), 1)
        );
        getViewModel().result.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback(this, 3), 1)
        );
        getViewModel().selectedStyle.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback(this, 4), 1)
        );
        getViewModel().isLoading.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback(this, 5), 1)
        );
    }

    @Override
    public final void onPrepareViews() {
        // Each button gets the same listener class with its own index.
        getBinding().layoutContainer.setOnClickListener(new AssistantClickListener2(this, 0));
        getBinding().layoutOutputLanguage.setOnClickListener(new AssistantClickListener2(this, 1));
        getBinding().btnMicro.setOnClickListener(new AssistantClickListener2(this, 2));
        getBinding().btnScan.setOnClickListener(new AssistantClickListener2(this, 3));
        getBinding().btnGenerate.setOnClickListener(new AssistantClickListener2(this, 4));

        // The same field list is built in clearAllFocus.
        final List editTexts = CollectionsKt.listOf(new EditText[]{
                getBinding().edittextInput,
                getBinding().edittextInputCompany,
                getBinding().edittextInputProductService,
                getBinding().edittextInputNiche,
                getBinding().edittextInputGoals,
                getBinding().edittextInputInterviewQuestion,
                getBinding().edittextInputSearchPosition,
                getBinding().edittextInputInterviewQuestionToAnswer,
                getBinding().edittextInputYourPotentialClient,
                getBinding().edittextInputTheirPainPoints,
                getBinding().edittextInputYourServices,
                getBinding().edittextInputYourAnswer,
                getBinding().edittextInputFocusPoint,
                getBinding().edittextInputPricingOptional,
                getBinding().edittextInputYourPotentialClient,
                getBinding().edittextInputTimelineOptional
        });

        getBinding().layoutContainer.setOnClickListener(new ActionClickListener2(2, this, editTexts));

        // A single watcher instance, which receives the whole field list, is attached to every
        // field.
        final InputWatcher watcher = new InputWatcher(editTexts, this, 0);
        for (final Object editText : editTexts) {
            ((EditText) editText).addTextChangedListener(watcher);
        }

        getBinding().layoutOption.setOnClickListener(new AssistantClickListener2(this, 5));
        // A scrolling movement method lets long text scroll inside the main input.
        getBinding().edittextInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        getBinding().edittextInput.setOnTouchListener(new TouchListener(0));
    }

    /**
     * Each sub category has its own required fields, and each must be non-empty after trimming. Any
     * other sub category can always generate. A null sub category returns without touching
     * canGenerate.
     */
    public final void updateGenerateEnabled() {
        final String subCategoryText = (String) getViewModel().subCategory.getValue();
        // Until a sub category is set, canGenerate keeps its current value.
        if (subCategoryText == null) return;

        boolean canGenerate = true;

        // Example: company text of spaces trims to empty, so length is 0 and generation is
        // disabled even if the other three fields are filled.
        if (subCategoryText.equals(AssistantSubCategoryType.BUSINESS_PLAN.getDisplayName())) {
            canGenerate = StringsKt.trim(getBinding().edittextInputCompany.getText().toString()).toString().length() > 0
                    && StringsKt.trim(getBinding().edittextInputProductService.getText().toString()).toString().length() > 0
                    && StringsKt.trim(getBinding().edittextInputNiche.getText().toString()).toString().length() > 0
                    && StringsKt.trim(getBinding().edittextInputGoals.getText().toString()).toString().length() > 0;
        } else if (subCategoryText.equals(AssistantSubCategoryType.INTERVIEWING.getDisplayName())) {
            // A null question-mode value fails the equals check, so it counts as false. Then both
            // the position field and the question-to-answer field are required.
            canGenerate = Objects.equals(getViewModel().isInterviewQuestionMode.getValue(), Boolean.TRUE)
                    ? StringsKt.trim(getBinding().edittextInputInterviewQuestion.getText().toString()).toString().length() > 0
                    : StringsKt.trim(getBinding().edittextInputSearchPosition.getText().toString()).toString().length() > 0
                    && StringsKt.trim(getBinding().edittextInputInterviewQuestionToAnswer.getText().toString()).toString().length() > 0;
        } else if (subCategoryText.equals(AssistantSubCategoryType.PROPOSALS_FOR_CLIENTS.getDisplayName())) {
            canGenerate = StringsKt.trim(getBinding().edittextInputYourPotentialClient.getText().toString()).toString().length() > 0
                    && StringsKt.trim(getBinding().edittextInputTheirPainPoints.getText().toString()).toString().length() > 0
                    && StringsKt.trim(getBinding().edittextInputYourServices.getText().toString()).toString().length() > 0;
        } else if (subCategoryText.equals(AssistantSubCategoryType.MEETING_SUMMARY.getDisplayName())) {
            // Meeting summary needs only the main input.
            canGenerate = StringsKt.trim(getBinding().edittextInput.getText().toString()).toString().length() > 0;
        }

        getViewModel().canGenerate.setValue(canGenerate);
    }

    public final void clearAllFocus() {
        final List editTexts = CollectionsKt.listOf(new EditText[]{
                getBinding().edittextInput,
                getBinding().edittextInputCompany,
                getBinding().edittextInputProductService,
                getBinding().edittextInputNiche,
                getBinding().edittextInputGoals,
                getBinding().edittextInputInterviewQuestion,
                getBinding().edittextInputSearchPosition,
                getBinding().edittextInputInterviewQuestionToAnswer,
                getBinding().edittextInputYourPotentialClient,
                getBinding().edittextInputTheirPainPoints,
                getBinding().edittextInputYourServices,
                getBinding().edittextInputYourAnswer,
                getBinding().edittextInputFocusPoint,
                getBinding().edittextInputPricingOptional,
                getBinding().edittextInputYourPotentialClient,
                getBinding().edittextInputTimelineOptional
        });

        // Clearing focus on every field leaves none of them focused.
        for (final Object editText : editTexts) {
            ((EditText) editText).clearFocus();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume starts with a fresh random request id.
        getViewModel().requestId.setValue(UUID.randomUUID().toString());

        final Integer savedStyleIndex = (Integer) getViewModel().selectedStyleIndex.getValue();
        // An unset index falls back to 0, the null slot at the head of the list. An unset custom
        // index falls back to -1, meaning no custom slot.
        final int styleIndex = savedStyleIndex != null ? savedStyleIndex : 0;

        final Integer savedCustomIndex = (Integer) getViewModel().customStyleIndex.getValue();
        final int customIndex = savedCustomIndex != null ? savedCustomIndex : -1;

        final String savedStyle = (String) getViewModel().selectedStyle.getValue();

        // Reapplies the view model's selection so the chips match it after the fragment returns to
        // the foreground.
        translateStyleAdapter.updateSelection(
                styleIndex,
                customIndex,
                savedStyle
        );
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        // Empty text is ignored. Otherwise the text replaces the main input, recording stops and
        // generation is enabled, since the text is non-empty.
        if (text.length() > 0) {
            getBinding().edittextInput.setText(text);
            getViewModel().isRecording.setValue(Boolean.FALSE);
            getViewModel().canGenerate.setValue(text.length() > 0);
            // Event names are limited to 40 characters
            String eventName = "zz_received_text_from_speech".substring(0, Math.min(40, 28));
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    @Override
    public final void onRecognizedText(String text) {
        // Unlike the speech path, this one leaves isRecording and canGenerate untouched.
        if (text.length() > 0) {
            getBinding().edittextInput.setText(text);
            // Event names are limited to 40 characters
            String eventName = "zz_received_text_from_scan".substring(0, Math.min(40, 26));
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    public final ChatSourceB getViewModel() {
        // The first call creates the view model through the lazy and later calls return that same
        // instance.
        return (ChatSourceB) this.viewModelLazy.getValue();
    }

}
