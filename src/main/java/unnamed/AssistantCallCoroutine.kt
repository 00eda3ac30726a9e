/*
 * Turns one completion into screen state and a stored record. The request's Result is split into
 * success and failure branches, and thrown exceptions take a third path that may replace the
 * message with a no-connection text. On success, the response and the view model's current style,
 * length, type, language and mostly-used values are packed into an Assistant record, saved in a
 * separate coroutine, and the shared free-use counter is raised by one.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.Assistant
import solmenia.app.chatgpt.model.AssistantData
import kotlin.coroutines.Continuation

/**
 * The writing screen's request (ChatSourceF), launched in the view model's scope: runs one
 * completion on the IO dispatcher, then publishes the outcome through the view model's loading,
 * response and error values. Each outcome logs two analytics events, one generic and one keyed by
 * model. The completion argument is the unused continuation slot of the Java caller's
 * constructor call.
 */
class AssistantCallCoroutine(
    val viewModel: ChatSourceF,
    val model: AIModel,
    val history: List<*>,
    val temperature: Double,
    val top_p: Double,
    val chat: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val errorData = viewModel.errorData
        val loadingData = viewModel.loadingData
        val responseData = viewModel.responseData
        try {
            // Only the request runs on IO; afterwards execution returns to the launching
            // coroutine's context, where the LiveData values below are set.
            val result = withContext(Dispatchers.IO) {
                AssistantCompletion.request(model, history, temperature, top_p)
            }
            // Loading is cleared before branching, so both Result outcomes leave it off.
            loadingData.value = false
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was just checked.
                val content = result.getOrThrow().content
                responseData.value = content
                val styleString = viewModel.styleData.value.toString()
                val lengthData = viewModel.lengthData.value
                // An AssistantLength contributes its name, any other value its toString, and a
                // missing value gives null.
                val lengthString = (lengthData as? AssistantData.AssistantLength)?.name ?: lengthData?.toString()
                val mostly = viewModel.isMostlyUsed.value ?: false
                // A null or non-String sessionId makes this cast throw, and the catch below then
                // sets responseData back to null after the content was published.
                val saved = Assistant(
                    viewModel.sessionId.value as String, chat, viewModel.content.value?.toString(), styleString, lengthString,
                    viewModel.emailType.value?.toString(),
                    viewModel.outputLanguage.value?.toString() ?: LanguageUtil.getCurrentLanguageName(),
                    AssistantData.AssistantCategory.WRITING.displayName,
                    viewModel.subCategoryTitle, mostly, content
                )
                // The counter update and events do not wait for the save, and a failing save never
                // reaches this try.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveAssistant(saved)
                }
                // Increment the free-use counter. With no stored count this starts from 0, so the
                // first success writes 1.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = PreferencesHolder(20)
                }
                val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
                PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
                AssistantCompletion.logEvent("zz_call_api_assistant_succeeded")
                AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_succeeded")
            }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                responseData.value = null
                // An exception without a message falls back to the generic something_wrong text.
                errorData.value = failure.message
                    ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                AssistantCompletion.logEvent("zz_call_api_assistant_failed")
                AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failed request.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            var errorMessage = e.message ?: "Error!"
            // With no connection, the no-internet text replaces the exception message; otherwise
            // the message or "Error!" is shown.
            if (!AssistantCompletion.isNetworkAvailable()) {
                errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            // Clears loading again, since the exception may have been thrown before the earlier
            // clear.
            loadingData.value = false
            errorData.value = errorMessage
            responseData.value = null
            AssistantCompletion.logEvent("zz_call_api_assistant_failed")
            AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
        }
    }
}
