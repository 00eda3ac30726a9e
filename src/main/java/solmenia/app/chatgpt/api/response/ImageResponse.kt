/*
 * Holds one generated image, either as a URL or as base64 data; either field may be null.
 */
package solmenia.app.chatgpt.api.response

data class ImageResponse(
    val url: String?,
    val b64_json: String?
)
