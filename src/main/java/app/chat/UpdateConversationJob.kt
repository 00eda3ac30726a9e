/*
 * Updates the stored conversation, then saves lastMessages; conversation must be non-null.
 */
package app.chat

internal suspend fun updateConversationJob(viewModel: ChatViewModel) {
    viewModel.conversationRepository.updateConversation(viewModel.conversation!!)
    viewModel.conversationRepository.saveMessages(viewModel.lastMessages)
}
