package unnamed

import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.AIModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * processSource picks the expected view model type. 0 needs a ChatSourceB, and any other value
 * needs a ChatSourceE. The casts sit outside the try, so a mismatched view model throws to the
 * caller and never reaches errorData.
 */
suspend fun AssistantCallLambda(
    processSource: Int,
    viewModel: ChatTarget,
    model: AIModel,
    history: ArrayList<*>,
    temperature: Double,
    top_p: Double,
    chat: String,
    assistant: String
) {
    when (processSource) {
        0 -> {
            val viewModelB = viewModel as ChatSourceB
            val errorData = viewModelB.errorData

            val loadingData = viewModelB.loadingData

            val responseData = viewModelB.responseData

            try {
                val result = withContext(Dispatchers.IO) {
                    ChatCompletionCoroutine(
                        viewModel = viewModelB,
                        model = model,
                        history = history,
                        temperature = temperature,
                        top_p = top_p,
                        1
                    )
                }
                // Cleared before branching, so loading stops on both outcomes. The catch clears it
                // as well.
                loadingData.value = false
                if (result.isSuccess) {
                    val content = result.getOrNull()!!.content

                    responseData.value = content

                    // toString turns a null id into the text "null".
                    val assistantString = viewModelB.assistantId.toString()

                    val detailAssistantString = viewModelB.assistantIdData.value as String?

                    val lengthAsisstant = viewModelB.lengthData.value as String

                    // The record is saved without waiting. It runs in the view model's scope and
                    // stops if that scope is cancelled. This branch records neither assistantName
                    // nor moreDetail.
                    viewModelB.viewModelScope.launch(Dispatchers.IO) {
                        viewModelB.recordAddUseCase.execute(
                            payload = RecordAddDto(
                                chat = chat,
                                assistant = assistant,
                                style = assistantString,
                                assistantId = detailAssistantString,
                                length = lengthAsisstant,
                                result = content
                            )
                        )
                    }
                    // Increment the free-use counter
                    if (PreferencesHolder.instance == null) {
                        PreferencesHolder.instance = PreferencesHolder(20)
                    }
                    // A missing stored count counts as 0, so the first success writes 1. The
                    // counter only moves on success.
                    val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
                    if (PreferencesHolder.instance == null) {
                        PreferencesHolder.instance = PreferencesHolder(20)
                    }
                    PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
                    logEvent("zz_call_api_assistant_succeeded")
                    logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_succeeded")
                }
                // A Result holds either a value or an exception, so only one of these blocks runs.
                if (result.exceptionOrNull() != null) {
                    responseData.value = null
                    // An exception without a message falls back to the something_wrong string.
                    errorData.value = result.exceptionOrNull()!!.message
                        ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                    logEvent("zz_call_api_assistant_failed")
                    logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_failed")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                var errorMessage = e.message ?: "Error!"

                // When offline, the connectivity message replaces the exception's text.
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

        else -> {
            val viewModelE = viewModel as ChatSourceE
            val errorData = viewModelE.errorData

            val loadingData = viewModelE.loadingData

            val responseData = viewModelE.responseData

            try {
                val result = withContext(Dispatchers.IO) {
                    ChatCompletionCoroutine(
                        viewModel = viewModelE,
                        model = model,
                        history = history,
                        temperature = temperature,
                        top_p = top_p,
                        4
                    )
                }
                loadingData.value = false
                if (result.isSuccess) {
                    val content = result.getOrNull()!!.content

                    responseData.value = content

                    // Both values are stored as text, and a null becomes "null".
                    val assistantString = viewModelE.x.toString()

                    val detailAssistantString = viewModelE.y.toString()

                    // This value fills assistantId in the record, while detailAssistantString
                    // fills length.
                    val lengthAsisstant = viewModelE.assistantIdData.value as String?

                    val assistantName = viewModelE.assistantName

                    // A missing flag is stored as false.
                    val moreDetailData = viewModelE.moreDetailData.value as Boolean? ?: false

                    viewModelE.viewModelScope.launch(Dispatchers.IO) {
                        viewModelE.recordAddUseCase.execute(
                            payload = RecordAddDto(
                                chat = chat,
                                assistant = assistant,
                                style = assistantString,
                                length = detailAssistantString,
                                assistantId = lengthAsisstant,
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
                    val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
                    if (PreferencesHolder.instance == null) {
                        PreferencesHolder.instance = PreferencesHolder(20)
                    }
                    PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
                    logEvent("zz_call_api_assistant_succeeded")
                    logEvent("zz_call_assistant_" + AIModelCatalog.getModelKey() + "_succeeded")
                }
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
    }

}
