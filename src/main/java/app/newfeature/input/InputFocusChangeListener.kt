/*
 * Pushes the trimmed text of both input fields into the fragment's view model whenever focus
 * changes on a view it is attached to. Both kind branches make the same updateState call, and the
 * focus flag is ignored, so gaining focus also triggers an update.
 */
package app.newfeature.input

import android.view.View
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment

class InputFocusChangeListener(val fragment: InputNewFeatureFragment, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, z: Boolean) {
        if (kind != 0) {
            val viewModel = fragment.viewModel()
            val obj = fragment.binding.edittextInput.getText()
            val inputText = obj.trim().toString()
            val obj2 = fragment.binding.edittextQuestion.getText()
            viewModel.updateState(inputText, obj2.trim().toString(), false)
        } else {
            fragment.viewModel().updateState(fragment.binding.edittextInput.getText().trim().toString(), fragment.binding.edittextQuestion.getText().trim().toString(), false)
        }
    }
}
