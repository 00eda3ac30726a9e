/*
 * Runs one deferred scroll or keyboard action on a chat conversation fragment, picked by the
 * action id given at construction. It is posted to a main-looper Handler, as
 * ConversationFocusListener does with id 2 after 200 ms, so the work runs later than the event
 * that queued it.
 */
package app.chat

import app.util.AndroidUtils
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment

class ChatScrollRunnable(val fragment: ChatConversationFragment, val actionId: Int) : Runnable {

    override fun run() {
        when(actionId) {
            // Ids 0, 1 and 3 pass the last history index to i0, and ids 1 and 3 also reset
            // scrollState to false.
            0 -> fragment.binding.recyclerviewMessages.i0(fragment.viewModel.conversationHistory.size - 1)
            1 -> {
                fragment.binding.recyclerviewMessages.i0(fragment.viewModel.conversationHistory.size - 1)
                fragment.viewModel.scrollState.value = false
            }
            2 -> fragment.scrollToBottom()
            3 -> {
                fragment.binding.recyclerviewMessages.i0(fragment.viewModel.conversationHistory.size - 1)
                fragment.viewModel.scrollState.value = false
            }
            4 -> fragment.activity?.let { AndroidUtils.showKeyboard(it) }
            else -> {
                // Any id above 4 makes the same i0 call, but only when the history is non-empty,
                // so an empty conversation leads to no call.
                if (fragment.viewModel.conversationHistory.size > 0) {
                    fragment.binding.recyclerviewMessages.i0(fragment.viewModel.conversationHistory.size - 1)
                }
            }
        }
    }
}
