/*
 * Lets the user build an image-generation request from a prompt typed into edittextInput, a style
 * picked in a two-row, sideways-scrolling grid, the square, portrait and wide layout choices, and
 * an optional added image, all held in a ComposeViewModel that the layout binds to. The view model
 * is created on the first getViewModel call and shared by every method. onBindViews attaches the
 * binding and the style list, and onPrepareViews wires the input listeners. onBindingReady
 * observes loading, rendering, errorMessage and generatedImage with the view's lifecycle. Picking
 * an image copies it to a temp file, stores its URI string in addedImage and recomputes
 * generateEnabled.
 */
package solmenia.app.chatgpt.ui.fragments.image;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.io.File;
import java.util.ArrayList;

import unnamed.AnalyticsProvider;
import unnamed.ChatTextWatcher;
import unnamed.ClickListener;
import unnamed.ComposeViewModel;
import unnamed.FactoryLambda;
import unnamed.FileUtils;
import unnamed.FocusListener;
import unnamed.FragmentImageGeneratorBinding;
import unnamed.FragmentSupplier;
import unnamed.FutureHolder;
import unnamed.ImageGeneratorCallback;
import unnamed.ImageStyleAdapter;
import unnamed.ImageStyles;
import unnamed.MenuHandler;
import unnamed.ObserverWrapper;
import unnamed.SpanSizeProvider;
import unnamed.StyleHelper;
import unnamed.TouchListener;
import unnamed.ViewModelProducer;

public final class ImageGeneratorFragment extends BaseImportImageTextFragment<FragmentImageGeneratorBinding, ComposeViewModel> {

    public FutureHolder imageGeneratorHelper;

    /**
     * Created in onBindViews only when a context is available; scrollToSelectedStyle reads it, so
     * it must be set before that method runs.
     */
    public ImageStyleAdapter imageStyleAdapter;

    /**
     * Holds the host while attached if the host is a MainActivity, otherwise null; onAttach sets
     * it and onDetach clears it.
     */
    public MainActivity mainActivity;

    /**
     * Creates the ComposeViewModel on its first getValue and returns that same instance
     * afterwards; every view-model access in this class goes through getViewModel.
     */
    public final ViewModelLazy viewModelDelegate;

    public ImageGeneratorFragment() {
        super();

        final FragmentSupplier ownerProducer = new FragmentSupplier(this, 20);
        final FragmentSupplier storeProducer = new FragmentSupplier(ownerProducer, 21);
        // LazyThreadSafetyMode.NONE resolves the owner without locking, so its first access must
        // come from a single thread.
        final Lazy owner$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                storeProducer
        );
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(ComposeViewModel.class);
        final ViewModelProducer storeProducer2 = new ViewModelProducer(owner$delegate, 18);
        final ViewModelProducer extrasProducer = new ViewModelProducer(owner$delegate, 19);
        final FactoryLambda factoryProducer = new FactoryLambda(9, this, owner$delegate);
        // The store, extras and factory producers all read the same owner lazy, so the view model,
        // its store and its factory share one owner.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer2, factoryProducer, extrasProducer);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image_generator;
    }

    public final ComposeViewModel getViewModel() {
        return (ComposeViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onImageSelected(Uri uri) {
        // The view model keeps the local copy's URI, not the picked one. An exception in the copy
        // or in any update below skips the rest of the block: the copy failing, for example,
        // leaves addedImage and generateEnabled untouched.
        final File imageFile = FileUtils.createTempFile("temp");
        try {
            FileUtils.copyUriToFile(uri, imageFile);
            final ComposeViewModel imageViewModel = getViewModel();
            final Uri imageFileUri = Uri.fromFile(imageFile);
            final MutableLiveData addedImage = imageViewModel.addedImage;
            String imagePath;
            // Falls back to an empty string when the file URI or its text is null, so addedImage
            // never receives null from here.
            if (imageFileUri == null || (imagePath = imageFileUri.toString()) == null) {
                imagePath = "";
            }
            addedImage.setValue(imagePath);

            final ComposeViewModel viewModel = getViewModel();

            // Preset styles only need the stored input value, other styles need typed text.
            final boolean presetStyle = StyleHelper.isPresetStyle(getViewModel().selectedStyle);
            // Example: with a preset style and inputValue "" the button is disabled even if the
            // box holds text; with any other style and three typed characters it is enabled
            // whatever inputValue holds.
            boolean generateEnabled = true;
            if (presetStyle) {
                final CharSequence inputValue = (CharSequence) getViewModel().inputValue.getValue();
                if (inputValue == null || inputValue.length() == 0) {
                    generateEnabled = false;
                }
            } else {
                final CharSequence text = getBinding().edittextInput.getText();
                if (text.length() <= 0) {
                    generateEnabled = false;
                }
            }
            viewModel.generateEnabled.setValue(generateEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Event names are capped at 40 characters.
        final String eventName = "zz_added_image_generator".substring(0, Math.min(40, 24));
        final Bundle bundle = new Bundle();
        // A null firebaseAnalytics throws UninitializedPropertyAccessException instead of skipping
        // the log, so the throw null after it is never reached.
        final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.delegate.logEvent(bundle, null, eventName, false);
    }

    @Override
    public final void onBindingReady() {
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and a recreated view does not collect duplicate callbacks.
        getViewModel().loading.observe(getViewLifecycleOwner(), new ObserverWrapper(new ImageGeneratorCallback(this, 1), 11));
        getViewModel().rendering.observe(getViewLifecycleOwner(), new ObserverWrapper(new ImageGeneratorCallback(this, 2), 11));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ObserverWrapper(new ImageGeneratorCallback(this, 3), 11));
        getViewModel().generatedImage.observe(getViewLifecycleOwner(), new ObserverWrapper(new ImageGeneratorCallback(this, 4), 11));
    }

    @Override
    public final void onPrepareViews() {
        // Each ClickListener gets this fragment and a distinct number, 0 through 9 across the ten
        // clickable views set up here.
        getBinding().layoutContainer.setOnClickListener(new ClickListener(this, 5));
        getBinding().layoutAddImage.setOnClickListener(new ClickListener(this, 8));
        getBinding().btnDelete.setOnClickListener(new ClickListener(this, 9));
        getBinding().btnSurpriseMe.setOnClickListener(new ClickListener(this, 0));
        getBinding().edittextInput.setOnFocusChangeListener(new FocusListener(this, 5));
        getBinding().edittextInput.setOnTouchListener(new TouchListener(3));
        getBinding().edittextInput.addTextChangedListener(new ChatTextWatcher(this, 4));
        getBinding().btnClear.setOnClickListener(new ClickListener(this, 1));
        getBinding().layoutSquare.setOnClickListener(new ClickListener(this, 2));
        getBinding().layoutPortrait.setOnClickListener(new ClickListener(this, 3));
        getBinding().layoutWide.setOnClickListener(new ClickListener(this, 4));
        getBinding().btnViewAll.setOnClickListener(new ClickListener(this, 6));
        getBinding().btnGenerate.setOnClickListener(new ClickListener(this, 7));
    }

    @Override
    public final void onBindViews() {
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // follow its LiveData only while this view exists.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        final Context context = getContext();
        // Without a context the style list is not set up and imageStyleAdapter keeps whatever
        // value it had.
        if (context != null) {
            final ArrayList imageStyles = ImageStyles.getImageStyles();
            imageStyleAdapter = new ImageStyleAdapter(
                    new ImageGeneratorCallback(this, 0),
                    imageStyles,
                    false
            );
            // Two spans in horizontal orientation give two rows that scroll sideways.
            final GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
            layoutManager.setSpanSizeLookup(new SpanSizeProvider(2));
            final RecyclerView recyclerviewStyle = getBinding().recyclerviewStyle;
            recyclerviewStyle.setAdapter(imageStyleAdapter);
            recyclerviewStyle.setLayoutManager(layoutManager);
            // A fixed size lets adapter updates skip re-measuring the list, and a null item
            // animator turns off change animations, so selecting a style redraws items without a
            // fade.
            recyclerviewStyle.setHasFixedSize(true);
            recyclerviewStyle.setItemAnimator(null);
            // The count check adds the divider only once, so running this again on the same
            // RecyclerView does not stack dividers.
            if (recyclerviewStyle.getItemDecorationCount() == 0) {
                final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                final Drawable divider = context.getDrawable(R.drawable.divider_item_style);
                dividerItemDecoration.setDrawable(divider);
                recyclerviewStyle.addItemDecoration(dividerItemDecoration);
            }
        }

        // With false, scrollToSelectedStyle only looks up the selected style's position and does
        // not scroll.
        scrollToSelectedStyle(false);

        // The menu provider is tied to the view lifecycle: it is shown only while that lifecycle
        // is at least RESUMED and removed when the view is destroyed.
        requireActivity().addMenuProvider(
                new MenuHandler(this, 8),
                getViewLifecycleOwner(),
                Lifecycle.State.RESUMED
        );
    }

    /**
     * The position is read from the adapter before any check. The offset uses the RecyclerView's
     * current width, while the scroll itself is posted to the view's message queue and runs after
     * work already queued there.
     */
    public final void scrollToSelectedStyle(boolean scroll) {
        int position = imageStyleAdapter.positionOf(getViewModel().selectedStyle);

        if (scroll) {
            if (getContext() != null) {
                final RecyclerView recyclerviewStyle = getBinding().recyclerviewStyle;
                GridLayoutManager layoutManager = null;
                final RecyclerView.LayoutManager layoutManager2 = recyclerviewStyle.getLayoutManager();
                if (layoutManager2 instanceof GridLayoutManager) {
                    layoutManager = (GridLayoutManager) layoutManager2;
                }
                if (layoutManager != null) {
                    // Center the selected style item horizontally.
                    final int itemWidth = (int) (requireContext().getResources().getDisplayMetrics().densityDpi / 160.0f * 110.0f);
                    final int itemSpacing = (int) (requireContext().getResources().getDisplayMetrics().densityDpi / 160.0f * 16.0f);
                    final int offset = recyclerviewStyle.getWidth() / 2 - (itemWidth + itemSpacing) / 2;
                    final GridLayoutManager finalLayoutManager = layoutManager;
                    recyclerviewStyle.post(() -> finalLayoutManager.scrollToPositionWithOffset(position, offset));
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        mainActivity = null;
    }

    public static final int DEFAULT_POSITION = 0;
}
