/*
 * Runs queued after a text change and reports, through setReady on the matching fragment's view
 * model, whether the measured text is wider than the input field's usable width. Kind 0 targets
 * the chat fragment, kind 1 the common-question fragment, and any other value the home fragment.
 * The threshold is the text width measured by InputTextWatcher, and offset is subtracted from the
 * field width before comparing.
 */
package app.chat

import solmenia.app.chatgpt.databinding.ChatFragmentBinding
import solmenia.app.chatgpt.databinding.FragmentCommonQuestionBinding
import solmenia.app.chatgpt.databinding.SuggestionsBinding
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment

class InputWidthRunnable(
    private val fragment: BaseImportImageTextFragment,
    private val threshold: Float,
    private val offset: Float,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val singleFragment = fragment as ChatConversationFragment
                val fragmentBinding = singleFragment.binding as ChatFragmentBinding

                val currentWidth = fragmentBinding.layoutInput.edittextInput.width
                val presenterInstance = singleFragment.viewModel

                // For example, with a width of 600, an offset of 100 and a threshold of 550, 550 >
                // 500 gives true. A width of 0, such as before layout, always gives false.
                presenterInstance.setReady(threshold > (currentWidth - offset) && currentWidth > 0)
            }

            1 -> {
                val singleFragment = fragment as CommonQuestionFragment
                val fragmentBinding = singleFragment.binding as FragmentCommonQuestionBinding

                val currentWidth = fragmentBinding.layoutInput.edittextInput.width
                val presenterInstance = singleFragment.viewModel

                presenterInstance.setReady(threshold > (currentWidth - offset) && currentWidth > 0)
            }

            else -> {
                // The kind must match the one InputTextWatcher used, or the casts to HomeFragment
                // and SuggestionsBinding throw.
                val singleFragment = fragment as HomeFragment
                val fragmentBinding = singleFragment.binding as SuggestionsBinding

                val currentWidth = fragmentBinding.layoutInput.edittextInput.width
                val presenterInstance = singleFragment.viewModel

                presenterInstance.setReady(threshold > (currentWidth - offset) && currentWidth > 0)
            }
        }
    }
}
