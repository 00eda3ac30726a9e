package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.ChatState
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Message
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * One voice turn after the words were heard: the recent history goes to the model, the reply is
 * kept in the history, stored with the conversation (created on the first reply, updated after)
 * and handed to the screen through selectedItem, which speaks it. A failure is spoken too, and the
 * unanswered question leaves the history.
 */
class SendMessageTask(
    private val viewModel: VoiceChatViewModel,
    private val message: Message,
    private val model: AIModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var content: String
        var tokens = 50
        var success = false
        try {
            val request = viewModel.buildChatHistory()
            val result = withContext(Dispatchers.IO) { viewModel.chatClient.sendChat(model, request) }
            val response = result.getOrNull()
            if (response != null) {
                content = response.content.trim()
                tokens = response.completionTokens
                success = true
                // Each successful reply uses one free chat.
                if (PreferencesHolder.fallbackInstance == null) PreferencesHolder.fallbackInstance = PreferencesHolder(20)
                val used = PreferencesHolder.fallbackInstance!!.getCountUseFree()
                PreferencesHolder.fallbackInstance!!.setCountUseFree(used + 1)
                AnalyticsLogger.logEvent("zz_call_chatgpt_succeeded")
                AnalyticsLogger.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_succeeded")
            } else {
                content = result.exceptionOrNull()?.message
                    ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                AnalyticsLogger.logEvent("zz_call_chatgpt_failed")
                AnalyticsLogger.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_failed")
            }
        } catch (e: CancellationException) {
            // Cancelled (stop button, leaving the screen): nothing is spoken or stored.
            viewModel.isLoading.value = false
            return
        } catch (e: Exception) {
            e.printStackTrace()
            content = e.message ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            if (!ConnectivityChecker.isConnected()) {
                content = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            AnalyticsLogger.logEvent("zz_call_chatgpt_failed")
        }
        viewModel.isLoading.value = false

        if (success && content.isNotEmpty()) {
            val reply = Message(
                IdGenerator.newId(), viewModel.conversationId, "1111", content,
                null, null, null, tokens, model.name, Date()
            )
            viewModel.chatHistory.add(reply)
            viewModel.lastMessages.add(reply)
            // A conversation continued from the chat screen is already stored under this id.
            val stored = viewModel.currentConversation
                ?: viewModel.conversationStore.getConversation(viewModel.conversationId)
            val conversation = if (stored == null) {
                Conversation(
                    viewModel.conversationId, viewModel.pendingTitle ?: "Unlimited#",
                    reply.text, model.name, Date(), Date()
                ).also { viewModel.currentConversation = it }
            } else {
                stored.model = model.name
                stored.snippet = reply.text
                stored.modifiedDate = Date()
                viewModel.currentConversation = stored
                stored
            }
            // The question and its answer are stored with the conversation, so the chat screen
            // shows this turn when voice chat ends.
            val turn = ArrayList<Any>(viewModel.lastMessages)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.conversationStore.saveConversation(conversation, turn)
            }
            viewModel.lastMessages.clear()
        } else if (viewModel.chatHistory.isNotEmpty()) {
            // The question that got no answer leaves the history.
            viewModel.chatHistory.removeAt(viewModel.chatHistory.size - 1)
            viewModel.lastMessages.clear()
        }

        if (content.isEmpty()) {
            // Nothing to say: listen again.
            viewModel.isRecognizing.value = false
            viewModel.chatState.value = ChatState.LISTENING
            viewModel.updateHint()
            viewModel.mainHandler.post(VoiceChatRunnable(viewModel, 1))
            return
        }
        viewModel.selectedItem.value = content
    }
}
