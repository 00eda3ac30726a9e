/*
 * Dialog button listener that runs a stored callback cast according to kind: kinds 0 and 1 allow a
 * null callback, kinds 2 and 3 require one, and any other kind maps button index 0 to CAMERA and
 * every other index to GALLERY.
 */
package app.config

import android.content.DialogInterface
import com.canhub.cropper.CropImageActivity

class ButtonCallbackListener(
    private val callback: Function<*>?,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0, 1 -> (callback as (() -> Unit)?)?.invoke()
            2, 3 -> (callback as (() -> Unit)).invoke()
            else -> {
                val result = if (which == 0) CropImageActivity.Source.CAMERA
                else CropImageActivity.Source.GALLERY
                (callback as (CropImageActivity.Source) -> Unit).invoke(result)
            }
        }
    }
}
