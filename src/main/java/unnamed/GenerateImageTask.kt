/*
 * Runs one image-generation request and feeds its outcome into an ImageViewModel. invoke makes the
 * call on the IO dispatcher, then handleResponse either hands a failed or empty response to the
 * view model's error handler, or takes the first image, bumps the free-use counter, logs analytics
 * and passes the image on for display. The view model's gptImageState flag decides whether that
 * image is read as base64 for transformImage or as a URL for loadImage. Other thrown failures go
 * to handleError.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.api.parameters.ImageParameters
import solmenia.app.chatgpt.api.response.ImageResponse
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse
import solmenia.app.chatgpt.model.ImageGenerationModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Encapsulates the logic to execute a single request: the coroutine body ImageViewModel.generateImage
 * launches (size, the typed prompt, the reference image, whether it is an edit, the prompt sent).
 */
class GenerateImageTask(
    private val viewModel: ImageViewModel,
    private val model: ImageGenerationModel,
    private val size: String,
    private val context: Context,
    private val prompt: String,
    private val uri: Uri?,
    private val isEdit: Boolean,
    private val requestPrompt: String,
    private val parameters: ImageParameters,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the request and delivers the result to the view model.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response =
                withContext(Dispatchers.IO) {
                    // The view model is passed as the api, and requestPrompt is what gets sent;
                    // the typed prompt is used only later by loadImage.
                    ImageRequestCall(
                        imageUri = uri,
                        isEdit = isEdit,
                        context = context,
                        prompt = requestPrompt,
                        size = size,
                        imageModel = model,
                        api = viewModel,
                        parameters = parameters,
                    ).execute()
                }
            // Runs after withContext returns, so view model updates happen back on the caller's
            // dispatcher.
            handleResponse(response)
        } catch (e: CancellationException) {
            // Must stay before the Exception catch, since CancellationException is itself an
            // Exception; otherwise cancelling would be reported as a failure.
            throw e
        } catch (e: Exception) {
            // Failures thrown inside handleResponse, such as a failed cast, also end here.
            handleError(e)
        }
    }

    private suspend fun handleResponse(response: Response<ImagesGeneratorResponse>) {
        // A non-success status and a success with a null or empty data list both go to the view
        // model's handler with the raw response, not to this class's handleError.
        if (!response.isSuccessful) {
            ImageViewModel.handleError(viewModel, response, model)
            return
        }

        val body = response.body()
        if (body == null || body.data.isEmpty()) {
            ImageViewModel.handleError(viewModel, response, model)
            return
        }

        val imageUrlOrB64: String? =
            if (viewModel.gptImageState.value == true) {
                // base64 image data
                val b64 = (body.data.first() as ImageResponse).b64_json
                // A missing b64_json becomes an empty string, so this path still reaches
                // transformImage.
                b64 ?: ""
            } else {
                // image URL
                (body.data.first() as ImageResponse).url
            }

        // The shared holder is created on first use, so the update below never finds it null.
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = PreferencesHolder(20)
        }
        PreferencesHolder.instance!!.apply {
            // Counts only successful, non-empty responses: a stored 3 becomes 4.
            putPreference(getCountUseImageFree() + 1, "count_use_image_free")
        }

        AnalyticsLogger.logEvent("zz_call_api_create_image_succeeded")
        // E3 and gptImage1 also record a use in ImageBusiness after the shared success event.
        when (model) {
            ImageGenerationModel.E3 -> {
                ImageBusiness.recordUse(ImageModelType.DALLE3)
                AnalyticsLogger.logEvent("zz_call_api_e_third_succeeded")
            }

            ImageGenerationModel.gptImage1 -> {
                ImageBusiness.recordUse(ImageModelType.GPT_IMAGE1)
                AnalyticsLogger.logEvent("zz_call_api_gpt_image_first_succeeded")
            }

            // This model logs an event but has no daily count.
            ImageGenerationModel.gptImage1Mini -> {
                AnalyticsLogger.logEvent("zz_call_api_gpt_image_first_mini_succeeded")
            }
        }

        imageUrlOrB64?.let {
            if (viewModel.gptImageState.value == true) {
                ImageViewModel.transformImage(viewModel, imageUrlOrB64, size)
            } else {
                // The request can no longer be cancelled: the loading dialog turns to "rendering"
                // while the image downloads.
                viewModel.generatingState.value = true
                ImageViewModel.loadImage(viewModel, context, imageUrlOrB64, prompt, size)
            }
        }
    }

    private fun handleError(e: Throwable) {
        e.printStackTrace()
        // Falls back to "Error!" when the exception has no message, and is replaced by the
        // connectivity string whenever the device is offline, whatever the exception said.
        var errorMessage = e.message ?: "Error!"

        if (!ConnectivityChecker.isConnected()) {
            errorMessage = MapUtil.getString(R.string.please_check_internet)
        }

        viewModel.apply {
            isLoading.value = false
            this.errorMessage.value = errorMessage
        }

        // event names are cut to 40 characters
        val eventName = "zz_call_api_create_image_failed".let { it.substring(0, minOf(40, it.length)) }
        // The 31-character name passes the cut whole and is logged with an empty Bundle straight
        // through firebaseAnalytics.
        val bundle = Bundle()
        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
    }
}
