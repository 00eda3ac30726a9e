package unnamed

import android.content.Context
import android.net.Uri
import solmenia.app.chatgpt.api.parameters.ImageParameters
import solmenia.app.chatgpt.model.ImageGenerationModel
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse

class ImageRequestCall(
    private val imageUri: Uri?,
    private val isEdit: Boolean,
    private val context: Context,
    private val prompt: String,
    private val size: String,
    private val imageModel: ImageGenerationModel,
    private val api: ImageViewModel,
    private val parameters: ImageParameters
) {
    /**
     * The edit path runs only when there is a URI and isEdit is set. A URI without isEdit still
     * generates. Throws when the URI cannot be opened.
     */
    suspend fun execute(): Response<ImagesGeneratorResponse> {

        if (imageUri != null && isEdit) {
            // The millisecond timestamp keeps successive edits from writing to the same cache
            // file.
            val tmpFile = File(context.cacheDir, "temp_edit_image_${System.currentTimeMillis()}.png")
            // openInputStream can return null; only then does the run branch execute (it throws),
            // because use returns the non-null copy count.
            context.contentResolver.openInputStream(imageUri)?.use { input ->
                FileOutputStream(tmpFile).use { output ->
                    input.copyTo(output)
                }
            } ?: run {
                error("Failed to open input stream for URI")
            }

            val fileBody = tmpFile.asRequestBody("image/png".toMediaType())
            // The form field is always "image" and the filename is always image.png, whatever the
            // source URI.
            val part = MultipartBody.Part.createFormData("image", "image.png", fileBody)
            val promptBody = prompt.toRequestBody("text/plain".toMediaType())
            val sizeBody = size.toRequestBody("text/plain".toMediaType())
            val modelBody = imageModel.name.toRequestBody("text/plain".toMediaType())
            val countBody = "1".toRequestBody("text/plain".toMediaType())

            return try {
                api.ioDispatcher.editImage(part, promptBody, sizeBody, modelBody, countBody)
            } finally {
                tmpFile.delete()
            }
        } else {
            // Generate new image
            return api.ioDispatcher.generateImage(parameters)
        }
    }
}
