/*
 * Handles taps on the full-image screen, with the action code choosing the result: 0 closes the
 * activity, 1 saves the shown image through the activity's saveBitmap, and any other code shares
 * it. Save and share both first turn the ImageView's drawable into a bitmap. They do nothing when
 * there is no drawable or the conversion yields null.
 */
package app.chatgpt.callbacks

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.util.BitmapUtils
import app.util.FileUtils
import solmenia.app.chatgpt.ui.activities.FullImageActivity

class ImageClickListener(activity: FullImageActivity, action: Int) : View.OnClickListener {
    private var activity: FullImageActivity? = null
    private var action: Int = 0

    init {
        this.activity = activity
        this.action = action
    }

    override fun onClick(view: View?) {
        when (action) {
            BACK -> activity!!.finish()
            SAVE_TO_GALLERY -> {
                val drawable: Drawable? = activity!!.binding.imageview.drawable
                if (drawable != null) {
                    BitmapUtils.drawableToBitmap(drawable)?.let { activity?.saveBitmap(it) }
                }
            }

            else -> {
                val drawable: Drawable? = activity!!.binding.imageview.drawable
                if (drawable != null) {
                    BitmapUtils.drawableToBitmap(drawable)?.let {
                        var uri: Uri?
                        FileUtils.saveBitmapToCache(it)?.let {
                            // A failure here, such as FileProvider rejecting a file outside its
                            // configured paths, is printed and the share is dropped.
                            try {
                                uri = FileProvider.getUriForFile(activity!!,
                                    "solmenia.ai.chatbot.chatgpt.provider", it)
                                val shareIntent = Intent()
                                shareIntent.action = "android.intent.action.SEND"
                                shareIntent.setType("image/*")
                                shareIntent.putExtra("android.intent.extra.SUBJECT", "")
                                shareIntent.putExtra("android.intent.extra.TEXT", "Share image")
                                shareIntent.putExtra("android.intent.extra.STREAM", uri)
                                activity!!.startActivity(Intent.createChooser(shareIntent, "Share image"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only 0 and 1 are named; every other value selects sharing.
     */
    companion object {
        private const val BACK: Int = 0
        private const val SAVE_TO_GALLERY: Int = 1
    }
}
