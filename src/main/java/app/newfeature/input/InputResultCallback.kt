/*
 * Receives activity results for InputNewFeatureFragment: kind 0 takes the file picker result and
 * any other kind takes a permission answer. A picked document is read as a PDF page by page with
 * iText, and its name and extracted text are stored in the view model. A denied permission below
 * API 33 is requested again through the fragment, while on API 33 and up a denial is left alone.
 */
package app.newfeature.input

import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.util.AnalyticsProvider
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment

class InputResultCallback(val fragment: InputNewFeatureFragment, val kind: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        val activityResult: ActivityResult
        val isGranted: Boolean
        if (kind != 0) {
            isGranted = result as Boolean
            if (isGranted) {
                fragment.openFilePicker()
            } else if (Build.VERSION.SDK_INT < 33) {
                fragment.requestPermission("android.permission.READ_EXTERNAL_STORAGE")
            }
        } else {
            activityResult = result as ActivityResult
            // -1 is Activity.RESULT_OK; a cancelled pick or a result with no uri is ignored.
            if (activityResult.getResultCode() == -1) {
                val data = activityResult.getData()
                val uri = data?.data
                if (uri != null) {
                    val viewModel = fragment.viewModel()
                    try {
                        val context = ChatGPTApplication.context
                        val inputStream = AnalyticsProvider.get().getContentResolver().openInputStream(uri)
                        var pdfText = ""
                        inputStream?.use { stream ->
                            val pdfReader = PdfReader(stream)
                            val pdfDocument = PdfDocument(pdfReader)
                            val numberOfPages = pdfDocument.getNumberOfPages()
                            // iText numbers pages from 1, so the loop runs 1 to numberOfPages
                            // inclusive; a 3-page file gives three text blocks joined with no
                            // separator.
                            var i = 1
                            while (i <= numberOfPages) {
                                pdfText += PdfTextExtractor.getTextFromPage(pdfDocument.getPage(i))
                                i++
                            }
                            pdfDocument.close()
                        }
                        // Falls back to "file.pdf" when no file name is found for the uri.
                        var str2 = InputNewFeatureViewModel.queryFileName(uri)
                        if (str2 == null) {
                            str2 = "file.pdf"
                        }
                        viewModel.selectedTextLive.postValue(str2)
                        viewModel.updateState(str2, viewModel.lastQuestionText, false)
                        viewModel.fileText = pdfText
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
