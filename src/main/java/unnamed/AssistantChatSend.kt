package unnamed

import androidx.lifecycle.viewModelScope
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.AIModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssistantChatSend(
    private val viewModel: ChatSourceD,
    private val model: AIModel,
    private val messages: ArrayList<*>,
    private val temperature: Double,
    private val topP: Double,
    private val assistantId: String
) {
    /**
     * Runs one chat request. Only the API call moves to Dispatchers.IO; the LiveData writes use
     * value, so run must be called on the main thread.
     */
    suspend fun run() {
        val errorLiveData = viewModel.errorLiveData
        val loadingLiveData = viewModel.loadingLiveData
        val tempTitleLiveData = viewModel.tempTitleLiveData
        try {
            val response = withContext(Dispatchers.IO) {
                viewModel.chatCompletionCoroutine(model, messages, temperature, topP)
            }
            // Loading is cleared before the result is checked, so it goes off for both success and
            // failure results. The catch clears it again for thrown exceptions.
            loadingLiveData.value = false
            if (response.isSuccess) {
                val chatResponse: ChatResponse = response.getOrThrow()
                val content = chatResponse.getContent()
                tempTitleLiveData.value = content

                // These are read before launching, so the save uses the values as they are now,
                // not as they are when the IO coroutine runs.
                val assistantLength = viewModel.assistantLength.value?.name
                val assistantName = viewModel.assistantId.value
                val saveToDatabase = viewModel.saveToDatabase
                // This is launched and not awaited, so run returns before the database write
                // finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    saveAssistantChat(viewModel, assistantId, assistantLength, assistantName, saveToDatabase, content)
                }

                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = PreferencesHolder(20)
                }
                // Each successful reply adds one to the free-use count. A missing holder reads as
                // 0, so 0 becomes 1.
                val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = PreferencesHolder(20)
                }
                PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
                AnalyticsLogger.logEvent("zz_call_api_assistant_succeeded")
                val modelKey = AIModelCatalog.getModelKey()
                AnalyticsLogger.logEvent("zz_call_assistant_${modelKey}_succeeded")
            } else {
                val failure = response.exceptionOrNull()
                // A failed result without an exception leaves the error and title unchanged.
                if (failure != null) {
                    tempTitleLiveData.value = null
                    val message = failure.message
                        ?: AppContextProvider.getContext().getString(R.string.something_wrong)
                    errorLiveData.value = message
                    AnalyticsLogger.logEvent("zz_call_api_assistant_failed")
                    AnalyticsLogger.logEvent("zz_call_assistant_${AIModelCatalog.getModelKey()}_failed")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure
            var error = e.message ?: "Error!"

            // When offline, the connectivity message replaces the exception text.
            if (!ConnectivityChecker.isOnline) {
                error = MapUtil.getString(R.string.please_check_internet)
            }

            loadingLiveData.value = false
            errorLiveData.value = error
            tempTitleLiveData.value = null
            AnalyticsLogger.logEvent("zz_call_api_assistant_failed")
            AnalyticsLogger.logEvent("zz_call_assistant_${AIModelCatalog.getModelKey()}_failed")
        }
    }

}
