/*
 * Reacts to edits for a target whose type depends on kind. onTextChanged handles kinds 1, 2, 3 and
 * every higher kind, enabling a copy button, notifying a fragment or passing length and emptiness
 * values to view model fields. afterTextChanged handles only kind 0, where the target is a Button.
 */
package app.config

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionCategoryFragment
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment

// kind selects which screen the watched text updates
class InputTextWatcher(
    private val target: Any,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
            }
            1 -> {
                val activity = target as ImageGeneratorResultActivity
                // Whitespace-only text counts as empty, so the copy button is disabled and dimmed
                // to an image alpha of 63 out of 255.
                if (s.trim().length == 0) {
                    val btnCopy = activity.binding.btnCopy
                    btnCopy.isEnabled = false
                    btnCopy.imageAlpha = 63
                } else {
                    val btnCopy = activity.binding.btnCopy
                    btnCopy.isEnabled = true
                    btnCopy.imageAlpha = 255
                }
            }
            2 -> {
                (target as CommonQuestionCategoryFragment).onSearchTextChanged()
            }
            3 -> {
                val fragment = target as ComposeFragment
                // Length and the two emptiness flags count raw characters, while isSendEnabled
                // uses the trimmed length. For example, "  " gives length 2, isTextEmpty false and
                // hasText true, but send disabled.
                fragment.viewModel.textLength.k(s.length)
                fragment.viewModel.isTextEmpty.k(s.toString().length == 0)
                fragment.viewModel.hasText.k(s.toString().length > 0)
                fragment.viewModel.isSendEnabled.k(s.trim().length > 0)
            }
            else -> {
                val fragment = target as ImageGeneratorFragment
                // Same split as kind 3: a prompt of three spaces reports length 3 and not empty,
                // while isGenerateEnabled is false.
                fragment.viewModel.promptLength.k(s.length)
                fragment.viewModel.isPromptEmpty.k(s.length == 0)
                fragment.viewModel.isGenerateEnabled.k(s.trim().length > 0)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (kind) {
            0 -> {
                // For example, " a " is valid and restores full opacity, while " " disables the
                // button at 0.6 alpha.
                val valid = s.toString().trim().isNotEmpty()
                (target as Button).apply {
                    isEnabled = valid
                    alpha = if (valid) 1F else 0.6F
                }
            }
        }
    }
}
