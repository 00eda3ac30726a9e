/*
 * Lists question strings in a RecyclerView and binds each row with its question and the adapter's
 * shared prompt. Taps on a row and on its fill-text button both report through onSelect.
 */
package app.ui.callbacks

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import solmenia.app.chatgpt.databinding.QuestionItemBinding
import I0.L_2
import I0.l0_2

class QuestionAdapter(
    val items: ArrayList<String>,
    val onSelect: (String, Boolean) -> Unit
) : L_2<l0_2>() {

    var prompt: String? = ""

    override fun a(): Int = items.size

    override fun g(holder: l0_2, position: Int) {
        val h = holder as QuestionViewHolder
        val binding = h.binding
        val question = items[position]
        binding.question = question
        binding.prompt = h.adapter.prompt

        val adapter = h.adapter
        // A row tap reports the question with true; the fill-text button reports it with false.
        binding.root.setOnClickListener(QuestionClickListener(adapter, question, 0))
        binding.btnFillText.setOnClickListener(QuestionClickListener(adapter, question, 1))
    }

    override fun h(parent: RecyclerView, viewType: Int): l0_2 {
        val binding = QuestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return QuestionViewHolder(this, binding)
    }

    fun updateItems(prompt: String?, newItems: ArrayList<String>) {
        this.prompt = prompt
        // items is the list passed to the constructor and is changed in place, so the caller's
        // reference sees the new contents too.
        items.clear()
        items.addAll(newItems)
        d()
    }
}
