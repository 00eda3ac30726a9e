/*
 * Receives the outcome of the Glide load started by loadImageWithGlide. On success it records the
 * image as an ImageGenerator with a fresh random id and saves it to Realm on the IO dispatcher. It
 * then publishes the bitmap and the generator and clears loading in the view model. On failure it
 * retries the same URL with Coil through ImageTarget and logs a failure event.
 */
package app.imagegen

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.target.ImageTarget
import app.util.AnalyticsProvider
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import solmenia.app.chatgpt.model.ImageGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class ImageLoadListener(private val viewModel: ImageGenerationViewModel, private val context: Context, private val imageUrl: String, private val prompt: String) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        val imageBitmap = resource

        val uuidGenerate = UUID.randomUUID().toString()
        val currentStyle = viewModel.getStyle()

        // The unstyled prompt and the style are stored separately, so the combined text sent to
        // the API is not kept.
        val generator = ImageGenerator(uuidGenerate, prompt, currentStyle, imageUrl, false)

        // The save is launched without being awaited, so the state below updates before the record
        // is written.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            PersistGeneratorCoroutine(generator)()
        }

        // Setting value directly, unlike postValue, requires the main thread and notifies
        // observers at once.
        viewModel.loadingState.value = false
        viewModel.imageState.value = imageBitmap
        viewModel.generatorState.value = generator

        val eventName = "zz_load_image_ai_succeeded"
        val LOG_NAME = eventName
                .substring(0, if (40 < eventName.length) 40 else eventName.length)
        val bundle3 = Bundle()
        AnalyticsProvider.getApplication().firebaseAnalytics.logEvent(LOG_NAME, bundle3)

        // Returning true marks the event as handled, so Glide does not notify the request's own
        // target.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {

        // retry loading the image with Coil
        val args = ImageTarget(
            viewModel, prompt,
            imageUrl,
            5)

        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(args)
            .build()

        Coil.imageLoader(context).enqueue(imageRequest)

        val eventName = "zz_load_image_ai_failed"
        val LOG_NAME = eventName
                .substring(0, if (40 < eventName.length) 40 else eventName.length)
        val bundle = Bundle()
        AnalyticsProvider.getApplication().firebaseAnalytics.logEvent(LOG_NAME, bundle)

        return true

    }
}
