/*
 * Shows a title and body text passed in through navigation arguments, using a data-bound layout
 * and a lazily created PresentationViewModel. onCreate copies the arguments into the two String
 * fields. onCreateView pushes those fields into the view model's title and text values each time
 * the view is built, then registers a menu provider for the view's lifetime.
 */
package solmenia.app.chatgpt.ui.fragments.compose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import solmenia.app.chatgpt.ui.fragments.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.FactoryLambda;
import unnamed.FragmentSupplier;
import unnamed.MenuHandler;
import unnamed.ViewModelProducer;
import unnamed.ArgumentsProducer;
import unnamed.PresentationArgs;
import unnamed.PresentationBinding;
import unnamed.PresentationViewModel;

public final class PresentationFragment extends BaseFragment {
    public PresentationBinding binding;
    public final ViewModelLazy<PresentationViewModel> viewModelDelegate;
    public String presentationTitle;
    /**
     * Holds an empty string until onCreate copies the argument content in.
     */
    public String presentationText = "";
    public final NavArgsLazy<PresentationArgs> argsDelegate;

    public PresentationFragment() {
        // View model owned by this fragment, created lazily on first access
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 25);
        FragmentSupplier ownerSupplier = new FragmentSupplier(fragmentSupplier, 26);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        KClass<PresentationViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(PresentationViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, 22);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, 23);
        FactoryLambda factoryProducer = new FactoryLambda(13, this, owner);
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // NavArgsLazy builds PresentationArgs from the arguments supplied by ArgumentsProducer on
        // the first getValue.
        argsDelegate = new NavArgsLazy<PresentationArgs>(Reflection.getOrCreateKotlinClass(PresentationArgs.class), new ArgumentsProducer(this, 4));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only this flag is written, and title and text are not put into the bundle, so a
        // recreated instance takes them from the navigation arguments again in onCreate.
        outState.putBoolean("isFirstOpen", false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read whenever this instance has not yet taken them, including after
        // recreation.
        if (savedInstanceState == null || presentationTitle == null) {
            // A new instance starts with presentationTitle null, so this branch runs both on a
            // fresh start and after recreation; title and content come from the same
            // PresentationArgs object.
            presentationTitle = argsDelegate.getValue().title;
            presentationText = argsDelegate.getValue().content;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PresentationBinding.inflate(inflater, container, false);

        binding.setViewModel(viewModelDelegate.getValue());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        PresentationViewModel viewModel = viewModelDelegate.getValue();
        // These values are written on every view creation, so the view model's title and text are
        // reset to the fragment's fields whenever the view is rebuilt.
        viewModel.title.setValue(presentationTitle);
        viewModel.text.setValue(presentationText);

        // The menu items live with the view lifecycle and are shown only while the view is
        // resumed.
        requireActivity().addMenuProvider(new MenuHandler(this, 10), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return binding.getRoot();
    }
}
