/*
 * Bottom sheet for choosing the app language. Its dialog uses BottomSheetShowListener with type 0,
 * which sizes it to 80% of the display height and expands it. Its list uses ItemListAdapter in
 * mode 0. The adapter marks the row whose localizedName equals currentLanguage and routes row
 * clicks to ClickHandler with this fragment.
 */
package app.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.LanguageRepository
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import solmenia.app.chatgpt.databinding.ChatSheetBinding

class LanguageFragment(val listener: (String) -> Unit) : BottomSheetDialogFragment() {
    var binding: ChatSheetBinding? = null
    /**
     * Read once when the fragment is constructed; it does not update while the sheet stays open.
     */
    val currentLanguage: String = LanguageRepository.getLanguageName()
    /**
     * Only set when onViewCreated builds the list, so reading it after a restored or skipped setup
     * throws UninitializedPropertyAccessException.
     */
    lateinit var languageAdapter: ItemListAdapter

    // Used when the fragment manager recreates the sheet; with no caller to answer it dismisses itself.
    constructor() : this({})

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(L(), F0)
        // The show listener casts this fragment to LanguageFragment, which type 0 requires.
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChatSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A restored instance has only the empty listener, so it is dismissed before any list is
        // built.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        if (g() != null) {
            // The language list is fetched fresh each time the view is created.
            languageAdapter = ItemListAdapter(this, LanguageRepository.getLanguages())
            binding!!.recyclerView.adapter = languageAdapter
            binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
