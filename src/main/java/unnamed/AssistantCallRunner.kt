/*
 * Runs one chat-completion request for the assistant screen and writes the outcome into the view
 * model's loading, response and error fields. The request runs on the IO dispatcher. When it
 * succeeds, the code stores the content, starts a translate job in the view model's scope, bumps a
 * usage counter and logs success events. A failed Result and a thrown exception both clear the
 * response, set an error message and log failure events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.AssistantData
import solmenia.app.chatgpt.model.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object AssistantCallRunner {

    suspend fun run(
        viewModel: ChatViewModel,
        model: AIModel,
        messages: ArrayList<Message>,
        temperature: Double,
        topP: Double,
        prompt: String
    ) {
        val errorField = viewModel.errorMessage
        val loadingField = viewModel.loadingState
        val responseField = viewModel.responseState
        try {
            // Only the call itself runs on IO. The field writes below happen back on the caller's
            // context once withContext returns.
            val result: Result<ChatResponse> = withContext(Dispatchers.IO) {
                ChatCompletionCoroutine.call(viewModel, model, messages, temperature, topP)
            }
            // Loading is cleared before the branch so that both the success and the failure-result
            // paths end loading. The catch block clears it again because an exception skips this
            // line.
            loadingField.value = false
            if (result.isSuccess) {
                val content = result.getOrThrow().content
                responseField.value = content
                // The tone comes from the selected assistant only when it is one of these two
                // variants. Any other value, including null, gives "Unknown".
                val tone: String = when (val data = viewModel.selectedAssistant.value) {
                    is AssistantData.TranslateStyle -> data.displayName
                    is AssistantData.AssistantTone -> data.displayName
                    else -> "Unknown"
                }
                val language = viewModel.languageState.value
                val voiceStyle = viewModel.outputFormat
                val keepHistory: Boolean = viewModel.keepHistory.value ?: false
                // The job is launched and not awaited, so run returns without waiting for
                // TranslateJob. Its inputs are read just above.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    TranslateJob.run(viewModel, prompt, tone, language, voiceStyle, keepHistory, content)
                }
                // The fallback holder is created with 20 on first use, so the increment below acts
                // on an instance.
                if (PreferencesHolder.fallbackInstance == null) {
                    PreferencesHolder.fallbackInstance = PreferencesHolder(20)
                }
                PreferencesHolder.fallbackInstance?.let { it.countUseFree++ }
                AnalyticsLogger.logEvent("zz_call_api_assistant_succeeded")
                AnalyticsLogger.logEvent("zz_call_assistant_${AIModelCatalog.modelKey}_succeeded")
            } else {
                // A Kotlin Result that is not a success always holds an exception, so this block
                // runs on every failure result.
                result.exceptionOrNull()?.let { error ->
                    responseField.value = null
                    errorField.value = error.message
                        ?: AnalyticsProvider.context().getString(R.string.something_wrong)
                    AnalyticsLogger.logEvent("zz_call_api_assistant_failed")
                    AnalyticsLogger.logEvent("zz_call_assistant_${AIModelCatalog.modelKey}_failed")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var message: String = e.message ?: "Error!"
            // When no network is available, the exception's own message is replaced by the
            // internet-check string.
            if (!ConnectivityChecker.isNetworkAvailable()) {
                message = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            loadingField.value = false
            errorField.value = message
            responseField.value = null
            AnalyticsLogger.logEvent("zz_call_api_assistant_failed")
            AnalyticsLogger.logEvent("zz_call_assistant_${AIModelCatalog.modelKey}_failed")
        }
    }
}
