/*
 * Holds the image-generation state and starts or cancels a generation. The mutable state fields
 * are written by CreateImageCoroutine and ImageLoadListener, and the UI observes the read-only
 * views. generateImage posts loading, builds the styled prompt and launches CreateImageCoroutine
 * in viewModelScope. On success that coroutine calls loadImageWithGlide, whose listener fills
 * image and generator.
 */
package app.imagegen

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AnalyticsProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import app.chatgpt.repository.ChatApiClient
import solmenia.app.chatgpt.model.ImageGenerator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

open class ImageGenerationViewModel : ViewModel() {

    /**
     * Holds only the latest launch; a new generateImage call replaces this reference without
     * cancelling the earlier job.
     */
    private var generationJob: Job? = null

    // State variables
    val loadingState = MutableLiveData(false)
    val successState = MutableLiveData(false)
    val errorState = MutableLiveData<String?>(null)
    val imageState = MutableLiveData<Bitmap?>(null)
    val thumbnailState = MutableLiveData<Bitmap?>(null)
    val generatorState = MutableLiveData<ImageGenerator?>(null)

    // Exposed LiveData
    val loading: LiveData<Boolean> = loadingState
    val error: LiveData<String?> = errorState
    val success: LiveData<Boolean> = successState
    val image: LiveData<Bitmap?> = imageState
    val thumbnail: LiveData<Bitmap?> = thumbnailState
    val generator: LiveData<ImageGenerator?> = generatorState

    // Default style
    private val defaultStyle = "No Style"

    // API repository
    val imageRepository = ChatApiClient.ROUTE_3

    fun generateImage(context: Context, prompt: String) {
        loadingState.postValue(true)

        var promptRef = Ref.ObjectRef<String>()
        promptRef.element = prompt

        // Subclasses override getStyle: with the style "Anime", the prompt "a cat" becomes "a cat,
        // Anime style", while "No Style" adds nothing.
        if (getStyle() != "No Style") {
            promptRef.element += ", ${getStyle()} style"
        }

        val eventName = "zz_call_api_create_image"
        val LOG_NAME = eventName
                .substring(0, if (40 < eventName.length) 40 else eventName.length)
        val bundle2 = Bundle()
        AnalyticsProvider.getApplication().firebaseAnalytics.logEvent(LOG_NAME, bundle2)

        generationJob = viewModelScope.launch {
            CreateImageCoroutine(this@ImageGenerationViewModel, context, prompt, promptRef)()
        }

    }

    fun cancelGeneration() {
        generationJob?.cancel()
        // Cleared here because a cancelled coroutine rethrows and never reaches its own loading
        // update.
        loadingState.postValue(false)
    }

    open fun getStyle(): String {
        return defaultStyle
    }

    fun loadImageWithGlide(context: Context, photoUrl: String, prompt: String) {

        // submit() loads into an off-screen target, so the bitmap arrives only through
        // ImageLoadListener.
        Glide.with(context)
                .asBitmap()
                .load(photoUrl)
                .diskCacheStrategy(V1.l_2.b)
                .priority(Priority.HIGH)
                .listener(ImageLoadListener(this, context, photoUrl, prompt))
                .submit()
    }
}
