/*
 * Searches links for the query on the IO dispatcher and hands any results to the view model's
 * retryRequest. Errors clear the loading flag and post an error message built from the exception,
 * with a fixed fallback text. Cancellation also clears the flag but is rethrown.
 */
package app.chat

import app.util.StringUtil
import solmenia.app.chatgpt.model.Message
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ProcessSearchResults(
	private val viewModel: ChatViewModel,
	private val query: String
) {

	public suspend fun invoke() {
		try {
			var linkWebItems = withContext(Dispatchers.IO) { viewModel.searchModel.searchLinks(query) }
			if (!linkWebItems.isEmpty()) {
				// Starts at index 0 with the full result list; an empty list only clears loading
				// and posts no message.
				viewModel.retryRequest(0, query, linkWebItems)
			} else {
				viewModel.loadingState.setValue(false)
			}
		} catch (e: CancellationException) {
			e.printStackTrace()
			viewModel.loadingState.setValue(false)
			throw e
		} catch (e: Exception) {
			e.printStackTrace()
			viewModel.loadingState.setValue(false)
			var id = viewModel.conversationId
			var messageId = StringUtil.getString("toString(...)")
			var errorMessage = e.localizedMessage
			if (errorMessage == null) {
				errorMessage = "Something wrong. Please try again."
			}
			viewModel.messageState.setValue(Message(messageId, id, "1111", errorMessage, null, null, null, 0, createdAt = Date()))
		}
	}
}
