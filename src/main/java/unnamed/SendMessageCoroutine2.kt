/*
 * Sends one chat turn to a model and folds the answer into the view model's state. The request
 * runs on the IO dispatcher through viewModel.sendChat. The Result, or any thrown exception,
 * becomes reply text plus token counts, and success or failure events are logged, with extra
 * events when the message has images. Any non-empty text is published as a reply. Only a
 * successful reply is stored in sentMessages, saved with the conversation and appended to history,
 * after history is trimmed to the model's token budget.
 */
package unnamed

import android.os.Bundle
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Message
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import solmenia.app.chatgpt.ChatGPTApplication

/**
 * An empty sendingMessages means a new question; otherwise the call regenerates the answer to
 * message, and the reply is dated, placed and inserted relative to those turns.
 */
suspend fun CoroutineScope.sendMessageCoroutine2(
    viewModel: ChatConversationViewModel,
    message: Message,
    llm: AIModel,
    sendingMessages: ArrayList<Message>
) {
    // These defaults remain when the call fails, so a failure message still carries replyTokens of
    // 50.
    var sendSuccess = false
    var content = ""
    var promptTokens = 50
    var replyTokens = 50
    var totalTokens = 100
    try {
        // A regenerated reply answers the turns up to its question, not the whole conversation.
        val requestMessages = viewModel.requestMessages(if (sendingMessages.isEmpty()) viewModel.sentMessages else sendingMessages)
        val response: Result<ChatResponse> = withContext(Dispatchers.IO) {
            viewModel.sendChat(llm, requestMessages)
        }
        
        // Loading is cleared as soon as the response arrives, before any logging, and cleared
        // again after the try for the exception path.
        viewModel.isLoading.value = false
        
        if (response.isSuccess) {
            val chatResponse = response.getOrThrow()
            content = chatResponse.content.trim()
            promptTokens = chatResponse.promptTokens
            replyTokens = chatResponse.completionTokens
            totalTokens = chatResponse.totalTokens
            sendSuccess = true
            // The holder is created with 20 when absent, then the free-use count is read and
            // written back one higher for each successful reply.
            if (PreferencesHolder.fallbackInstance == null) {
                PreferencesHolder.fallbackInstance = PreferencesHolder(20)
            }
            val countUseFree = PreferencesHolder.fallbackInstance!!.getCountUseFree()
            if (PreferencesHolder.fallbackInstance == null) {
                PreferencesHolder.fallbackInstance = PreferencesHolder(20)
            }
            PreferencesHolder.fallbackInstance!!.setCountUseFree(countUseFree + 1)
            
            ChatConversationViewModel.logEvent("zz_call_chatgpt_succeeded")
            if (!message.images.isNullOrEmpty()) {
                ChatConversationViewModel.logEvent("zz_call_api_vision_succeeded")
            }
            ChatConversationViewModel.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_succeeded")
            if (!message.images.isNullOrEmpty()) {
                ChatConversationViewModel.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_vision_succeeded")
            }
        }
        
        if (response.isFailure) {
            content = response.exceptionOrNull()?.message ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            ChatConversationViewModel.logEvent("zz_call_chatgpt_failed")
            if (!message.images.isNullOrEmpty()) {
                ChatConversationViewModel.logEvent("zz_call_api_vision_failed")
            }
            ChatConversationViewModel.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_failed")
            if (!message.images.isNullOrEmpty()) {
                ChatConversationViewModel.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_vision_failed")
            }
        }
        
    } catch (e: CancellationException) {
        e.printStackTrace()
        return
    } catch (e: Exception) {
        e.printStackTrace()
        content = e.message ?: "Something wrong. Please try again."
        // When the device is offline, the connectivity hint replaces whatever the exception said.
        if (!ConnectivityChecker.isConnected()) content = ChatGPTApplication.instance.getString(R.string.please_check_internet)
        ChatConversationViewModel.logEvent("zz_call_chatgpt_failed")
        if (!message.images.isNullOrEmpty()) {
            ChatConversationViewModel.logEvent("zz_call_api_vision_failed")
        }
        ChatConversationViewModel.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_failed")
        if (!message.images.isNullOrEmpty()) {
            ChatConversationViewModel.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_vision_failed")
        }
    }
    
    val history = viewModel.history
    viewModel.isLoading.value = false
    // Empty content publishes nothing and drops the last history entry, the same as a failed send.
    if (content.isNotEmpty()) {
        val reply = Message(
            IdGenerator.generate(),
            
            viewModel.conversationId, "1111",
            
            content, null, null, message.links, replyTokens,
            
            // A regenerated reply is dated just after its question, so it is stored in its place.
            llm.name, if (sendingMessages.isEmpty()) Date() else Date(message.date.time + 1)
        )
        
        // A regenerated reply's row goes right after its question's.
        viewModel.regeneratedRow = if (sendingMessages.isEmpty()) -1 else viewModel.chatMessages.indexOf(message) + 1
        // regeneratedRow is set only around this signal and reset to -1 right after, so it marks
        // the row for this refresh alone.
        viewModel.refreshSignal.value = reply
        viewModel.regeneratedRow = -1
        viewModel.isSpeaking.value = true
        
        if (sendSuccess) {
            // A new reply goes to the end of sentMessages; a regenerated one goes at index
            // sendingMessages.size, after the turns it answers.
            viewModel.sentMessages.add(if (sendingMessages.isEmpty()) viewModel.sentMessages.size else sendingMessages.size, reply)
            
            // A new conversation is created and saved, an existing one updated and saved. Both saves
            // run on IO and are not awaited.
            if (viewModel.currentConversation == null) {
                viewModel.currentConversation =
                    Conversation(
                        viewModel.conversationId, viewModel.title ?: "Unlimited#",
                        reply.text, llm.name, Date(), Date()
                    )
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveConversation()
                }
            } else {
                viewModel.currentConversation?.model = llm.name
                viewModel.currentConversation!!.modifiedDate = Date()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveConversation()
                }
            }
            
            var completionTokens = replyTokens
            
            if (history.isNotEmpty()) {
                var tokensUsed = 0
                if (history.size > 1) {
                    for (i in 0 until history.size - 1) {
                        tokensUsed += history[i].tokens
                    }
                }
                // The newest entry gets the prompt's tokens minus those of the entries before it,
                // e.g. promptTokens 120 with earlier entries summing to 80 gives 40.
                val currentMsg = history[history.size - 1]
                currentMsg.tokens = (promptTokens - tokensUsed)
                
                // The budget is the active model's maxTokens less 300, e.g. 4096 gives 3796; the
                // walk below starts its running total at replyTokens.
                if (totalTokens > AIModelCatalog.getActiveModel().maxTokens - 300) {
                    val eventName = "zz_tokens_session_reach_limit"
                    // Firebase Analytics accepts event names of at most 40 characters, so the name
                    // is cut to that length.
                    val limitedEventName = eventName.substring(0, Math.min(40, eventName.length))
                    val param = Bundle()
                    ChatGPTApplication.instance.firebaseAnalytics.logEvent(limitedEventName, param)
                    // Walk back from the newest message and drop the older ones once the budget is exceeded.
                    for (i in history.size - 1 downTo 0) {
                        val msg = history[i]
                        // Entries without a positive count are estimated at a third of their
                        // length plus one, e.g. 30 characters count as 11.
                        val msgTokens = if (msg.tokens > 0) msg.tokens else msg.text.length / 3 + 1
                        completionTokens += msgTokens
                        if (completionTokens > AIModelCatalog.getActiveModel().maxTokens - 300) {
                            // Walking downward, removing index i leaves the lower indices still to
                            // visit unchanged. Every count is positive, so once the total passes
                            // the budget all older entries go too: with reply 500 and entries
                            // 2000, 1500, 400 from oldest to newest, the sums are 900, 2400, 4400,
                            // and only the 2000 entry is removed.
                            history.removeAt(i)
                        }
                    }
                }
                
                if (history.size > 10) {
                    // Index 1 is removed before index 0 so both removals hit the two oldest
                    // entries.
                    history.removeAt(1)
                    history.removeAt(0)
                }
            }
            history.add(reply)
            
            try {
                if (PreferencesHolder.fallbackInstance == null) {
                    PreferencesHolder.fallbackInstance = PreferencesHolder(20)
                }
                val preferences = PreferencesHolder.fallbackInstance!!
                
                // Speech runs only when the preference allows it and the view model has it
                // enabled; a disabled preference with speech wanted raises isTextToSpeechDisabled
                // instead.
                if (!preferences.isTextToSpeechDisabled()) {
                    if (viewModel.ttsEnabled) {
                        viewModel.speak(
                            content
                        )
                    }
                } else if (viewModel.ttsEnabled) {
                    viewModel.isTextToSpeechDisabled.value = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            
        } else if (history.isNotEmpty()) {
            // The error reply is shown but not stored, and the last history entry is removed.
            history.removeAt(history.lastIndex)
        }
        
    } else if (history.isNotEmpty()) {
        history.removeAt(history.lastIndex)
    }
}
