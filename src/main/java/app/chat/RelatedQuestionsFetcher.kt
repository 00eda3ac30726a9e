/*
 * Asks the chat model for related follow-up questions: it copies the conversation, adds a prompt
 * for five asterisk-prefixed questions in the user's language, and runs the request on the IO
 * dispatcher. It then splits the reply into a list and hands it to suggestionsState, reporting
 * each outcome to analytics through logEvent.
 */
package app.chat

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.api.response.ChatResponse
import app.config.AIModel
import app.config.LanguageRepository
import app.util.ModelPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

object RelatedQuestionsFetcher {
    /**
     * Asks the model for five related questions and posts them as suggestions; every failure is
     * swallowed and only logged; a cancellation is passed on to the caller.
     */
    suspend fun fetch(viewModel: ChatViewModel) {
        try {
            // The match is case-sensitive, so only a model name containing lowercase "gemini"
            // picks the Gemini model; every other name uses GPT-4o mini.
            val isGemini = ModelPreferences.getInstance().modelName.contains("gemini")
            val model = if (isGemini) AIModel.GEMINI_1_5_FLASH else AIModel.GPT_4O_MINI
            val history = viewModel.buildChatMessages()

            val language = LanguageRepository.getLanguageName()
            history.add(
                ChatMessage(
                    "user",
                    "Please give me only 5 short related questions, which do not have the information above. Start the question with an asterisk, no preamble, in $language"
                )
            )
            // GenerateTitleJob is the block withContext runs, so the request leaves the caller's
            // dispatcher and its Result comes back here.
            val result = withContext(
                Dispatchers.IO,
                GenerateTitleJob(model, history, null)
            )
            result.onSuccess { response: ChatResponse ->
                // Each question starts with "*"; marking it with "=" lets the split pieces be recognised
                val contentWithoutStarsMarkdown =
                    response.content.trim().replace("**", "").replace("*", "*=")
                // Example: "Intro\n*A question that is long enough?\n*Short?" splits into
                // "Intro\n", "=A question…", "=Short?". The preamble fails the "=" test, and
                // "=Short?" fails the length test, which counts the marker.
                val relatedQuestions = contentWithoutStarsMarkdown.split("*").filter { text ->
                    text.startsWith("=", false)
                }.filter { text -> text.length > 20 }
                // At least three questions must survive; with fewer nothing is shown, yet the call
                // is still logged as succeeded.
                if (relatedQuestions.size > 2) {
                    if (!viewModel.loadingState.d()!!) {
                        viewModel.suggestionsState.k(ArrayList(relatedQuestions.map { it.replace("=", "").trim() }))
                    }
                }
                logEvent("zz_call_related_questions_succeeded")
            }.onFailure {
                logEvent("zz_call_related_questions_failed")
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            throw e
        } catch (exception: Exception) {
            exception.printStackTrace()
            logEvent("zz_call_related_questions_failed")
        }
    }

    private fun logEvent(eventName: String) {
        // Firebase Analytics rejects event names longer than 40 characters, so longer names are
        // cut.
        val name = eventName.take(40)
        val bundle = Bundle()
        val firebaseAnalytics: FirebaseAnalytics = ChatGPTApplication.getInstance().firebaseAnalytics
        firebaseAnalytics.logEvent(name, bundle)
    }
}
