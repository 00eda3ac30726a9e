package unnamed

import androidx.lifecycle.viewModelScope
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.model.AIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends one compose request off the main thread, then updates state, history, the usage count and
 * analytics.
 */
internal suspend fun ComposeViewModel2.requestComposeResponse(
    model: AIModel,
    userMessage: ChatMessage,
    systemMessage: ChatMessage,
    prompt: String
) {
    try {
        val result = withContext(Dispatchers.IO) {
            CoroutineLauncher.execute(
                request = ComposeRequest(
                    model = model,
                    userMessage = userMessage,
                    systemMessage = systemMessage
                )
            )
        }

        // Loading ends before either outcome is handled, so success and failure both clear it. The
        // exception path clears it again.
        isLoading.value = false
        result.onSuccess {
            val response = it.content
            responseText.value = it.content
            // The history save runs in its own coroutine and is not awaited, so the response shows
            // first.
            viewModelScope.launch(Dispatchers.IO) {
                saveHistory(prompt, response)
            }
            // If the holder is absent, it is created with 20 before use.
            if (PreferencesHolder.instance == null) {
                PreferencesHolder.instance = PreferencesHolder(20)
            }
            val countUseFree = PreferencesHolder.instance!!.countUseFree
            if (PreferencesHolder.instance == null) {
                PreferencesHolder.instance = PreferencesHolder(20)
            }
            // Each success adds exactly one, for example 4 becomes 5. Failures leave the count
            // unchanged.
            PreferencesHolder.instance!!.countUseFree = countUseFree + 1
            FirebaseUtils.logFirebaseEvent("zz_call_api_chatgpt_compose_succeeded")
            // Only these three models get a per-model event. Any other model logs only the general
            // event.
            when(model.name) {
                AIModel.gpt4o.name -> FirebaseUtils.logFirebaseEvent("zz_call_chatgpt_compose_gpt_fourth_succeeded")
                AIModel.gemini15Flash.name -> FirebaseUtils.logFirebaseEvent("zz_call_compose_gemini_succeeded")
                AIModel.gemini15Pro.name -> FirebaseUtils.logFirebaseEvent("zz_call_compose_gemini_pro_succeeded")
            }
        }
        result.onFailure {
            responseText.value = null
            // A failure with no message falls back to the localized generic text.
            var errMsg = it.message ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            errorMessage.value = errMsg
            FirebaseUtils.logFirebaseEvent("zz_call_api_chatgpt_compose_failed")
            when(model.name) {
                AIModel.gpt4o.name -> FirebaseUtils.logFirebaseEvent("zz_call_chatgpt_compose_gpt_fourth_failed")
                AIModel.gemini15Flash.name -> FirebaseUtils.logFirebaseEvent("zz_call_compose_gemini_failed")
                AIModel.gemini15Pro.name -> FirebaseUtils.logFirebaseEvent("zz_call_compose_gemini_pro_failed")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        var errMsg = e.message ?: "Error!"
        // When offline, the connectivity message replaces whatever the exception said.
        if (!ConnectivityChecker.isConnected()) {
            errMsg = MapUtil.getString(R.string.please_check_internet)
        }
        isLoading.value = false
        errorMessage.value = errMsg
        responseText.value = null
        FirebaseUtils.logFirebaseEvent("zz_call_api_chatgpt_compose_failed")
        when(model.name) {
            AIModel.gpt4o.name -> FirebaseUtils.logFirebaseEvent("zz_call_chatgpt_compose_gpt_fourth_failed")
            AIModel.gemini15Flash.name -> FirebaseUtils.logFirebaseEvent("zz_call_compose_gemini_failed")
            AIModel.gemini15Pro.name -> FirebaseUtils.logFirebaseEvent("zz_call_compose_gemini_pro_failed")
        }
    }
}
