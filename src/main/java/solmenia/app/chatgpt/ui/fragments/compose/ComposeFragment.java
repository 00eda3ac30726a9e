/*
 * Hosts a compose screen whose layout is data-bound to a lazily created ComposeViewModel2, with
 * the rest of its behaviour handed to listener objects built around this fragment. onPrepareViews
 * wires the clickable controls, the input field and the result view to those listeners.
 * onBindingReady observes the view model's import-image, scan-image and import-text events, and
 * onBindViews attaches the view model, the view lifecycle owner and a menu provider to the
 * binding. onUnsupportedLanguage writes recognised speech text into the input, updates the view
 * model's count and flag values to match, and logs an analytics event. All of these reach the view
 * model through getViewModel, so it is built on the first such call.
 */
package solmenia.app.chatgpt.ui.fragments.compose;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AnalyticsProvider;
import unnamed.BindingBase;
import unnamed.ChatTextWatcher;
import unnamed.ComposeClickListener;
import unnamed.ComposeViewModel2;
import unnamed.FactoryLambda;
import unnamed.FocusChangeHandler;
import unnamed.FragmentSupplier;
import unnamed.FutureHolder;
import unnamed.LiveDataObserver;
import unnamed.MenuHandler;
import unnamed.ObserverWrapper;
import unnamed.ViewModelProducer;
import unnamed.TouchListener;

public final class ComposeFragment extends BaseImportImageTextFragment<BindingBase, ComposeViewModel2> {
    public final ViewModelLazy<ComposeViewModel2> viewModelDelegate;
    public FutureHolder helper;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The delegate is only assembled here, and no view model exists until getValue is first
     * called. LazyThreadSafetyMode.NONE gives the owner lazy no locking, so its first access
     * should happen on a single thread, as fragment callbacks on the main thread do.
     */
    public ComposeFragment() {
        // View model owned by this fragment, created lazily on first access
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 11);
        FragmentSupplier ownerSupplier = new FragmentSupplier(fragmentSupplier, 12);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        KClass<ComposeViewModel2> viewModelClass = Reflection.getOrCreateKotlinClass(ComposeViewModel2.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, 10);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, 11);
        FactoryLambda factoryProducer = new FactoryLambda(5, this, owner);
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Each call goes through the ViewModelLazy delegate, which creates the view model on the first
     * call and returns that same instance afterwards.
     */
    public final ComposeViewModel2 getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_compose;
    }

    @Override
    public final void onUnsupportedLanguage(String text) {
        // Empty text changes nothing and logs nothing; only a non-empty speech result updates the
        // input and the view model.
        if (text.length() > 0) {
            getBinding().edittextInput.setText(text);

            ComposeViewModel2 viewModel = getViewModel();
            // The count is the raw string length, so "hello world" stores 11.
            viewModel.charCount.setValue(text.length());

            // Speech is marked as received and no longer pending in the same call, right after the
            // text is placed in the input.
            getViewModel().speechReceived.setValue(Boolean.TRUE);
            getViewModel().speechPending.setValue(Boolean.FALSE);

            // Inside this branch the length is at least 1, so hasText always receives true here.
            getViewModel().hasText.setValue(text.length() > 0);

            // Event name is limited to at most 40 characters
            String eventName = "zz_received_text_from_speech".substring(0, Math.min(40, 28));
            // Nothing is put into this bundle, so the event carries no parameters from it.
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            firebaseAnalytics.delegate.logEvent(bundle, null, eventName, false);
        }
    }

    @Override
    public final void onBindingReady() {
        // Observers are tied to the view lifecycle owner, so LiveData drops them when the view is
        // destroyed, and a recreated view registers fresh ones without piling up old ones.
        getViewModel().importImageEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new LiveDataObserver(this, 0), 5));

        getViewModel().scanImageEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new LiveDataObserver(this, 1), 5));

        getViewModel().importTextEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new LiveDataObserver(this, 2), 5));
    }

    @Override
    public final void onPrepareViews() {
        // The integers passed to ComposeClickListener in this method are all distinct, covering 0
        // through 19 once each.
        getBinding().textviewProfessional.setOnClickListener(new ComposeClickListener(this, 0));
        getBinding().textviewCasual.setOnClickListener(new ComposeClickListener(this, 2));
        getBinding().textviewEnthusiastic.setOnClickListener(new ComposeClickListener(this, 6));
        getBinding().textviewInformational.setOnClickListener(new ComposeClickListener(this, 7));
        getBinding().textviewFunny.setOnClickListener(new ComposeClickListener(this, 8));

        getBinding().layoutParagraph.setOnClickListener(new ComposeClickListener(this, 9));
        getBinding().layoutEmail.setOnClickListener(new ComposeClickListener(this, 10));
        getBinding().layoutBlogPost.setOnClickListener(new ComposeClickListener(this, 12));
        getBinding().layoutIdeas.setOnClickListener(new ComposeClickListener(this, 13));

        getBinding().textviewShort.setOnClickListener(new ComposeClickListener(this, 14));
        getBinding().textviewMedium.setOnClickListener(new ComposeClickListener(this, 11));
        getBinding().textviewLong.setOnClickListener(new ComposeClickListener(this, 15));

        getBinding().layoutContainer.setOnClickListener(new ComposeClickListener(this, 16));

        getBinding().edittextInput.setOnFocusChangeListener(new FocusChangeHandler(this, 2));

        getBinding().edittextInput.setOnTouchListener(new TouchListener(1));

        // The watcher is added rather than set, so it runs alongside any other text watchers
        // already on the field, next to the focus and touch listeners set above.
        getBinding().edittextInput.addTextChangedListener(new ChatTextWatcher(this, 1));

        getBinding().textviewResult.setOnTouchListener(new TouchListener(2));

        getBinding().btnClear.setOnClickListener(new ComposeClickListener(this, 17));

        getBinding().btnMic.setOnClickListener(new ComposeClickListener(this, 18));

        getBinding().btnGenerate.setOnClickListener(new ComposeClickListener(this, 19));

        getBinding().btnPresentation.setOnClickListener(new ComposeClickListener(this, 1));

        getBinding().btnCopy.setOnClickListener(new ComposeClickListener(this, 3));

        getBinding().btnShare.setOnClickListener(new ComposeClickListener(this, 4));

        getBinding().btnRegenerate.setOnClickListener(new ComposeClickListener(this, 5));
    }

    @Override
    public final void onBindViews() {
        CollectionsKt.listOf(new TextView[]{getBinding().textviewProfessional, getBinding().textviewCasual, getBinding().textviewEnthusiastic, getBinding().textviewInformational, getBinding().textviewFunny});
        CollectionsKt.listOf(new RelativeLayout[]{getBinding().layoutParagraph, getBinding().layoutEmail, getBinding().layoutBlogPost, getBinding().layoutIdeas});
        CollectionsKt.listOf(new TextView[]{getBinding().textviewShort, getBinding().textviewMedium, getBinding().textviewLong});

        // Setting both the view model and the view lifecycle owner lets the layout's binding
        // expressions observe the view model's LiveData and refresh as values change; without an
        // owner, LiveData-based expressions do not update.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // ScrollingMovementMethod lets the result text scroll within its own bounds when it is
        // longer than the view.
        getBinding().textviewResult.setMovementMethod(new ScrollingMovementMethod());

        // Passing the view lifecycle owner and RESUMED means the menu items are present only while
        // the view is resumed and are removed when the view is destroyed.
        requireActivity().addMenuProvider(new MenuHandler(this, 3), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }
}
