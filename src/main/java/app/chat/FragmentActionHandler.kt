/*
 * Serves as a two-argument callback whose untyped arguments mean different things depending on
 * kind. Kind 0, and every kind other than 0 and 1, put a text into the input of the chat or
 * common-question fragment, then either send it or place the cursor at its end. Kind 1 swaps a
 * conversation and its messages into the chat view model and refreshes the list. Arguments and the
 * fragment are cast without checks, so callers must pass the types each kind expects or a
 * ClassCastException is thrown. Each branch logs an analytics event, and the result is always
 * Unit.
 */
package app.chat

import android.os.Bundle
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.databinding.ChatFragmentBinding
import solmenia.app.chatgpt.databinding.FragmentCommonQuestionBinding
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Message
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment

class FragmentActionHandler(
    private val fragment: BaseImportImageTextFragment,
    private val kind: Int,
) : (Any, Any) -> Any {

    override operator fun invoke(value: Any, block: Any): Any {
        val eventLabel: String
        val extras: Bundle

        when (kind) {
            0 -> {
                val text = value as String
                // True means the text was tapped as a suggestion to be sent at once; false means
                // it is only inserted so the user can keep editing.
                val isFromSuggestion = block as Boolean
                val singleFragment = fragment as ChatConversationFragment
                val fragmentBinding = (singleFragment.binding as ChatFragmentBinding)

                fragmentBinding.layoutInput.edittextInput.setText(text)
                singleFragment.viewModel.setInputText(text)
                if (isFromSuggestion) {
                    singleFragment.hideKeyboard()
                    // isGenerating.value may be null. Comparing it with false sends only when the
                    // value is known to be false, so no message goes out while generating or while
                    // the value is unset.
                    val isGenerating = singleFragment.viewModel.isGenerating.value
                    if (isGenerating == false) {
                        singleFragment.sendMessage()
                    }
                    eventLabel = "zz_tap_text_auto_complete".take(40)
                    extras = Bundle()
                    ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventLabel, extras)
                } else {
                    // Puts the cursor after the last character of the inserted text.
                    fragmentBinding.layoutInput.edittextInput.setSelection(text.length)
                    eventLabel = "zz_tap_more_text_auto_complete".take(40)
                    extras = Bundle()
                    ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventLabel, extras)
                }
            }
            1 -> {
                val conversationEntity = value as Conversation
                // This cast is unchecked: the element type is not verified here, so a list of
                // other elements fails only later, when an element is used.
                val conversationHistoryArray = block as ArrayList<Message>
                val singleFragment = fragment as ChatConversationFragment
                val presenterInstance = singleFragment.viewModel

                // Any running response job is cancelled before the conversation state is replaced,
                // so it is not left working against the old conversation.
                presenterInstance.responseJob?.cancel(null)

                presenterInstance.isGenerating.k(false)
                presenterInstance.shouldScrollToBottom.k(true)
                presenterInstance.conversation = conversationEntity
                presenterInstance.conversationName = conversationEntity.name
                presenterInstance.conversationId = conversationEntity.id

                presenterInstance.pendingItems.clear()
                presenterInstance.contextMessages.clear()
                // Only the last 10 messages are kept as context. For example, a 25-message history
                // gives messages 16 to 25 as context, while all 25 go into the displayed list.
                presenterInstance.contextMessages.addAll(conversationHistoryArray.takeLast(10))

                presenterInstance.messages.clear()
                presenterInstance.messages.addAll(conversationHistoryArray)

                // An empty list clears the auto-complete suggestions left over from the previous
                // conversation.
                presenterInstance.autoCompleteSuggestions.k(arrayListOf())

                // Every row is rebound because the whole message list was replaced, and the view
                // then scrolls to the newest message.
                singleFragment.messageAdapter.notifyDataSetChanged()
                singleFragment.scrollToBottom()
                eventLabel = "zz_change_conversation_from_history".take(40)
                extras = Bundle()
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventLabel, extras)
            }
            else -> {
                // This branch covers every kind other than 0 and 1. Unlike kind 0, it sends
                // without hiding the keyboard or checking whether a reply is still being
                // generated.
                val text = value as String
                val isFromSuggestion = block as Boolean
                val singleFragment = fragment as CommonQuestionFragment
                val fragmentBinding = (singleFragment.binding as FragmentCommonQuestionBinding)

                fragmentBinding.layoutInput.edittextInput.setText(text)
                singleFragment.viewModel.setInputText(text)
                if (isFromSuggestion) {
                    singleFragment.sendMessage()
                    eventLabel = "zz_tap_text_auto_complete".take(40)
                    extras = Bundle()
                    ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventLabel, extras)
                } else {
                    fragmentBinding.layoutInput.edittextInput.setSelection(text.length)
                    eventLabel = "zz_tap_more_text_auto_complete".take(40)
                    extras = Bundle()
                    ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventLabel, extras)
                }
            }
        }

        return Unit
    }
}
