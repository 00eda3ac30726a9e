/*
 * Sends a chat completion request on the IO dispatcher and reports the outcome through the view
 * model's LiveData. On success, the reply becomes the temp title and an Assistant record is built
 * from the view model's session, length, id and sub-category. That record is saved in a background
 * coroutine when saving is enabled, then the free-use counter is incremented and success events
 * are logged. A failed Result or a thrown exception clears the title, posts an error message and
 * logs failure events; loading is cleared in both cases.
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
import java.util.ArrayList

/**
 * The other tools screen's request (ChatSourceD), launched in the view model's scope. prompt is
 * the user prompt sent; it is stored with the result.
 */
class AssistantChatSend(
    private val viewModel: ChatSourceD,
    private val model: AIModel,
    private val messages: ArrayList<*>,
    private val temperature: Double,
    private val topP: Double,
    private val prompt: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The supplied scope is ignored; the work runs in whichever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val errorLiveData = viewModel.errorLiveData
        val loadingLiveData = viewModel.loadingLiveData
        val tempTitleLiveData = viewModel.tempTitleLiveData
        try {
            val response = withContext(Dispatchers.IO) {
                AssistantCompletion.request(model, messages, temperature, topP)
            }
            // Because withContext has returned, these LiveData writes happen on the caller's
            // dispatcher rather than on IO.
            loadingLiveData.value = false
            if (response.isSuccess) {
                val content = response.getOrThrow().content
                tempTitleLiveData.value = content

                val lengthValue = viewModel.assistantLength.value
                // The length is stored by enum name when it is an AssistantLength, otherwise by
                // its string form, or as null when unset.
                val assistantLength = (lengthValue as? AssistantData.AssistantLength)?.name ?: lengthValue?.toString()
                val saved = Assistant(
                    viewModel.sessionId.value as String, prompt, null, null, assistantLength,
                    viewModel.assistantId.value?.toString(), LanguageUtil.getCurrentLanguageName(),
                    AssistantData.AssistantCategory.OTHER_TOOLS.displayName,
                    viewModel.subCategoryTitle, false, content
                )
                if (viewModel.saveToDatabase) {
                    // The save runs in its own viewModelScope coroutine, so the counter update and
                    // logging below do not wait for the database write.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.saveAssistant(saved)
                    }
                }

                // The holder is created on first use with 20, so the read and increment below
                // always find an instance.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = PreferencesHolder(20)
                }
                val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
                PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
                AssistantCompletion.logEvent("zz_call_api_assistant_succeeded")
                val modelKey = AIModelCatalog.getModelKey()
                AssistantCompletion.logEvent("zz_call_assistant_${modelKey}_succeeded")
            } else {
                val failure = response.exceptionOrNull()
                // A failed Result without an exception leaves the title and error untouched; only
                // the loading flag, already cleared above, changes.
                if (failure != null) {
                    tempTitleLiveData.value = null
                    val message = failure.message
                        ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                    errorLiveData.value = message
                    AssistantCompletion.logEvent("zz_call_api_assistant_failed")
                    AssistantCompletion.logEvent("zz_call_assistant_${AIModelCatalog.getModelKey()}_failed")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure
            var error = e.message ?: "Error!"

            // Whenever no network is available, the thrown message is replaced by the
            // internet-check text.
            if (!AssistantCompletion.isNetworkAvailable()) {
                error = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }

            loadingLiveData.value = false
            errorLiveData.value = error
            tempTitleLiveData.value = null
            AssistantCompletion.logEvent("zz_call_api_assistant_failed")
            AssistantCompletion.logEvent("zz_call_assistant_${AIModelCatalog.getModelKey()}_failed")
        }
    }

}
