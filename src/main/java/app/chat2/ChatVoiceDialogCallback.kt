/*
 * Supplies a no-argument callback for the voice fragment. With caseId 0 it stops listening if the
 * state is still LISTENING and returns Unit; any other caseId returns the fragment's canSend()
 * result as Any.
 */
package app.chat2

import solmenia.app.chatgpt.model.ChatState
import solmenia.app.chatgpt.ui.fragments.voice.ChatVoiceFragment

class ChatVoiceDialogCallback(
    private val fragment: ChatVoiceFragment,
    private val caseId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseId) {
            0 -> {
                if (fragment.viewModel.chatState.value == ChatState.LISTENING) {
                    fragment.stopListening()
                }
                return Unit
            }

            else -> {
                return fragment.canSend()
            }
        }
    }
}
