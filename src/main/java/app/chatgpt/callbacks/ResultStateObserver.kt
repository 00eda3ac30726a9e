/*
 * Applies values from the result view model, with the integer code deciding how the untyped value
 * is cast and used. Codes 0 and 1 share the activity's alertDialog: code 0 creates or dismisses
 * the limit dialog, and code 1 only changes a dialog that code 0 has already stored. Code 2 shows
 * errors, and codes 3 and 4 put a bitmap or drawable into the image view. Any other code replaces
 * the view model's generator.
 */
package app.chatgpt.callbacks

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.config.DialogButtonListener
import app.config.DialogHolder
import app.config.showAlert
import app.dialog.AlertDialogBuilder
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.ImageGenerator
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity

class ResultStateObserver(
    private val action: Int, private val activity: ImageGeneratorResultActivity
) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        with(activity) {
            when (action) {
                0 -> {
                    // The cast expects a non-null Boolean, so a null or another type throws here.
                    val showing = it as Boolean
                    var builder: AlertDialogBuilder? = null
                    if (showing) {
                        builder = AlertDialogBuilder(activity)
                        builder.setMessage(getString(R.string.limit_image_free))
                        // The action button cancels generation through callback code 1, and
                        // closing the dialog also cancels it through code 2.
                        val onAction = ResultDialogCallback(1, activity)
                        val holder = builder.content as DialogHolder?
                        if (holder != null) {
                            holder.onAction = onAction
                            holder.actionButton?.setOnClickListener(DialogButtonListener(holder, 0))
                            holder.actionContainer?.visibility = View.VISIBLE
                        }
                        val onDismiss = ResultDialogCallback(2, activity)
                        val dismissHolder = builder.content as DialogHolder?
                        if (dismissHolder != null) {
                            dismissHolder.onDismiss = onDismiss
                        }
                        builder.show()
                    } else {
                        alertDialog?.dismiss()
                    }
                    // On the hide path builder is still null, so the stored reference is cleared
                    // after dismissal and a later code 1 update finds no dialog.
                    alertDialog = builder
                }
                1 -> {
                    val showing = it as Boolean
                    if (showing) {
                        // Changes only a dialog that is already showing and ignores false values.
                        // It swaps in the memory message and hides the action button, so closing
                        // the dialog is the only choice left.
                        alertDialog?.let { dialog ->
                            dialog.setMessage(getString(R.string.limit_memory))
                            // Drop the action callback and hide its button
                            val holder = dialog.content as DialogHolder?
                            if (holder != null) {
                                holder.onAction = null
                                holder.actionButton?.setOnClickListener(DialogButtonListener(holder, 0))
                                holder.actionContainer?.visibility = View.GONE
                            }
                        }
                    }
                }
                2 -> {
                    val error = it as String?
                    if (error != null) {
                        // The error appears in an alert with a single button, and null errors are
                        // skipped.
                        showAlert(activity, null, error, showCancelButton = false)
                        viewModel.errorMessage.k(null)
                    }
                }
                3 -> {
                    // A null bitmap or drawable leaves the current image as it is.
                    val bitmap = it as Bitmap?
                    if (bitmap != null) {
                        binding.imageview.setImageBitmap(bitmap)
                    }
                }
                4 -> {
                    val drawable = it as Drawable?
                    if (drawable != null) {
                        binding.imageview.setImageDrawable(drawable)
                    }
                }
                else -> {
                    val generator = it as ImageGenerator?
                    if (generator != null) {
                        viewModel.imageGenerator = generator
                        val model = viewModel
                        model.favoriteState.k(false)
                        // The incoming generator's favorite flag is set to false, whatever value
                        // it arrived with.
                        model.imageGenerator.isFavorite = false
                    }
                }
            }
        }
    }
}
