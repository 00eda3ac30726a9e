/*
 * Makes one image-generation call through the view model's imageRepository, using promptRef's
 * current text, and returns the raw Retrofit Response so the caller can inspect its status and
 * body.
 */
package app.imagegen

import solmenia.app.chatgpt.api.parameters.ImageParameters
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response

class GenerateImageCoroutine(private val viewModel: ImageGenerationViewModel, private val promptRef: Ref.ObjectRef<String>) {

    suspend operator fun invoke() : Response<ImagesGeneratorResponse> {

        val response = viewModel.imageRepository.generateImage(
            ImageParameters(promptRef.element)
        )

        return response
    }
}
