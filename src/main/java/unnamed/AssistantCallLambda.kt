package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import kotlin.coroutines.Continuation

/**
 * One assistant request of the business (processSource 0, a ChatSourceB) or social media screen
 * (any other value, a ChatSourceE), launched in the view model's scope. chat is the prompt sent and
 * assistant the summary of the user's input; both are stored with the result. The completion
 * argument is the unused continuation slot of the Java callers' constructor call.
 * The cast sits outside the try, so a mismatched view model throws to the caller and never
 * reaches errorData.
 */
class AssistantCallLambda(
    val viewModel: ViewModel,
    val model: AIModel,
    val history: ArrayList<*>,
    val temperature: Double,
    val top_p: Double,
    val chat: String,
    val assistant: String,
    completion: Continuation<*>?,
    val processSource: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (processSource) {
            0 -> {
                val viewModelB = viewModel as ChatSourceB
                call(viewModelB.errorData, viewModelB.loadingData, viewModelB.responseData) { content ->
                    // toString turns a missing style into the text "null".
                    Assistant(
                        viewModelB.sessionId.value as String, chat, assistant, viewModelB.selectedStyle.value.toString(), null,
                        viewModelB.interviewRole.value as String?, LanguageUtil.getCurrentLanguageName(),
                        AssistantData.AssistantCategory.BUSINESS.displayName,
                        viewModelB.subCategoryTitle.value?.toString() ?: "", false, content
                    )
                }
            }

            else -> {
                val viewModelE = viewModel as ChatSourceE
                call(viewModelE.errorData, viewModelE.loadingData, viewModelE.responseData) { content ->
                    // A missing mostly-used flag is stored as false.
                    Assistant(
                        viewModelE.sessionId.value as String, chat, assistant, viewModelE.selectedTone.value?.toString(),
                        viewModelE.selectedLength.value?.toString(), viewModelE.selectedType.value?.toString(),
                        viewModelE.language.value?.toString() ?: LanguageUtil.getCurrentLanguageName(),
                        AssistantData.AssistantCategory.SOCIAL_MEDIA.displayName, viewModelE.subCategoryTitle,
                        viewModelE.isMostlyUsed.value ?: false, content
                    )
                }
            }
        }
    }

    private suspend fun call(
        errorData: MutableLiveData<Any?>,
        loadingData: MutableLiveData<Boolean>,
        responseData: MutableLiveData<Any?>,
        record: (String) -> Assistant
    ) {
        try {
            val result = withContext(Dispatchers.IO) {
                AssistantCompletion.request(model, history, temperature, top_p)
            }
            // Cleared before branching, so loading stops on both outcomes. The catch clears it
            // as well.
            loadingData.value = false
            if (result.isSuccess) {
                val content = result.getOrThrow().content
                responseData.value = content
                // The values are read now; the record is saved without waiting, in the view
                // model's scope, and stops if that scope is cancelled.
                val saved = record(content)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    when (viewModel) {
                        is ChatSourceB -> viewModel.saveAssistant(saved)
                        is ChatSourceE -> viewModel.saveAssistant(saved)
                    }
                }
                // Increment the free-use counter. A missing stored count counts as 0, so the
                // first success writes 1. The counter only moves on success.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = PreferencesHolder(20)
                }
                val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
                PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
                AssistantCompletion.logEvent("zz_call_api_assistant_succeeded")
                AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_succeeded")
            }
            // A Result holds either a value or an exception, so only one of these blocks runs.
            val failure = result.exceptionOrNull()
            if (failure != null) {
                responseData.value = null
                // An exception without a message falls back to the something_wrong string.
                errorData.value = failure.message
                    ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                AssistantCompletion.logEvent("zz_call_api_assistant_failed")
                AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var errorMessage = e.message ?: "Error!"

            // When offline, the connectivity message replaces the exception's text.
            if (!AssistantCompletion.isNetworkAvailable()) {
                errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }

            loadingData.value = false

            errorData.value = errorMessage
            responseData.value = null
            AssistantCompletion.logEvent("zz_call_api_assistant_failed")
            AssistantCompletion.logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
        }
    }
}
