/*
 * Deletes the view model's current conversation, throwing first if none is set.
 */
package app.chat

public class ClearConversationJob(private val viewModel: ChatViewModel) {

	public fun invoke() {
		var conversation = viewModel.conversation!!
		viewModel.conversationRepository.delete(conversation)
	}
}
