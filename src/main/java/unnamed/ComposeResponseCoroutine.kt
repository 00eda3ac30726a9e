package unnamed

import androidx.lifecycle.viewModelScope
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.cache.model.ComposeRealm
import solmenia.app.chatgpt.model.Compose
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * The compose screen's request (ComposeViewModel2.refresh; kt twin app/compose/ComposeViewModel
 * startCompose), launched in the view model's scope: builds the messages from the chosen tone,
 * format and length and the app language, calls the active model, publishes the text or the error
 * and stores the result as a ComposeRealm (the compose history). The completion argument is the
 * unused continuation slot of the Java caller's constructor call.
 */
class ComposeResponseCoroutine(
    val viewModel: ComposeViewModel2,
    val prompt: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tone = (viewModel.selectedTone.value ?: WritingTone.Professional).toString().lowercase(Locale.ROOT)
        val format = (viewModel.selectedFormat.value ?: FormatType.Paragraph) as FormatType
        val length = (viewModel.selectedLength.value ?: LengthType.Medium).toString().lowercase(Locale.ROOT)
        val language = LanguageUtil.getCurrentLanguageName()

        val systemMsg = ChatMessage(
            "system",
            "You are a $tone assistant. Your answer is $length length, $tone tone and will not have a greeting"
        )
        val formatInstruction = when (format) {
            FormatType.Paragraph -> "in paragraph format"
            FormatType.Email -> "in email format"
            FormatType.BlogPost -> "in blog post format"
            else -> "in ideas format"
        }
        val message = ChatMessage("user", "$prompt, $formatInstruction, write by $language")
        val model = AIModelCatalog.getActiveModel()
        val modelKey = AIModelCatalog.getModelKey()
        AssistantCompletion.logEvent("zz_call_api_chatgpt_compose")
        AssistantCompletion.logEvent("zz_call_compose_$modelKey")
        try {
            // Only the network call moves to IO; the LiveData writes stay on the main thread.
            val result = withContext(Dispatchers.IO) {
                AssistantCompletion.request(model, arrayListOf(systemMsg, message), 0.7, 0.8)
            }
            // Loading is cleared before the result or error is published, so the loading state
            // ends before the text or alert appears.
            viewModel.isLoading.value = false
            if (result.isSuccess) {
                val content = result.getOrThrow().content
                viewModel.result.value = content
                // Saving runs in its own IO coroutine so the result shows without waiting for
                // Realm; a save failure is only printed and does not affect the shown result.
                val compose = Compose(UUID.randomUUID().toString(), prompt, content, tone,
                    format.toString().lowercase(Locale.ROOT), length)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // The Realm instance is opened and closed on this thread, as Realm requires.
                        val realm = Realm.getDefaultInstance()
                        try {
                            realm.executeTransaction { it.insertOrUpdate(ComposeRealm(compose)) }
                        } finally {
                            realm.close()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The free-use counter goes up only on success: a stored 4 becomes 5.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = PreferencesHolder(20)
                }
                val countUseFree = PreferencesHolder.instance?.getCountUseFree() ?: 0
                PreferencesHolder.instance?.setCountUseFree(countUseFree + 1)
                AssistantCompletion.logEvent("zz_call_api_chatgpt_compose_succeeded")
                AssistantCompletion.logEvent("zz_call_compose_${modelKey}_succeeded")
            } else {
                // A failure clears the old result and always sets an error, using a generic string
                // when the error has no message.
                viewModel.result.value = null
                viewModel.errorMessage.value = result.exceptionOrNull()?.message
                    ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                AssistantCompletion.logEvent("zz_call_api_chatgpt_compose_failed")
                AssistantCompletion.logEvent("zz_call_compose_${modelKey}_failed")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var message = e.message ?: "Error!"
            // When the device is offline, the connectivity text replaces the exception message.
            if (!AssistantCompletion.isNetworkAvailable()) {
                message = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            viewModel.isLoading.value = false
            viewModel.errorMessage.value = message
            viewModel.result.value = null
            AssistantCompletion.logEvent("zz_call_api_chatgpt_compose_failed")
            AssistantCompletion.logEvent("zz_call_compose_${modelKey}_failed")
        }
    }
}
