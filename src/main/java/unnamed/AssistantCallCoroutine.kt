package unnamed

import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.AssistantData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one completion on the IO dispatcher, then publishes the outcome through the view model's
 * loading, response and error values. Each outcome logs two analytics events, one generic and one
 * keyed by model.
 */
suspend fun AssistantCallCoroutine(
    viewModel: ChatSourceF,
    model: AIModel,
    history: List<*>,
    temperature: Double,
    top_p: Double,
    chat: String
) {
    val errorData = viewModel.errorData
    val loadingData = viewModel.loadingData
    val responseData = viewModel.responseData
    try {
        val result = withContext(Dispatchers.IO) {
            ChatCompletionCoroutine(
                viewModel,
                model,
                history,
                temperature,
                top_p,
                5
            )
        }
        // Cleared before branching, so loading stops on success and on a failed result alike. The
        // catch clears it too.
        loadingData.value = false
        if (result.isSuccess) {
            val content = result.getOrNull()!!.content
            responseData.value = content
            // toString on a missing style gives the text "null", not null.
            val styleString = viewModel.styleData.value.toString()
            val lengthString = (viewModel.lengthData.value as AssistantData.AssistantLength?)?.name

            val assistantString = viewModel.assistantIdData.value as String?

            val assistantName = viewModel.assistantName

            // A missing flag is stored as false.
            val moreDetailData = viewModel.moreDetailData.value as Boolean? ?: false

            // Saving the record is not awaited. It runs in the view model's scope and stops if
            // that scope is cancelled.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.recordAddUseCase.execute(
                    payload = RecordAddDto(
                        chat = chat,
                        style = styleString,
                        length = lengthString,
                        assistantId = assistantString,
                        assistantName = assistantName,
                        moreDetail = moreDetailData,
                        result = content
                    )
                )
            }
            // Increment the free-use counter
            if (PreferencesHolder.instance == null) {
                PreferencesHolder.instance = PreferencesHolder(20)
            }
            // With no stored count this starts from 0, so the first success writes 1.
            val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
            if (PreferencesHolder.instance == null) {
                PreferencesHolder.instance = PreferencesHolder(20)
            }
            PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
            logEvent("zz_call_api_assistant_succeeded")
            logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_succeeded")
        }
        // A Result holds either a value or an exception, so only one of these two blocks runs.
        if (result.exceptionOrNull() != null) {
            responseData.value = null
            errorData.value = result.exceptionOrNull()!!.message
                ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            logEvent("zz_call_api_assistant_failed")
            logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
        }

    } catch (e: Exception) {
        e.printStackTrace()
        var errorMessage = e.message ?: "Error!"
        // With no network, the connectivity message replaces the exception's own text.
        if (!ConnectivityChecker.isNetworkAvailable()) {
            errorMessage = MapUtil.getString(R.string.please_check_internet)
        }
        loadingData.value = false
        errorData.value = errorMessage
        responseData.value = null
        logEvent("zz_call_api_assistant_failed")
        logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
    }
}
