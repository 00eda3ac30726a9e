/*
 * Persists the view model's conversation with its latest messages; the conversation must be
 * non-null.
 */
package app.chat2

class SaveConversationCoroutine(private val viewModel: SpeechChatViewModel) {
    suspend fun save() {
        viewModel.conversationRepository.save(
            viewModel.conversation!!,
            viewModel.lastMessages
        ) 
    }
}
