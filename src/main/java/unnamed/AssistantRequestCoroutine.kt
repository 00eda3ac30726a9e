/*
 * Runs one assistant completion request and writes its outcome into the view model's state holders
 * for loading, error and response content. On success it shows the new content, stores an updated
 * copy of the assistant, saves a new record in the background, bumps the free-use counter and logs
 * success events. On failure, or on any thrown exception other than cancellation, it sets an error
 * message, clears the content and logs failure events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.Assistant
import java.util.Date
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * The result screen's regenerate request, launched in the view model's scope. The completion
 * argument is the unused continuation slot of the Java callers' constructor call.
 */
class AssistantRequestCoroutine(
    val viewModel: ChatSourceA,
    val model: AIModel,
    val messages: ArrayList<*>,
    val temperature: Double,
    val topP: Double,
    val assistant: Assistant,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The three state holders are read once up front, so the success, failure and catch paths
        // all write to the same objects.
        val errorMessage = viewModel.errorMessage
        val isLoading = viewModel.isLoading
        val responseContent = viewModel.responseContent

        try {
            // The call runs on IO; this coroutine resumes with its result.
            val finalResult = withContext(Dispatchers.IO) {
                AssistantCompletion.request(model, messages, temperature, topP)
            }

            // Loading is cleared on both result branches. A failed result with no exception
            // changes only this value.
            isLoading.value = false

            if (finalResult.isSuccess) {
                val content = finalResult.getOrThrow().content
                responseContent.value = content
                // The copy keeps every other field of the assistant and replaces only its content
                // and created date.
                val newAssistant = assistant.copy(content = content, createdDate = Date())
                viewModel.assistant.value = newAssistant

                val prompt = assistant.prompt
                val extraInfo = assistant.extraInfo
                val tone = assistant.tone
                val length = assistant.length
                val type = assistant.type
                val language = assistant.language
                val category = assistant.category
                val subCategory = assistant.subCategory
                val mostly = assistant.isMostly
                // The save is launched in viewModelScope on IO and is not awaited. It builds a
                // separate Assistant from the fields read above, with a new random UUID string and
                // the new content, so its first field never matches the displayed copy's.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveAssistant(
                        Assistant(
                            UUID.randomUUID().toString(), prompt, extraInfo, tone, length, type, language, category,
                            subCategory, mostly, content
                        )
                    )
                }

                // Both reading and writing the free-use count first make sure a
                // PreferencesHolder(20) exists. A stored count of 3 becomes 4, and a missing
                // holder counts as 0.
                if (PreferencesHolder.fallbackInstance == null) {
                    PreferencesHolder.fallbackInstance = PreferencesHolder(20)
                }
                val count = PreferencesHolder.fallbackInstance?.getCountUseFree() ?: 0
                if (PreferencesHolder.fallbackInstance == null) {
                    PreferencesHolder.fallbackInstance = PreferencesHolder(20)
                }
                PreferencesHolder.fallbackInstance?.setCountUseFree(count + 1)

                AssistantCompletion.logEvent("zz_call_api_assistant_succeeded")
                AssistantCompletion.logEvent("zz_call_assistant_${AIModelCatalog.getModelKey()}_succeeded")
            } else {
                val exception = finalResult.exceptionOrNull()
                if (exception != null) {
                    responseContent.value = null
                    val errorMsg = exception.message
                    errorMessage.value = errorMsg ?: AnalyticsProvider.context().getString(R.string.something_wrong)
                    AssistantCompletion.logEvent("zz_call_api_assistant_failed")
                    AssistantCompletion.logEvent("zz_call_assistant_${AIModelCatalog.getModelKey()}_failed")
                }
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the generic handler below does not report it as a failed
            // request.
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()

            // Error text falls back in this order: the no-internet string when the network is
            // down, otherwise the exception message, otherwise "Error!".
            var exceptionMessage = exception.message
            if (exceptionMessage == null) {
                exceptionMessage = "Error!"
            }

            if (!AssistantCompletion.isNetworkAvailable()) {
                exceptionMessage = AnalyticsProvider.context().getString(R.string.please_check_internet)
            }

            isLoading.value = false
            errorMessage.value = exceptionMessage
            responseContent.value = null

            AssistantCompletion.logEvent("zz_call_api_assistant_failed")
            AssistantCompletion.logEvent("zz_call_assistant_${AIModelCatalog.getModelKey()}_failed")
        }
    }
}
