/*
 * Runs one chat request and applies its outcome to the view model's shared state. The request
 * history comes from buildRequestMessages, and the call runs on the IO dispatcher. Success or
 * failure becomes reply text, token counts and analytics events chosen by model id and by whether
 * the message has images. A non-empty reply becomes a Message placed in lastResult. Only a
 * successful reply is also stored in the conversation, and messageHistory is trimmed to a token
 * budget before the reply is appended. A failed reply instead removes the newest history entry,
 * and a cancellation returns before any of this.
 */
package app.chat2

import app.config.AIModel
import app.core.StringUtil
import app.util.AnalyticsLogger
import app.util.ModelPreferences
import app.util.SpeechOfflineUtil
import billing.AppPreferences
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

internal suspend fun SpeechChatViewModel.sendMessageContinuation(
    message: Message,
    model: AIModel,
    imageList: ArrayList<String?>,
) {
    var responseText = ""
    // These 50-token defaults are what a failed exchange keeps, so an error reply message carries
    // 50 as its token count.
    var promptTokens = 50
    var completionTokens = 50
    var totalTokens = promptTokens + completionTokens
    var isSuccess = false

    try {
                        val requestMessages = buildRequestMessages()
                        val result = withContext(Dispatchers.IO) {
                            // runCatching turns any exception thrown by the request, including a
                            // cancellation raised inside it, into a failed Result. Those failures
                            // take the else branch below rather than the catch blocks.
                            runCatching { fetchChatResponse(model = model, messages = requestMessages) }
                        }

                        chatState.k(false)
                        val info = result.getOrNull()
                        if (info != null) {
                            responseText = info.content.trim()
                            promptTokens = info.promptTokens
                            completionTokens = info.completionTokens
                            totalTokens = info.totalTokens
                            showPrompt.i(responseText)
                            isSuccess = true

                            // Read-then-write bump of the stored free-use count under the key
                            // "count_use_free", done once per successful reply.
                            val counterDetect =
                                AppPreferences
                                    .getInstance()
                                    .getCountUseFree()
                            AppPreferences
                                .getInstance()
                                .putInt(
                                    counterDetect + 1,
                                    "count_use_free",
                                )
                            AnalyticsLogger.logEvent("zz_call_chatgpt_succeeded")
                            if (!message.images.isNullOrEmpty()) {
                                AnalyticsLogger.logEvent("zz_call_api_vision_succeeded")
                            }
                            // Only these three model ids get model-specific events; any other
                            // model logs just the general events above.
                            when (model.id) {
                                AIModel.GPT_4O.id -> {
                                    AnalyticsLogger.logEvent("zz_call_chatgpt_gpt_fourth_succeeded")
                                    if (!message.images.isNullOrEmpty()) {
                                        AnalyticsLogger.logEvent("zz_call_chatgpt_api_vision_succeeded")
                                    }
                                }

                                AIModel.GEMINI_1_5_FLASH.id -> {
                                    AnalyticsLogger.logEvent("zz_call_api_gemini_succeeded")
                                    if (!message.images.isNullOrEmpty()) {
                                        AnalyticsLogger.logEvent("zz_call_api_gemini_vision_succeeded")
                                    }
                                }

                                AIModel.GEMINI_1_5_PRO.id -> {
                                    AnalyticsLogger.logEvent("zz_call_api_gemini_pro_succeeded")
                                    if (!message.images.isNullOrEmpty()) {
                                        AnalyticsLogger.logEvent("zz_call_api_gemini_pro_vision_succeeded")
                                    }
                                }

                                else -> {
                                }
                            }
                        } else {
                            // A failed Result becomes a visible reply: the exception message, or
                            // the default networking text when the message is null, or the offline
                            // description when the device is offline.
                            result
                                .exceptionOrNull()
                                ?.let { e ->
                                    responseText = e.message ?: StringUtil.getInstance().getString(R.string.err_default_networking)
                                    // When the device is offline, the offline description replaces
                                    // whatever text the exception gave.
                                    if (!SpeechOfflineUtil.isOnline()) {
                                        responseText = StringUtil.getInstance().getString(R.string.speech_offline_description)
                                    }
                                    AnalyticsLogger.logEvent("zz_call_chatgpt_failed")
                                    if (!message.images.isNullOrEmpty()) {
                                        AnalyticsLogger.logEvent("zz_call_api_vision_failed")
                                    }
                                    when (model.id) {
                                        AIModel.GPT_4O.id -> {
                                            AnalyticsLogger.logEvent("zz_call_chatgpt_gpt_fourth_failed")
                                            if (!message.images.isNullOrEmpty()) {
                                                AnalyticsLogger.logEvent("zz_call_chatgpt_api_vision_failed")
                                            }
                                        }

                                        AIModel.GEMINI_1_5_FLASH.id -> {
                                            AnalyticsLogger.logEvent("zz_call_api_gemini_failed")
                                            if (!message.images.isNullOrEmpty()) {
                                                AnalyticsLogger.logEvent("zz_call_api_gemini_vision_failed")
                                            }
                                        }

                                        AIModel.GEMINI_1_5_PRO.id -> {
                                            AnalyticsLogger.logEvent("zz_call_api_gemini_pro_failed")
                                            if (!message.images.isNullOrEmpty()) {
                                                AnalyticsLogger.logEvent("zz_call_api_gemini_pro_vision_failed")
                                            }
                                        }

                                        else -> {
                                        }
                                    }
                                }
                        }
    } catch (ce: CancellationException) {
        // Returning here skips everything after the try: no reply message is built and
        // messageHistory is left unchanged.
        ce.printStackTrace()
        return
    } catch (e: Exception) {
        e.printStackTrace()
        // Show error in message
        responseText = e.message ?: "Something wrong. Please try again."
        if (!SpeechOfflineUtil.isOnline()) {
            responseText = StringUtil.getInstance().getString(R.string.speech_offline_description)
        }
        AnalyticsLogger.logEvent("zz_call_chatgpt_failed")
        if (!message.images.isNullOrEmpty()) {
            AnalyticsLogger.logEvent("zz_call_api_vision_failed")
        }
        when (model.id) {
            AIModel.GPT_4O.id -> {
                AnalyticsLogger.logEvent("zz_call_chatgpt_gpt_fourth_failed")
                if (!message.images.isNullOrEmpty()) {
                    AnalyticsLogger.logEvent("zz_call_chatgpt_api_vision_failed")
                }
            }

            AIModel.GEMINI_1_5_FLASH.id -> {
                AnalyticsLogger.logEvent("zz_call_api_gemini_failed")
                if (!message.images.isNullOrEmpty()) {
                    AnalyticsLogger.logEvent("zz_call_api_gemini_vision_failed")
                }
            }

            AIModel.GEMINI_1_5_PRO.id -> {
                AnalyticsLogger.logEvent("zz_call_api_gemini_pro_failed")
                if (!message.images.isNullOrEmpty()) {
                    AnalyticsLogger.logEvent("zz_call_api_gemini_pro_vision_failed")
                }
            }

            else -> {
            }
        }
    }

    // Finalize - This runs whether success or failure
    chatState.k(false)

    // If not empty response, create result message
    if (responseText.isNotEmpty()) {
            // The token field of the reply gets completionTokens, which is the provider's count on
            // success and 50 on failure.
            val resultMessage =
                Message(
                    UUID.randomUUID().toString(),
                    message.conversationId,
                    "1111",
                    responseText,
                    null,
                    null,
                    imageList,
                    completionTokens,
                    model.id,
                    Date(),
                )

            lastResult.k(resultMessage)

            // Only successful replies reach lastMessages, the stored conversation and
            // messageHistory.
            if (isSuccess) {
                lastMessages.add(resultMessage)
                // The conversation is looked up by defaultText. If none exists, one is created and
                // saved; otherwise its model and modified date are refreshed and it is updated.
                // Both writes run on IO without being awaited.
                conversation = conversationStore.findConversation(defaultText)
                if (conversation == null) {
                    conversation =
                        Conversation(
                            defaultText,
                            title ?: "Unlimited#",
                            resultMessage.text,
                            model.id,
                            Date(),
                            Date(),
                        )
                    viewModelScope.launch(Dispatchers.IO) {
                        saveConversation()
                    }
                } else {
                    conversation!!.setModel(model.id)
                    conversation!!.setModifiedDate(Date())
                    viewModelScope.launch(Dispatchers.IO) {
                        updateConversation()
                    }
                }

                // Snapshots are taken here because a local totalTokens declared below shadows the
                // outer one.
                val requestTokens = promptTokens
                val responseTokens = completionTokens
                val totalTokensCombo = totalTokens

                if (messageHistory.isNotEmpty()) {
                    var totalTokens = 0
                    if (messageHistory.size > 1) {
                        // The newest history entry is charged with the prompt tokens not already
                        // counted by earlier entries. For example, with earlier entries of 40 and
                        // 60 and promptTokens 180, it gets 80.
                        for (i in 0 until messageHistory.size - 1) {
                            totalTokens += messageHistory[i].tokens
                        }
                    }
                    messageHistory[messageHistory.size - 1].tokens = requestTokens - totalTokens

                    // The trim runs only when the whole exchange exceeds maxTokens minus 300. For
                    // example, with maxTokens 4096 the threshold is 3796.
                    if (totalTokensCombo > ModelPreferences.getInstance().maxTokens - 300) {
                        // Firebase Analytics limits event names to 40 characters, and take(40)
                        // keeps the name within that.
                        var id: String = "zz_tokens_session_reach_limit".take(40)
                        val bdataFuck = Bundle()
                        StringUtil.getInstance().firebaseAnalytics.logEvent(id, bdataFuck)
                        var index = messageHistory.size - 1
                        var totalTokensForBlock = responseTokens

                        // Walks from newest to oldest, adding each entry's tokens, or length/3+1
                        // when it has none (a 30-character text counts 11). Every added amount is
                        // at least 1, so once the running sum passes the threshold, that entry and
                        // every older one are removed. Removing at the current index never shifts
                        // the lower indices still to visit.
                        while (index >= 0) {
                            val msg = messageHistory[index]
                            totalTokensForBlock +=
                                if (msg.tokens > 0) msg.tokens else msg.text.length / 3 + 1

                            if (totalTokensForBlock > ModelPreferences.getInstance().maxTokens - 300) {
                                messageHistory.removeAt(index)
                            }
                            index--
                        }
                    }

                    // With more than 10 entries, the two oldest are dropped. Index 1 goes first so
                    // that removing index 0 does not shift it. For example, 11 entries become 9,
                    // and then 10 once the reply is added.
                    if (messageHistory.size > 10) {
                        messageHistory.removeAt(1)
                        messageHistory.removeAt(0)
                    }
                }
                // The reply is appended only after trimming, so this pass never removes it.
                messageHistory.add(resultMessage)
            } else {
                if (messageHistory.isNotEmpty()) {
                    // On a failed exchange, the newest history entry is dropped. The error reply
                    // is shown through lastResult but is never added to messageHistory or
                    // lastMessages.
                    messageHistory.removeLast()
                }
            }
    }
}
