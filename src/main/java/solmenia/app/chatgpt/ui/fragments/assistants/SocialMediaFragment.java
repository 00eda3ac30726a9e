/*
 * Drives a screen that gathers input for social-media and similar writing assistants and keeps the
 * choices in a SocialMediaViewModel that a ViewModelLazy resolves on first use. onBindViews reads
 * the sub-category title from the fragment arguments. From it, it derives the platform type, a
 * valid post type, the hiring or job-search flags, whether the option row shows, and the input
 * label, and it builds the tone picker whose adapter onResume later reselects from the view model.
 * onPrepareViews wires the click listeners and text watchers, and onBindingReady observes
 * view-model LiveData against the view lifecycle. The speech and scan callbacks put the recognised
 * text into the main input and log an analytics event, while updateCompanyPositionState and
 * updateSearchState both write the same inputs-filled flag.
 */
package solmenia.app.chatgpt.ui.fragments.assistants;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;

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

import unnamed.AnalyticsProvider;
import unnamed.ActionClickListener2;
import unnamed.AssistantActionClickListener;
import unnamed.ChatTextWatcher;
import unnamed.ClearComposesListener;
import unnamed.ErrorReporter;
import unnamed.ViewModelProducer;
import unnamed.FutureHolder;
import unnamed.InputWatcher;
import unnamed.MapUtil;
import unnamed.ObserverAction;
import unnamed.ObserverWrapper;
import unnamed.SocialMediaFragmentArgs;
import unnamed.SocialMediaFragmentBinding;
import unnamed.SocialMediaViewModel;
import unnamed.TouchListener;
import unnamed.TranslateStyleAdapter;

/**
 * The type parameters bind the base class to this screen's generated binding and its view model;
 * getBinding() and the overridden hooks below come from that base class.
 */
public final class SocialMediaFragment extends BaseImportImageTextFragment<SocialMediaFragmentBinding, SocialMediaViewModel> {
    public String pendingText = "";
    public FutureHolder futureHolder;
    /**
     * Resolved in onBindViews from the sub-category title; it chooses the entry list for the post
     * type, the option-row visibility and the prompt template.
     */
    public AssistantData.AssistantSubCategoryType subCategoryType;
    /**
     * Tone list with a null placeholder at index 0 followed by every AssistantTone entry;
     * positions in it are the tone indexes stored in the view model.
     */
    public ArrayList translateStyles;
    /**
     * Assigned only in onBindViews, and only when a Context is available; onResume and the tone
     * restore throw UninitializedPropertyAccessException while it is still null.
     */
    public TranslateStyleAdapter translateStyleAdapter;
    public final ViewModelLazy viewModelLazy;
    /**
     * Copy of the navigation argument, left empty when the fragment has no arguments; it is also
     * pushed into the view model and shown as the toolbar title.
     */
    public String subCategoryTitle = "";
    public String lastText = "";

    public SocialMediaFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SocialMediaViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so the
        // third producer built above is passed second and the second one last.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static final int INITIAL_INDEX = 0;

    /**
     * Maps a platform post-type enum to its display name so that selectDefaultType can compare
     * entries with the string kept in selectedType; any other object falls back to toString().
     */
    public static final String toDisplayText(Object item) {
        if (item instanceof AssistantData.TikTokType) {
            return ((AssistantData.TikTokType) item).getDisplayName();
        }
        if (item instanceof AssistantData.LinkedInType) {
            return ((AssistantData.LinkedInType) item).getDisplayName();
        }
        if (item instanceof AssistantData.YoutubeType) {
            return ((AssistantData.YoutubeType) item).getDisplayName();
        }
        if (item instanceof AssistantData.XType) {
            return ((AssistantData.XType) item).getDisplayName();
        }
        if (item instanceof AssistantData.InstagramType) {
            return ((AssistantData.InstagramType) item).getDisplayName();
        }
        return item.toString();
    }

    /**
     * Drops focus from the main input and all five detail inputs, six EditTexts in all, calling
     * clearFocus() on each in turn.
     */
    public final void clearAllFocus() {
        List views = CollectionsKt.listOf(new EditText[]{
                getBinding().edittextInput,
                getBinding().edittextInputPosition,
                getBinding().edittextInputCompany,
                getBinding().edittextInputSkills,
                getBinding().edittextInputExperience,
                getBinding().edittextInputSearchPosition
        });
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            EditText view = (EditText) iterator.next();
            view.clearFocus();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SocialMediaViewModel viewModel = this.getViewModel();
        // A fresh random session id is written on every resume, so each return to the screen gives
        // the view model a new session value.
        String uuid = UUID.randomUUID().toString();
        viewModel.sessionId.setValue(uuid);
        // When unset it counts as 0, the first tone.
        Integer savedToneIndex = (Integer) this.getViewModel().selectedToneIndex.getValue();
        int toneIndex = savedToneIndex != null ? savedToneIndex.intValue() : 0;
        // -1 means no custom tone slot is selected, which is also what onBindViews stores when a
        // listed tone is chosen.
        Integer savedCustomIndex = (Integer) this.getViewModel().customToneIndex.getValue();
        int customIndex = savedCustomIndex != null ? savedCustomIndex.intValue() : -1;
        String customTone = (String) this.getViewModel().customTone.getValue();
        // Reapplies the stored selection to the picker; for example, with no saved values this
        // calls updateSelection(0, -1, customTone).
        TranslateStyleAdapter adapter = this.translateStyleAdapter;
        if (adapter != null) {
            adapter.updateSelection(toneIndex, customIndex, customTone);
        } else {
            // Kotlin lateinit check: the adapter exists only after onBindViews ran with a Context,
            // otherwise this always throws and the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
            throw null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_social_media;
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        // Empty text is ignored: nothing is set and no event is logged.
        if (text.length() > 0) {
            getBinding().edittextInput.setText(text);
            // Recording stops here and hasInput follows the text length, which is non-zero on this
            // path, so hasInput becomes true.
            this.getViewModel().isRecording.setValue(Boolean.FALSE);
            SocialMediaViewModel viewModel = this.getViewModel();
            boolean isValueConfirmed = text.length() > 0;
            viewModel.hasInput.setValue(isValueConfirmed);
            // Event name capped at 40 characters
            String eventName = "zz_received_text_from_speech".substring(0, Math.min(40, 28));
            // The event carries an empty Bundle; min(40, 28) is 28, the full length of the name,
            // so the substring above keeps the whole name.
            Bundle eventBundle = new Bundle();
            ChatGPTApplication context = ChatGPTApplication.instance;
            // The analytics instance must already be set on the shared provider; a null field
            // throws UninitializedPropertyAccessException instead of quietly skipping the event.
            FirebaseAnalytics firebaseAnalytics1 = AnalyticsProvider.getInstance().firebaseAnalytics;
            if (firebaseAnalytics1 != null) {
                firebaseAnalytics1.delegate.logEvent(eventBundle, null, eventName, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onRecognizedText(String text) {
        // Scanned text only fills the main input and logs an event; unlike the speech path it
        // leaves isRecording and hasInput unchanged.
        if (text.length() > 0) {
            getBinding().edittextInput.setText(text);
            // Event name capped at 40 characters
            String eventName = "zz_received_text_from_scan".substring(0, Math.min(40, 26));
            // min(40, 26) is 26, so the whole scan event name is kept; the Bundle is again empty.
            Bundle eventBundle = new Bundle();
            ChatGPTApplication context = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics1 = AnalyticsProvider.getInstance().firebaseAnalytics;
            if (firebaseAnalytics1 != null) {
                firebaseAnalytics1.delegate.logEvent(eventBundle, null, eventName, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onBindingReady() {
        // Every observer is bound to the view lifecycle owner, so LiveData removes it when the
        // view is destroyed; each LiveData gets an ObserverAction on this fragment with its own
        // integer.
        this.getViewModel().isLoading
                .observe(getViewLifecycleOwner(), new ObserverWrapper(new ObserverAction(this, 1), 16));
        this.getViewModel().result
                .observe(getViewLifecycleOwner(), new ObserverWrapper(new ObserverAction(this, 2), 16));
        this.getViewModel().outputLanguage
                .observe(getViewLifecycleOwner(), new ObserverWrapper(new ObserverAction(this, 3), 16));
        this.getViewModel().errorMessage
                .observe(getViewLifecycleOwner(), new ObserverWrapper(new ObserverAction(this, 4), 16));
        this.getViewModel().customTone
                .observe(getViewLifecycleOwner(), new ObserverWrapper(new ObserverAction(this, 5), 16));
        this.getViewModel().selectedLength
                .observe(getViewLifecycleOwner(), new ObserverWrapper(new ObserverAction(this, 6), 16));
    }

    @Override
    public final void onPrepareViews() {
        // Each button gets its own AssistantActionClickListener bound to this fragment, and the
        // integer passed with it tells the listeners apart.
        getBinding().layoutContainer.setOnClickListener(new AssistantActionClickListener(this, 3));
        getBinding().layoutOutputLanguage.setOnClickListener(new AssistantActionClickListener(this, 4));
        getBinding().btnMicro.setOnClickListener(new AssistantActionClickListener(this, 5));
        getBinding().btnScan.setOnClickListener(new AssistantActionClickListener(this, 6));
        getBinding().textviewShort.setOnClickListener(new AssistantActionClickListener(this, 7));
        getBinding().textviewMedium.setOnClickListener(new AssistantActionClickListener(this, 8));
        getBinding().textviewLong.setOnClickListener(new AssistantActionClickListener(this, 0));
        getBinding().btnGenerate.setOnClickListener(new AssistantActionClickListener(this, 1));

        // The five detail inputs are the fields read by updateCompanyPositionState and
        // updateSearchState; the main edittextInput gets its own watcher further down.
        List providedInputs = CollectionsKt.listOf(new EditText[]{
                getBinding().edittextInputPosition,
                getBinding().edittextInputCompany,
                getBinding().edittextInputSkills,
                getBinding().edittextInputExperience,
                getBinding().edittextInputSearchPosition
        });
        // A view holds a single click listener, so this one replaces the listener set on
        // layoutContainer at the top of the method; the replacement also receives the detail
        // inputs.
        getBinding().layoutContainer.setOnClickListener(
                new ActionClickListener2(15, this, providedInputs));
        // One watcher instance, holding the whole list, is registered on each of the five inputs.
        InputWatcher editTextWatcher = new InputWatcher(providedInputs, this, 1);
        Iterator iterator = providedInputs.iterator();
        while (iterator.hasNext()) {
            ((EditText) iterator.next()).addTextChangedListener(editTextWatcher);
        }
        getBinding().edittextInput.addTextChangedListener(new ChatTextWatcher(this, 8));
        getBinding().layoutOption.setOnClickListener(new AssistantActionClickListener(this, 2));
        // ScrollingMovementMethod lets the main input scroll its own text; a separate touch
        // listener is installed on it right after.
        getBinding().edittextInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        getBinding().edittextInput.setOnTouchListener(new TouchListener(8));
    }

    @Override
    public final void onBindViews() {
        String subCategoryTitle;
        Object mostlyEntry;
        Object detail;
        List details;

        // The binding gets the view model and the view lifecycle owner first, so its data-bound
        // expressions can observe LiveData before the values below are set.
        getBinding().setViewModel(this.getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        Bundle arguments = getArguments();
        SocialMediaFragmentArgs args;
        if (arguments != null) {
            // The arguments are read the way navigation's generated Args classes read them:
            // subCategoryTitle is required and must be non-null, and isImprove defaults to false.
            arguments.setClassLoader(SocialMediaFragmentArgs.class.getClassLoader());
            if (!arguments.containsKey("subCategoryTitle")) {
                ErrorReporter.fail("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue");
                // A missing or null title is reported through ErrorReporter and the method
                // returns, so none of the binding below happens.
                return;
            }
            String subCategoryTitleValue = arguments.getString("subCategoryTitle");
            if (subCategoryTitleValue == null) {
                ErrorReporter.fail("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.");
                return;
            }
            args = new SocialMediaFragmentArgs(subCategoryTitleValue, arguments.containsKey("isImprove") ? arguments.getBoolean("isImprove") : false);
        } else {
            // Having no arguments at all is not reported as an error; the title simply becomes
            // empty.
            args = null;
        }

        if (args != null) {
            subCategoryTitle = args.subCategoryTitle;
        } else {
            subCategoryTitle = "";
        }
        this.subCategoryTitle = subCategoryTitle;
        // The platform type comes from the title through fromTitle; the rest of this method and
        // updatePromptHint branch on it.
        this.subCategoryType = AssistantData.AssistantSubCategoryType.Companion.fromTitle(this.subCategoryTitle);

        SocialMediaViewModel viewModel = this.getViewModel();
        viewModel.subCategoryTitle = this.subCategoryTitle;
        MutableLiveData emailModeLiveData = viewModel.isEmailMode;
        // The comparison ignores case, so a title of "Email" or "email" both turn email mode on.
        boolean isEmailMode = viewModel.subCategoryTitle.equalsIgnoreCase("EMAIL");
        emailModeLiveData.setValue(isEmailMode);
        Iterator iterator = AssistantData.Companion.getDataList().iterator();
        // Finds the first sub-category whose title is the MOSTLY category, compared by reference
        // as enum constants are; mostlyEntry stays null when there is none.
        loop:
        while (true) {
            if (!iterator.hasNext()) {
                mostlyEntry = null;
                break loop;
            }
            Object next = iterator.next();
            if (((AssistantData.AssistantSubCategory) next).getTitle() == AssistantData.AssistantCategory.MOSTLY) {
                mostlyEntry = next;
                break;
            }
        }
        AssistantData.AssistantSubCategory mostlyCategory = (AssistantData.AssistantSubCategory) mostlyEntry;
        // Whether the current sub-category is listed under the MOSTLY category
        boolean isMostlyUsed = false;
        // isMostlyUsed stays false when there is no MOSTLY entry, when its details are null or
        // empty, or when no detail title equals the current title exactly, case included.
        if (mostlyCategory != null && (details = mostlyCategory.getDetails()) != null && !details.isEmpty()) {
            Iterator iterator2 = details.iterator();
            while (iterator2.hasNext()) {
                detail = iterator2.next();
                if (Intrinsics.areEqual(((AssistantData.AssistantSubCategoryDetails) detail).getTitle(), this.subCategoryTitle)) {
                    isMostlyUsed = true;
                    break;
                }
            }
        }
        this.getViewModel().isMostlyUsed.setValue(isMostlyUsed);

        // The stored type string is checked against this platform's own entries; any type other
        // than TikTok, LinkedIn, YouTube and X, FACEBOOK included, uses the Instagram list.
        String platformType = (String) this.getViewModel().selectedType.getValue();
        AssistantData.AssistantSubCategoryType type = this.subCategoryType;
        if (type == AssistantData.AssistantSubCategoryType.TIKTOK) {
            selectDefaultType(platformType, AssistantData.TikTokType.getEntries().toArray(new AssistantData.TikTokType[0]));
        } else if (type == AssistantData.AssistantSubCategoryType.LINKEDIN) {
            selectDefaultType(platformType, AssistantData.LinkedInType.getEntries().toArray(new AssistantData.LinkedInType[0]));
        } else if (type == AssistantData.AssistantSubCategoryType.YOUTUBE) {
            selectDefaultType(platformType, AssistantData.YoutubeType.getEntries().toArray(new AssistantData.YoutubeType[0]));
        } else if (type == AssistantData.AssistantSubCategoryType.X) {
            selectDefaultType(platformType, AssistantData.XType.getEntries().toArray(new AssistantData.XType[0]));
        } else {
            selectDefaultType(platformType, AssistantData.InstagramType.getEntries().toArray(new AssistantData.InstagramType[0]));
        }

        // selectedType is read again because selectDefaultType may have just replaced it.
        String selectedType = (String) this.getViewModel().selectedType.getValue();
        if (Intrinsics.areEqual(selectedType, AssistantData.LinkedInType.HIRING.getDisplayName())) {
            this.getViewModel().setHiringMode(true);
        } else if (Intrinsics.areEqual(selectedType, AssistantData.LinkedInType.JOB_SEARCH.getDisplayName())) {
            // Job search sets both flags directly instead of going through setHiringMode.
            viewModel.isJobSearch.setValue(true);
            viewModel.isHiring.setValue(false);
        } else {
            this.getViewModel().setHiringMode(false);
        }

        // The toolbar shows the raw title; when the activity or its support action bar is null,
        // the title is not set.
        String toolbarTitle = this.subCategoryTitle;
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(toolbarTitle);
            }
        }
        AssistantData.AssistantSubCategoryType subCategory = this.subCategoryType;
        subCategory.getClass();
        if (subCategory == AssistantData.AssistantSubCategoryType.FACEBOOK ||
                subCategory == AssistantData.AssistantSubCategoryType.SOCIAL_WEB) {
            // GONE, so the option row takes no space.
            getBinding().layoutOption.setVisibility(View.GONE);
        } else {
            getBinding().layoutOption.setVisibility(View.VISIBLE);
        }

        // This runs after selectDefaultType, so the label matches the post type resolved above.
        this.updatePromptHint();
        Context context = getContext();
        // Without a context the tone picker is never built and translateStyleAdapter stays unset,
        // which onResume() then requires.
        if (context != null) {
            // Index 0 holds a null placeholder, so AssistantTone entry i sits at index i + 1; with
            // N entries the list has N + 1 items and N is the last index.
            List tones = CollectionsKt.plus(CollectionsKt.listOf((Object) null), AssistantData.AssistantTone.getEntries());
            this.translateStyles = (ArrayList) tones;
            // translateStyles and the adapter share this one list, so the indexes stored in the
            // view model refer to both.
            this.translateStyleAdapter = new TranslateStyleAdapter((ArrayList) tones, new ObserverAction(this, 0), new ClearComposesListener(this, 19), new ObserverAction(this, 8));
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            // The Flexbox settings for the tone chips are passed as the library's integer
            // constants.
            layoutManager.setFlexDirection(0);
            layoutManager.setFlexWrap(1);
            layoutManager.setJustifyContent(2);
            RecyclerView recyclerTone = getBinding().recyclerTone;
            recyclerTone.setLayoutManager(layoutManager);
            TranslateStyleAdapter adapter;
            adapter = translateStyleAdapter;
            if (adapter != null) {
                recyclerTone.setAdapter(adapter);
                recyclerTone.setClipToPadding(false);
                // Restores the tone choice; when no tone is stored, the last list entry becomes
                // the default tone.
                Object selectedTone = this.getViewModel().selectedTone.getValue();
                if (selectedTone == null) {
                    Object lastTone = CollectionsKt.last(this.translateStyles);
                    lastTone.getClass();
                    viewModel.defaultTone.setValue(lastTone);
                } else {
                    // A stored tone found in the list becomes the selected index and clears the
                    // custom slot; for example, the entry at index 3 gives updateSelection(3, -1,
                    // null).
                    int selectedToneIndex = this.translateStyles.indexOf(selectedTone);
                    if (selectedToneIndex != -1) {
                        this.getViewModel().selectedToneIndex.setValue(selectedToneIndex);
                        this.getViewModel().customToneIndex.setValue(-1);
                        TranslateStyleAdapter adapter2 = this.translateStyleAdapter;
                        if (adapter2 != null) {
                            adapter2.updateSelection(selectedToneIndex, -1, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                            throw null;
                        }
                    } else if ((selectedTone instanceof String) && !selectedTone.equals("Custom")) {
                        this.getViewModel().selectedToneIndex.setValue(-1);
                        this.getViewModel().customToneIndex.setValue(this.translateStyles.size() - 1);
                        TranslateStyleAdapter adapter3 = this.translateStyleAdapter;
                        if (adapter3 != null) {
                            adapter3.updateSelection(-1, this.translateStyles.size() - 1, (String) selectedTone);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                            throw null;
                        }
                    }
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                throw null;
            }
        }
    }

    /**
     * Sets the inputs-filled flag from the position and company text read through MapUtil.textOf;
     * both must be non-empty, so position "Designer" with an empty company gives false.
     */
    public final void updateCompanyPositionState() {
        String position = MapUtil.textOf(getBinding().edittextInputPosition);
        String company = MapUtil.textOf(getBinding().edittextInputCompany);
        boolean isEnabled = position.length() > 0 && company.length() > 0;
        this.getViewModel().setInputsFilled(isEnabled);
    }

    /**
     * Sets the same flag from the three search fields, which must all be non-empty; since this and
     * updateCompanyPositionState share one setter, whichever runs last decides the value.
     */
    public final void updateSearchState() {
        String skills = MapUtil.textOf(getBinding().edittextInputSkills);
        String experience = MapUtil.textOf(getBinding().edittextInputExperience);
        String positionSearch = MapUtil.textOf(getBinding().edittextInputSearchPosition);
        boolean isEnabled = skills.length() > 0 && experience.length() > 0 && positionSearch.length() > 0;
        this.getViewModel().setInputsFilled(isEnabled);
    }

    /**
     * The first call creates the view model through the lazy built in the constructor, and later
     * calls return that same instance.
     */
    public final SocialMediaViewModel getViewModel() {
        return (SocialMediaViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Stores a valid display name from the given entries in selectedType. A null or empty value
     * becomes the first entry's name, and a value that matches an entry is kept. A value no entry
     * displays, such as one left over from another platform, is replaced by the first entry's
     * name.
     */
    public final void selectDefaultType(String selectedValue, Object[] defaultValues) {
        if (selectedValue != null && selectedValue.length() != 0) {
            Object defaultValue = null;
            int length = defaultValues.length;
            int index = 0;

            // Linear scan: mismatches continue the loop, and the first match or the end of the
            // array falls through to a single decision, followed by a return.
            while (true) {
                if (index < length) {
                    Object value = defaultValues[index];
                    if (!Intrinsics.areEqual(toDisplayText(value), selectedValue)) {
                        ++index;
                        continue;
                    }
                    defaultValue = value;
                }

                if (defaultValue != null) {
                    selectedValue = toDisplayText(defaultValue);
                    SocialMediaViewModel viewModel = this.getViewModel();
                    selectedValue.getClass();
                    viewModel.selectedType.setValue(selectedValue);
                } else {
                    // No entry matches the current value: fall back to the first one
                    defaultValue = ArraysKt.firstOrNull(defaultValues);
                    // An empty entries array leaves selectedType untouched, both here and in the
                    // branch for an empty value.
                    if (defaultValue != null) {
                        selectedValue = toDisplayText(defaultValue);
                        SocialMediaViewModel viewModel = this.getViewModel();
                        selectedValue.getClass();
                        viewModel.selectedType.setValue(selectedValue);
                    }
                }

                return;
            }
        } else {
            Object firstValue = ArraysKt.firstOrNull(defaultValues);
            if (firstValue != null) {
                selectedValue = toDisplayText(firstValue);
                SocialMediaViewModel viewModel = this.getViewModel();
                selectedValue.getClass();
                viewModel.selectedType.setValue(selectedValue);
            }

        }
    }

    /**
     * Picks a prompt template from the platform and the current selectedType, and here uses it
     * only to choose the input label; a type without a template yields an empty string.
     */
    public final void updatePromptHint() {
        String promptText;
        AssistantData.AssistantSubCategoryType type = this.subCategoryType;
        if (type != null) {
            switch (type) {
                case INSTAGRAM:
                    String currentPostType = (String) this.getViewModel().selectedType.getValue();
                    if (Intrinsics.areEqual(currentPostType, AssistantData.InstagramType.POST.getDisplayName())) {
                        promptText = "Craft a post for Instagram on the following topic: %s using %s tone and %s length and %s. Using the relevant hashtags for boosting search";
                    } else if (Intrinsics.areEqual(currentPostType, AssistantData.InstagramType.PHOTO_CAPTION.getDisplayName())) {
                        promptText = "Write a stunning caption for my Instagram post using %s tone and %s length and %s language. My post photo description: %s.";
                    } else if (Intrinsics.areEqual(currentPostType, AssistantData.InstagramType.REELS.getDisplayName())) {
                        promptText = "Write a creative post for my Reel on Instagram on the following theme %s. Please use this %s with %s language and the %s length";
                    } else {
                        promptText = "";
                    }
                    break;
                case TIKTOK:
                    String currentTikTokType = (String) this.getViewModel().selectedType.getValue();
                    if (Intrinsics.areEqual(currentTikTokType, AssistantData.TikTokType.POST.getDisplayName())) {
                        promptText = "Craft a TikTok post on the following topic: %s using %s tone and %s length and %s.";
                    } else if (Intrinsics.areEqual(currentTikTokType, AssistantData.TikTokType.BOOST_VIEW.getDisplayName())) {
                        promptText = "Write a creative post for my TikTok video, using %s tone and %s length and %s. Here is what my video is about %s";
                    } else {
                        promptText = "";
                    }
                    break;
                case YOUTUBE:
                    String currentYouTubeType = (String) this.getViewModel().selectedType.getValue();
                    if (Intrinsics.areEqual(currentYouTubeType, AssistantData.YoutubeType.SCRIPT.getDisplayName()) || Intrinsics.areEqual(currentYouTubeType, AssistantData.YoutubeType.VIRALITY_DESCRIPTION.getDisplayName())) {
                        promptText = "Create a short creative script for a YouTube video on a given topic. Topic %s, using %s tone and %s length and language of %s";
                    } else {
                        promptText = "";
                    }
                    break;
                case X:
                    String currentTwitterType = (String) this.getViewModel().selectedType.getValue();
                    if (Intrinsics.areEqual(currentTwitterType, AssistantData.XType.TWITTER_PROFILE.getDisplayName())) {
                        promptText = "Write a creative and interesting tweet on the following topic: %s. You can use hashtags and emojis. Please also write it in %s tone with %s language and the %s length";
                    } else if (Intrinsics.areEqual(currentTwitterType, AssistantData.XType.TWEETS.getDisplayName())) {
                        promptText = "Summarize this text for a tweet so that the tweet contains no more than 300 characters: %s with %s tone";
                    } else {
                        promptText = "";
                    }
                    break;
                case LINKEDIN:
                    String currentLinkedInType = (String) this.getViewModel().selectedType.getValue();
                    if (Intrinsics.areEqual(currentLinkedInType, AssistantData.LinkedInType.HIRING.getDisplayName())) {
                        promptText = "Act as a recruiter, briefly write the following position: %s at this %s company. Please using this %s with %s language and the %s length";
                    } else if (Intrinsics.areEqual(currentLinkedInType, AssistantData.LinkedInType.JOB_SEARCH.getDisplayName())) {
                        promptText = "Write a short cover letter using this %s tone with %s language and the %s length for LinkedIn for these %s skills, and previous experience %s and position %s.";
                    } else if (Intrinsics.areEqual(currentLinkedInType, AssistantData.LinkedInType.LINKEDIN_PROFILE.getDisplayName())) {
                        promptText = "Write an interesting LinkedIn post on the topic %s using %s tone and %s length and %s. Please add the relevant hashtags for boosting search and emojis for this post";
                    } else {
                        promptText = "";
                    }
                    break;
                default:
                    promptText = "";
                    break;
            }
        } else {
            // A null platform type skips the label update entirely, so the label keeps whatever
            // text it had.
            promptText = null;
        }

        if (promptText != null) {
            // The match ignores case, so the Instagram post template, which contains "topic", gets
            // the topic label. The Reels template, which has neither word, gets the generic prompt
            // label, and so does the empty template.
            if (StringsKt.contains(promptText, "Topic", true)) {
                getBinding().textviewInput.setText(getString(R.string.topic));
            } else if (StringsKt.contains(promptText, "Subject", true)) {
                getBinding().textviewInput.setText(getString(R.string.subject));
            } else {
                getBinding().textviewInput.setText(getString(R.string.prompt));
            }
        }
    }
}
