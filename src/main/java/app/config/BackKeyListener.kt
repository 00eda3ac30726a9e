/*
 * Handles dialog key events and acts only when the back key is released, with the behaviour chosen
 * by kind. Kind 0 casts the target to DialogHolder and runs its optional back callback. Every
 * other kind casts the target to CropImageActivity, marks it cancelled and closes it, and consumes
 * all keys.
 */
package app.config

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

class BackKeyListener(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        when (kind) {
            0 -> {
                val holder = target as DialogHolder
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    holder.backCallback?.invoke()
                }
                // Returning false leaves the key to the dialog's own handling, so the back press
                // still reaches it after the callback runs.
                return false
            }
            else -> {
                val activity = target as CropImageActivity
                return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    activity.finish()
                    true
                } else {
                    true
                }
            }
        }
    }
}
