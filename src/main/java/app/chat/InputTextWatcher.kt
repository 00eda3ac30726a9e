/*
 * Reacts to edits in a text input used by three fragments, chosen by kind: 0 for chat, 1 for
 * common question, and any other value for home. On each change it trims the text and stores it in
 * the view model. It then posts an InputWidthRunnable that compares the measured text width with
 * the field width, and it either requests auto-complete suggestions or resets their loading. The
 * fragment's autoCompleteEnabled flag lets a caller skip auto-complete for one change: when it is
 * false, that change requests nothing, and the watcher sets it back to true.
 */
package app.chat

import android.text.Editable
import android.text.TextWatcher
import app.util.AndroidUtils
import solmenia.app.chatgpt.databinding.ChatFragmentBinding
import solmenia.app.chatgpt.databinding.FragmentCommonQuestionBinding
import solmenia.app.chatgpt.databinding.SuggestionsBinding
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment

class InputTextWatcher(
    private val fragment: BaseImportImageTextFragment,
    private val offset: Float,
    private val kind: Int,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                // Trimming makes whitespace-only input count as empty, so suggestions are reset
                // instead of requested.
                val text = sequence.trim().toString()

                val singleFragment = fragment as ChatConversationFragment

                val presenterInstance = singleFragment.viewModel
                presenterInstance.setInputText(text)

                val fragmentBinding = singleFragment.binding as ChatFragmentBinding

                // The text width is measured now and passed on as the runnable's threshold.
                val measuredTextWidth = AndroidUtils.measureTextWidth(fragmentBinding.layoutInput.edittextInput)
                // Posting queues the width check on the view's UI thread, so it runs after this
                // callback returns. The same kind is passed on so the runnable casts to the same
                // fragment and binding types.
                fragmentBinding.layoutInput.edittextInput.post(InputWidthRunnable(singleFragment, measuredTextWidth, offset, 0))

                if (singleFragment.autoCompleteEnabled) {
                    // Suggestions are requested only for non-empty text while the field has focus;
                    // any other case resets the loading state.
                    if (text.isNotEmpty() && fragmentBinding.layoutInput.edittextInput.isFocused) {
                        singleFragment.viewModel.initInstance(text)
                    } else {
                        singleFragment.viewModel.resetLoading()
                    }
                }
                // The flag is restored after every change, so a caller's false value suppresses
                // auto-complete for a single change only.
                singleFragment.autoCompleteEnabled = true
            }

            1 -> {
                val text = sequence.trim().toString()

                val singleFragment = fragment as CommonQuestionFragment

                val presenterInstance = singleFragment.viewModel
                presenterInstance.setInputText(text)

                val fragmentBinding = singleFragment.binding as FragmentCommonQuestionBinding

                val measuredTextWidth = AndroidUtils.measureTextWidth(fragmentBinding.layoutInput.edittextInput)
                fragmentBinding.layoutInput.edittextInput.post(InputWidthRunnable(singleFragment, measuredTextWidth, offset, 1))

                if (singleFragment.autoCompleteEnabled) {
                    if (text.isNotEmpty() && fragmentBinding.layoutInput.edittextInput.isFocused) {
                        singleFragment.viewModel.initInstance(text)
                    } else {
                        singleFragment.viewModel.resetLoading()
                    }
                }
                singleFragment.autoCompleteEnabled = true
            }

            else -> {
                // Any kind other than 0 and 1 is treated as the home screen; a different fragment
                // type here throws ClassCastException.
                val text = sequence.trim().toString()

                val singleFragment = fragment as HomeFragment

                val presenterInstance = singleFragment.viewModel
                presenterInstance.setInputText(text)

                val fragmentBinding = singleFragment.binding as SuggestionsBinding

                val measuredTextWidth = AndroidUtils.measureTextWidth(fragmentBinding.layoutInput.edittextInput)
                fragmentBinding.layoutInput.edittextInput.post(InputWidthRunnable(singleFragment, measuredTextWidth, offset, 2))

                if (singleFragment.autoCompleteEnabled) {
                    if (text.isNotEmpty() && fragmentBinding.layoutInput.edittextInput.isFocused) {
                        singleFragment.viewModel.initInstance(text)
                    } else {
                        singleFragment.viewModel.resetLoading()
                    }
                }
                singleFragment.autoCompleteEnabled = true
            }
        }

    }
}
