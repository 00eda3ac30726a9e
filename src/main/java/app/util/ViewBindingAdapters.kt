/*
 * Data binding adapters that set images and backgrounds from layout attributes. Favicons and
 * remote images go through Glide, and loadCachedImage first looks up the URL in the shared disk
 * cache, loading the cached file or falling back to a network load. The resource adapters set an
 * image by ID or by mipmap name, and applyRoundedBackground builds a rounded, stroked shape from
 * dp values.
 */
package app.util

import android.graphics.drawable.GradientDrawable
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.adapter.HttpResource
import com.bumptech.glide.Glide
import imaging.CacheProvider

@BindingAdapter("imageUrl", requireAll = false)
fun loadFavicon(imageView: ImageView, url: String) {
    // The bound value is passed as the domain query of a favicon service request at size 64.
    Glide.with(imageView.context)
        .load("https://www.google.com/s2/favicons?sz=64&domain=$url")
        .d(V1.l_2.b)
        .i(2131165427)
        .into(imageView)
}

@BindingAdapter("imageMipmapName", requireAll = false)
fun loadMipmapByName(imageView: ImageView, imageResourceName: String) {
    // getIdentifier returns 0 when no mipmap with that name exists in the app package.
    val resourceId = imageView.context.resources.getIdentifier(
        imageResourceName,
        "mipmap",
        imageView.context.packageName
    )

    imageView.setImageResource(resourceId)
}

@BindingAdapter("imageResourceID", requireAll = true)
fun setImageResourceId(imageView: ImageView, resourceId: Int) {
    imageView.setImageResource(resourceId)
}

@BindingAdapter("loadImage")
fun loadCachedImage(imageView: ImageView, url: String) {
    val context = imageView.context
    val cacheProvider = CacheProvider.get(context)
    val diskCache = cacheProvider.diskCache

    // A null disk cache is treated like a cache miss.
    val cachedFile: HttpResource? = diskCache?.get(url)
    if (cachedFile != null) {
        // Load from cache
        cachedFile.use { cached ->
            val imgFile = cached.source.file(1).toFile()

            Glide.with(imageView.context)
                .load(imgFile)
                .into(imageView)
        }
    } else {
        // Load from network
        Glide.with(imageView.context)
            .load(url)
            .d(V1.l_2.b)
            .override(100, 100)
            .i(2131624053)
            .into(imageView)
    }
}

/**
 * Both sizes are dp scaled by densityDpi/160: at 480 dpi a cornerRadius of 8 becomes 24 px, and a
 * strokeWidth of 1.5 becomes 4.5, truncated to 4. With requireAll false, unset attributes arrive
 * as 0.
 */
@BindingAdapter(
    "backgroundColor",
    "cornerRadius",
    "strokeColor",
    "strokeWidth",
    requireAll = false,
)
fun applyRoundedBackground(view: View, backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Float) {
    // Create GradientDrawable
    val drawable = GradientDrawable().apply {
        // Set the corner radius, converted from dp
        this.cornerRadius = (view.context.resources.displayMetrics.densityDpi.toFloat() / 160) * cornerRadius

        // Set the solid background color
        this.setColor(ColorStateList.valueOf(backgroundColor))

        // Set the border color and width
        setStroke((view.context.resources.displayMetrics.densityDpi.toFloat() / 160).times(strokeWidth).toInt(), strokeColor)
    }

    // Set the background of the view to the GradientDrawable
    view.background = drawable
    // Clipping to the outline keeps the view's drawing inside the rounded corners of the new
    // background.
    view.clipToOutline = true
}
