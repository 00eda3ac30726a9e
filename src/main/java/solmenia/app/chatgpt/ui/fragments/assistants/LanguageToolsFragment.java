/*
 * Runs an assistant screen where text that is typed, dictated or scanned into one input field
 * feeds a ChatSourceC view model, whose LiveData the layout binds to. onBindViews reads the
 * subcategory title argument and derives the tool type from it. It then sets view-model flags,
 * builds a list of selectable tones or styles with its adapter, and restores the saved selection.
 * onPrepareViews and onBindingReady attach click listeners and LiveData observers that route back
 * into this fragment. onResume starts a new conversation id and reapplies the stored selection
 * indexes. It throws if onBindViews never built translateStyleAdapter.
 */
package solmenia.app.chatgpt.ui.fragments.assistants;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.reflect.KClass;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.ErrorReporter;
import unnamed.PreferencesHolder;
import unnamed.FragmentLanguageToolsBinding;
import unnamed.ObserverAdapter;
import unnamed.TranslateStyleAdapter;
import unnamed.TouchListener;
import unnamed.FutureHolder;
import unnamed.AnalyticsProvider;
import unnamed.LanguageToolsClickListener;
import unnamed.LanguageToolsCallback;
import unnamed.ClearComposesListener;
import unnamed.LanguageToolsWhenMappings;
import unnamed.LanguageToolsViewModelLambda;
import unnamed.LanguageToolsFragmentArgs;
import unnamed.ChatSourceC;
import unnamed.ChatTextWatcher;

public final class LanguageToolsFragment extends BaseImportImageTextFragment<FragmentLanguageToolsBinding, ChatSourceC> {
    public FutureHolder launcher;
    public final ViewModelLazy viewModelDelegate;
    public String currentText = "";
    public String subCategoryTitle = "";
    public AssistantData.AssistantSubCategoryType subCategoryType;
    /**
     * Selectable entries for the adapter: a leading null followed by either every AssistantTone or
     * every TranslateStyle; set only in onBindViews when a Context exists.
     */
    public ArrayList translateStyles;
    /**
     * Built in onBindViews and read again by onResume, so both depend on it being non-null.
     */
    public TranslateStyleAdapter translateStyleAdapter;

    /**
     * ViewModelLazy takes its producers in the order store, factory, extras. Lambda variant 2
     * therefore acts as the factory and variant 1 as the extras, and swapping the last two
     * arguments would swap those roles.
     */
    public LanguageToolsFragment() {
        super();
        LanguageToolsViewModelLambda storeFactory = new LanguageToolsViewModelLambda(this, 0);
        LanguageToolsViewModelLambda extrasFactory = new LanguageToolsViewModelLambda(this, 1);
        LanguageToolsViewModelLambda factoryFactory = new LanguageToolsViewModelLambda(this, 2);
        KClass kClass = Reflection.getOrCreateKotlinClass(ChatSourceC.class);
        this.viewModelDelegate = new ViewModelLazy(kClass, storeFactory, factoryFactory, extrasFactory);
    }

    /**
     * The first call creates or fetches the ChatSourceC through the lazy delegate; later calls
     * return that same cached instance.
     */
    public final ChatSourceC getViewModel() {
        return (ChatSourceC) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh random id replaces the conversation id on every resume, so each return to this
        // screen starts a separate conversation.
        String uuidString = UUID.randomUUID().toString();
        getViewModel().conversationIdModel.setValue(uuidString);
        Integer savedStyleIndex = (Integer) getViewModel().selectStyleIndex.getValue();
        // Missing values fall back to style index 0, the leading null entry of translateStyles,
        // and type index -1, meaning no custom entry is selected.
        int selectStyleIndex = savedStyleIndex != null ? savedStyleIndex.intValue() : 0;
        Integer savedTypeIndex = (Integer) getViewModel().selectTypeIndex.getValue();
        int selectTypeIndex = savedTypeIndex != null ? savedTypeIndex.intValue() : -1;
        String toneValue = (String) getViewModel().toneLanguageModel.getValue();
        TranslateStyleAdapter adapter = this.translateStyleAdapter;
        // The adapter exists only if onBindViews ran with a Context; otherwise this throws instead
        // of skipping the update.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
            throw null;
        }
        adapter.updateSelection(selectStyleIndex, selectTypeIndex, toneValue);
        return;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_language_tools;
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        // getClass() serves as a null check: a null text throws NullPointerException here.
        text.getClass();
        // Empty text changes nothing: no field update, no flag changes and no analytics event.
        if (text.length() > 0) {
            getBinding().edittextInput.setText(text);
            getViewModel().loading.setValue(Boolean.FALSE);
            ChatSourceC viewModel = getViewModel();
            // Inside this branch the text is non-empty, so generate is always enabled here.
            viewModel.enableGenerate.setValue(text.length() > 0);
            // The event name is capped at 40 characters; this one has 28, so it is kept whole.
            String item = "zz_received_text_from_speech".substring(0, Math.min(40, 28));
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            // The event is logged with an empty parameter bundle. An unset analytics instance
            // throws instead of dropping the event.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.delegate.logEvent(bundle, null, item, false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
        return;
    }

    @Override
    public final void onRecognizedText(String text) {
        text.getClass();
        // Unlike the speech path, scanned text only fills the input and logs; loading and
        // enableGenerate are left untouched.
        if (text.length() > 0) {
            getBinding().edittextInput.setText(text);
            // The cap is 40 characters and this name has 26, so the substring keeps it whole.
            String item = "zz_received_text_from_scan".substring(0, Math.min(40, 26));
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.delegate.logEvent(bundle, null, item, false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
        return;
    }

    @Override
    public final void onBindingReady() {
        // Every observer is bound to the view lifecycle owner, so LiveData removes it when the
        // view is destroyed and a recreated view registers new ones.
        MutableLiveData enableComponents = getViewModel().enableComponents;
        enableComponents.observe(getViewLifecycleOwner(), new ObserverAdapter(new LanguageToolsCallback(this, 6), 13));

        MutableLiveData openTranslateStyles = getViewModel().openWritingStyles;
        openTranslateStyles.observe(getViewLifecycleOwner(), new ObserverAdapter(new LanguageToolsCallback(this, 0), 13));

        MutableLiveData toneLanguage = getViewModel().toneLanguageModel;
        toneLanguage.observe(getViewLifecycleOwner(), new ObserverAdapter(new LanguageToolsCallback(this, 1), 13));

        MutableLiveData openOutputLanguages = getViewModel().openOutputLanguages;
        openOutputLanguages.observe(getViewLifecycleOwner(), new ObserverAdapter(new LanguageToolsCallback(this, 2), 13));
    }

    @Override
    public final void onPrepareViews() {
        // Each listener instance receives a distinct integer that selects which action it runs
        // against this fragment.
        getBinding().layoutContainer.setOnClickListener(new LanguageToolsClickListener(this, 0));

        getBinding().layoutOutputLanguage.setOnClickListener(new LanguageToolsClickListener(this, 1));

        getBinding().btnMicro.setOnClickListener(new LanguageToolsClickListener(this, 2));

        getBinding().btnScan.setOnClickListener(new LanguageToolsClickListener(this, 3));

        getBinding().btnGenerate.setOnClickListener(new LanguageToolsClickListener(this, 4));

        getBinding().edittextInput.addTextChangedListener(new ChatTextWatcher(this, 6));

        // The movement method lets the input field scroll its own text.
        getBinding().edittextInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        getBinding().edittextInput.setOnTouchListener(new TouchListener(6));
    }

    @Override
    public final void onBindViews() {
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // read its LiveData and refresh as values change.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        String subCategoryName;
        Bundle arguments = getArguments();
        LanguageToolsFragmentArgs argsParsed;
        if (arguments != null) {
            arguments.setClassLoader(LanguageToolsFragmentArgs.class.getClassLoader());
            // A missing or null title calls ErrorReporter.fail and returns before any field, flag,
            // toolbar title or adapter below is set.
            if (!arguments.containsKey("subCategoryTitle")) {
                ErrorReporter.fail("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue");
                return;
            }
            String title = arguments.getString("subCategoryTitle");
            if (title == null) {
                ErrorReporter.fail("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.");
                return;
            }
            // isImprove defaults to false when the key is absent.
            boolean isImprove = arguments.containsKey("isImprove") ? arguments.getBoolean("isImprove") : false;
            argsParsed = new LanguageToolsFragmentArgs(title, isImprove);
        } else {
            argsParsed = null;
        }
        // With no arguments bundle at all, the title is empty and fromTitle receives "".
        subCategoryName = argsParsed != null ? argsParsed.subCategoryTitle : "";
        subCategoryTitle = subCategoryName;

        subCategoryType = AssistantData.AssistantSubCategoryType.Companion.fromTitle(subCategoryName);

        if (subCategoryType == AssistantData.AssistantSubCategoryType.PLAGIARISM_CHECKER) {
            getBinding().edittextInput.setHint(getString(R.string.hint_plagiarism_checker));
        }

        ChatSourceC viewModel = getViewModel();

        boolean isTranslation = subCategoryType == AssistantData.AssistantSubCategoryType.TRANSLATION;
        // linkToOnlineModel2 is true only for TRANSLATION, while enabledSource below is true for
        // both PARAPHRASING and TRANSLATION.
        viewModel.linkToOnlineModel2.setValue(isTranslation);

        boolean shouldEnable = subCategoryType == AssistantData.AssistantSubCategoryType.PARAPHRASING
                || subCategoryType == AssistantData.AssistantSubCategoryType.TRANSLATION;
        viewModel.enabledSource.setValue(shouldEnable);

        getViewModel().subCategoryTitle = subCategoryTitle;

        String titleToSet = subCategoryTitle;
        // The toolbar title is skipped when there is no Activity or it has no support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar toolbarHelper = activity.getSupportActionBar();
            if (toolbarHelper != null) {
                toolbarHelper.setTitle(titleToSet);
            }
        }

        // Whether this tool is also listed under the MOSTLY category
        Iterator<AssistantData.AssistantSubCategory> categoryIterator = AssistantData.Companion.getDataList().iterator();
        // Picks the first subcategory whose title is the MOSTLY constant; enum constants compare
        // by identity, so == suffices.
        AssistantData.AssistantSubCategory mostlySubCategory = null;
        while (categoryIterator.hasNext()) {
            AssistantData.AssistantSubCategory candidate = categoryIterator.next();
            if (candidate.getTitle() == AssistantData.AssistantCategory.MOSTLY) {
                mostlySubCategory = candidate;
                break;
            }
        }
        boolean isOtherToolItem = false;

        if (mostlySubCategory != null) {
            List details = mostlySubCategory.getDetails();
            // A missing MOSTLY entry, or a null or empty detail list, leaves the flag false.
            if (details != null && !details.isEmpty()) {
                Iterator matchIterator = details.iterator();
                while (matchIterator.hasNext()) {
                    AssistantData.AssistantSubCategoryDetails detail = (AssistantData.AssistantSubCategoryDetails) matchIterator.next();
                    // areEqual is null-safe equality; the loop stops at the first detail whose
                    // title equals this screen's title.
                    if (Intrinsics.areEqual(detail.getTitle(), subCategoryTitle)) {
                        isOtherToolItem = true;
                        break;
                    }
                }
            }
        }

        getViewModel().mergeRewriters.setValue(isOtherToolItem);
        Context context = getContext();
        // Without a Context, the style list, the adapter, the preference lookup and the selection
        // restore are all skipped.
        if (context != null) {
            AssistantData.AssistantSubCategoryType currentSubCategoryType = subCategoryType;
            ArrayList rawStyles;
            // The type's ordinal goes through LanguageToolsWhenMappings; only mapping value 1
            // selects tones. A null type becomes -1 and falls through to styles.
            if ((currentSubCategoryType == null ? -1 : LanguageToolsWhenMappings.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[currentSubCategoryType.ordinal()]) == 1) {
                EnumEntries toneEntries = AssistantData.AssistantTone.getEntries();
                // A null is placed first so that index 0 stands for no preset. For example, with
                // three tones the list is [null, t1, t2, t3], of size 4.
                rawStyles = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf((Object) null), toneEntries);
            } else {
                EnumEntries styleEntries = AssistantData.TranslateStyle.getEntries();
                rawStyles = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf((Object) null), styleEntries);
            }
            translateStyles = rawStyles;
            // The last element shows which enum list was built. If the entries were empty, the
            // last element would be null and the style branch would run.
            if (CollectionsKt.last((List) rawStyles) instanceof AssistantData.AssistantTone) {
                // The preferences singleton is created lazily on first use and shared afterwards.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder preferences = PreferencesHolder.instance;
                String customTone = (String) preferences.getPreference("custom_tone_key", String.class, "Custom");
                if (customTone == null) {
                    customTone = "Custom";
                }
                // A null or empty stored value becomes "Custom", so an empty string never reaches
                // toneLanguageModel from here. Tones and styles use separate keys but write the
                // same LiveData.
                String toneToSet = customTone.length() == 0 ? "Custom" : customTone;
                viewModel.toneLanguageModel.setValue(toneToSet);
            } else {
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder preferences = PreferencesHolder.instance;
                String customStyle = (String) preferences.getPreference("custom_style_key", String.class, "Custom");
                if (customStyle == null) {
                    customStyle = "Custom";
                }
                String styleToSet = customStyle.length() == 0 ? "Custom" : customStyle;
                viewModel.toneLanguageModel.setValue(styleToSet);
            }
            ArrayList arrayList = translateStyles;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translateStyles");
                throw null;
            }
            LanguageToolsCallback toneListener = new LanguageToolsCallback(this, 4);
            ClearComposesListener clearListener = new ClearComposesListener(this, 9);
            LanguageToolsCallback customListener = new LanguageToolsCallback(this, 5);
            translateStyleAdapter = new TranslateStyleAdapter(arrayList, toneListener, clearListener, customListener);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            // Chips flow in rows (direction 0), wrap onto new lines (wrap 1) and are centred on
            // each line (justify 2).
            layoutManager.setFlexDirection(0);
            layoutManager.setFlexWrap(1);
            layoutManager.setJustifyContent(2);
            RecyclerView recyclerView = getBinding().recyclerTranslateStyles;
            recyclerView.setLayoutManager(layoutManager);
            TranslateStyleAdapter adapter = translateStyleAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                throw null;
            }
            recyclerView.setAdapter(adapter);
            // Turning off clipping lets items draw into the RecyclerView's padding area.
            recyclerView.setClipToPadding(false);
            Object currentStyle = getViewModel().personalizedWritingStyle.getValue();
            // With no saved personalized style, the current style defaults to the last entry (t3
            // in the example above) and no selection is restored.
            if (currentStyle == null) {
                ArrayList arrayList2 = translateStyles;
                if (arrayList2 != null) {
                    viewModel.currentStyle.setValue(CollectionsKt.last(arrayList2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("translateStyles");
                    throw null;
                }
            }

            List currentList = translateStyles;
            if (currentList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translateStyles");
                throw null;
            }
            // indexOf compares with equals, so a saved enum value finds its preset position, while
            // a custom string yields -1.
            int predefinedIndex = currentList.indexOf(currentStyle);
            if (predefinedIndex != -1) {
                // A preset match selects its index and clears the custom selection by setting the
                // type index to -1.
                getViewModel().selectStyleIndex.setValue(predefinedIndex);
                getViewModel().selectTypeIndex.setValue(-1);
                TranslateStyleAdapter adapter3 = translateStyleAdapter;
                if (adapter3 != null) {
                    adapter3.updateSelection(predefinedIndex, -1, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                    throw null;
                }
            } else {
                // Only a string other than "Custom" is restored as custom text. "Custom" itself,
                // or an unmatched non-string, changes no selection.
                boolean isCustomOrDifferent = currentStyle instanceof String && !currentStyle.equals("Custom");
                if (isCustomOrDifferent) {
                    getViewModel().selectStyleIndex.setValue(-1);
                    List typeList = translateStyles;
                    if (typeList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translateStyles");
                        throw null;
                    }
                    // The custom selection uses size minus one as its type index, for example 3
                    // for the four-entry list above.
                    viewModel.selectTypeIndex.setValue(typeList.size() - 1);

                    TranslateStyleAdapter adapter2 = translateStyleAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                        throw null;
                    }
                    List lastList = translateStyles;
                    if (lastList != null) {
                        adapter2.updateSelection(-1, lastList.size() - 1, (String) currentStyle);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("translateStyles");
                        throw null;
                    }
                }
            }
        }
    }
}
