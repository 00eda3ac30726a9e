/*
 * Stores the conversation together with lastMessages, and throws if conversation is still null.
 */
package app.chat

internal suspend fun saveConversationJob(viewModel: ChatViewModel) {
    viewModel.conversationRepository.saveConversation(viewModel.conversation!!, viewModel.lastMessages)
}
