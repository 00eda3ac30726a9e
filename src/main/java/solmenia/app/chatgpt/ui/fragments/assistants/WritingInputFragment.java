/*
 * Collects text for a writing assistant in the main input box, or in the feedback box when the
 * improve flag is set, and lets the user pick a tone, a length and an email type. The shared
 * ChatSourceF view model holds all of this state, which the fragment both writes and observes.
 * onBindViews reads the navigation arguments, sets the mode flags, the action bar title and the
 * mostly-used flag, and builds the tone list. onPrepareViews wires the click, text and focus
 * listeners, and onBindingReady subscribes to the loading, result, custom-tone and error data.
 * onResume dereferences translateStyleAdapter, so onBindViews must have built it first.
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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.AnalyticsProvider;
import unnamed.ChatSourceF;
import unnamed.ClearComposesListener;
import unnamed.ClickListener;
import unnamed.ErrorReporter;
import unnamed.FocusListener;
import unnamed.FragmentWritingInputBinding;
import unnamed.FunctionObserver;
import unnamed.FutureHolder;
import unnamed.InputTextWatcher;
import unnamed.TouchListener;
import unnamed.TranslateStyleAdapter;
import unnamed.ViewModelProducer;
import unnamed.WritingInputArgs;
import unnamed.WritingInputCallback;

public final class WritingInputFragment extends BaseImportImageTextFragment<FragmentWritingInputBinding, ChatSourceF> {
   public static final int defaultIndex = 0;
   /**
    * Set in onBindViews from the title and never left null there, because an unknown title falls
    * back to ACADEMIC_WRITING.
    */
   public AssistantData.AssistantSubCategoryType subCategoryType;
   // the progress dialog shown while generating (WritingInputCallback kind 0)
   public FutureHolder extraAdapter;
   public TranslateStyleAdapter translateStyleAdapter;
   /**
    * Holds a null slot at index 0, followed by every AssistantTone entry in order, so tone entry i
    * sits at index i + 1.
    */
   public ArrayList translateStyles;
   public String lastInputText = "";
   /**
    * Filled from the "subCategoryTitle" argument, and stays empty when the fragment has no
    * arguments.
    */
   public String subCategoryTitle = "";
   /**
    * Resolves the ChatSourceF view model lazily on the first getViewModel call.
    */
   public final ViewModelLazy viewModelLazy;

   public WritingInputFragment() {
      KClass modelClass = Reflection.getOrCreateKotlinClass(ChatSourceF.class);
      ViewModelProducer producer0 = new ViewModelProducer(this, 0);
      ViewModelProducer producer1 = new ViewModelProducer(this, 1);
      ViewModelProducer producer2 = new ViewModelProducer(this, 2);
      // ViewModelLazy takes the class, then the store, factory and extras producers, so producer
      // kinds 0, 2 and 1 fill those roles in that order.
      this.viewModelLazy = new ViewModelLazy(modelClass, producer0, producer2, producer1);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // A null isImprove does not count as false here, so the bottom navigation is hidden only
      // when the flag is explicitly false.
      boolean notImprove = Intrinsics.areEqual(this.getViewModel().isImprove.getValue(), Boolean.FALSE);
      int toneIndex = 0;
      if (notImprove) {
         MainActivity activity = mainActivity;
         if (activity != null) {
            activity.setBottomNavHidden(true);
         }
      }

      this.initEmailType();
      // Every resume starts a new random session id, so a session does not carry over after the
      // fragment is paused.
      this.getViewModel().sessionId.setValue(UUID.randomUUID().toString());
      Integer selectedIndex = (Integer) this.getViewModel().selectedToneIndex.getValue();
      if (selectedIndex != null) {
         toneIndex = selectedIndex;
      }

      Integer customIndex = (Integer) this.getViewModel().customToneIndex.getValue();
      int customToneIndex = customIndex != null ? customIndex.intValue() : -1;
      String customTone = (String) this.getViewModel().customTone.getValue();
      this.translateStyleAdapter.setSelection(toneIndex, customToneIndex, customTone);
   }

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_writing_input;
   }

   @Override
   public final void onUnsupportedLanguage(String text) {
      if (text.length() > 0) {
         Object improve = this.getViewModel().isImprove.getValue();
         Boolean notImprove = Boolean.FALSE;
         // Only an explicit false sends the text to the main input; a true or null flag puts it in
         // the feedback box.
         if (Intrinsics.areEqual(improve, notImprove)) {
            this.getBinding().edittextInput.setText(text);
         } else {
            this.getBinding().edittextFeedback.setText(text);
         }

         // Recording is switched off once text arrives.
         this.getViewModel().isRecording.setValue(notImprove);
         ChatSourceF viewModel = this.getViewModel();
         boolean hasText = text.length() > 0;
         // hasText is always true inside this branch, because the outer check already requires
         // non-empty text.
         viewModel.hasInput.setValue(hasText);
         // event names are limited to 40 characters
         String eventName = "zz_received_text_from_speech".substring(0, Math.min(40, 28));
         Bundle bundle = new Bundle();
         ChatGPTApplication application = ChatGPTApplication.instance;
         FirebaseAnalytics analytics = AnalyticsProvider.getInstance().firebaseAnalytics;
         analytics.delegate.logEvent(bundle, null, eventName, false);
      }
   }

   @Override
   public final void onRecognizedText(String text) {
      if (text.length() > 0) {
         if (Intrinsics.areEqual(this.getViewModel().isImprove.getValue(), Boolean.FALSE)) {
            this.getBinding().edittextInput.setText(text);
         } else {
            this.getBinding().edittextFeedback.setText(text);
         }

         // event names are limited to 40 characters
         String eventName = "zz_received_text_from_scan".substring(0, Math.min(40, 26));
         Bundle bundle = new Bundle();
         ChatGPTApplication application = ChatGPTApplication.instance;
         FirebaseAnalytics analytics = AnalyticsProvider.getInstance().firebaseAnalytics;
         analytics.delegate.logEvent(bundle, null, eventName, false);
      }
   }

   @Override
   public final void onBindingReady() {
      // WritingInputCallback kind 0 takes the loading flag (the output language is the binding's)
      MutableLiveData loading = this.getViewModel().isLoading;
      // Each observer is tied to the view lifecycle owner, so it stops receiving updates when the
      // view is destroyed, and a recreated view subscribes again.
      loading.observe(getViewLifecycleOwner(), new FunctionObserver(new WritingInputCallback(this, 0), 22));
      MutableLiveData generateResult = this.getViewModel().generateResult;
      generateResult.observe(getViewLifecycleOwner(), new FunctionObserver(new WritingInputCallback(this, 1), 22));
      MutableLiveData customTone = this.getViewModel().customTone;
      customTone.observe(getViewLifecycleOwner(), new FunctionObserver(new WritingInputCallback(this, 3), 22));
      MutableLiveData errorMessage = this.getViewModel().errorMessage;
      errorMessage.observe(getViewLifecycleOwner(), new FunctionObserver(new WritingInputCallback(this, 4), 22));
   }

   @Override
   public final void onPrepareViews() {
      this.getBinding().layoutContainer.setOnClickListener(new ClickListener(this, 9));
      this.getBinding().layoutOutputLanguage.setOnClickListener(new ClickListener(this, 0));
      this.getBinding().btnMicro.setOnClickListener(new ClickListener(this, 1));
      this.getBinding().btnScan.setOnClickListener(new ClickListener(this, 2));
      this.getBinding().btnMicFeedback.setOnClickListener(new ClickListener(this, 3));
      this.getBinding().btnScanFeedback.setOnClickListener(new ClickListener(this, 4));
      this.getBinding().textviewShort.setOnClickListener(new ClickListener(this, 5));
      this.getBinding().textviewMedium.setOnClickListener(new ClickListener(this, 6));
      this.getBinding().textviewLong.setOnClickListener(new ClickListener(this, 7));
      this.getBinding().btnGenerate.setOnClickListener(new ClickListener(this, 8));
      // Kind 0 watches the main input and kind 1 watches the feedback box.
      this.getBinding().edittextInput.addTextChangedListener(new InputTextWatcher(this, 0));
      this.getBinding().edittextFeedback.addTextChangedListener(new InputTextWatcher(this, 1));
      this.getBinding().edittextFeedback.setOnFocusChangeListener(new FocusListener(this, 6));
      this.getBinding().layoutEmail.setOnClickListener(new ClickListener(this, 10));
      EditText input = this.getBinding().edittextInput;
      // ScrollingMovementMethod lets each text box scroll its own content; the same touch listener
      // kind is attached to both boxes.
      input.setMovementMethod(ScrollingMovementMethod.getInstance());
      input.setOnTouchListener(new TouchListener(9));
      EditText feedback = this.getBinding().edittextFeedback;
      feedback.setMovementMethod(ScrollingMovementMethod.getInstance());
      feedback.setOnTouchListener(new TouchListener(9));
   }

   @Override
   public final void onBindViews() {
      this.getBinding().setViewModel(this.getViewModel());
      this.getBinding().setLifecycleOwner(getViewLifecycleOwner());
      Bundle arguments = getArguments();
      WritingInputArgs args;
      if (arguments != null) {
         // The class loader is set before any values are read from the bundle.
         arguments.setClassLoader(WritingInputArgs.class.getClassLoader());
         // A missing title is reported through ErrorReporter, and binding stops before any
         // view-model state is set.
         if (!arguments.containsKey("subCategoryTitle")) {
            ErrorReporter.throwIllegalArgument("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue");
            return;
         }

         String title = arguments.getString("subCategoryTitle");
         if (title == null) {
            ErrorReporter.throwIllegalArgument("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.");
            return;
         }

         // isImprove is optional and defaults to false.
         boolean improve = arguments.containsKey("isImprove") ? arguments.getBoolean("isImprove") : false;
         args = new WritingInputArgs(title, improve);
      } else {
         args = null;
      }

      // Without arguments the title is empty and the mode is not improve.
      this.subCategoryTitle = args != null ? args.subCategoryTitle : "";
      ChatSourceF viewModel = this.getViewModel();
      boolean isImprove = args != null ? args.isImprove : false;
      viewModel.isImprove.setValue(isImprove);
      ChatSourceF vm = this.getViewModel();
      // hasInput starts equal to the improve flag: true in improve mode, false otherwise or with
      // no arguments.
      boolean hasInput = args != null ? args.isImprove : false;
      vm.hasInput.setValue(hasInput);
      this.initEmailType();
      // Any title that fromTitle does not recognise is mapped to ACADEMIC_WRITING.
      this.subCategoryType = AssistantData.AssistantSubCategoryType.Companion.fromTitle(this.subCategoryTitle);
      if (this.subCategoryType == null) {
         this.subCategoryType = AssistantData.AssistantSubCategoryType.ACADEMIC_WRITING;
      }

      ChatSourceF titleViewModel = this.getViewModel();
      String title = this.subCategoryTitle;
      titleViewModel.subCategoryTitle = title;
      // The email check ignores case, so titles such as "Email" or "email" both set isEmail.
      titleViewModel.isEmail.setValue(title.equalsIgnoreCase("EMAIL"));
      String actionBarTitle = this.subCategoryTitle;
      AppCompatActivity activity = (AppCompatActivity) getActivity();
      if (activity != null) {
         ActionBar actionBar = activity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setTitle(actionBarTitle);
         }
      }

      Iterator<AssistantData.AssistantSubCategory> iterator = AssistantData.Companion.getDataList().iterator();

      Object mostlyEntry;
      // Finds the first sub-category whose title is the MOSTLY category, using reference
      // comparison on the enum constant, or null if none exists.
      while(true) {
         if (!iterator.hasNext()) {
            mostlyEntry = null;
            break;
         }

         mostlyEntry = iterator.next();
         if (((AssistantData.AssistantSubCategory)mostlyEntry).getTitle() == AssistantData.AssistantCategory.MOSTLY) {
            break;
         }
      }

      AssistantData.AssistantSubCategory category = (AssistantData.AssistantSubCategory)mostlyEntry;
      boolean isMostlyUsed = false;
      // isMostlyUsed becomes true only when this title exactly matches one detail title of that
      // category; a missing category or empty details leaves it false.
      if (category != null) {
         List<AssistantData.AssistantSubCategoryDetails> details = category.getDetails();
         if (details != null && !details.isEmpty()) {
            Iterator<AssistantData.AssistantSubCategoryDetails> detailIterator = details.iterator();

            while(detailIterator.hasNext()) {
               if (Intrinsics.areEqual(detailIterator.next().getTitle(), this.subCategoryTitle)) {
                  isMostlyUsed = true;
                  break;
               }
            }
         }
      }

      this.getViewModel().isMostlyUsed.setValue(isMostlyUsed);
      Context context = getContext();
      if (context != null) {
         EnumEntries entries = AssistantData.AssistantTone.getEntries();
         // a leading null entry stands for the default tone
         ArrayList result = this.translateStyles = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf((Object) null), entries);
         this.translateStyleAdapter = new TranslateStyleAdapter(result, new WritingInputCallback(this, 5), new ClearComposesListener(this, 26), new WritingInputCallback(this, 6));
         FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
         // Flexbox constants: direction 0 is row, wrap 1 wraps onto new lines, and justify 2
         // centres the tone chips.
         layoutManager.setFlexDirection(0);
         layoutManager.setFlexWrap(1);
         layoutManager.setJustifyContent(2);
         RecyclerView recyclerTone = this.getBinding().recyclerTone;
         recyclerTone.setLayoutManager(layoutManager);
         recyclerTone.setAdapter(this.translateStyleAdapter);
         recyclerTone.setClipToPadding(false);
         Object selected = this.getViewModel().selectedTone.getValue();
         // When nothing is chosen yet, the last tone in the list is selected through the view
         // model instead of setting indexes here.
         if (selected == null) {
            ChatSourceF toneViewModel = this.getViewModel();
            Object last = CollectionsKt.last(this.translateStyles);
            toneViewModel.selectTone(last);
            return;
         }

         // A stored tone found in the list selects that index and clears the custom index to -1.
         int index = this.translateStyles.indexOf(selected);
         if (index != -1) {
            this.getViewModel().selectedToneIndex.setValue(index);
            this.getViewModel().customToneIndex.setValue(-1);
            this.translateStyleAdapter.setSelection(index, -1, null);
            return;
         }

         // a custom tone is stored as its own text
         if (selected instanceof String && !selected.equals("Custom")) {
            this.getViewModel().selectedToneIndex.setValue(-1);
            ChatSourceF customViewModel = this.getViewModel();
            int lastIndex = this.translateStyles.size() - 1;
            customViewModel.customToneIndex.setValue(lastIndex);
            this.translateStyleAdapter.setSelection(-1, this.translateStyles.size() - 1, (String)selected);
         }
      }
   }

   /**
    * Each call goes through the lazy holder, so the first call creates the view model and later
    * calls return the same instance.
    */
   public final ChatSourceF getViewModel() {
      return (ChatSourceF)this.viewModelLazy.getValue();
   }

   /**
    * This keeps emailType on a known display name. A stored value that matches an entry is kept;
    * an empty, null or unknown value is replaced by the entry CollectionsKt.last picks. If that is null, the
    * value stays as it was.
    */
   public final void initEmailType() {
      String storedType = (String)this.getViewModel().emailType.getValue();
      if (storedType != null && storedType.length() != 0) {
         EnumEntries entries = AssistantData.EmailType.getEntries();
         Iterator iterator = entries.iterator();

         Object match;
         // The match is case-sensitive against each display name; the first equal entry wins.
         while(true) {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
            if (Intrinsics.areEqual(((AssistantData.EmailType)match).getDisplayName(), storedType)) {
               break;
            }
         }

         AssistantData.EmailType emailType = (AssistantData.EmailType)match;
         if (emailType != null) {
            this.getViewModel().emailType.setValue(emailType.getDisplayName());
            return;
         }

         AssistantData.EmailType firstType = (AssistantData.EmailType)CollectionsKt.last(AssistantData.EmailType.getEntries());
         if (firstType != null) {
            this.getViewModel().emailType.setValue(firstType.getDisplayName());
         }
         return;
      }

      // This path runs for a null or empty stored value.
      AssistantData.EmailType emailType = (AssistantData.EmailType)CollectionsKt.last(AssistantData.EmailType.getEntries());
      if (emailType != null) {
         this.getViewModel().emailType.setValue(emailType.getDisplayName());
      }
   }
}
