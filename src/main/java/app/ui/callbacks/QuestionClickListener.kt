/*
 * Forwards a click on a question row to the adapter's onSelect, passing true for variant 0 and
 * false otherwise.
 */
package app.ui.callbacks

import android.view.View

class QuestionClickListener(
    private val adapter: QuestionAdapter,
    private val question: String,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> adapter.onSelect(question, true)
            else -> adapter.onSelect(question, false)
        }
    }
}
