/*
 * Builds a chat request from the user's text and the current tone, format and length, sends it
 * through ChatApiClient and publishes the outcome as LiveData. startCompose assembles a system
 * message and a user message, maps the saved model preference to a concrete model, and runs the
 * call on the IO dispatcher. Back on the main thread, it clears the generating flag and sets
 * either the result or an error. A successful result is also stored in Realm and counted in
 * AppPreferences, and loadPrompt detects the prompt's language before it calls startCompose.
 */
package app.compose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AIModel
import app.config.AppConfigManager
import app.config.LanguageRepository
import app.core.AiRepositoryProvider
import app.core.AnalyticsProvider
import app.util.EventLogger
import app.util.ModelPreferences
import app.util.SpeechOfflineUtil
import app.util.UsageUtils
import app.ui.PermissionUtils
import billing.AppPreferences
import app.util.ChatApiClient
import com.google.android.gms.tasks.TaskExecutors
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.model.Compose
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * ViewModel de la pantalla de redacción.
 * Arma el prompt según tono, formato y largo, llama al API y publica el resultado.
 */
class ComposeViewModel : ViewModel() {
    private val api = ChatApiClient
    private val repository = AiRepositoryProvider.get()

    private val _composeCount = MutableLiveData(0)
    private val _isLoading = MutableLiveData(false)
    private val _isEnabled = MutableLiveData(true)
    private val _showMessages = MutableLiveData(false)
    private val _noContent = MutableLiveData(false)
    private val _fineTuneMode = MutableLiveData(ComposeTone.Professional)
    private val _composeFormat = MutableLiveData(ComposeFormat.Paragraph)
    private val _composeLength = MutableLiveData(ComposeLength.Medium)
    private val _isGenerating = MutableLiveData(false)
    private val _errorMessage = MutableLiveData<String?>(null)
    private val _composeResult = MutableLiveData<String?>(null)
    /**
     * This upper bound is exposed read-only through contentMaxLength, and startCompose does not
     * check the length of its input against it.
     */
    private val _contentMaxLength = 2000

    /**
     * These public properties return the same MutableLiveData objects as the private backing
     * fields, so observers see every value assigned below.
     */
    val composeCount = _composeCount
    val isLoading = _isLoading
    val isEnabled = _isEnabled
    val showMessages = _showMessages
    val noContent = _noContent
    val fineTuneMode = _fineTuneMode
    val composeFormat = _composeFormat
    val composeLength = _composeLength
    val isGenerating = _isGenerating
    val errorMessage = _errorMessage
    val composeResult = _composeResult
    val contentMaxLength: Int get() = _contentMaxLength

    /**
     * Arma los mensajes según tono, formato, largo e idioma y llama al API.
     * Publica [composeResult] con el texto generado o [errorMessage] si falla.
     *
     * @param content Texto del usuario.
     */
    fun startCompose(content: String) {
        // Set first so that an observer can show the loading state; both the result path and the
        // exception path inside the coroutine set it back to false.
        _isGenerating.value = true
        val text = content

        // The !! throws if the tone is null, but it starts as Professional. Each value's string is
        // lowercased into the prompt, so Professional tone with Medium length gives "You are a
        // professional assistant. Your answer is medium length, " when those values print as their
        // names.
        val systemContent = when (_fineTuneMode.value!!) {
            ComposeTone.Friendly,
            ComposeTone.Professional,
            ComposeTone.Casual -> PermissionUtils.buildSystemPrompt(
                "You are a ${_fineTuneMode.value.toString().lowercase()} assistant. " +
                    "Your answer is ${_composeLength.value.toString().lowercase()} length, ",
                " tone and will not have a greeting",
                _fineTuneMode.value.toString().lowercase()
            )

            // Builds the same prompt as the branch above, except that the article before the tone
            // is "an".
            ComposeTone.Formal,
            ComposeTone.Funny -> PermissionUtils.buildSystemPrompt(
                "You are an ${_fineTuneMode.value.toString().lowercase()} assistant. " +
                    "Your answer is ${_composeLength.value.toString().lowercase()} length, ",
                " tone and will not have a greeting",
                _fineTuneMode.value.toString().lowercase()
            )
        }

        val systemMsg = ChatMessage("system", systemContent)

        val formatInstruction = when (_composeFormat.value!!) {
            ComposeFormat.Paragraph -> "in paragraph format"
            ComposeFormat.Email -> "in email format"
            ComposeFormat.BlogPost -> "in blog post format"
            ComposeFormat.Ideas -> "in ideas format"
        }
        // With the text "Thanks for the meeting" and Email format, this yields "Thanks for the
        // meeting, in email format, write by " followed by the name LanguageRepository returns for
        // the current language.
        val lngFormat = "$text, $formatInstruction, write by ${LanguageRepository.getLanguageName()}"
        val message = ChatMessage("user", lngFormat)
        val savedModel = ModelPreferences.getSelectedModelName()
        // Maps the stored model name to the model that is actually sent, and any name not listed
        // falls back to GPT_4O_MINI.
        val selectedModel = when (savedModel) {
            AIModel.GPT_3_5.modelName -> AIModel.GPT_4O_MINI
            // GPT_4 gets GPT_4O only while the config's numberUseGptFourthPerDay is above zero, so
            // a value of 0 gives GPT_4O_MINI. Daily usage is loaded first, and a null config
            // throws here.
            AIModel.GPT_4.modelName -> {
                UsageUtils.loadDailyUsage()
                val config = AppConfigManager.ConfigHelper.get()!!
                if (0 < config.numberUseGptFourthPerDay) {
                    AIModel.GPT_4O
                } else {
                    AIModel.GPT_4O_MINI
                }
            }
            AIModel.GEMINI.modelName -> AIModel.GEMINI_1_5_FLASH
            AIModel.GEMINI_1_5_PRO.modelName -> AIModel.GEMINI_1_5_PRO
            else -> AIModel.GPT_4O_MINI
        }
        EventLogger.logEvent("zz_call_api_chatgpt_compose")
        // GPT_4O_MINI has no model-specific event, so for that model only the general call event
        // above is logged.
        when (selectedModel.modelName) {
            AIModel.GPT_4O.modelName -> EventLogger.logEvent("zz_call_chatgpt_compose_gpt_fourth")
            AIModel.GEMINI_1_5_FLASH.modelName -> EventLogger.logEvent("zz_call_compose_gemini")
            AIModel.GEMINI_1_5_PRO.modelName -> EventLogger.logEvent("zz_call_compose_gemini_pro")
        }
        viewModelScope.launch {
            try {
                // Only the network call runs on IO, and the code after withContext resumes on
                // viewModelScope's main dispatcher, where LiveData values can be set directly.
                val result = withContext(Dispatchers.IO) {
                    val parameters = ChatParameters(
                        selectedModel.modelName, arrayListOf(systemMsg, message), 0.7, 0.8, selectedModel.maxOutputTokens
                    )
                    api.chat(parameters)
                }
                // Cleared before onSuccess and onFailure run, so the loading UI ends before the
                // result or the error is published.
                _isGenerating.value = false
                result.onSuccess { response ->
                    val aiResponse = response.content
                    _composeResult.value = response.content
                    // Saving runs in a separate IO coroutine after the result has already been
                    // published, so a Realm failure is only printed and leaves the UI unchanged.
                    // The tone, format and length are read when this coroutine runs, not when the
                    // call started.
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            val compose = Compose(
                                UUID.randomUUID().toString(),
                                text,
                                aiResponse,
                                _fineTuneMode.value.toString().lowercase(),
                                _composeFormat.value.toString().lowercase(),
                                _composeLength.value.toString().lowercase()
                            )
                            val realm = Realm.getDefaultInstance()
                            realm.executeTransaction {
                                realm.insertOrUpdate(compose)
                            }
                            realm.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Reads usageCount and writes that number plus one under the key
                    // count_use_free, once for each successful result.
                    AppPreferences.getInstance().apply {
                        val numberUse = usageCount
                        AppPreferences.getInstance().saveInt(numberUse + 1, "count_use_free")
                    }
                    EventLogger.logEvent("zz_call_api_chatgpt_compose_succeeded")
                    when (selectedModel.modelName) {
                        AIModel.GPT_4O.modelName -> EventLogger.logEvent("zz_call_chatgpt_compose_gpt_fourth_succeeded")
                        AIModel.GEMINI_1_5_FLASH.modelName -> EventLogger.logEvent("zz_call_compose_gemini_succeeded")
                        AIModel.GEMINI_1_5_PRO.modelName -> EventLogger.logEvent("zz_call_compose_gemini_pro_succeeded")
                    }
                }
                // Publishes a null result together with an error message, and falls back to a
                // generic string when the error carries no message.
                result.onFailure { error ->
                    _composeResult.value = null
                    _errorMessage.value = error.message ?: AnalyticsProvider.get().getString(R.string.there_is_something_wrong)
                    EventLogger.logEvent("zz_call_api_chatgpt_compose_failed")
                    when (selectedModel.modelName) {
                        AIModel.GPT_4O.modelName -> EventLogger.logEvent("zz_call_chatgpt_compose_gpt_fourth_failed")
                        AIModel.GEMINI_1_5_FLASH.modelName -> EventLogger.logEvent("zz_call_compose_gemini_failed")
                        AIModel.GEMINI_1_5_PRO.modelName -> EventLogger.logEvent("zz_call_compose_gemini_pro_failed")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                var message = e.message ?: "Error!"
                if (!SpeechOfflineUtil.isNetworkAvailable()) {
                    message = AnalyticsProvider.get().getString(R.string.no_internet_connection)
                }
                _isGenerating.value = false
                _errorMessage.value = message
                _composeResult.value = null
                EventLogger.logEvent("zz_call_api_chatgpt_compose_failed")
                when (selectedModel.modelName) {
                    AIModel.GPT_4O.modelName -> EventLogger.logEvent("zz_call_chatgpt_compose_gpt_fourth_failed")
                    AIModel.GEMINI_1_5_FLASH.modelName -> EventLogger.logEvent("zz_call_compose_gemini_failed")
                    AIModel.GEMINI_1_5_PRO.modelName -> EventLogger.logEvent("zz_call_compose_gemini_pro_failed")
                }
            }
        }
    }

    /**
     * Detecta el idioma de [prompt], actualiza la configuración de idioma si hace falta
     * y luego llama a [startCompose].
     */
    fun loadPrompt(prompt: String) {
        // Detection runs first so that applyLanguageIfAvailable can update the language before
        // startCompose reads the language name, and both listeners run on the main thread.
        repository.detectLanguage(prompt)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { text ->
                LanguageRepository.applyLanguageIfAvailable(text!!)
                var voiceCode = LanguageRepository.getVoiceCode()
                val languageKey = LanguageRepository.getLanguageKey()
                // The comparison is case-sensitive, so a voice code that differs from the language
                // key only in letter case is still replaced by the TTS code, and that code is
                // saved.
                if (!voiceCode.equals(languageKey, ignoreCase = false)) {
                    voiceCode = LanguageRepository.getTtsCode()
                    LanguageRepository.setVoiceCode(voiceCode)
                }
                startCompose(prompt)
            }
            .addOnFailureListener {
                // A failed detection does not stop composing, and the request goes out with the
                // language settings as they already are.
                startCompose(prompt)
            }
    }
}
