/*
 * Loads an image file and rescales it so that its longer side is 1024 px, keeping the aspect
 * ratio. It returns the result as a single-line Base64 string of JPEG at quality 100. A missing
 * file or one that BitmapFactory cannot decode gives null.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

object ImageEncoder {

    @JvmStatic
    fun encodeImageToBase64(imagePath: String): String? {
        val file = File(imagePath)
        if (!file.exists()) {
            return null
        }

        val originalBitmap = BitmapFactory.decodeFile(imagePath) ?: return null
        val width = originalBitmap.width
        val height = originalBitmap.height

        // Scale so that the longer side becomes 1024 px
        val scaleFactor = 1024f / if (width > height) width else height
        // Example: 3000x2000 gives a factor of 1024/3000 ≈ 0.3413 and, after truncation, 1024x682.
        // Images smaller than 1024 px are scaled up, and a square image uses its height.
        val newWidth = (width * scaleFactor).toInt()
        val newHeight = (height * scaleFactor).toInt()

        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)

        ByteArrayOutputStream().apply {
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            val byteArray = toByteArray()
            return Base64.encodeToString(byteArray, Base64.NO_WRAP)
        }
    }
}
