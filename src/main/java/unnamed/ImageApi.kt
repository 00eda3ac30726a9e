package unnamed

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import solmenia.app.chatgpt.api.CloudFunctionsService
import solmenia.app.chatgpt.api.OpenAIService
import solmenia.app.chatgpt.api.parameters.ImageParameters
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse

/**
 * The image endpoints (ImageViewModel.ioDispatcher). The remote config picks the route like the chat
 * requests do (ChatRepository): the Cloud Run functions, with or without an App Check token and with
 * replay protection, or the OpenAI API itself. Edits always go to the Cloud Run functions.
 */
class ImageApi private constructor() {

    // The OpenAI service is built on first use; its key comes from the remote config's database key.
    val openAIService: OpenAIService by lazy { createOpenAIService() }

    val cloudFunctions: CloudFunctionsService
        get() = ApiClient.cloudFunctionsService

    suspend fun generateImage(parameters: ImageParameters): Response<ImagesGeneratorResponse> {
        val remoteConfig = AppRemoteConfig.pool.getInstance()
        if (!remoteConfig.useCloudFunctions) {
            return openAIService.generateImages(parameters)
        }
        if (!remoteConfig.useAppCheck) {
            return cloudFunctions.generateImagesWithoutAppCheck(parameters)
        }
        val token = appCheckToken(remoteConfig.useReplayProtection)
        return if (remoteConfig.useReplayProtection) cloudFunctions.generateImagesReplayProtection(token, parameters)
        else cloudFunctions.generateImages(token, parameters)
    }

    suspend fun editImage(
        image: MultipartBody.Part,
        prompt: RequestBody,
        size: RequestBody,
        model: RequestBody,
        number: RequestBody,
    ): Response<ImagesGeneratorResponse> {
        val remoteConfig = AppRemoteConfig.pool.getInstance()
        // Without App Check the header is sent empty.
        val token = if (remoteConfig.useAppCheck) appCheckToken(remoteConfig.useReplayProtection) else ""
        return if (remoteConfig.useReplayProtection) cloudFunctions.editImageReplayProtection(token, image, prompt, size, model, number)
        else cloudFunctions.editImage(token, image, prompt, size, model, number)
    }

    // Replay protection needs a limited-use token; otherwise the cached token is used.
    private suspend fun appCheckToken(limitedUse: Boolean): String = suspendCancellableCoroutine { continuation ->
        val task: Task<AppCheckToken> = if (limitedUse) FirebaseAppCheck.getInstance().limitedUseAppCheckToken
        else FirebaseAppCheck.getInstance().getAppCheckToken(false)
        // The listeners run on the completing thread: this coroutine waits on an IO thread.
        val direct = Executor { it.run() }
        task.addOnSuccessListener(direct) { if (continuation.isActive) continuation.resume(it.token) }
            .addOnFailureListener(direct) { if (continuation.isActive) continuation.resumeWithException(it) }
    }

    private fun createOpenAIService(): OpenAIService {
        // ApiClient decodes the key (the remote config's database key, "12345" when unreadable) and
        // builds the client through the server redirect.
        return ApiClient.getOpenAIService()
    }

    companion object {
        @JvmField
        val instance = ImageApi()
    }
}
