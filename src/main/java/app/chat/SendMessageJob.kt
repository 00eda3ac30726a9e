/*
 * Runs one chat round. It builds API messages from the view model, requests a completion on the IO
 * dispatcher, and records usage and analytics events. It then turns either the reply or the error
 * text into a Message posted to messageState. On success it appends the reply to lastMessages,
 * creates or updates the stored conversation in a separate background coroutine, trims
 * messageHistory by token budget and size, appends the reply and requests a title. On failure or
 * an empty answer it removes the newest history entry instead.
 */
package app.chat

import app.config.AIModel
import app.config.ActionDispatcher
import app.ui.callbacks.DeferredAction
import app.util.EventLogger
import app.util.ModelPreferences
import app.util.SpeechOfflineUtil
import billing.AppPreferences
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Message
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

internal suspend fun sendMessageJob(
    viewModel: ChatViewModel,
    replyTo: Message,
    model: AIModel,
    attachmentImages: ArrayList<String>?,
) {
    var answer: String = ""
    // These defaults stay in effect when the request fails or throws, so an error Message receives
    // 50 as its completionTokens.
    var promptTokens: Int = 50
    var completionTokens: Int = 50
    var totalTokens: Int = 100
    var success = false
    try {
        val apiMessages = viewModel.buildChatMessages()

        // Only the network request runs on IO; every state write below happens on the caller's
        // context.
        val result =
            withContext(Dispatchers.IO) {
                requestChatCompletionJob(viewModel, model, apiMessages)
            }

        // Loading is cleared as soon as a result arrives, before it is examined; it is cleared
        // again after the catch blocks so the exception path also ends it.
        viewModel.loadingState.value = false

        if (result.isSuccess) {
            val reply = result.getOrThrow()
            // Trimming can leave an empty string, which is then handled like a failure: no message
            // is posted, and the newest history entry is dropped.
            answer = reply.content.trim()

            promptTokens = reply.promptTokens
            completionTokens = reply.completionTokens
            totalTokens = reply.totalTokens
            success = true

            // AppPreferences is created lazily with argument 3 if missing; the check is repeated
            // before each use.
            if (AppPreferences.instance == null) {
                AppPreferences.instance = AppPreferences(3)
            }
            // Each successful reply raises the count stored under "count_use_free" by one, for
            // example from 4 to 5.
            val freeUse =
                AppPreferences
                    .instance!!
                    .freeUseCount() + 1
            if (AppPreferences.instance == null) {
                AppPreferences.instance = AppPreferences(3)
            }
            AppPreferences
                .instance!!
                .putInt(
                    freeUse,
                    "count_use_free",
                )
            EventLogger.logEvent("zz_call_chatgpt_succeeded")
            // A generic success event is always logged, plus a vision event when replyTo has
            // images, plus model-specific events for three models only.
            if (replyTo.images?.isNotEmpty() == true) {
                EventLogger.logEvent("zz_call_api_vision_succeeded")
            }
            if (model.name == AIModel.GPT_4O.name) {
                EventLogger.logEvent("zz_call_chatgpt_gpt_fourth_succeeded")
                if (replyTo.images?.isNotEmpty() == true) {
                    EventLogger.logEvent("zz_call_chatgpt_api_vision_succeeded")
                }
            } else if (model.name == AIModel.GEMINI_1_5_FLASH.name) {
                EventLogger.logEvent("zz_call_api_gemini_succeeded")
                if (replyTo.images?.isNotEmpty() == true) {
                    EventLogger.logEvent("zz_call_api_gemini_vision_succeeded")
                }
            } else if (model.name == AIModel.GEMINI_1_5_PRO.name) {
                EventLogger.logEvent("zz_call_api_gemini_pro_succeeded")
                if (replyTo.images?.isNotEmpty() == true) {
                    EventLogger.logEvent("zz_call_api_gemini_pro_vision_succeeded")
                }
            }
        }

        // This is non-null only for a failed Result; answer then holds the error text or a
        // localized retry string, and success stays false.
        result.exceptionOrNull()?.let { error ->
            answer = error.message ?: ChatGPTApplication.instance.getString(R.string.please_try_it_again)

            EventLogger.logEvent("zz_call_chatgpt_failed")
            if (replyTo.images?.isNotEmpty() == true) {
                EventLogger.logEvent("zz_call_api_vision_failed")
            }
            if (model.name == AIModel.GPT_4O.name) {
                EventLogger.logEvent("zz_call_chatgpt_gpt_fourth_failed")
                if (replyTo.images?.isNotEmpty() == true) {
                    EventLogger.logEvent("zz_call_chatgpt_api_vision_failed")
                }
            } else if (model.name == AIModel.GEMINI_1_5_FLASH.name) {
                EventLogger.logEvent("zz_call_api_gemini_failed")
                if (replyTo.images?.isNotEmpty() == true) {
                    EventLogger.logEvent("zz_call_api_gemini_vision_failed")
                }
            } else if (model.name == AIModel.GEMINI_1_5_PRO.name) {
                EventLogger.logEvent("zz_call_api_gemini_pro_failed")
                if (replyTo.images?.isNotEmpty() == true) {
                    EventLogger.logEvent("zz_call_api_gemini_pro_vision_failed")
                }
            }
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        return
    } catch (e: Exception) {
        e.printStackTrace()

        answer = e.message ?: "Something wrong. Please try again."
        // When offline, the no-connection text replaces whatever message the exception carried.
        if (!SpeechOfflineUtil.isOnline) {
            answer = ChatGPTApplication.instance.getString(R.string.no_internet_connection_please_check_your)
        }

        EventLogger.logEvent("zz_call_chatgpt_failed")
        if (replyTo.images?.isNotEmpty() == true) {
            EventLogger.logEvent("zz_call_api_vision_failed")
        }
        if (model.name == AIModel.GPT_4O.name) {
            EventLogger.logEvent("zz_call_chatgpt_gpt_fourth_failed")
            if (replyTo.images?.isNotEmpty() == true) {
                EventLogger.logEvent("zz_call_chatgpt_api_vision_failed")
            }
        } else if (model.name == AIModel.GEMINI_1_5_FLASH.name) {
            EventLogger.logEvent("zz_call_api_gemini_failed")
            if (replyTo.images?.isNotEmpty() == true) {
                EventLogger.logEvent("zz_call_api_gemini_vision_failed")
            }
        } else if (model.name == AIModel.GEMINI_1_5_PRO.name) {
            EventLogger.logEvent("zz_call_api_gemini_pro_failed")
            if (replyTo.images?.isNotEmpty() == true) {
                EventLogger.logEvent("zz_call_api_gemini_pro_vision_failed")
            }
        }
    }

    viewModel.loadingState.value = false

    if (answer.isNotEmpty()) {
        val conversationId = viewModel.conversationId

        val message = Message(
            UUID.randomUUID().toString(),
            conversationId,
            "1111",
            answer,
            null,
            null,
            attachmentImages,
            completionTokens,
            model.name,
            Date(),
        )
        viewModel.messageState.value = message
        viewModel.sendingState.value = true

        // Only a successful reply joins lastMessages and messageHistory; an error text is shown
        // through messageState alone.
        if (success) {
            viewModel.lastMessages.add(message)

            // The first successful reply creates the conversation, titled "Unlimited#" when no
            // title exists yet. The save is launched separately and not awaited.
            if (viewModel.conversation == null) {
                viewModel.conversation =
                    Conversation(
                        viewModel.conversationId,
                        viewModel.conversationTitle ?: "Unlimited#",
                        message.text,
                        model.name,
                        Date(),
                        Date(),
                    )

                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    saveConversationJob(viewModel)
                }
            } else {
                // An existing conversation gets the current model and modified date; the update
                // job then also saves lastMessages.
                viewModel.conversation?.model = model.name
                viewModel.conversation!!.modifiedDate = Date()

                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    updateConversationJob(viewModel)
                }
            }

            val sent = promptTokens
            var re = completionTokens
            val full = totalTokens

            // The newest history entry receives promptTokens minus the tokens of all earlier
            // entries. For example, with earlier entries 120 and 80 and promptTokens 260, it gets
            // 60; with only one entry it gets the full 260.
            if (viewModel.messageHistory.isNotEmpty()) {
                var totalTokensHistory = 0
                if (viewModel.messageHistory.size > 1) {
                    for (i in 0..viewModel.messageHistory.size - 2) {
                        totalTokensHistory += viewModel.messageHistory[i].tokens
                    }
                }
                val lastMessage = viewModel.messageHistory.last()
                lastMessage.tokens = sent - totalTokensHistory

                // Trimming starts once totalTokens exceeds maxTokens minus 300, for example above
                // 3700 when maxTokens is 4000.
                if (full > ModelPreferences.getInstance().maxTokens - 300) {
                    // The name is cut to at most 40 characters; this one is shorter, so it passes
                    // unchanged.
                    val eventName = "zz_tokens_session_reach_limit".substring(0, minOf(40, "zz_tokens_session_reach_limit".length))
                    Bundle().run {
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, this)
                    }

                    // walk back from the newest message and drop those that no longer fit the token limit
                    for (i in viewModel.messageHistory.size - 1 downTo 0) {
                        val item = viewModel.messageHistory[i]
                        // rough estimate when the message has no token count
                        val msgToken = if (item.tokens > 0) item.tokens else (item.text.length / 3) + 1
                        re += msgToken

                        if (re > ModelPreferences.getInstance().maxTokens - 300) {
                            viewModel.messageHistory.removeAt(i)
                        }
                    }
                }

                // This runs once per reply, so 12 entries become 10 before the reply is appended.
                if (viewModel.messageHistory.size > 10) {
                    // drop the two oldest messages
                    viewModel.messageHistory.removeAt(1)
                    // Index 1 is removed before index 0; the reverse order would shift the list
                    // and remove what was originally index 2.
                    viewModel.messageHistory.removeAt(0)
                }
            }

            // add reply to messageHistory
            viewModel.messageHistory.add(message)

            // The first title request uses at most the first 200 characters of the answer.
            viewModel.generateTitle(
                if (answer.length > 200) answer.substring(0, 200) else answer,
                ActionDispatcher(viewModel, 8),
            )

            try {
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(3)
                }
                // Users who are not pro get a second title request carrying the full answer while
                // waitingForReply is set; pro users get stopState set instead. Any exception here
                // is only printed.
                if (!AppPreferences.instance!!.isPro()) {
                    val gpt35Answer = answer
                    if (viewModel.waitingForReply) {
                        viewModel.generateTitle(gpt35Answer, DeferredAction(viewModel, 1, gpt35Answer))
                    }
                } else {
                    if (viewModel.waitingForReply) {
                        viewModel.stopState.value = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            // A failed round with error text drops the newest history entry; the error message
            // itself was never added to the history.
            if (viewModel.messageHistory.isNotEmpty()) {
                viewModel.messageHistory.removeLast()
            }
        }
    } else {
        // An empty answer posts nothing and likewise drops the newest history entry.
        if (viewModel.messageHistory.isNotEmpty()) {
            viewModel.messageHistory.removeLast()
        }
    }
}
