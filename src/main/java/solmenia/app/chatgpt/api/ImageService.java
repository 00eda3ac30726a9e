/*
 * Declares an image edit call that takes the image as a prebuilt multipart part plus prompt, size,
 * model and count as request bodies, and delivers the parsed generator response to a coroutine
 * continuation.
 */
package solmenia.app.chatgpt.api;

import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse;

import retrofit2.Response;
import retrofit2.http.Multipart;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import kotlin.coroutines.Continuation;

public interface ImageService {
    @Multipart
    Object editImage(final MultipartBody.Part image,
                     final RequestBody prompt,
                     final RequestBody size,
                     final RequestBody model,
                     final RequestBody number,
                     Continuation<? super Response<ImagesGeneratorResponse>> continuation
    );
}
