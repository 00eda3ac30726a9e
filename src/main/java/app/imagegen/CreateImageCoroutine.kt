/*
 * Runs one image-generation request and routes its outcome into the view model's LiveData. The API
 * call runs on the IO dispatcher through GenerateImageCoroutine and uses the styled text in
 * promptRef, while the unstyled prompt is passed on to the image loader. On success it counts the
 * use, logs an event, marks success and hands the first image URL to loadImageWithGlide. On an
 * error body or an exception it clears loading and posts a message to errorState.
 */
package app.imagegen

import android.content.Context
import android.os.Bundle
import app.ui.SpeechLimits
import app.util.AnalyticsProvider
import billing.AppPreferences
import com.google.gson.Gson
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.api.response.OpenAIErrorResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class CreateImageCoroutine(private val viewModel: ImageGenerationViewModel, private val context: Context, private val prompt: String, private val promptRef: Ref.ObjectRef<String>) {

    suspend operator fun invoke() {
        try {

            val response = withContext(Dispatchers.IO) {
                GenerateImageCoroutine(viewModel, promptRef)()
            }

            if (response.isSuccessful) {
                val response = response.body()
                response.toString()

                if (response != null && response.data.isNotEmpty()) {

                    val imageUrl = response.data.first().url

                    //free count
                    val countFree = AppPreferences.getInstance()
                            .getUseImageFreeCount()
                    // Adds one to the stored free-use count for each successful generation, so 2
                    // becomes 3.
                    AppPreferences.getInstance().putPreference(
                            countFree + 1,
                            "count_use_image_free"
                    )

                    //firebase
                    val eventName = "zz_call_api_create_image_succeeded"
                    // Firebase Analytics limits event names to 40 characters; this name has 34, so
                    // the substring keeps all of it.
                    val LOG_NAME = eventName
                            .substring(0, if (40 < eventName.length) 40 else eventName.length)
                    val bundle = Bundle()
                    AnalyticsProvider.getApplication().firebaseAnalytics.logEvent(LOG_NAME, bundle)

                    // load the generated image
                    viewModel.successState.postValue(true)
                    viewModel.loadImageWithGlide(context, imageUrl, prompt)

                    return
                }
            }

            // This is reached both for error responses and for successful responses whose data
            // list is empty.
            safeCallApi()

            val responseErrors = response.errorBody()?.string()

            // Retrofit gives no error body for a successful response, so the empty-data case ends
            // here with loading cleared and no error posted.
            if (responseErrors != null) {
                val errorResponse = Gson().fromJson(
                        responseErrors,
                        OpenAIErrorResponse::class.java)

                viewModel.errorState.postValue(errorResponse.error.message)

                val eventName = "zz_call_api_create_image_failed"
                val LOG_NAME = eventName
                        .substring(0, if (40 < eventName.length) 40 else eventName.length)
                val bundle2 = Bundle()
                AnalyticsProvider.getApplication().firebaseAnalytics.logEvent(LOG_NAME, bundle2)
                return
            }

        } catch (e: CancellationException) {
            // Rethrown so that cancelGeneration stops the coroutine rather than having it reported
            // as a failed request.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()

            handleException(e)

            val eventName = "zz_call_api_create_image_failed"
            val LOG_NAME = eventName
                    .substring(0, if (40 < eventName.length) 40 else eventName.length)
            val bundle2 = Bundle()
            AnalyticsProvider.getApplication().firebaseAnalytics.logEvent(LOG_NAME, bundle2)
        }
    }

    private fun handleException(e: Exception){
        // The offline text below takes precedence over the exception's message, and "Error!" is
        // used only when the exception has no message.
        var errorMsg = e.message ?: "Error!"
        if (!SpeechLimits.isNetworkAvailable()) errorMsg =
            AnalyticsProvider.getApplication().getString(R.string.alert_offline_mode_txt_1)

        safeCallApi()

        viewModel.errorState.postValue(errorMsg)
    }

    private fun safeCallApi() {

        viewModel.loadingState.postValue(false)

    }
}
