/*
 * Wraps the list of images returned by one image generation request.
 */
package solmenia.app.chatgpt.api.response

data class ImagesGeneratorResponse(
    val data: List<ImageResponse>
)
