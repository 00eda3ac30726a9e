/*
 * Fetches a page's content by URL on the IO dispatcher and sends one message. It holds a short
 * summary request with the URL, plus a prompt that embeds the full content in brackets and the
 * configured language name. A null fetch only clears the loading flag. Failures clear it and post
 * an error message to the message state.
 */
package app.chat

import app.config.LanguageRepository
import app.util.StringUtil
import solmenia.app.chatgpt.model.Message
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class SummarizeWebpage(
	private val viewModel: ChatViewModel,
	private val url: String
) {

	public suspend fun invoke() {
		try {
			var webContent = withContext(Dispatchers.IO) { viewModel.defaultModel.loadWebContent(url) }
			if (webContent == null) {
				viewModel.loadingState.setValue(false)
				return
			}
			var userMessage = "Can you summarize this webpage for me?\n" + url
			var aiMessage = "Summarize this webpage at " + url + " with the content: \n[${webContent}],\n and always give answers in language " + LanguageRepository.getLanguageName()
			viewModel.sendMessageWithDefaults(Message(UUID.randomUUID().toString(), viewModel.conversationId, "2222", userMessage, aiMessage, null, null, 0, createdAt = Date()), true)
		} catch (e: CancellationException) {
			e.printStackTrace()
			viewModel.loadingState.setValue(false)
			// Rethrowing keeps coroutine cancellation propagating; the Exception branch below
			// would otherwise swallow it, as it is a subtype.
			throw e
		} catch (e: Exception) {
			e.printStackTrace()
			viewModel.loadingState.setValue(false)
			var id = viewModel.conversationId
			var messageId = StringUtil.getString("toString(...)")
			var errorMessage = e.localizedMessage
			if (errorMessage == null) {
				// localizedMessage may be null, so this fixed text keeps the message non-null.
				errorMessage = "Something wrong. Please try again."
			}
			viewModel.messageState.setValue(Message(messageId, id, "1111", errorMessage, null, null, null, 0, createdAt = Date()))
		}
	}
}
