/*
 * Shows the result screen for one assistant: onCreateView inflates a data-bound layout, gives it
 * the view model, puts the assistant from the navigation arguments into that view model's
 * liveDataB, and then wires the buttons, a menu provider and the live data observers. The
 * constructor only builds a ViewModelLazy, so the view model itself is created or fetched on the
 * first getViewModel call. Navigation arguments are also read lazily, through NavArgsLazy. Every
 * observer and the menu provider are bound to the view lifecycle owner, so they stop with the
 * view, not with the fragment.
 */
package solmenia.app.chatgpt.ui.fragments.assistants;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ArgumentsProducer;
import unnamed.AssistantClickListener;
import unnamed.AssistantResultFragmentArgs;
import unnamed.ChatSourceA;
import unnamed.ErrorReporter;
import unnamed.FactoryLambda;
import unnamed.FragmentAssistantResultBinding;
import unnamed.FragmentSupplier;
import unnamed.FutureHolder;
import unnamed.MenuHandler;
import unnamed.ObserverAdapter;
import unnamed.AssistantResultObserver;
import unnamed.ViewModelProducer;

public final class AssistantResultFragment extends BaseFragment {

    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onCreateView; each read goes through a null check that throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public FragmentAssistantResultBinding binding;
    public FutureHolder viewModelFactory;
    /**
     * Parsed on the first getValue and cached after that; both the assistant and the fromHistory
     * flag come from it.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AssistantResultFragmentArgs.class), new ArgumentsProducer(this, 0));

    public AssistantResultFragment() {
        FragmentSupplier ownerProducer = new FragmentSupplier(this, 2);
        FragmentSupplier vmFactory = new FragmentSupplier(ownerProducer, 3);
        // NONE skips locking, which is enough as long as this lazy is only read from the main
        // thread, where fragment callbacks run.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, vmFactory);
        KClass vmClass = Reflection.getOrCreateKotlinClass(ChatSourceA.class);
        // ViewModelLazy takes the class, then the store, factory and extras producers; all three
        // share ownerLazy, so they resolve against the same owner.
        this.viewModelLazy = new ViewModelLazy(vmClass, new ViewModelProducer(ownerLazy, 0), new FactoryLambda(0, this, ownerLazy), new ViewModelProducer(ownerLazy, 1));
    }

    public final ChatSourceA getViewModel() {
        return (ChatSourceA) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAssistantResultBinding inflated = FragmentAssistantResultBinding.inflate(inflater, container, false);
        this.binding = inflated;
        // Layout expressions read the view model from the binding; setLifecycleOwner below lets
        // them observe its live data and refresh.
        inflated.setViewModel(getViewModel());
        // This check cannot fail here because binding was assigned just above.
        FragmentAssistantResultBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }
        b.setLifecycleOwner(getViewLifecycleOwner());
        ChatSourceA viewModel = getViewModel();
        Assistant assistantData = ((AssistantResultFragmentArgs) argsLazy.getValue()).assistant;
        // Written before the branch below, because the non-history path reads the category back
        // from liveDataB. Example: a WRITING assistant opened outside history makes the improve
        // button visible and sets liveDataD to true.
        viewModel.liveDataB.setValue(assistantData);
        // From history, the improve button is hidden. Otherwise it is shown and liveDataD set only
        // for the WRITING category. Any other category leaves the layout's own visibility.
        if (((AssistantResultFragmentArgs) argsLazy.getValue()).fromHistory) {
            FragmentAssistantResultBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.layoutBtnImprove.setVisibility(View.GONE);
        } else {
            Assistant currentAssistant = (Assistant) getViewModel().liveDataB.getValue();
            // A null assistant yields a null category, which never equals the WRITING display
            // name, so nothing is changed.
            if (Intrinsics.areEqual(currentAssistant != null ? currentAssistant.getCategory() : null, AssistantData.AssistantCategory.WRITING.getDisplayName())) {
                FragmentAssistantResultBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.layoutBtnImprove.setVisibility(View.VISIBLE);
                getViewModel().liveDataD.setValue(Boolean.TRUE);
            }
        }
        // The current back stack entry is where an updated assistant is handed back under the
        // key "updatedAssistant".
        NavBackStackEntry previousEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // Without a current entry there is no saved state to watch, so no updated assistant can
        // arrive.
        if (previousEntry != null) {
            // The live data kept under "updatedAssistant" in the entry's saved state. It is created
            // once per key, and a value already stored under the key seeds it, so a result saved
            // earlier is still delivered.
            LiveData savedStateLiveData = previousEntry.getSavedStateHandle().getLiveData("updatedAssistant");
            savedStateLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(new AssistantResultObserver(this, 0), 0));
        }
        // Tied to the view lifecycle at RESUMED, so the menu entries are added on resume and
        // removed again on pause or when the view is destroyed.
        requireActivity().addMenuProvider(new MenuHandler(this, 0), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        FragmentAssistantResultBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Regenerate, improve and copy each get their own listener instance, told apart by the
        // index 0, 1 and 2.
        binding3.btnRegenerate.setOnClickListener(new AssistantClickListener(this, 0));
        FragmentAssistantResultBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.btnImprove.setOnClickListener(new AssistantClickListener(this, 1));
        FragmentAssistantResultBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.btnCopy.setOnClickListener(new AssistantClickListener(this, 2));
        LiveData c = getViewModel().liveDataC;
        // These observers are registered after liveDataB was set above, so the liveDataB observer
        // gets that assistant as soon as the view lifecycle is at least started.
        c.observe(getViewLifecycleOwner(), new ObserverAdapter(new AssistantResultObserver(this, 1), 0));
        LiveData b2 = getViewModel().liveDataB;
        b2.observe(getViewLifecycleOwner(), new ObserverAdapter(new AssistantResultObserver(this, 2), 0));
        LiveData e = getViewModel().liveDataE;
        e.observe(getViewLifecycleOwner(), new ObserverAdapter(new AssistantResultObserver(this, 3), 0));
        LiveData f = getViewModel().liveDataF;
        f.observe(getViewLifecycleOwner(), new ObserverAdapter(new AssistantResultObserver(this, 4), 0));
        FragmentAssistantResultBinding binding6 = this.binding;
        // The throw path below only runs if binding is null, which the assignment at the start
        // rules out.
        if (binding6 != null) {
            return binding6.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
