/*
 * Implements ImageService's editImage without a network call: it suspends for five seconds, then
 * returns a successful Retrofit response wrapping a single-image list built from fixed values.
 */
package solmenia.app.chatgpt.api

import solmenia.app.chatgpt.api.response.ImageResponse
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse
import kotlinx.coroutines.delay
import retrofit2.Response
import retrofit2.http.Multipart
import okhttp3.RequestBody
import okhttp3.MultipartBody

class MockImageService: ImageService {

    @Multipart
    override suspend fun editImage(
        authorization: MultipartBody.Part,
        image: RequestBody,
        mask: RequestBody?,
        prompt: RequestBody,
        size: RequestBody?
    ): Response<ImagesGeneratorResponse> {

        // delay suspends the coroutine instead of blocking the thread, so callers experience a
        // slow request without stalling their dispatcher.
        delay(5000)

        val images = arrayListOf(ImageResponse("",""))
        val data = ImagesGeneratorResponse(images)

        // Response.success produces a 2xx result, so callers take their normal success path.
        return Response.success(data)
    }

}
