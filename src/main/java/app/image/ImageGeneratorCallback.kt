/*
 * Dispatches a one-argument callback on its task code, casting the argument to the type that task
 * expects. Task 2 with true builds a permission dialog and stores it on the fragment through
 * setExploreAdapter. Task 2 with false and task 3 with true later read that same stored dialog, so
 * they only act after task 2 has stored one. Tasks 4 and the default branch show a value and then
 * reset its view model holder to null.
 */
package app.image

import android.view.View
import app.chatgpt.callbacks.GenerationMode
import app.config.DialogButtonListener
import app.config.DialogHelper
import app.config.DialogHolder
import app.dialog.AlertDialogBuilder
import app.ui.ImageExample
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.ImageGenerator
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment

class ImageGeneratorCallback(
    val fragment: ImageGeneratorFragment,
    val task: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (task) {
            0 -> {
                // The cast throws ClassCastException if obj is not an ImageExample.
                val exp: ImageExample =
                    obj as ImageExample
                // Wraps the example's prompt, style and extra with a false final flag and opens it
                // in Example mode rather than Result mode.
                fragment.openResult(
                    ImageGenerator(
                        "0",
                        exp.getPrompt(),
                        exp.getStyle(),
                        exp.getExtra(),
                        false
                    ),
                    GenerationMode.Example
                )

            }

            1 -> fragment.getViewModel().setStyle(
                obj as String
            )

            // True opens a new dialog; false closes whichever dialog was stored earlier.
            2 -> if (obj as Boolean) {
                val alertDialogBuilder =
                    AlertDialogBuilder(fragment.requireContext())
                alertDialogBuilder.setTitle(
                    fragment.getString(R.string.words_allow_access)
                )

                // Confirming runs ImageGeneratorAction, which calls generate on the view model.
                val confirmAction = ImageGeneratorAction(
                    fragment,
                    0
                )
                val holder = alertDialogBuilder.content as DialogHolder?
                if (holder != null) {
                    holder.onConfirm = confirmAction
                    holder.confirmButton?.setOnClickListener(DialogButtonListener(holder, 0))
                    holder.cancelButton?.visibility = View.VISIBLE
                }

                // Cancel also leads to generate, because ImageGeneratorAction calls generate for
                // every task code.
                val cancelAction = ImageGeneratorAction(
                    fragment,
                    1
                )
                // If content is null, neither action is attached, but the dialog is still shown
                // and stored.
                val cancelHolder = alertDialogBuilder.content as DialogHolder?
                if (cancelHolder != null) {
                    cancelHolder.onCancel = cancelAction
                }

                alertDialogBuilder.show()
                // Kept on the fragment so a later false in task 2 or true in task 3 reaches this
                // same dialog.
                fragment.setExploreAdapter(
                    alertDialogBuilder
                )

            } else {
                val alertDialog =
                    fragment.getExploreAdapter()
                if (alertDialog != null) {
                    alertDialog.dismiss()
                }
                // Clearing the reference after dismissal means a later task 3 finds null and
                // leaves the closed dialog alone.
                fragment.setExploreAdapter(null)
            }

            // False does nothing here, and true does nothing unless task 2 has stored a dialog.
            3 -> if (obj as Boolean) {
                val alertDialog2 =
                    fragment.getExploreAdapter()
                if (alertDialog2 != null) {
                    alertDialog2.setTitle(
                        fragment.getString(R.string.words_success)
                    )
                    val holder = alertDialog2.content as DialogHolder?
                    if (holder != null) {
                        // With onConfirm cleared and cancel hidden, the dialog keeps only a
                        // confirm button that no longer starts generation.
                        holder.onConfirm = null
                        holder.confirmButton?.setOnClickListener(DialogButtonListener(holder, 0))
                        holder.cancelButton?.visibility = View.GONE
                    }
                }
            }

            4 -> {
                // A null message is skipped, so the null written back below never opens an empty
                // alert.
                if (obj != null) {
                    DialogHelper.showAlert(
                        fragment.requireContext(),
                        null,
                        obj as String?,
                        null,
                        false,
                        false,
                        null,
                        null
                    )

                    // Clearing the message after showing it keeps the same text from being shown
                    // twice.
                    fragment.getViewModel().getAlertMessage().setValue(null)
                }
            }

            else -> {
                // A null result is skipped, matching the null reset written below.
                if (obj != null) {
                    fragment.openResult(
                        obj as ImageGenerator,
                        GenerationMode.Result
                    )

                    // Clearing the generated image after opening it keeps the same result from
                    // being opened twice.
                    fragment.getViewModel().getGeneratedImage().setValue(null)
                }
            }
        }
    }
}
