/*
 * Pairs a group title with the conversations listed under it.
 */
package app.chat

import solmenia.app.chatgpt.model.Conversation

data class GroupConversation(

    val title: String,
    val conversations: List<Conversation>
)
