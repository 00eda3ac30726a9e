package solmenia.app.chatgpt.ui.art

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Ends the Glide load started by ArtGeneratorFragment.callGenerateAPI, which sends its outcome
 * here instead of to a view target.
 */
class ImageLoadCallback(private val fragment: ArtGeneratorFragment) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the hud is only dismissed, so imgResult stays hidden. The work goes through
        // the activity's UI thread and is skipped when the fragment has no activity.
        fragment.activity?.runOnUiThread {
            fragment.progressHud.dismiss()
        }
        // Returning false lets Glide carry on with its normal handling of the failure.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Dismisses the hud and then shows the loaded drawable in imgResult, which callGenerateAPI
        // hid.
        fragment.activity?.runOnUiThread {
            fragment.progressHud.dismiss()
            fragment.binding.imgResult.setImageDrawable(resource)
            fragment.binding.imgResult.visibility = View.VISIBLE
        }
        // Returning false lets Glide also pass the resource on to its target.
        return false
    }
}
