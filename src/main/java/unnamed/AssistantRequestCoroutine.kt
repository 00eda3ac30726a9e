package unnamed

import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.Assistant
import java.util.Date

class AssistantRequestCoroutine(
    val viewModel: ChatSourceA,
    val model: AIModel,
    val messages: ArrayList<*>,
    val temperature: Double,
    val topP: Double,
    val assistant: Assistant,
    completion: wm0?
) : wt4(2, completion), SuspendFunction2 {

    var state = 0

    override fun create(value: Any?, completion: wm0): wm0 {
        return AssistantRequestCoroutine(viewModel, model, messages, temperature, topP, assistant, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as wm0) as AssistantRequestCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val errorMessage = viewModel.errorMessage
        val isLoading = viewModel.isLoading
        val responseContent = viewModel.responseContent

        // Only states 0 (first run) and 1 (resumed with the IO call's result) are valid.
        if (state != 0 && state != 1) {
            ErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            gm7.b(result)
        }

        try {
            val apiResult = if (state == 1) {
                gm7.b(result)
                result
            } else {
                // State is set before launching so that a resume after suspension takes the result
                // branch instead of starting the call again.
                state = 1
                val value = CoroutineLauncher.runOn(
                    Dispatchers2.io,
                    ChatCompletionCoroutine(viewModel, model, messages, temperature, topP, null, 0),
                    this
                )
                // Suspended: return the marker, and the result arrives on the next invokeSuspend
                // with state 1.
                if (value === do0.COROUTINE_SUSPENDED) return value
                value
            }

            val finalResult = (apiResult as c84).a

            // Loading is cleared on both success and failure; the catch block clears it
            // separately.
            isLoading.update(false)

            if (finalResult !is b84) {
                val content = (finalResult as ChatResponse).content
                responseContent.update(content)
                val newAssistant = Assistant.`copy$default`(
                    assistant, null, null, null, null, null, null,
                    null, null, null, false, content, Date(), 1023, null
                )
                viewModel.assistant.update(newAssistant)

                val prompt = assistant.prompt
                val extraInfo = assistant.extraInfo
                val tone = assistant.tone
                val length = assistant.length
                val type = assistant.type
                val language = assistant.language
                val category = assistant.category
                val subCategory = assistant.subCategory
                val mostly = assistant.isMostly
                // Saving the result runs in the view model's scope on IO, so this coroutine does
                // not wait for it.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    Dispatchers2.io,
                    AssistantResultTask(
                        prompt, extraInfo, tone, length, type, language, category,
                        subCategory, mostly, content, null
                    ),
                    2
                )

                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(20)
                }
                // A missing instance counts as 0, so the first success stores 1.
                val count = AppPreferences.instance?.readCount() ?: 0
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(20)
                }
                AppPreferences.instance?.writeCount(count + 1)

                Analytics.logEvent("zz_call_api_assistant_succeeded")
                Analytics.logEvent("zz_call_assistant_${AppConfig.eventTag()}_succeeded")
            } else {
                // If no exception can be extracted, nothing beyond the loading flag changes.
                val exception = c84.a(finalResult)
                if (exception != null) {
                    responseContent.update(null)
                    val errorMsg = exception.message
                    errorMessage.update(errorMsg ?: FirebaseHolder.context().getString(R.string.something_wrong))
                    Analytics.logEvent("zz_call_api_assistant_failed")
                    Analytics.logEvent("zz_call_assistant_${AppConfig.eventTag()}_failed")
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()

            // A null message falls back to "Error!", and being offline replaces any message with
            // the connectivity text.
            var exceptionMessage = exception.message
            if (exceptionMessage == null) {
                exceptionMessage = "Error!"
            }

            if (!NetworkUtils.isConnected()) {
                exceptionMessage = ContextUtils.getString(R.string.please_check_internet)
            }

            isLoading.update(false)
            errorMessage.update(exceptionMessage)
            responseContent.update(null)

            Analytics.logEvent("zz_call_api_assistant_failed")
            Analytics.logEvent("zz_call_assistant_${AppConfig.eventTag()}_failed")
        }

        return Unit
    }
}
