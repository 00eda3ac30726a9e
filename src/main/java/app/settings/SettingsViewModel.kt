/*
 * Holds the settings screen's state in I_2 holders for a version string, a config flag, the
 * model's display name and icon, the output language name and a pending flag. Two plain booleans
 * hold the speech auto-send and prompt autocomplete options. The constructor seeds these values
 * from AppConstants, ModelPreferences, LanguageRepository and AppPreferences. It ends by calling
 * setAiModelName so the model holders carry a display string and a matching icon rather than the
 * raw stored name. SettingsCheckListener later writes the two booleans directly.
 */
package app.settings

import app.analytics.AnalyticsProvider
import app.config.AIModel
import app.config.AppConstants
import app.config.LanguageRepository
import app.util.ModelPreferences
import billing.AppPreferences
import androidx.lifecycle.I_2
import androidx.lifecycle.f0

class SettingsViewModel : f0() {

    val version: I_2<String> = I_2("1.0.0")

    val configFlag: I_2<Boolean>

    val modelName: I_2<String>

    val modelIcon: I_2<Int>

    val language: I_2<String>

    val pendingFlag: I_2<Boolean>

    var autoSendTextSpeech: Boolean

    var autocompletePrompt: Boolean

    init {
        // The !! throws if AppConstants has no instance when the view model is built.
        val constants = AppConstants.instance()!!
        configFlag = I_2(constants.flag())

        modelName = I_2(ModelPreferences.selectedModelName())
        // This starting icon equals the default-model icon and is replaced by the setAiModelName
        // call at the end of init.
        modelIcon = I_2(2131165402)

        language = I_2(LanguageRepository.outputLanguageName())

        pendingFlag = I_2(false)

        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(3)
        }
        val preferences = AppPreferences.instance!!
        autoSendTextSpeech = preferences.isAutoSendTextSpeechEnabled()

        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(3)
        }
        // A missing key reads as true, so autocomplete starts on until the user turns it off.
        autocompletePrompt = AppPreferences.instance!!.getPreference("enable_autocomplete_prompt_key", Boolean::class.java, true) as Boolean

        setAiModelName(ModelPreferences.selectedModelName())
    }

    /**
     * Maps the given model name to a display string resource. GPT_3_5 and any unrecognized name
     * share one resource, and GPT_4 and the two Gemini models each have their own.
     */
    fun setAiModelName(aiModelName: String) {
        val defaultModel = AIModel.GPT_3_5
        modelName.k(
            if (aiModelName == defaultModel.name) AnalyticsProvider.instance().getString(2131886237)
            else if (aiModelName == AIModel.GPT_4.name) AnalyticsProvider.instance().getString(2131886239)
            else if (aiModelName == AIModel.GEMINI_1_0_PRO.name) AnalyticsProvider.instance().getString(2131886227)
            else if (aiModelName == AIModel.GEMINI_1_5_PRO.name) AnalyticsProvider.instance().getString(2131886228)
            else AnalyticsProvider.instance().getString(2131886237)
        )

        // The icon follows the stored model selection
        val selectedModel = ModelPreferences.selectedModelName()
        // The starting icon is the default model's, and it also stays for any stored name other
        // than the three checked below.
        var icon = 2131165402
        if (selectedModel != defaultModel.name) {
            if (selectedModel == AIModel.GPT_4.name) {
                icon = 2131165403
            } else if (selectedModel == AIModel.GEMINI_1_0_PRO.name) {
                icon = 2131624014
            } else if (selectedModel == AIModel.GEMINI_1_5_PRO.name) {
                icon = 2131624015
            }
        }
        modelIcon.k(icon)
    }
}
