/*
 * Holds a transcript's text together with its language name and language code.
 */
package solmenia.app.chatgpt.api.response

data class YoutubeTranscriptResponse(
    val languageCode: String,
    val language: String,
    val transcript: String,
)
