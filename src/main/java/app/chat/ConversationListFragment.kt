/*
 * Shows the conversations of ConversationViewModel as a list inside a bottom-sheet dialog.
 * onCreateView inflates the binding and links it to the view-model and the view lifecycle.
 * onViewCreated then wires an ItemListAdapter over the same conversations list that
 * ConversationDeleter edits, adds a white divider, and observes deletedPosition and
 * allConversationsDeleted through ConversationObserver with modes 0 and 1. binding is set only
 * between onCreateView and onDestroyView, so its !! uses rely on that call order.
 */
package app.chat

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatgpt.callbacks.CallbackObserver
import app.language.BottomSheetShowListener
import app.language.ItemListAdapter
import d4.g_2
import d4.h_2
import I0.l_2
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.BottomSheetBinding

class ConversationListFragment(
    private val isSelectable: Boolean,
    private val onItemSelected: (Any?, Any?) -> Unit

) :h_2() {

    private lateinit var conversationAdapter: ItemListAdapter
    private var binding: BottomSheetBinding? = null
    val viewModel: ConversationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // Without a context the adapter is never assigned, yet the observers below are still
        // registered.
        context?.let { context ->
            conversationAdapter = ItemListAdapter(
                conversationListFragment = this@ConversationListFragment,
                conversations = viewModel.conversations
            )

            binding!!.recyclerView.adapter = conversationAdapter
            val linearLayoutManager = LinearLayoutManager(context)
            binding!!.recyclerView.layoutManager = linearLayoutManager

            // Adds the divider only when the RecyclerView has no decoration yet, so dividers are
            // not stacked.
            if (binding!!.recyclerView.itemDecorationCount == 0) {
                val dividerItemDecoration = l_2(
                    context,
                    LinearLayoutManager.VERTICAL
                )

                val divider = J.a_2.b(
                    context,
                    R.drawable.white_divider
                )!!
                dividerItemDecoration.a = divider
                binding!!.recyclerView.i(dividerItemDecoration)
            }
        }

        // Both observers use viewLifecycleOwner, so they stop receiving updates once the view is
        // destroyed.
        viewModel.deletedPosition.observe(
            viewLifecycleOwner,
            CallbackObserver(8, ConversationObserver(this, 0))
        )

        viewModel.allConversationsDeleted.observe(
            viewLifecycleOwner,
            CallbackObserver(8, ConversationObserver(this, 1))
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        return g_2(L(), theme).apply {
            setOnShowListener(
                BottomSheetShowListener(this@ConversationListFragment, 2)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        binding = BottomSheetBinding.inflate(inflater, container, false).apply {
            viewModel = this@ConversationListFragment.viewModel
            lifecycleOwner = this@ConversationListFragment.viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; any binding!! use fails until onCreateView
        // runs again.
        binding = null
    }

}
