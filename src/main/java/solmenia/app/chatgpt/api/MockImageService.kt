package solmenia.app.chatgpt.api

import solmenia.app.chatgpt.api.response.ImageResponse
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse
import kotlinx.coroutines.delay
import retrofit2.Response
import retrofit2.http.Multipart
import unnamed.d64
import unnamed.v73

/**
 * Returns a fixed result after a delay and ignores every argument, including authorization.
 */
class MockImageService: ImageService {

    @Multipart
    override suspend fun editImage(
        authorization: v73,
        image: d64,
        mask: d64?,
        prompt: d64,
        size: d64?
    ): Response<ImagesGeneratorResponse> {

        // Suspends for 5000 ms, five seconds, before answering.
        delay(5000)

        // Always exactly one ImageResponse, and the response is always a success.
        val images = arrayListOf(ImageResponse("",""))
        val data = ImagesGeneratorResponse(images)

        return Response.success(data)
    }

}
