/*
 * Watches one of two text fields on the input screen, chosen by mode: 0 selects the main input,
 * and any other value selects the question field. After every edit it reads the trimmed input and
 * question text from the fragment's binding and passes them to the view model's updateState. A
 * trailing newline ends editing: it hides the keyboard, strips the newline and reports isTyping as
 * false. For some feature types, a long enough text that contains a space also calls
 * requestAnswer.
 */
package app.newfeature.input

import android.text.Editable
import android.text.TextWatcher
import app.util.AndroidUtils
import solmenia.app.chatgpt.model.FeatureType
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment

class InputTextWatcher(
    private val fragment: InputNewFeatureFragment,
    private val mode: Int
) : TextWatcher {

    companion object {
        private const val MODE_INPUT = 0
    }

    /**
     * beforeTextChanged and onTextChanged only forward to the empty private helpers below, so all
     * the work happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (mode == MODE_INPUT) {
            notifyInputBeforeText(start, count, after, s)
        } else {
            notifyQuestionBeforeText(start, count, after, s)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mode == MODE_INPUT) {
            notifyInputOnText(start, before, count, s)
        } else {
            notifyQuestionOnText(start, before, count, s)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (mode == MODE_INPUT) {
            // A trailing newline means the user pressed enter: drop it and finish editing
            if (s != null && s.isNotEmpty() && s[s.length - 1] == '\n') {
                AndroidUtils.hideKeyboard(fragment)
                // Deleting the newline edits the same Editable and fires this watcher again. That
                // nested call finds no trailing newline and runs the typing branch with isTyping
                // true, before this call goes on with isTyping false.
                fragment.binding.edittextInput.text.delete(s.length - 1, s.length)
                val input = fragment.binding.edittextInput.text.trim().toString()
                val question = fragment.binding.edittextQuestion.text.trim().toString()
                fragment.viewModel.updateState(input, question, false)
                fragment.binding.edittextInput.clearFocus()
            } else {
                val input = fragment.binding.edittextInput.text.trim().toString()
                val question = fragment.binding.edittextQuestion.text.trim().toString()
                fragment.viewModel.updateState(input, question, true)
                if (fragment.viewModel.state.featureType == FeatureType.WEB_CHAT) {
                    val text = fragment.binding.edittextInput.text.toString()
                    // Auto-request applies to web chat only. It needs a space anywhere and a
                    // trimmed length of at least 20, so "hello world" (11) does not trigger it.
                    // The untrimmed text is sent, and repeat calls are dropped while
                    // requestPending is set.
                    if (text.contains(" ") && text.trim().length >= 20) {
                        fragment.viewModel.requestAnswer(text)
                    }
                }
            }
        } else {
            // Same newline handling as the input branch, except that focus is cleared before the
            // newline is deleted.
            if (s != null && s.isNotEmpty() && s[s.length - 1] == '\n') {
                AndroidUtils.hideKeyboard(fragment)
                fragment.binding.edittextQuestion.clearFocus()
                fragment.binding.edittextQuestion.text.delete(s.length - 1, s.length)
                // For the two file-based types, the input passed on is the chosen file name label
                // rather than the link field, so canSend depends on a file being chosen.
                val input = when (fragment.viewModel.state.featureType) {
                    FeatureType.PDF_SUMMARY, FeatureType.UPLOAD_ASK -> fragment.binding.textviewFileName.text.trim().toString()
                    else -> fragment.binding.edittextInput.text.trim().toString()
                }
                val question = fragment.binding.edittextQuestion.text.trim().toString()
                fragment.viewModel.updateState(input, question, false)
            } else {
                val input = when (fragment.viewModel.state.featureType) {
                    FeatureType.PDF_SUMMARY, FeatureType.UPLOAD_ASK -> fragment.binding.textviewFileName.text.trim().toString()
                    else -> fragment.binding.edittextInput.text.trim().toString()
                }
                val question = fragment.binding.edittextQuestion.text.trim().toString()
                fragment.viewModel.updateState(input, question, true)
                // Only the link and upload question fields auto-request, and they send the
                // question text under the same space and length rule.
                if (fragment.viewModel.state.featureType == FeatureType.LINK_ASK || fragment.viewModel.state.featureType == FeatureType.UPLOAD_ASK) {
                    val text = fragment.binding.edittextQuestion.text.toString()
                    if (text.contains(" ") && text.trim().length >= 20) {
                        fragment.viewModel.requestAnswer(text)
                    }
                }
            }
        }
    }

    private fun notifyInputBeforeText(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun notifyQuestionBeforeText(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun notifyInputOnText(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun notifyQuestionOnText(start: Int, before: Int, count: Int, s: CharSequence?) {}
}
