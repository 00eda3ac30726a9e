/*
 * Downloads one chunk of speech, saves it through the view model, then requests the next chunk, so
 * chunks are fetched one after another. The text queue passed in is shared across these calls. Its
 * head is the chunk just fetched and is removed only after a successful save.
 */
package app.chatgpt.callbacks

import analytics.AnalyticsProvider
import android.os.Bundle
import solmenia.app.chatgpt.api.TextToSpeechService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadTtsCoroutine(
    private val ttsService: TextToSpeechService,
    private val voice: String,
    private val language: String,
    private val player: SpeechViewModel,
    private val numberRetried: Int,
    private val audioFileQueue: ArrayList<String>
) {
    suspend operator fun invoke() {
        try {
            val response = ttsService.downloadTts(voice, language)

            response.body()?.let {
                // If saving gives no path, the let block ends here: the text queue is not
                // advanced, and no further chunk or success event follows.
                val audioFilePath = player.saveSpeechToFile(it, numberRetried) ?: return@let

                // A numberRetried of 0 marks the first chunk, which goes to playback. Each later
                // request raises it by 1, and those chunks wait in the player's audio queue.
                if (numberRetried == 0) {
                    // The first file is handed over on the main thread.
                    withContext(Dispatchers.Main) {
                        LogStartTtsEvent(player, audioFilePath).invoke()
                    }
                } else {
                    // Add the audio file to the queue for later playback
                    player.audioQueue.add(audioFilePath)
                }

                // Remove the audio text from the queue after it has finished downloading.
                audioFileQueue.removeAt(0)

                if (audioFileQueue.isNotEmpty()) {
                    val audioText = audioFileQueue[0]
                    player.requestSpeech(audioText, voice, audioFileQueue, numberRetried + 1)
                }

                // 40 is the event-name cap and 32 is this key's full length, so the key stays
                // whole.
                val key = "zz_download_online_tts_succeeded".substring(0, 40.coerceAtMost(32))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(key, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val key = "zz_download_online_tts_failed".substring(0, 40.coerceAtMost(29))
            AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(key, Bundle())
        }
    }
}
