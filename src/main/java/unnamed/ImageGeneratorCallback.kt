/*
 * Handles values of several kinds for an image-generation fragment, with caseIndex choosing the
 * reaction: a style choice recomputes generateEnabled, a loading flag shows or dismisses a
 * progress dialog held in fragment.imageGeneratorHelper, a rendering flag relabels that dialog, an
 * error string raises an alert, and a generated image opens the result screen. The error and image
 * cases reset their view-model field afterwards.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.model.ImageGenerator
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment

/**
 * caseIndex is fixed at construction, and any value outside 0 to 3 selects the image-result
 * branch.
 */
class ImageGeneratorCallback(
    val fragment: ImageGeneratorFragment,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                fragment.getViewModel().selectedStyle = value as String
                val viewModel = fragment.getViewModel()
                val styleId = fragment.getViewModel().selectedStyle
                // Image-based styles need a selected image, the others need prompt text
                val enabled = if (StyleHelper.isPresetStyle(styleId)) {
                    // A null or empty addedImage leaves generation disabled for preset styles.
                    !(fragment.getViewModel().addedImage.value as CharSequence?).isNullOrEmpty()
                } else {
                    fragment.getBinding().edittextInput.text.isNotEmpty()
                }
                viewModel.generateEnabled.value = enabled
                return Unit
            }
            1 -> {
                // Stays null unless a dialog is built, so the assignment below also clears the
                // stored reference.
                var loadingDialog: FutureHolder? = null
                if (value as Boolean) {
                    loadingDialog = FutureHolder(fragment.requireActivity()).apply {
                        setMessage(fragment.getString(R.string.generating))
                        val cancelAction = ImageGeneratorAction(fragment, 1)
                        // The dialog's cancel button stops the request.
                        setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), cancelAction)
                        val dismissAction = ImageGeneratorAction(fragment, 2)
                        setOnDismissListener(dismissAction)
                        show()
                    }
                } else {
                    // Loading ended, so the shown dialog is closed and loadingDialog stays null.
                    fragment.imageGeneratorHelper?.dismiss()
                }
                // Overwritten on every call of this case, so case 2 only relabels the dialog
                // created most recently here.
                fragment.imageGeneratorHelper = loadingDialog
                return Unit
            }
            2 -> {
                // A false value leaves the dialog as it is.
                if (value as Boolean) {
                    fragment.imageGeneratorHelper?.apply {
                        setMessage(fragment.getString(R.string.rendering))
                        // Rendering can no longer be cancelled, so the cancel button is hidden.
                        getButton(DialogInterface.BUTTON_NEGATIVE)?.visibility = View.GONE
                    }
                }
                return Unit
            }
            3 -> {
                (value as String?)?.let { error ->
                    DialogUtils.showAlertDialog(
                        fragment.requireActivity(),
                        title = "",
                        message = error,
                        withNegativeButton = false,
                    )
                    // Reset so the same error is not raised again.
                    fragment.getViewModel().errorMessage.value = null
                }
                return Unit
            }
            else -> {
                (value as ImageGenerator?)?.let { model ->
                    if (fragment.activity != null) {
                        val copy = model.copy(url = "")
                        with(Intent(fragment.requireContext(), ImageGeneratorResultActivity::class.java)) {
                            // Only an exact true isGptModel uses the imageGeneratorGpt key; false
                            // or null uses imageGenerator.
                            putExtra(
                                if (fragment.getViewModel().isGptModel.value == true) "imageGeneratorGpt" else "imageGenerator",
                                copy,
                            )
                            // After showType, a selectedImageUri extra is added only when
                            // addedImage is a non-empty string.
                            putExtra("showType", GenerationMode.Result)
                            (fragment.getViewModel().addedImage.value as String?)?.takeIf { it.isNotEmpty() }?.let { selectedImageUri ->
                                putExtra("selectedImageUri", selectedImageUri)
                            }
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            fragment.startActivity(this)
                        }
                    }
                    fragment.getViewModel().generatedImage.value = null
                }
                return Unit
            }
        }
    }
}
