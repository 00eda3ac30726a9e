package unnamed

import android.content.Context
import java.io.File

/**
 * Files of the voice screen's synthesized speech, under the app cache:
 * voice_chat/<user>/<conversation>/<chunk id>.mp3 for cached chunks (reused when the same message
 * is read again), voice_chat/current/<index>.mp3 for the reply being played, and
 * <message id>.list naming the chunk files of a whole message in playback order.
 */
object AudioCache {

    private fun folder(context: Context, key: String, conversationId: String): File =
        File(context.cacheDir, "voice_chat/" + safe(key) + "/" + safe(conversationId))

    private fun safe(name: String): String = name.replace(Regex("[^A-Za-z0-9._-]"), "_")

    /** Writes chunk [index] of the reply being played; the path, or null when it cannot be written. */
    @JvmStatic
    fun saveAudio(context: Context, index: Int, bytes: ByteArray): String? = try {
        val dir = File(context.cacheDir, "voice_chat/current")
        dir.mkdirs()
        val file = File(dir, "$index.mp3")
        file.writeBytes(bytes)
        file.absolutePath
    } catch (e: Exception) {
        null
    }

    /** Writes a chunk under its cache id; the path, or null when it cannot be written. */
    @JvmStatic
    fun saveCached(context: Context, conversationId: String, chunkId: String, key: String, bytes: ByteArray): String? = try {
        val dir = folder(context, key, conversationId)
        dir.mkdirs()
        val file = File(dir, safe(chunkId) + ".mp3")
        file.writeBytes(bytes)
        file.absolutePath
    } catch (e: Exception) {
        null
    }

    /** The cached file of a chunk, or "" when there is none (or it is empty). */
    @JvmStatic
    fun getCachedPath(context: Context, conversationId: String, chunkId: String, key: String): String {
        val file = File(folder(context, key, conversationId), safe(chunkId) + ".mp3")
        return if (file.isFile && file.length() > 0) file.absolutePath else ""
    }

    /** Records the chunk files of message [messageId], in playback order. */
    @JvmStatic
    fun savePaths(context: Context, conversationId: String, messageId: String, key: String, paths: List<String>) {
        try {
            val dir = folder(context, key, conversationId)
            dir.mkdirs()
            File(dir, safe(messageId) + ".list").writeText(paths.joinToString("\n"))
        } catch (ignored: Exception) {
        }
    }
}
