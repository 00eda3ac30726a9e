/*
 * Holds screen state for the model label and icon and fetches spoken audio for a text. selectModel
 * fills the label and icon live data and runs once from init. requestSpeech builds a Retrofit
 * client for the text-to-speech service and launches a coroutine in viewModelScope, kept in
 * ttsJob, that calls getSpeech. The coroutine hands the body to saveSpeechToFile, which copies it
 * into the cache dir, and on success the caller's list gets an (index, path) pair.
 */
package app.chatgpt.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsProvider
import app.config.AIModel
import app.util.ModelPreferences

import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.api.TextToSpeechService

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import W8.N_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SpeechViewModel : ViewModel() {

    val modelName = MutableLiveData(ModelPreferences.currentModelName())
    val modelIconRes = MutableLiveData(R.drawable.ic_model_chatgpt_gpt_35_turbo)
    val canSpeak = MutableLiveData(true)
    val isBusy = MutableLiveData(false)
    val voiceNameSource = MutableLiveData<String?>(null)
    val voiceName: MutableLiveData<String?> = voiceNameSource
    val audioQueue = arrayListOf<Pair<Int, String>>()
    val maxTextLength = 200
    var autoPlay = true

    var isSpeaking = false
    var isLoading = false
    var ttsJob: Job? = null

    init {
        selectModel(ModelPreferences.currentModelName())
    }

    /**
     * The label comes from the argument, and any name that matches none of the four models falls
     * back to the GPT-3.5 label.
     */
    fun selectModel(aiModelName: String) {
        val modelLabelResId =
            when (aiModelName) {
                AIModel.GPT_3_5.modelName -> R.string.chatgpt_gpt_35_turbo
                AIModel.GPT_4.modelName -> R.string.chatgpt_gpt_4
                AIModel.GEMINI_1_0_PRO.modelName -> R.string.gemini_1_0_pro
                AIModel.GEMINI_1_5_PRO.modelName -> R.string.gemini_1_5_pro
                else -> R.string.chatgpt_gpt_35_turbo
            }
        modelName.k(AnalyticsProvider.application().getString(modelLabelResId))
        // The icon follows the stored model, not the argument
        val modelIconResId =
            when (ModelPreferences.currentModelName()) {
                AIModel.GPT_3_5.modelName -> R.drawable.ic_model_chatgpt_gpt_35_turbo
                AIModel.GPT_4.modelName -> R.drawable.ic_model_chatgpt_gpt_4
                AIModel.GEMINI_1_0_PRO.modelName -> 2131624014
                AIModel.GEMINI_1_5_PRO.modelName -> 2131624015
                else -> R.drawable.ic_model_chatgpt_gpt_35_turbo
            }
        modelIconRes.k(modelIconResId)
    }

    /**
     * Each call overwrites ttsJob with the new job and does not cancel the earlier one here. An
     * IOException or HttpException ends the coroutine quietly, so audioList gets no entry for that
     * index.
     */
    fun requestSpeech(text: String, voiceName: String, audioList: ArrayList<Pair<Int, String>>, index: Int) {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://translate.googleapis.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val ttsService = retrofit.create(TextToSpeechService::class.java)

        ttsJob = viewModelScope.launch(N_2.b) {
            val body = try {
                ttsService.getSpeech(voiceName, text)
            } catch (error: IOException) {
                return@launch
            } catch (error: HttpException) {
                return@launch
            }
            // A null path from a failed write adds nothing. Requests can finish in any order, so
            // the pair carries the index instead of relying on list position.
            saveSpeechToFile(body, index)?.let { audioList.add(index to it) }
        }
    }

    // Writes the audio body into the cache dir; returns the file path, or null on failure
    fun saveSpeechToFile(body: ResponseBody, index: Int): String? {
        var inputStream: InputStream? = null
        return try {
            val input = body.byteStream()
            inputStream = input
            // Index 3 gives cacheDir/temp3.mp3, and a repeated index overwrites the earlier file.
            val path = File(AnalyticsProvider.application().cacheDir, "temp$index.mp3")

            val fos = FileOutputStream(path)
            fos.use { output ->
                val buffer = ByteArray(4096)
                var read: Int
                // Reads up to 4096 bytes at a time until read returns -1 and writes only the bytes
                // read, so a 10000-byte body is copied as 4096, 4096 and 1808.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            path.absolutePath
        } catch (error: Exception) {
            error.toString()
            null
        } finally {
            // Runs on both success and failure. inputStream stays null if byteStream itself threw.
            inputStream?.close()
        }
    }
}
