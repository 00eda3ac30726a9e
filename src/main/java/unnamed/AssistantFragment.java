/*
 * Fragment that pairs a horizontal strip of AssistantData categories with a vertical list of the
 * assistants in the chosen one, both driven by an AssistantRepository view model resolved lazily
 * through viewModelDelegate. onCreateView inflates the binding. onViewCreated builds both
 * adapters, restores the category index kept in the view model and calls selectCategory, which
 * stores the index, refilters the repository items through refreshAssistants and smooth-scrolls
 * the strip. The view model's isFirstOpen flag decides whether onResume reloads. binding is null
 * outside the span from onCreateView to onDestroyView, and the methods that use it assume the view
 * exists.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Shows the assistants of the selected category.
public final class AssistantFragment extends Fragment {

    /**
     * Resolved on the first getViewModel call, not at construction; the producers passed in the
     * constructor supply its store, factory and extras.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated and scrollToCategory use it
     * without a null check.
     */
    public AssistantFragmentBinding binding;

    public CategoryAdapter categoryAdapter;
    /**
     * Written only by selectCategory and read by refreshAssistants to choose the filter.
     */
    public AssistantData.AssistantCategory selectedCategory;

    /**
     * Created in onViewCreated; refreshAssistants throws an uninitialized-property exception if it
     * runs earlier.
     */
    public ChatListAdapter assistantAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only on recreation; this restores the flag written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            getViewModel().isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AssistantFragmentBinding assistantFragmentBinding = binding;
        assistantFragmentBinding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Must exist before selectCategory below, because refreshAssistants fills this adapter.
        assistantAdapter = new ChatListAdapter(this, new ArrayList<>(), 3);
        categoryAdapter = new CategoryAdapter(new ArrayList<>(AssistantData.AssistantCategory.getEntries()), new AssistantHistoryCallback(this, 2));
        requireContext();
        // Orientation 0 with no reversal lays the category strip out horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        binding.recyclerviewAssistantCategory.setLayoutManager(linearLayoutManager);
        binding.recyclerviewAssistantCategory.setAdapter(categoryAdapter);
        binding.recyclerviewAssistantCategory.setItemAnimator(null);
        // Adding the divider only when none is attached keeps repeated setup from stacking
        // dividers.
        if (binding.recyclerviewAssistantCategory.getItemDecorationCount() == 0) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), 0);
            Drawable drawable = requireContext().getDrawable(R.drawable.divider_item_new_feature);
            // getClass() serves as a null check: a missing drawable throws NullPointerException
            // here rather than inside setDrawable.
            drawable.getClass();
            itemDecoration.setDrawable(drawable);
            binding.recyclerviewAssistantCategory.addItemDecoration(itemDecoration);
        }
        // The index lives in the view model so it survives view recreation; with no value yet, the
        // first category (0) is used.
        Integer categoryIndex = (Integer) getViewModel().selectedCategoryIndex.getValue();
        int selectedIndex = categoryIndex != null ? categoryIndex : 0;
        selectCategory(selectedIndex);
        // Marks the same strip position that selectCategory just filtered by.
        categoryAdapter.setSelectedPosition(selectedIndex);

        Context context = getContext();
        // The history list is set up only while the fragment has a context.
        if (context != null) {
            binding.recyclerViewHistoryAssistant.setAdapter(assistantAdapter);
            LinearLayoutManager historyLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerViewHistoryAssistant.setLayoutManager(historyLayoutManager);
            if (binding.recyclerViewHistoryAssistant.getItemDecorationCount() == 0) {
                DividerItemDecoration dividerItem = new DividerItemDecoration(context, 1);
                Drawable drawable = context.getDrawable(R.drawable.divider_item_history_chat);
                drawable.getClass();
                dividerItem.setDrawable(drawable);
                binding.recyclerViewHistoryAssistant.addItemDecoration(dividerItem);
            }
        }
        // Both observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and are added again on the next onViewCreated.
        getViewModel().reloadEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new AssistantHistoryCallback(this, 0), 6));
        getViewModel().updateEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new AssistantHistoryCallback(this, 1), 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = AssistantFragmentBinding.inflate(inflater, parent, false);
        View root = binding.getRoot();
        root.getClass();
        return root;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not retained; any binding use
        // before the next onCreateView would fail.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While isFirstOpen is set the reload is skipped; clearing it afterwards makes every later
        // resume reload.
        if (!getViewModel().isFirstOpen) {
            getViewModel().reload();
        }
        getViewModel().isFirstOpen = false;
        // Scrolls the strip back to the stored category on each resume when an index is present.
        Integer categoryIndex = (Integer) getViewModel().selectedCategoryIndex.getValue();
        if (categoryIndex != null) {
            scrollToCategory(categoryIndex.intValue());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes false, so after recreation onCreate restores false and the first resume already
        // reloads.
        outState.putBoolean("isFirstOpen", false);
    }



    // Select a category and refresh the list of assistants.
    public final void selectCategory(int index) {
        // index must lie within AssistantCategory.getEntries(), or get throws
        // IndexOutOfBoundsException.
        selectedCategory = (AssistantData.AssistantCategory) AssistantData.AssistantCategory.getEntries().get(index);
        getViewModel().selectedCategoryIndex.setValue(index);
        refreshAssistants();
        scrollToCategory(index);
    }

    // Refresh the list of assistants.
    public final void refreshAssistants() {

        // Repository items may include entries that are not Assistant; only Assistant instances go
        // on to filtering.
        List assistants = getViewModel().items;
        // keep only the Assistant items
        ArrayList tempList = new ArrayList();
        Iterator it = assistants.iterator();
        while (it.hasNext()) {
            Object assistantItem = it.next();
            if (assistantItem instanceof Assistant) {
                tempList.add(assistantItem);
            }
        }
        assistants = tempList;
        AssistantData.AssistantCategory currentCategory = selectedCategory;
        // The switch map turns the category ordinal into a case number: case 1 keeps assistants
        // whose isMostly() is true, and any other case keeps those whose category string equals
        // the selected category's display name.
        int categoryIndex = currentCategory == null ? -1 : WhenMappings2.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantCategory[currentCategory.ordinal()];
        ArrayList filtered;
        if (categoryIndex == 1) {
            filtered = new ArrayList();
            Iterator iterator2 = assistants.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                Assistant assistant = (Assistant) element;
                if (assistant.isMostly()) {
                    filtered.add(element);
                }
            }
        } else {
            filtered = new ArrayList();
            Iterator iterator3 = assistants.iterator();
            while (iterator3.hasNext()) {
                Assistant item = (Assistant) iterator3.next();
                if (Intrinsics.areEqual(item.getCategory(), selectedCategory.getDisplayName())) {
                    filtered.add(item);
                }
            }
        }
        getViewModel();
        // The filtered assistants go through the repository's toDisplayList to produce the rows
        // the adapter shows.
        ArrayList displayList = AssistantRepository.toDisplayList(filtered);
        ChatListAdapter chatAdapter = this.assistantAdapter;
        if (chatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistantAdapter");
            throw null;
        }
        // Copy before replacing the adapter's items
        List list = new ArrayList(displayList);
        // Items are replaced in place on the existing adapter, and notifyDataSetChanged rebinds
        // the whole list.
        chatAdapter.items.clear();
        chatAdapter.items.addAll(list);
        chatAdapter.notifyDataSetChanged();
        // Publishes whether the shown list is empty, for example true for a category with no
        // matching assistants.
        getViewModel().isEmpty.setValue(displayList.isEmpty());
    }

    // Scroll to the selected category.
    public final void scrollToCategory(int index) {
        // The getClass() calls here and below act as null checks on the recycler view and its
        // layout manager.
        binding.recyclerviewAssistantCategory.getClass();
        RecyclerView recyclerView = this.binding.recyclerviewAssistantCategory;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        layoutManager.getClass();
        // The cast relies on the LinearLayoutManager installed in onViewCreated.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        Context context = recyclerView.getContext();

        CustomSmoothScroller smoothScroller = new CustomSmoothScroller(context, 2);

        smoothScroller.setTargetPosition(index);
        // index should be a valid adapter position in the strip.
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }

    public final AssistantRepository getViewModel() {
        return (AssistantRepository) this.viewModelDelegate.getValue();
    }

    public AssistantFragment() {

        // No view model is created here; the delegate only records the class and its producers.
        KClass modelClass = Reflection.getOrCreateKotlinClass(AssistantRepository.class);
        ViewModelProducer providerLambda = new ViewModelProducer(this, 0);
        ViewModelProducer providerLambda1 = new ViewModelProducer(this, 2);
        ViewModelProducer providerLambda0 = new ViewModelProducer(this, 1);

        // ViewModelLazy takes the class, then the store, factory and extras producers in that
        // order, so variants 0, 2 and 1 fill those roles.
        this.viewModelDelegate = new ViewModelLazy(modelClass, providerLambda, providerLambda1, providerLambda0);

    }
}
