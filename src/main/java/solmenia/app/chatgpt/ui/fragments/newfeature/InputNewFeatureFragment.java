/*
 * Shows the input form for one feature, such as a web or YouTube summary, a link or file question,
 * a web search or a PDF summary, with its texts and visibility flags held in a ChatViewModel that
 * the binding reads. onCreate takes the StateInputNewFeature from the navigation arguments on a
 * fresh open, or from the saved bundle after recreation, stores it and sets the form by feature
 * type. onCreateView inflates the binding and wires its listeners. onSaveInstanceState writes the
 * state back, and onResume reapplies the view model's savedState. Two launchers open a PDF picker
 * and request a permission.
 */
package solmenia.app.chatgpt.ui.fragments.newfeature;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.StateInputNewFeature;
import solmenia.app.chatgpt.ui.fragments.BaseFragment;

import java.io.Serializable;

import unnamed.ActionClickListener2;
import unnamed.ActivityResultCallback;
import unnamed.AnalyticsProvider;
import unnamed.ChatViewModel;
import unnamed.FactoryLambda;
import unnamed.FragmentInputNewFeatureBinding;
import unnamed.InputClickListener;
import unnamed.InputFocusListener;
import unnamed.InputSharedViewModel;
import unnamed.InputTextWatcher;
import unnamed.FragmentSupplier;
import unnamed.ArgumentsProducer;
import unnamed.PackageFlags;
import unnamed.TouchListener;
import unnamed.ViewModelProducer;
import unnamed.ViewportResizeListener;

public final class InputNewFeatureFragment extends BaseFragment {

    /**
     * registerForActivityResult must run before the fragment is created, which field
     * initialization guarantees; moving it into onCreateView or a click handler would throw
     * IllegalStateException. Its result goes to the ActivityResultCallback built with this
     * fragment.
     */
    public final ActivityResultLauncher pdfPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this, 0));

    /**
     * Uses the RequestPermission contract, so launch takes a permission name and the callback
     * receives whether it was granted.
     */
    public final ActivityResultLauncher fileManagerLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback(this, 1));

    /**
     * Set in onCreateView; before that it is null, and each read in that method checks it.
     */
    public FragmentInputNewFeatureBinding binding;

    public final ViewModelLazy viewModelDelegate;

    public final NavArgsLazy sharedViewModelDelegate;

    /**
     * ChatViewModel is resolved lazily through viewModelDelegate, and the navigation arguments
     * (InputSharedViewModel) through sharedViewModelDelegate. With LazyThreadSafetyMode.NONE, the first access must come
     * from a single thread.
     */
    public InputNewFeatureFragment() {
        super();

        final FragmentSupplier ownerProducer = new FragmentSupplier(this, 22);
        final FragmentSupplier storeProducer = new FragmentSupplier(ownerProducer, 23);
        final Lazy owner$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                storeProducer
        );
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        final ViewModelProducer storeProducer2 = new ViewModelProducer(owner$delegate, 20);
        final ViewModelProducer extrasProducer = new ViewModelProducer(owner$delegate, 21);
        final FactoryLambda factoryProducer = new FactoryLambda(10, this, owner$delegate);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer2, factoryProducer, extrasProducer);
        // NavArgsLazy builds the arguments object from the fragment's arguments on first getValue.
        // onCreate reads it only when there is no saved bundle, so the arguments must be present
        // on a fresh open.
        this.sharedViewModelDelegate = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(InputSharedViewModel.class),
                new ArgumentsProducer(this, 3)
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the view model's savedState is reapplied each time the screen
        // returns to the front.
        getViewModel().restoreState(getViewModel().savedState);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // isFirstOpen is always written as false. stateInput is the object onCreate stored in the
        // view model, so a recreated fragment rebuilds the same form from it.
        bundle.putBoolean("isFirstOpen", false);
        bundle.putSerializable("stateInput", getViewModel().stateInput);
    }

    public final ChatViewModel getViewModel() {
        return (ChatViewModel) viewModelDelegate.getValue();
    }

    /**
     * Opens the system document picker limited to PDF files, and the chosen document comes back
     * through pdfPickerLauncher's callback. A launch failure, such as no activity handling the
     * intent, is printed and ignored.
     */
    public final void openPdfPicker() {
        try {
            final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setType("application/pdf");
            pdfPickerLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final StateInputNewFeature stateInput;
        // A missing bundle means a fresh open, so the state comes from the navigation arguments;
        // after recreation it comes from the bundle that onSaveInstanceState filled.
        if (savedInstanceState == null) {
            stateInput = ((InputSharedViewModel) sharedViewModelDelegate.getValue()).state;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stateInput = (StateInputNewFeature) PackageFlags.readSerializable(savedInstanceState);
        } else {
            final Serializable serializable = savedInstanceState.getSerializable("stateInput");
            // A missing value, or one of another type, yields null, and then the view model is
            // left as it was.
            stateInput = serializable instanceof StateInputNewFeature ? (StateInputNewFeature) serializable : null;
        }
        if (stateInput != null) {
            final ChatViewModel viewModel = getViewModel();
            final MutableLiveData showPasteUrl = viewModel.showPasteUrl;
            final MutableLiveData showUrlInput = viewModel.showUrlInput;
            final MutableLiveData inputLabel = viewModel.inputLabel;
            final MutableLiveData errorMessage = viewModel.errorMessage;
            final MutableLiveData showOutputLanguage = viewModel.showOutputLanguage;
            final MutableLiveData showUrlOptions = viewModel.showUrlOptions;
            final MutableLiveData showFileInput = viewModel.showFileInput;
            final MutableLiveData actionText = viewModel.actionText;
            final MutableLiveData description = viewModel.description;
            final MutableLiveData title = viewModel.title;
            // Stored before the switch, so onSaveInstanceState saves it even when the feature type
            // matches no case.
            viewModel.stateInput = stateInput;
            // Configure texts and visibility for the selected feature.
            final FeatureType featureType = stateInput.getFeatureType();
            // Each case sets only some of these fields, and any field a case leaves out keeps the
            // value the view model already held. WEB_SUMMARY ends with break and the others with
            // return; nothing follows the switch, so the effect is the same.
            switch (featureType) {
                case WEB_SUMMARY: {
                    // Strings are read through AnalyticsProvider.getInstance(), not through this
                    // fragment's context.
                    title.setValue(AnalyticsProvider.getInstance().getString(R.string.summarize_web_page));
                    description.setValue(AnalyticsProvider.getInstance().getString(R.string.enter_the_url_of_web));
                    errorMessage.setValue(AnalyticsProvider.getInstance().getString(R.string.invalid_url_format));
                    inputLabel.setValue(AnalyticsProvider.getInstance().getString(R.string.url));
                    actionText.setValue(AnalyticsProvider.getInstance().getString(R.string.summarize));
                    final Boolean visible = Boolean.TRUE;
                    showUrlInput.setValue(visible);
                    showFileInput.setValue(Boolean.FALSE);
                    showPasteUrl.setValue(visible);
                    showUrlOptions.setValue(visible);
                    showOutputLanguage.setValue(visible);
                    // No question is sent with a summary.
                    viewModel.questionVisible.setValue(Boolean.FALSE);
                    break;
                }
                // Same fields as the web summary, with the question and without the output language row.
                case LINK_ASK: {
                    title.setValue(AnalyticsProvider.getInstance().getString(R.string.link_to_ask));
                    description.setValue(AnalyticsProvider.getInstance().getString(R.string.ask_ai_get_answers_web_search));
                    errorMessage.setValue(AnalyticsProvider.getInstance().getString(R.string.invalid_url_format));
                    inputLabel.setValue(AnalyticsProvider.getInstance().getString(R.string.url));
                    actionText.setValue(AnalyticsProvider.getInstance().getString(R.string.ask_ai));
                    final Boolean visible = Boolean.TRUE;
                    showUrlInput.setValue(visible);
                    final Boolean hidden = Boolean.FALSE;
                    showFileInput.setValue(hidden);
                    showPasteUrl.setValue(visible);
                    showUrlOptions.setValue(visible);
                    // questionVisible is not set in this case, so it keeps its earlier value.
                    showOutputLanguage.setValue(hidden);
                    return;
                }
                case UPLOAD_ASK: {
                    // Only the file input is turned on; showUrlInput, showPasteUrl,
                    // questionVisible, errorMessage and inputLabel are left unchanged.
                    title.setValue(AnalyticsProvider.getInstance().getString(R.string.upload_your_file));
                    description.setValue(AnalyticsProvider.getInstance().getString(R.string.you_can_ask_in_document));
                    actionText.setValue(AnalyticsProvider.getInstance().getString(R.string.ask_ai));
                    showFileInput.setValue(Boolean.TRUE);
                    final Boolean hidden = Boolean.FALSE;
                    showUrlOptions.setValue(hidden);
                    showOutputLanguage.setValue(hidden);
                    return;
                }
                case YOUTUBE_SUMMARY: {
                    // Sets the same six visibility flags as WEB_SUMMARY, with YouTube texts and a
                    // YouTube-specific error message.
                    title.setValue(AnalyticsProvider.getInstance().getString(R.string.youtube_link));
                    description.setValue(AnalyticsProvider.getInstance().getString(R.string.enter_youtube_url));
                    errorMessage.setValue(AnalyticsProvider.getInstance().getString(R.string.invalid_youtube_url));
                    inputLabel.setValue(AnalyticsProvider.getInstance().getString(R.string.youtube_url));
                    actionText.setValue(AnalyticsProvider.getInstance().getString(R.string.summarize));
                    final Boolean visible = Boolean.TRUE;
                    showUrlInput.setValue(visible);
                    showFileInput.setValue(Boolean.FALSE);
                    showPasteUrl.setValue(visible);
                    showUrlOptions.setValue(visible);
                    showOutputLanguage.setValue(visible);
                    viewModel.questionVisible.setValue(Boolean.FALSE);
                    return;
                }
                // A question for a web search: one text field, no link tools.
                case WEB_CHAT: {
                    title.setValue(AnalyticsProvider.getInstance().getString(R.string.web_search_b2));
                    description.setValue(AnalyticsProvider.getInstance().getString(R.string.b1_search_the_web_for_more_context));
                    actionText.setValue(AnalyticsProvider.getInstance().getString(R.string.ask_ai));
                    // showUrlInput is the only input shown; errorMessage and inputLabel are not
                    // set, so they keep their prior values.
                    showUrlInput.setValue(Boolean.TRUE);
                    final Boolean hidden = Boolean.FALSE;
                    showFileInput.setValue(hidden);
                    showPasteUrl.setValue(hidden);
                    showUrlOptions.setValue(hidden);
                    showOutputLanguage.setValue(hidden);
                    viewModel.questionVisible.setValue(hidden);
                    return;
                }
                // As the upload, with the output language; the question is not sent.
                case PDF_SUMMARY: {
                    title.setValue(AnalyticsProvider.getInstance().getString(R.string.upload_your_file));
                    description.setValue(AnalyticsProvider.getInstance().getString(R.string.you_can_ask_in_document));
                    actionText.setValue(AnalyticsProvider.getInstance().getString(R.string.summarize));
                    // Unlike UPLOAD_ASK it also sets showUrlInput to false; showPasteUrl,
                    // errorMessage and inputLabel keep their prior values.
                    showUrlInput.setValue(Boolean.FALSE);
                    showFileInput.setValue(Boolean.TRUE);
                    showUrlOptions.setValue(Boolean.FALSE);
                    showOutputLanguage.setValue(Boolean.TRUE);
                    viewModel.questionVisible.setValue(Boolean.FALSE);
                    return;
                }
                // Any other feature type changes nothing beyond the stored stateInput.
                default:
                    break;
            }
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        final FragmentInputNewFeatureBinding inflate = FragmentInputNewFeatureBinding.inflate(layoutInflater, viewGroup, false);

        binding = inflate;
        inflate.setViewModel(getViewModel());
        // binding was assigned just above, so this check and each later one pass, and their throw
        // branches are not reached on this path.
        final ViewDataBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // With the view lifecycle owner set, bound LiveData updates the views only while this view
        // exists.
        binding1.setLifecycleOwner(getViewLifecycleOwner());

        final Context context = getContext();
        // Without a context none of these listeners are attached, yet the layout listener and the
        // returned root below are still set up.
        if (context != null) {
            final FragmentInputNewFeatureBinding binding2 = binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.layoutContainer.setOnClickListener(new InputClickListener(this, 4));

            final FragmentInputNewFeatureBinding binding3 = binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding3.edittextInput.setOnTouchListener(new TouchListener(4));

            final FragmentInputNewFeatureBinding binding4 = binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding4.edittextQuestion.setOnTouchListener(new TouchListener(5));

            final FragmentInputNewFeatureBinding binding5 = binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Focus and text changes on both fields are reported to this fragment through separate
            // listener instances, numbered 0 for the input field and 1 for the question field.
            binding5.edittextInput.setOnFocusChangeListener(new InputFocusListener(this, 0));

            final FragmentInputNewFeatureBinding binding6 = binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding6.edittextQuestion.setOnFocusChangeListener(new InputFocusListener(this, 1));

            final FragmentInputNewFeatureBinding binding7 = binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding7.edittextInput.addTextChangedListener(new InputTextWatcher(this, 0));

            final FragmentInputNewFeatureBinding binding8 = binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding8.edittextQuestion.addTextChangedListener(new InputTextWatcher(this, 1));

            final FragmentInputNewFeatureBinding binding9 = binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding9.btnAddFile.setOnClickListener(new InputClickListener(this, 0));

            final FragmentInputNewFeatureBinding binding10 = binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The paste button's listener also receives the context checked above.
            binding10.btnPasteUrl.setOnClickListener(new ActionClickListener2(11, this, context));

            final FragmentInputNewFeatureBinding binding11 = binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding11.btnClearFile.setOnClickListener(new InputClickListener(this, 1));

            final FragmentInputNewFeatureBinding binding12 = binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding12.btnClearUrl.setOnClickListener(new InputClickListener(this, 2));

            final FragmentInputNewFeatureBinding binding13 = binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding13.btnClearQuestion.setOnClickListener(new InputClickListener(this, 3));

            final FragmentInputNewFeatureBinding binding14 = binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding14.layoutOutputLanguage.setOnClickListener(new InputClickListener(this, 5));

            final FragmentInputNewFeatureBinding binding15 = binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding15.buttonAction.setOnClickListener(new InputClickListener(this, 6));
        }

        final ViewDataBinding binding16 = binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Added to the tree observer of each newly inflated root; global-layout callbacks run
        // after every layout pass of that tree, including passes caused by size changes.
        binding16.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewportResizeListener(this, 1));

        final ViewDataBinding binding17 = binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding17.getRoot();
    }

}
