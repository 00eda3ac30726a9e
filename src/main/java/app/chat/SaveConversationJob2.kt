/*
 * Saves the current conversation and prints then swallows any exception, including the one from a
 * null conversation.
 */
package app.chat

public class SaveConversationJob2(private val viewModel: ChatViewModel) {

	public fun invoke() {
		try {
			var conversation = viewModel.conversation!!
			viewModel.conversationRepository.save(conversation)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
