/*
 * Updates a compose fragment's views from one value, read according to the kind fixed at
 * construction: kind 0 as a Boolean loading flag, kind 1 as nullable result text, and any other
 * kind as a nullable error message.
 */
package app.compose

import android.os.Handler
import android.os.Looper
import android.view.View
import app.config.DialogHelper
import app.ui.AlertDialogBuilder
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton

class ComposeObserver(private val fragment: ComposeFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A value of another type throws ClassCastException here, so each instance must
                // receive only values of its own kind.
                val value = p1 as Boolean
                if (value) {
                    AlertDialogBuilder(fragment.requireContext()).apply {
                        setMessage(fragment.getString(R.string.generating_result))
                        show()
                        // Kept on the fragment so that the false branch can dismiss this same
                        // dialog.
                        fragment.loadingDialog = this
                    }
                    fragment.binding.layoutPreview.visibility = View.VISIBLE
                    fragment.binding.textviewResult.loadSkeleton(150)
                    // Waits 100 ms and then queues the scroll on the scroll view, so the scroll to
                    // the bottom runs after the preview made visible above has had a layout pass.
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.binding.scrollview.post {
                            fragment.binding.scrollview.fullScroll(View.FOCUS_DOWN)
                        }
                    }, 100)
                } else {
                    fragment.binding.textviewResult.hideSkeleton()
                    fragment.loadingDialog?.dismiss()
                    fragment.loadingDialog = null
                }
            }
            1 -> {
                val result = p1 as String?
                if (result != null) {
                    fragment.binding.textviewResult.text = result
                    fragment.binding.textviewResult.scrollTo(0, 0)
                } else {
                    fragment.binding.layoutPreview.visibility = View.GONE
                }
            }
            else -> {
                val error = p1 as String?
                if (error != null) {
                    DialogHelper.showAlert(fragment.requireContext(), message = error)
                    // Resets the error to null, and this branch ignores null, so the reset does
                    // not open a second alert.
                    fragment.viewModel.errorMessage.value = null
                }
            }
        }
    }
}
