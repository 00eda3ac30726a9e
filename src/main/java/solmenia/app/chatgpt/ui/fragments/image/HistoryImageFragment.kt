/*
 * Shows the saved image history as a vertical list, using a view model shared with the parent
 * fragment, and lets the user delete an entry by swiping it. The adapter reads viewModel.images.
 * Three LiveData observers pass empty-state, loading and selection changes to
 * HistoryFragmentCallback. A swipe reaches confirmDelete through SwipeDeleteCallback, which asks
 * for confirmation in a dialog, and the images are reloaded each time the fragment stops.
 */
package solmenia.app.chatgpt.ui.fragments.image

import app.list.HistoryDeleteListener
import app.list.SwipeDeleteCallback
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatgpt.callbacks.CallbackObserver
import app.chatgpt.callbacks.MenuCallback
import app.config.DialogHelper
import app.image.HistoryFragmentCallback
import app.image.HistoryImageViewModel
import app.image.HistoryItemAction
import app.language.ReportRadioListener
import app.recycler.SwipeTouchHelper
import app.ui.callbacks.MultiTypeAdapter
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.HistoryBinding
import app.fragment.FragmentBase

class HistoryImageFragment : FragmentBase(), HistoryDeleteListener {

	/**
	 * Scoped to the parent fragment, so every sibling fragment under that parent gets the same
	 * instance, and it outlives this fragment's view; requireParentFragment throws
	 * IllegalStateException if this fragment is not nested.
	 */
	private val viewModel: HistoryImageViewModel by viewModels({ requireParentFragment() })
	lateinit var binding: HistoryBinding
	var menuItem: MenuItem? = null
	lateinit var historyAdapter: MultiTypeAdapter

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?
	): View {
		binding = HistoryBinding.inflate(inflater, container, false).apply {
			viewModel = this@HistoryImageFragment.viewModel
			// With the view lifecycle as owner, bound LiveData expressions stop updating once the
			// view is destroyed, even while the fragment instance itself lives on.
			lifecycleOwner = viewLifecycleOwner
		}
		requireActivity().addMenuProvider(
			MenuCallback(this, 6),
			viewLifecycleOwner,
			Lifecycle.State.RESUMED
		)
		historyAdapter = MultiTypeAdapter(
			viewModel.images,
			HistoryFragmentCallback(this, 0)
		)
		binding.recyclerView.apply {
			adapter = historyAdapter
			layoutManager = LinearLayoutManager(this@HistoryImageFragment.context, RecyclerView.VERTICAL, false)
		}
		// Swipe an item to ask for its deletion
		SwipeTouchHelper(SwipeDeleteCallback(this)).apply {
			this.attachToRecyclerView(binding.recyclerView)
		}
		binding.segmentedType.setOnCheckedChangeListener(ReportRadioListener(1,this))

		// The observers are tied to viewLifecycleOwner, so they are removed with the view and are
		// not stacked on top of old ones when onCreateView runs again.
		viewModel.emptyState.observe(viewLifecycleOwner, CallbackObserver(12,HistoryFragmentCallback(this, 1)))
		viewModel.loading.observe(viewLifecycleOwner, CallbackObserver(12,HistoryFragmentCallback(this, 2)))
		viewModel.selectedIndex.observe(viewLifecycleOwner, CallbackObserver(12,HistoryFragmentCallback(this, 3)))
		return binding.root
	}


	override fun onStop() {
		super.onStop()
		viewModel.loadImages()
	}

	/**
	 * Builds two actions for the same position that differ only in their last argument and hands
	 * both to the dialog.
	 */
	override fun confirmDelete(position: Int) {
		DialogHelper.showAlert(
			requireContext(),
			null,
			getString(R.string.delete_item),
			getString(R.string.delete_item_summary),
			false,
			true,
			HistoryItemAction(this,position,0),
			HistoryItemAction(this,position,1)
		)
	}
}
