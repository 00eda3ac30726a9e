/*
 * Lists the user's image history from a HistoryViewModel in a RecyclerView, with swipe handling, a
 * segmented type control and two LiveData observers that feed UI callbacks. The view model is
 * resolved lazily from producers set up in the constructor, so it exists from the first
 * getViewModel call and is then reused. onStart asks the view model to load images each time the
 * fragment becomes visible. The data binding gets the view model and the view lifecycle, so layout
 * expressions follow its state.
 */
package solmenia.app.chatgpt.ui.fragments.history;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import solmenia.ai.chatbot.chatgpt.R;

import unnamed.ChatListAdapter;
import unnamed.CheckedChangeListener;
import unnamed.DialogCallback;
import unnamed.DialogUtils;
import unnamed.FactoryLambda;
import unnamed.FragmentSupplier;
import unnamed.HistoryImageBinding;
import unnamed.HistoryViewModel;
import unnamed.ImageCallback;
import unnamed.ItemTouchAdapter;
import unnamed.ItemTouchCallbackImpl;
import unnamed.ViewModelProducer;
import unnamed.ObserverWrapper;

/**
 * Image history list whose swipe gestures call back through ItemTouchAdapter methods such as
 * confirmClear.
 */
public final class HistoryImageFragment extends Fragment
        implements ItemTouchAdapter {
    public HistoryImageBinding binding;
    public ChatListAdapter adapter;
    /**
     * Holds the lazy view model; nothing is created until getValue is first called.
     */
    public final ViewModelLazy viewModelLazy;

    public HistoryImageFragment() {
        // Lazily resolves the view model scoped to this fragment
        FragmentSupplier ownerProducer = new FragmentSupplier(this, 16);
        FragmentSupplier storeOwnerProducer = new FragmentSupplier(ownerProducer, 17);
        // The store owner is computed once on first access, with no locking.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(storeOwner, 14);
        ViewModelProducer extrasProducer = new ViewModelProducer(storeOwner, 15);
        FactoryLambda factoryProducer = new FactoryLambda(7, this, storeOwner);
        // ViewModelLazy resolves the HistoryViewModel through the store, factory and extras
        // producers and caches it after the first getValue.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Loads images on every start, so the list refreshes when the user returns to this screen.
        getViewModel().loadImages();
    }

    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void confirmClear(int position) {
        Context context = requireContext();
        // Both callbacks get this fragment and the swiped position, so whichever one the dialog
        // calls can act on that item.
        DialogUtils.showAlertDialog(context, null,
                getString(R.string.confirm_clear_all_msg),
                getString(R.string.delete),
                true,
                new DialogCallback(this, position, 0),
                new DialogCallback(this, position, 1),
                16);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        binding = HistoryImageBinding.inflate(inflater, group, false);
        binding.setViewModel(getViewModel());
        // Uses the view lifecycle, so binding observations stop when the view is destroyed even if
        // the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The adapter is built over the view model's images collection, so the list shows the view
        // model's data.
        adapter = new ChatListAdapter(getViewModel().images, new ImageCallback(this, 2));
        binding.recyclerViewHistoryImage.setAdapter(adapter);
        binding.recyclerViewHistoryImage.setLayoutManager(
                new LinearLayoutManager(requireContext()));

        ItemTouchHelper swipeHelper = new ItemTouchHelper(
                new ItemTouchCallbackImpl(this));
        // Attaches swipe handling to the same RecyclerView that shows the images.
        swipeHelper.attachToRecyclerView(binding.recyclerViewHistoryImage);

        binding.segmentedType.setOnCheckedChangeListener(new CheckedChangeListener(0, this));

        MutableLiveData listState = getViewModel().loadedStatus;
        // Observers are tied to the view lifecycle, so each one is removed with the view and is
        // not duplicated when onCreateView runs again.
        listState.observe(getViewLifecycleOwner(), new ObserverWrapper(new ImageCallback(this, 0), 9));

        MutableLiveData actionState = getViewModel().selectedStatus;
        actionState.observe(getViewLifecycleOwner(), new ObserverWrapper(new ImageCallback(this, 1), 9));

        return binding.getRoot();
    }
}
