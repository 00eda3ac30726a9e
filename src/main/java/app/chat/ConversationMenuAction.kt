/*
 * Handles a conversation row's menu choice and its rename dialog, serving as the callback passed
 * to DialogHelper. With type 0 it expects an Int: 0 opens an input dialog prefilled with the name,
 * whose callback is a new instance with type 1, and any other value asks for delete confirmation
 * through OnPositiveClick. With any other type it expects the entered String. A non-empty name
 * renames the conversation, saves it through the fragment's view model, refreshes the row at
 * position and logs an event.
 */
package app.chat

import android.os.Bundle
import app.config.DialogHelper
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.Conversation

class ConversationMenuAction(
    private val fragment: ConversationListFragment,
    private val conversation: Conversation,
    private val position: Int,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val value = data as Int
                when (value) {
                    0 -> fragment.context?.let { context ->
                        DialogHelper.showInputDialog(context, conversation.name, ConversationMenuAction(fragment, conversation, position, 1))
                    }
                    else -> fragment.requireContext().let { context ->
                        val action = OnPositiveClick(fragment, conversation, position)
                        DialogHelper.showAlert(context, fragment.getString(R.string.title_delete_chat), fragment.getString(R.string.msg_delete_chat), fragment.getString(R.string.btn_delete), true, true, action)
                    }
                }
            }
            else -> {
                val result = data as String
                result.takeIf { it.isNotEmpty() }?.let {
                    val viewModel = fragment.getViewModel()
                    conversation.name = it
                    viewModel.updateConversation(conversation)
                    fragment.conversationAdapter.updateItem(position)
                    val eventName = "zz_rename_conversation".let { name -> name.substring(0, minOf(name.length, 40)) }
                    ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, Bundle())
                }
            }
        }
    }
}
