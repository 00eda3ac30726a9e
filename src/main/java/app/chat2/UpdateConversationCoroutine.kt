/*
 * Writes an existing conversation back, then its latest messages, in that order; a null
 * conversation throws before either write.
 */
package app.chat2

class UpdateConversationCoroutine(private val viewModel: SpeechChatViewModel) {
    suspend fun update() {
        val conversation =
            viewModel.conversation!!
            
        viewModel.conversationRepository.update(conversation)
        viewModel.conversationRepository.updateMessages(viewModel.lastMessages) 
    }
}
