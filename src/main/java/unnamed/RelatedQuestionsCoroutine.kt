/*
 * Asks a fallback model for five follow-up questions about the current conversation and publishes
 * them to messagesState when enough usable ones come back. The request is requestMessages plus one
 * extra user prompt, sent through sendChat on the IO dispatcher, and the reply is parsed by its
 * asterisks. Success and failure are each logged as an analytics event, and cancellation is
 * rethrown.
 */
package unnamed

import android.os.Bundle
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.AIModelProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatConversationViewModel.requestRelatedQuestions() {
    try {
        // A Gemini active model gets the Gemini fallback, and any other provider gets the GPT one.
        val model = if (AIModelCatalog.getActiveModel().provider == AIModelProvider.Gemini)
            AIModelCatalog.getFreeFallback(AIModel.gemini25Flash)
        else
            AIModelCatalog.getFreeFallback(AIModel.gpt5Mini)

        val messages = requestMessages()
        messages.add(
            ChatMessage(
                role = "user",
                content = "Please give me only 5 short related questions, which do not have the information above. Start the question with an asterisk, no preamble, in ${LanguageUtil.getCurrentLanguageName()}",
            )
        )

        val result = withContext(Dispatchers.IO) {
            sendChat(model, messages)
        }

        result.onSuccess {
            val response = it.content
            // Example: "**Q**\n* How does X work?" loses "**" and becomes "Q\n* How does X work?".
            // Turning "*" into "*=" and splitting gives ["Q\n", "= How does X work?"], so only
            // pieces that followed an asterisk start with "=".
            val rawMessages = response.trim()
                .replace("**", "")
                .replace("*", "*=")
                .split("*")
            val afterAsterisk = ArrayList(rawMessages.filter {
                it.startsWith("=")
            })
            // Pieces of 20 characters or fewer are dropped.
            val longQuestions = ArrayList(afterAsterisk.filter {
                it.length > 20
            })
            // At least three long questions are needed. With two or fewer, messagesState keeps its
            // previous value.
            if (longQuestions.size > 2) {
                // Nothing is published while a reply is still loading. A null isLoading value
                // makes !! throw, which lands in the generic catch below and is logged as a
                // failure.
                if (!isLoading.value!!) {
                    messagesState.value =
                        ArrayList(longQuestions.map { item ->
                            item.replace("=","").trim()
                        })
                }
            }
            // Event names are capped at 40 characters
            val eventName = "zz_call_related_questions_succeeded".let { name -> name.substring(0, minOf(40, name.length)) }
            ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, Bundle())
        }
        // This logs a failed Result. The catch below logs the same event for exceptions that
        // escape the Result.
        if (result.exceptionOrNull() != null) {
            val eventName = "zz_call_related_questions_failed".let { name -> name.substring(0, minOf(40, name.length)) }
            ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, Bundle())
        }

    } catch (e: CancellationException) {
        e.printStackTrace()
        // Rethrowing lets coroutine cancellation keep propagating instead of ending in the generic
        // catch.
        throw e
    } catch (exception: Exception) {
        exception.printStackTrace()
        val eventName = "zz_call_related_questions_failed".let { name -> name.substring(0, minOf(40, name.length)) }
        ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, Bundle())
    }
}
