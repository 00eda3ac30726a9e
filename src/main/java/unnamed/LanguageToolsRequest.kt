/*
 * Runs as a suspend lambda that LanguageToolsClickListener starts in the view model's scope. It
 * sends one completion through AssistantCompletion.request on Dispatchers.IO, then writes loading,
 * result and errorMessage, which LanguageToolsCallback observes. On success it also saves an
 * Assistant record in a separate IO coroutine and raises the free-use count in PreferencesHolder.
 * Every path, whether success, a failed Result or a thrown exception, sets loading to false, and
 * each failure clears result and logs two failed events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.Assistant
import solmenia.app.chatgpt.model.AssistantData

/**
 * The language tools screen's request (ChatSourceC, LanguageToolsClickListener kind 4), launched in
 * the view model's scope: one completion on IO, then the loading, result and error values. style is
 * the chosen style or tone, stored with the result.
 */
class LanguageToolsRequest(
    val viewModel: ChatSourceC,
    val model: AIModel,
    val messages: List<*>,
    val temperature: Double,
    val topP: Double,
    val prompt: String,
    val input: String,
    val style: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only the network call leaves the launching dispatcher; the LiveData writes after it
            // run back in the caller's context.
            val result = withContext(Dispatchers.IO) {
                AssistantCompletion.request(model, messages, temperature, topP)
            }
            // Cleared before the outcome is published, so the progress dialog closes before the
            // result screen or the error dialog opens.
            viewModel.loading.value = false
            if (result.isSuccess) {
                val content = result.getOrThrow().content
                viewModel.result.value = content
                // Unlike the Assistant that LanguageToolsCallback builds, this one carries the raw
                // input as well as the prompt, passes no date, and treats a null mergeRewriters as
                // false.
                val saved = Assistant(
                    viewModel.sessionId.value as String, prompt, input, style, null, null,
                    viewModel.outputLanguage.value?.toString() ?: LanguageUtil.getCurrentLanguageName(),
                    AssistantData.AssistantCategory.LANGUAGE_TOOLS.displayName,
                    viewModel.subCategoryTitle,
                    viewModel.mergeRewriters.value ?: false, content
                )
                // saved without waiting, in the view model's scope
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveAssistant(saved)
                }
                // one more free use; a missing count is 0
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = PreferencesHolder(20)
                }
                // For example, a stored count of 3 becomes 4.
                val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
                PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
                AssistantCompletion.logEvent("zz_call_api_assistant_succeeded")
                AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_succeeded")
            }
            // Checked separately from isSuccess; a successful Result has no exception, so at most
            // one of the two branches runs.
            val failure = result.exceptionOrNull()
            if (failure != null) {
                viewModel.result.value = null
                // A failure without a message falls back to the something_wrong string.
                viewModel.errorMessage.value = failure.message
                    ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                AssistantCompletion.logEvent("zz_call_api_assistant_failed")
                AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception without a message yields the text "Error!".
            var errorMessage = e.message ?: "Error!"
            // offline: the connectivity message replaces the exception's text
            if (!AssistantCompletion.isNetworkAvailable()) {
                errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            viewModel.loading.value = false
            viewModel.errorMessage.value = errorMessage
            viewModel.result.value = null
            AssistantCompletion.logEvent("zz_call_api_assistant_failed")
            AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
        }
    }
}
