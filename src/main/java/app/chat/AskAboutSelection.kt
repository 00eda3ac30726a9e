/*
 * Fetches web content for the body on the IO dispatcher and trims it to 5000 characters. It then
 * sends one message that pairs the plain title and body with a prompt embedding that content and
 * the configured language name. A null fetch only clears the loading flag. Other failures clear
 * the flag and post an error message to the message state, while cancellation is rethrown.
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

public class AskAboutSelection(
	private val title: String,
	private val body: String,
	private val viewModel: ChatViewModel
) {

	public suspend fun invoke() {
		try {
			var webContent = withContext(Dispatchers.IO) { viewModel.defaultModel.loadWebContent(body) }
			if (webContent == null) {
				viewModel.loadingState.setValue(false)
				return
			}
			// Keep only the first 5000 characters of the fetched content
			if (webContent.length > 5000) {
				// The end index is exclusive, so a 7200-character page keeps characters 0 through
				// 4999.
				webContent = webContent.substring(0, 5000)
			}
			var userMessage = title + "\n" + body
			var aiMessage = title + " \n[" + webContent + "],\n and always give answers in language " + LanguageRepository.getLanguageName()
			viewModel.sendMessageWithDefaults(Message(UUID.randomUUID().toString(), viewModel.conversationId, "2222", userMessage, aiMessage, null, null, 0, createdAt = Date()), true)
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
				// localizedMessage may be null, so a fixed text keeps the error message non-null.
				errorMessage = "Something wrong. Please try again."
			}
			viewModel.messageState.setValue(Message(messageId, id, "1111", errorMessage, null, null, null, 0, createdAt = Date()))
		}
	}
}
