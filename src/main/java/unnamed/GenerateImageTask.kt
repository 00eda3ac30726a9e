package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.api.parameters.ImageParameters
import solmenia.app.chatgpt.api.response.ImageResponse
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse
import solmenia.app.chatgpt.model.ImageGenerationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Encapsulates the logic to execute a single request.
 */
class GenerateImageTask(
    private val viewModel: ImageEditViewModel,
    private val model: ImageGenerationModel,
    private val prompt: String,
    private val context: Context,
    private val fileName: String,
    private val uri: Uri,
    private val saveToGallery: Boolean,
    private val style: String,
    private val parameters: ImageParameters,
) {
    /**
     * Runs the request and delivers the result to the view model.
     */
    suspend operator fun invoke() {
        try {
            val response =
                withContext(Dispatchers.IO) {
                    // The blocking network call runs on the IO dispatcher; any exception it throws
                    // is caught below.
                    ImageRequestCall(
                        uri = uri,
                        saveToGallery = saveToGallery,
                        context = context,
                        style = style,
                        prompt = prompt,
                        model = model,
                        viewModel = viewModel,
                        parameters = parameters,
                    ).invoke()
                }
            // Runs after withContext returns, so view-model updates happen back on the caller's
            // context.
            handleResponse(response)
        } catch (e: Exception) {
            // This also catches exceptions thrown while handling a successful response.
            handleError(e)
        }
    }

    private suspend fun handleResponse(response: Response<ImagesGeneratorResponse?>) {
        if (!response.isSuccessful) {
            viewModel.handleError(response, model)
            return
        }

        val body = response.body()
        // An empty data list would make first() throw, so it is reported as an error instead.
        if (body == null || body.data.isEmpty()) {
            viewModel.handleError(response, model)
            return
        }

        val imageUrlOrB64: String? =
            if (viewModel.gptImageState.value == true) {
                // base64 image data
                val b64 = (body.data.first() as ImageResponse).b64_json
                // A missing b64 value becomes an empty string, so transformImage still runs in
                // this mode.
                b64 ?: ""
            } else {
                // image URL
                (body.data.first() as ImageResponse).url
            }

        // The holder is created on first use.
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = PreferencesHolder(20)
        }
        PreferencesHolder.instance!!.apply {
            // The counter only grows after a successful response with at least one image.
            putPreference(countUseImageFree + 1, "count_use_image_free")
        }

        Analytics.logEvent("zz_call_api_create_image_succeeded")
        when (model) {
            ImageGenerationModel.e3 -> {
                IABUtils.setAdConfig(IABUtils.AdConfig.DALLE3)
                Analytics.logEvent("zz_call_api_e_third_succeeded")
            }

            ImageGenerationModel.gptImage1 -> {
                IABUtils.setAdConfig(IABUtils.AdConfig.GPT_IMAGE1)
                Analytics.logEvent("zz_call_api_gpt_image_first_succeeded")
            }

            // This model logs an event but sets no ad config.
            ImageGenerationModel.gptImage1Mini -> {
                Analytics.logEvent("zz_call_api_gpt_image_first_mini_succeeded")
            }
        }

        // In URL mode, a null url means no image is loaded.
        imageUrlOrB64?.let {
            if (viewModel.gptImageState.value == true) {
                viewModel.transformImage(imageUrlOrB64, prompt)
            } else {
                viewModel.loadingState.value = true
                viewModel.loadImage(context, imageUrlOrB64, this.fileName, prompt)
            }
        }
    }

    private fun handleError(e: Throwable) {
        e.printStackTrace()
        var errorMessage = e.message ?: "Error!"

        // When offline, the connectivity message replaces the exception text.
        if (!NetworkUtils.isConnected()) {
            errorMessage = MapUtil.getString(R.string.please_check_internet)
        }

        viewModel.apply {
            isLoading.value = false
            this.errorMessage.value = errorMessage
        }

        // event names are cut to 40 characters
        val eventName = "zz_call_api_create_image_failed".let { it.substring(0, minOf(40, it.length)) }
        // The event is logged with no parameters.
        val bundle = Bundle()
        AnalyticsManager.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
    }
}
