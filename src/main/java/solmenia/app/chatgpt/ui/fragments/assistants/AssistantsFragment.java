/*
 * Shows assistants as two linked lists: a horizontal row of categories from the AssistantCategory
 * enum, and a vertical list that flattens each sub-category into its title string followed by its
 * details. scrollToSubCategory finds a category's title in the flat list and posts a scroll to it.
 * selectCategory maps a title back to its enum index, highlights that category, stores the index
 * in the view model's categoryIndex and smooth-scrolls the row to it. onCreateView builds both
 * lists and picks category 0 when the view model has no selectedCategory. onResume replays a
 * stored selectedCategory through both scroll paths. Every index passed between these methods is a
 * position in the enum's entry order.
 */
package solmenia.app.chatgpt.ui.fragments.assistants;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AssistantData;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AssistantsFragmentCallback;
import unnamed.AssistantsViewModel;
import unnamed.CategoryAdapter;
import unnamed.CenteredSmoothScroller;
import unnamed.DispatchTask;
import unnamed.FragmentAssistantsBinding;
import unnamed.ViewModelProducer;
import unnamed.MenuHandler;
import unnamed.SubCategoryAdapter;
import unnamed.SubCategoryScrollListener;

public final class AssistantsFragment extends Fragment {

    /**
     * ViewModelLazy expects the store, factory and extras producers in that order; the producers
     * are built as 0, 1 and 2 but passed as 0, 2, 1.
     */
    public final ViewModelLazy viewModelLazy;
    public FragmentAssistantsBinding binding;
    public CategoryAdapter categoryAdapter;
    public SubCategoryAdapter subCategoryAdapter;
    public LinearLayoutManager subCategoryLayoutManager;
    /**
     * Set to true just before a scroll to a category title is posted; nothing in this class sets
     * it back to false.
     */
    public boolean subCategoryScrollPending;

    public AssistantsFragment() {
        KClass vmClass = Reflection.getOrCreateKotlinClass(AssistantsViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        this.viewModelLazy = new ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An index into the AssistantCategory entries; null means nothing is stored, and then the
        // onResume replay is skipped entirely.
        Integer selectedCategoryIndex = (Integer) ((AssistantsViewModel) viewModelLazy.getValue()).selectedCategory.getValue();
        if (selectedCategoryIndex != null) {
            int index = selectedCategoryIndex.intValue();
            CategoryAdapter adapter = categoryAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("assistantCategoryAdapter");
                adapter = null;
            }
            adapter.select(index);
            // Order: highlight, scroll the vertical list, then selectCategory, which selects the
            // same index again, writes categoryIndex and scrolls the row. Example: index 2 brings
            // the third category into view in both lists.
            scrollToSubCategory(index);
            // The index is turned into a display name only for selectCategory to turn it back into
            // the same index; an index outside the entries throws from get.
            selectCategory(((AssistantData.AssistantCategory) AssistantData.AssistantCategory.getEntries().get(index)).getDisplayName());
        }
    }

    /**
     * categoryIndex must be a valid entry position, otherwise get throws before any search.
     */
    public final void scrollToSubCategory(int categoryIndex) {
        String categoryTitle = ((AssistantData.AssistantCategory) AssistantData.AssistantCategory.getEntries().get(categoryIndex)).getDisplayName();
        SubCategoryAdapter adapter = subCategoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistantSubCategoryAdapter");
            adapter = null;
        }
        ArrayList items = adapter.items;
        int size = items.size();
        // subCategoryIndex counts the items before the match and ends as the match position, or as
        // -1 when the loop runs past the end. Example: items ["T1", d1, d2, "T2", d3] searched for
        // "T2" give 3.
        int subCategoryIndex = 0;
        int position = 0;
        while (true) {
            if (position >= size) {
                subCategoryIndex = -1;
                break;
            }
            Object item = items.get(position);
            position++;
            // Only String items are compared; the first item equal to the title wins, so a detail
            // string equal to a category title would match first if it came earlier.
            if (item instanceof String && item.equals(categoryTitle)) {
                break;
            }
            subCategoryIndex++;
        }
        // A title that is not in the list leaves both the scroll and the pending flag untouched.
        if (subCategoryIndex != -1) {
            subCategoryScrollPending = true;
            FragmentAssistantsBinding fragmentAssistantsBinding = binding;
            if (fragmentAssistantsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAssistantsBinding = null;
            }
            // Posted to the view's message queue instead of run at once, so the task runs after
            // the current callback, for example after onCreateView has returned.
            fragmentAssistantsBinding.recyclerviewAssistantSubCategory.post(new DispatchTask(this, subCategoryIndex, 0));
        }
    }

    public final void selectCategory(String categoryTitle) {
        // Linear search by display name over the enum entries; it stays -1 when no name matches,
        // and the first match wins if names repeat.
        int categoryIndex = -1;
        EnumEntries entries = AssistantData.AssistantCategory.getEntries();
        Iterator iterator = entries.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            if (Intrinsics.areEqual(((AssistantData.AssistantCategory) iterator.next()).getDisplayName(), categoryTitle)) {
                categoryIndex = i;
                break;
            }
            i++;
        }
        // An unknown title does nothing at all: no highlight, no view model write and no scroll.
        if (categoryIndex != -1) {
            CategoryAdapter adapter = categoryAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("assistantCategoryAdapter");
                adapter = null;
            }
            adapter.select(categoryIndex);
            ((AssistantsViewModel) viewModelLazy.getValue()).categoryIndex.setValue(categoryIndex);
            FragmentAssistantsBinding fragmentAssistantsBinding = binding;
            if (fragmentAssistantsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAssistantsBinding = null;
            }
            RecyclerView recyclerView = fragmentAssistantsBinding.recyclerviewAssistantCategory;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // This cast holds because onCreateView gives this RecyclerView a horizontal
            // LinearLayoutManager.
            LinearLayoutManager layoutManager2 = (LinearLayoutManager) layoutManager;
            CenteredSmoothScroller smoothScroller = new CenteredSmoothScroller(recyclerView.getContext(), 0);
            smoothScroller.setTargetPosition(categoryIndex);
            layoutManager2.startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAssistantsBinding inflate = FragmentAssistantsBinding.inflate(inflater, container, false);
        binding = inflate;
        // A copy of the enum entries, so adapter positions match the entry order that every index
        // in this class relies on.
        ArrayList list = new ArrayList<>(AssistantData.AssistantCategory.getEntries());
        AssistantsFragmentCallback categoryClickCallback = new AssistantsFragmentCallback(this, 1);
        categoryAdapter = new CategoryAdapter(list, categoryClickCallback);
        // Called only for its attached-state check; the result is not used
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        FragmentAssistantsBinding fragmentAssistantsBinding = binding;
        if (fragmentAssistantsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAssistantsBinding = null;
        }
        fragmentAssistantsBinding.recyclerviewAssistantCategory.setLayoutManager(layoutManager);
        FragmentAssistantsBinding fragmentAssistantsBinding2 = binding;
        if (fragmentAssistantsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAssistantsBinding2 = null;
        }
        RecyclerView recyclerView = fragmentAssistantsBinding2.recyclerviewAssistantCategory;
        CategoryAdapter currentCategoryAdapter = categoryAdapter;
        if (currentCategoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistantCategoryAdapter");
            currentCategoryAdapter = null;
        }
        recyclerView.setAdapter(currentCategoryAdapter);
        FragmentAssistantsBinding fragmentAssistantsBinding3 = binding;
        if (fragmentAssistantsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAssistantsBinding3 = null;
        }
        // With no item animator, a change of the selected category redraws without change
        // animations.
        fragmentAssistantsBinding3.recyclerviewAssistantCategory.setItemAnimator(null);
        FragmentAssistantsBinding fragmentAssistantsBinding4 = binding;
        if (fragmentAssistantsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAssistantsBinding4 = null;
        }
        // The check keeps at most one divider decoration on a RecyclerView that already has one.
        if (fragmentAssistantsBinding4.recyclerviewAssistantCategory.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
            Drawable drawable = requireContext().getDrawable(R.drawable.divider_item_new_feature);
            dividerItemDecoration.setDrawable(drawable);
            FragmentAssistantsBinding fragmentAssistantsBinding5 = binding;
            if (fragmentAssistantsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAssistantsBinding5 = null;
            }
            fragmentAssistantsBinding5.recyclerviewAssistantCategory.addItemDecoration(dividerItemDecoration);
        }
        // Flattening: for each sub-category, its title's display name and then all of its details.
        // Example: two sub-categories with 2 and 1 details give 5 items, with the titles at 0 and
        // 3.
        ArrayList subCategoryItems = new ArrayList();
        Iterator iterator = AssistantData.Companion.getDataList().iterator();
        while (iterator.hasNext()) {
            AssistantData.AssistantSubCategory subCategory = (AssistantData.AssistantSubCategory) iterator.next();
            subCategoryItems.add(subCategory.getTitle().getDisplayName());
            subCategoryItems.addAll(subCategory.getDetails());
        }
        // Called only for its attached-state check; the result is not used
        requireContext();
        // The constructor with only a context gives a vertical layout.
        subCategoryLayoutManager = new LinearLayoutManager(requireContext());
        AssistantsFragmentCallback subCategoryClickCallback = new AssistantsFragmentCallback(this, 0);
        subCategoryAdapter = new SubCategoryAdapter(subCategoryItems, subCategoryClickCallback);
        FragmentAssistantsBinding fragmentAssistantsBinding6 = binding;
        if (fragmentAssistantsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAssistantsBinding6 = null;
        }
        RecyclerView recyclerView2 = fragmentAssistantsBinding6.recyclerviewAssistantSubCategory;
        LinearLayoutManager linearLayoutManager = subCategoryLayoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subCategoryLayoutManager");
            linearLayoutManager = null;
        }
        recyclerView2.setLayoutManager(linearLayoutManager);
        SubCategoryAdapter currentSubCategoryAdapter = subCategoryAdapter;
        if (currentSubCategoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistantSubCategoryAdapter");
            currentSubCategoryAdapter = null;
        }
        recyclerView2.setAdapter(currentSubCategoryAdapter);
        // The listener gets the same flat list the adapter holds, so the positions it sees match
        // the adapter's items.
        recyclerView2.addOnScrollListener(new SubCategoryScrollListener(this, subCategoryItems));
        requireActivity().addMenuProvider(new MenuHandler(this, 1), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // First visit: with no stored selection, category 0 is highlighted and scrolled to.
        // selectedCategory itself is not written here, so onResume still skips its replay.
        if (((AssistantsViewModel) viewModelLazy.getValue()).selectedCategory.getValue() == null) {
            ((AssistantsViewModel) viewModelLazy.getValue()).categoryIndex.setValue(0);
            CategoryAdapter adapter = categoryAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("assistantCategoryAdapter");
                adapter = null;
            }
            adapter.select(0);
            scrollToSubCategory(0);
        }
        FragmentAssistantsBinding fragmentAssistantsBinding7 = binding;
        // The throw path below only runs if binding is null, which the assignment at the start
        // rules out.
        if (fragmentAssistantsBinding7 != null) {
            return fragmentAssistantsBinding7.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
