/*
 * Bottom sheet listing MenuAction items through ItemListAdapter in mode 1. The list is built in
 * onViewCreated and the binding lives only between onCreateView and onDestroyView.
 */
package app.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import solmenia.app.chatgpt.databinding.SheetRecyclerBinding
import solmenia.app.chatgpt.model.MenuAction

class ItemListFragment(val items: ArrayList<Any>, val listener: (Any) -> Unit) : BottomSheetDialogFragment() {
    var binding: SheetRecyclerBinding? = null

    // Used when the fragment manager recreates the sheet; with no caller to answer it dismisses itself.
    constructor() : this(ArrayList(), {})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetRecyclerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A restored sheet has only the defaults from the no-argument constructor, so it is closed
        // without building the list.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        if (g() != null) {
            // The cast is unchecked, so a non-MenuAction element only fails when its row is bound.
            binding!!.recyclerView.adapter = ItemListAdapter(this, this.items as ArrayList<MenuAction>)
            binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the binding holds the destroyed view; binding!! after this point throws.
        binding = null
    }
}
