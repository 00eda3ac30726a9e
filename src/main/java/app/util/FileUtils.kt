/*
 * File helpers rooted in the app's files and cache directories. Folder names are joined onto
 * filesDir with the platform separator, so clearFolder and createTempImageFile address the same
 * directory for the same name. Copies stream in 1 KB chunks.
 */
package app.util

import android.graphics.Bitmap
import android.net.Uri
import solmenia.app.chatgpt.ChatGPTApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

@Throws(IOException::class)
fun copyFile(mFile: File?, mCompressedAudioFile: File) {
    FileInputStream(mFile).use { `in` ->
        FileOutputStream(mCompressedAudioFile).use { out ->
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream; the loop also stops on 0, which a blocking file
            // read into a non-empty buffer does not return.
            while (`in`.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len)
            }
        }
    }
}

fun copyUriToFile(uri: Uri, file: File) {
    val inputStream = ChatGPTApplication.getInstance().contentResolver.openInputStream(uri)
    inputStream.use {
        FileOutputStream(file).use { outputStream ->
            val buffer = ByteArray(1024)
            var length: Int
            // If openInputStream returns null, read yields null, length becomes -1 and the loop
            // never runs, leaving an empty output file.
            while (inputStream?.read(buffer).also { length = it ?: -1 } != -1) {
                outputStream.write(buffer, 0, length)
            }
        }
    }
}

fun clearFolder(folderName: String) {
    try {
        val folder = File(
            "${ChatGPTApplication.getInstance().filesDir}${File.separator}${folderName}"
        )
        // Bottom-up order deletes children before their directory, so each directory is empty when
        // its turn comes. The named folder itself is removed too, and failed deletes are ignored.
        folder.walkBottomUp().forEach { file -> file.delete() }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun createTempImageFile(folderName: String): File {
    val storageDir = File("${ChatGPTApplication.getInstance().filesDir}${File.separator}${folderName}")
    if (!storageDir.exists()) {
        storageDir.mkdirs()
    }
    // Only a path is returned; the file is not created, and the random UUID keeps names apart
    // within the folder.
    return File("${storageDir.absolutePath}${File.separator}${UUID.randomUUID()}.jpg")
}

fun saveBitmapToCache(bitmap: Bitmap): File? {
    return try {
        // The fixed name means each call overwrites the previous shared image.
        val file = File(ChatGPTApplication.getInstance().cacheDir, "shared_image.jpg")
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        file
    } catch (e: IOException) {
        null
    }
}
