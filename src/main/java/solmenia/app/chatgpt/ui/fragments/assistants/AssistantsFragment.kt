/*
 * Presents assistants as a horizontal category strip above a vertical list, where each category's
 * display name is followed by its assistant entries, and keeps the two in sync. Tapping a category
 * stores its index in the activity-scoped view model, jumps the list to that header and
 * smooth-scrolls the strip. Scrolling the list finds the nearest header at or above the top row
 * and selects its category. subCategoryScrollPending suppresses that feedback for the scroll-state
 * change that follows a programmatic jump. With no selectedCategory the first category is selected
 * on creation; otherwise onResume restores the stored one.
 */
package solmenia.app.chatgpt.ui.fragments.assistants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import assistants.AssistantCategoryAdapter
import assistants.AssistantSubCategoryAdapter
import assistants.AssistantsViewModel
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.AssistantsBinding
import solmenia.app.chatgpt.model.AssistantData

class AssistantsFragment : Fragment() {

    private lateinit var binding: AssistantsBinding
    private lateinit var assistantCategoryAdapter: AssistantCategoryAdapter
    private lateinit var assistantSubCategoryAdapter: AssistantSubCategoryAdapter
    private lateinit var subCategoryLayoutManager: LinearLayoutManager

    // Set while the sub-category list is being scrolled programmatically
    private var subCategoryScrollPending = false

    /**
     * Scoped to the activity, so the category state outlives this fragment's view while navigating
     * to details and back.
     */
    private val viewModel: AssistantsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AssistantsBinding.inflate(inflater, container, false)

        assistantCategoryAdapter = AssistantCategoryAdapter(
            ArrayList(AssistantData.AssistantCategory.entries)
        ) {
            // The tapped category's position in entries drives both the list jump and the strip
            // scroll. scrollToCategory sets categoryIndex again with the same index.
            viewModel.categoryIndex.value = AssistantData.AssistantCategory.entries.indexOf(it)
            updateSubCategories(AssistantData.AssistantCategory.entries.indexOf(it))
            scrollToCategory(it.displayName)
        }
        binding.recyclerviewAssistantCategory.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerviewAssistantCategory.adapter = assistantCategoryAdapter
        // With no item animator, selection changes redraw without change animations.
        binding.recyclerviewAssistantCategory.itemAnimator = null
        // Adds the divider only when the strip has no decoration attached.
        if (binding.recyclerviewAssistantCategory.itemDecorationCount == 0) {
            val itemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
            itemDecoration.setDrawable(requireContext().getDrawable(R.drawable.recyclerview_divider)!!)
            binding.recyclerviewAssistantCategory.addItemDecoration(itemDecoration)
        }

        // Flattens the data into one list where a String marks a header, e.g. [nameA, a1, a2,
        // nameB, b1]. The scroll listener and updateSubCategories both find headers by that String
        // type.
        val dataList = ArrayList<Any>()
        AssistantData.dataList.forEach { assistantCategory ->
            dataList.add(assistantCategory.title.displayName)
            dataList.addAll(assistantCategory.details)
        }

        subCategoryLayoutManager = LinearLayoutManager(requireContext())
        assistantSubCategoryAdapter = AssistantSubCategoryAdapter(dataList) {
            findNavController().navigate(AssistantsFragmentDirections.navToDetail(it))
        }
        binding.recyclerviewAssistantSubCategory.layoutManager = subCategoryLayoutManager
        binding.recyclerviewAssistantSubCategory.adapter = assistantSubCategoryAdapter
        // Walks backward from the first visible row to the first header. For [A, a1, a2, B, b1]
        // with row 2 on top, it checks a2, then a1, then reaches "A", so category A is selected.
        // Headers are matched to entries by displayName, so the flattened order does not have to
        // follow the entries order.
        binding.recyclerviewAssistantSubCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val firstVisiblePosition = subCategoryLayoutManager.findFirstVisibleItemPosition()

                val firstCategoryIndex = dataList.indexOfFirst { it is String }

                for (i in firstVisiblePosition downTo firstCategoryIndex) {
                    if (dataList[i] is String) {
                        val categoryIndex =
                            AssistantData.AssistantCategory.entries.indexOfFirst { it.displayName == dataList[i] }
                        // Updates only when the category actually changed and the scroll was not
                        // started by updateSubCategories.
                        if (viewModel.categoryIndex.value != categoryIndex && subCategoryScrollPending.not()) {
                            viewModel.categoryIndex.value = categoryIndex
                            assistantCategoryAdapter.select(categoryIndex)
                        }
                        break
                    }
                }

                // Cleared after every state change, so a programmatic jump suppresses just the
                // next one.
                subCategoryScrollPending = false
            }
        })

        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_categories, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Any selected item opens the improves dialog in the child fragment manager.
                    ImprovesDialogFragment().show(childFragmentManager, ImprovesDialogFragment.TAG)
                    return true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Defaults to the first category only when nothing is stored. onResume then returns early
        // because selectedCategory is still null.
        if (viewModel.selectedCategory.value == null) {
            viewModel.categoryIndex.value = 0
            assistantCategoryAdapter.select(0)
            updateSubCategories(0)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreateView on every resume and re-applies the stored category to the strip,
        // the list and the view model.
        val selected = viewModel.selectedCategory.value ?: return
        assistantCategoryAdapter.select(selected)
        updateSubCategories(selected)
        scrollToCategory(AssistantData.AssistantCategory.entries[selected].displayName)
    }

    private fun updateSubCategories(index: Int) {
        val displayName = AssistantData.AssistantCategory.entries[index].displayName
        // The header row for a category is found by its display name among the adapter items. If
        // no header matches, nothing scrolls and the pending flag stays unchanged.
        val position =
            assistantSubCategoryAdapter.items.indexOfFirst {
                it is String && it == displayName
            }

        if (position != -1) {
            // The flag is set before posting so the scroll-state change caused by the jump does
            // not reselect a category. Posting delays the jump to a later UI-thread pass, and
            // offset 0 puts the header at the top.
            subCategoryScrollPending = true
            binding.recyclerviewAssistantSubCategory.post {
                subCategoryLayoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private fun scrollToCategory(displayName: String) {
        // An unknown display name yields -1 and leaves selection and scrolling untouched.
        val index = AssistantData.AssistantCategory.entries.indexOfFirst { it.displayName == displayName }

        if (index != -1) {
            assistantCategoryAdapter.select(index)
            viewModel.categoryIndex.value = index

            val recyclerView = binding.recyclerviewAssistantCategory
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                // SNAP_TO_START makes the chosen category end at the strip's leading edge rather
                // than the minimal scroll that would just bring it into view.
                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            }.apply {
                targetPosition = index
            }

            layoutManager.startSmoothScroll(smoothScroller)
        }
    }
}
