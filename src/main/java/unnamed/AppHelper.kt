/*
 * Gathers many small interface implementations into one class, whose shared instances differ only
 * by the kind field, and only get() reads that field to pick a flag value. The companion builds
 * plain line paths, decodes base64 image data URLs into streams, and turns a Firebase App Check
 * token task into a suspending call. getDeepSeekAnswer relies on that token: it fetches one, sends
 * the chat request with it, and turns the reply or any error other than cancellation into a
 * Result. Most other overrides return fixed values, cast their input, or only log.
 */
package unnamed

import android.graphics.Path
import android.graphics.PointF
import android.util.Base64
import android.util.Log
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.parameters.DeepSeekChatMessage
import solmenia.app.chatgpt.api.parameters.DeepSeekChatParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.api.response.DeepSeekChatResponse
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.logging.Level
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.FirebaseAppCheck
import solmenia.app.chatgpt.ChatGPTApplication
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException

class AppHelper : ByteSlicer, ValueFunction, HandleCallback, ByteCodec, DigestFactory, RewardInfo, InstallCallback, StreamSeeker, FieldEncoder, PointParser, CandidateFilter, SignalListener, LifecycleListener, FlagSupplier {
    /**
     * Set once by a constructor and branched on by get(); the SSL-session constructor sets it to
     * 14, which get() handles in its else branch.
     */
    @JvmField
    val kind: Int

    companion object {
        @JvmField
        val kind1 = AppHelper(1)
        @JvmField
        val kind2 = AppHelper(2)
        @JvmField
        val kind3 = AppHelper(3)
        @JvmField
        val kind4 = AppHelper(4)
        @JvmField
        val kind5 = AppHelper(5)
        /**
         * Kinds 25 to 28 match the named branches of get() and 29 falls to its else branch, so
         * each of these five instances returns a different flag value.
         */
        @JvmField
        val stringFlag = AppHelper(25)
        @JvmField
        val longFlag = AppHelper(26)
        @JvmField
        val secondLongFlag = AppHelper(27)
        @JvmField
        val secondStringFlag = AppHelper(28)
        @JvmField
        val secondaryLongFlag = AppHelper(29)
        /**
         * Stays null until ensureInstance runs; as a public var it can also be replaced by other
         * code.
         */
        @JvmField
        var instance: AppHelper? = null

        @JvmStatic
        fun linePath(
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float
        ): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Synchronized on the companion, so two threads calling this at once cannot both see null
         * and each create an instance.
         */
        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            if (instance == null) {
                instance = AppHelper(0)
            }
        }

        /**
         * Checks, in order, the "data:image" prefix, a comma, and a ";base64" ending on the header
         * before the first comma. For "data:image/png;base64,..." the header is
         * "data:image/png;base64", and everything after that comma is decoded. Each failed check
         * reports through Errors.raise and returns null if that call comes back.
         */
        @JvmStatic
        fun decodeDataUrl(s: String): ByteArrayInputStream? {
            if (!s.startsWith("data:image")) {
                Errors.raise("Not a valid image data URL.")
                return null
            }

            val commaIndex = s.indexOf(',')
            if (commaIndex == -1) {
                Errors.raise("Missing comma in data URL.")
                return null
            }

            val header = s.substring(0, commaIndex)
            if (!header.endsWith(";base64")) {
                Errors.raise("Not a base64 image data URL.")
                return null
            }

            val base64Data = s.substring(commaIndex + 1)
            // Input that isn't valid base64 makes Base64.decode throw IllegalArgumentException
            // rather than return null.
            val decodedBytes = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT)
            return java.io.ByteArrayInputStream(decodedBytes)
        }

        /**
         * Suspends until the App Check task completes, then resumes with its token or its
         * exception; a synchronous failure while starting the task is passed on only while the
         * continuation is still active.
         */
        @JvmStatic
        suspend fun fetchToken(): String {
            return suspendCancellableCoroutine { continuation ->
                try {
                    val config = AppRemoteConfig.Companion.getInstance()
                    // When useAppCheck is set, a limited-use token is requested; otherwise a
                    // regular token is requested without forcing a refresh, so a cached one may be
                    // returned.
                    val task = if (config.useAppCheck) FirebaseAppCheck.getInstance().getLimitedUseAppCheckToken() else FirebaseAppCheck.getInstance().getAppCheckToken(false)
                    val tokenTask = task
                    // Both listeners below run on the main thread.
                    val executor = TaskExecutors.MAIN_THREAD
                    tokenTask.addOnSuccessListener(executor) { result -> continuation.resume(result.token) }
                    tokenTask.addOnFailureListener(executor) { e -> continuation.resumeWithException(e) }
                } catch (e: Exception) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(e)
                    }
                }
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(session: SSLSession) {
        kind = 14
        session.getCipherSuite()

        val localCertificates = session.getLocalCertificates()
        if (localCertificates != null) {
            val certificate = localCertificates[0]
        }

        // An unverified peer makes getPeerCertificates throw; that exception is only logged at
        // FINE with the peer host, so construction still succeeds.
        try {
            val peerCertificates = session.getPeerCertificates()
            if (peerCertificates != null) {
                val certificate = peerCertificates[0]
            }
        } catch (e: SSLPeerUnverifiedException) {
            SessionLog.logger.log(
                Level.FINE,
                "Peer cert not available for peerHost=" + session.getPeerHost(),
                e
            )
        }
    }

    /**
     * Each branch first calls FlagStore.loader.get() and then reads one flag value, casting it to
     * String or Long; a value of another type makes the cast throw. Any kind other than 25 to 28,
     * including 29 and 14, reads secondaryLongFlag.
     */
    override fun get() =
        when (kind) {
            25 -> {
                FlagStore.loader.get()
                val value = FlagValues.stringFlag.read()
                value as String
            }
            26 -> {
                FlagStore.loader.get()
                val value = FlagValues.longFlag.read()
                value as Long
            }
            27 -> {
                FlagStore.loader.get()
                val value = FlagValues.secondLongFlag.read()
                value as Long
            }
            28 -> {
                FlagStore.loader.get()
                val value = FlagValues.secondStringFlag.read()
                value as String
            }
            else -> {
                FlagStore.loader.get()
                val value = FlagValues.secondaryLongFlag.read()
                value as Long
            }
        }

    /**
     * Copies length bytes starting at offset, so offset 2 and length 3 give indices 2, 3 and 4.
     * copyOfRange pads an end past the array with zeros but throws when offset is past the end.
     */
    override fun slice(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun apply(value: Any?): ByteArray {
        return value as ByteArray
    }

    override fun onSignal(signal: Signal) {

    }

    /**
     * Wraps a fresh SHA-256 MessageDigest on every call; null is returned only if
     * Exceptions.rethrow comes back without throwing.
     */
    override fun create(): Any? = try {
        HashingDigest(MessageDigest.getInstance("SHA-256"))
    } catch (e: NoSuchAlgorithmException) {
        Exceptions.rethrow(e)
        null
    }

    override fun toBytes(value: Any?): ByteArray {
        return value as ByteArray
    }

    override fun clear() {

    }

    override fun read(input: StreamInput): Long {
        return -1
    }

    override fun onDone(handle: Handle) {
        handle.close()
    }

    override fun getAmount() = 1

    override fun getType() = ""

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 9 and any unknown code map to an empty string. Codes 6, 7 and 8 are logged as errors
     * with data as the throwable, so for them data must be a Throwable or null, or the cast
     * throws.
     */
    override fun onResult(code: Int, data: Any?) {
        val str = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
    }

    override fun onCancel(handle: Handle) {

    }

    /**
     * Writes only the tag and returns 0, whatever the value and position are.
     */
    override fun encode(output: EncoderOutput, tag: Int, value: Any?, position: Int): Int {
        output.writeTag(tag)
        return 0
    }

    override fun createPositionMap(): PositionMap {
        return FixedPositionMap(-9223372036854775807L)
    }

    override fun seekTo(position: Long) {

    }

    // Accepts a point written as an array, an object or two bare numbers.
    override fun parse(reader: JsonTokenReader, scale: Float): Any? {
        val peek = reader.peek()
        val float: Float
        return if (peek == 1) {
            JsonPoints.readPoint(reader, scale)
        } else if (peek == 3) {
            JsonPoints.readPoint(reader, scale)
        } else if (peek == 7) {
            // Reads x and then y, each multiplied by scale, so 1.5 and 3 with scale 2 give (3, 6);
            // any further values before the end of the current container are skipped.
            val x: Float = reader.nextDouble().toFloat() * scale
            float = reader.nextDouble().toFloat() * scale
            while (reader.hasNext()) {
                reader.skipValue()
            }
            PointF(x, float)
        } else {
            // Reports the token name through Errors.raise; null is returned if that call does not
            // throw.
            Errors.raise("Cannot convert json to point. Next token is " + JsonTokens.nameOf(peek))
            val h = null
            h
        }
    }

    /**
     * Every Candidate passes; any other value, null included, makes the cast throw.
     */
    override fun test(candidate: Any?): Boolean {
        (candidate as Candidate)
        return true
    }

    override fun begin() {

    }

    override fun end() {

    }

    fun factor(from: Float, to: Float): Float {
        return 1.0f
    }

    override fun fromBytes(bytes: ByteArray) = bytes

    /**
     * Copies each message's role and content into a DeepSeekChatMessage and converts temperature
     * and topP to Double, then fetches an App Check token and sends both to the cloud function.
     */
    suspend fun getDeepSeekAnswer(parameters: ChatParameters): Result<ChatResponse> {
        val messages = parameters.messages.mapTo(ArrayList()) { message ->
            DeepSeekChatMessage(role = message.role, content = message.content)
        }
        val deepSeekParameters = DeepSeekChatParameters(model = parameters.model, messages = messages, temperature = parameters.temperature.toDouble(), topP = parameters.topP.toDouble())
        return try {
            val token = fetchToken()
            val response = ApiClient.cloudFunctionsService.getAnswerWithDeepSeek(token, deepSeekParameters)
            if (response.isSuccessful && response.body() != null) {
                val choices = (response.body() as DeepSeekChatResponse).choices
                // An empty choices list, or a missing message or content, falls back to a fixed
                // reply; otherwise the content is trimmed.
                val chatResponse = choices.getOrNull(0)?.message?.content?.trim() ?: "I'm still learning how to answer this question."
                // The prompt, completion and total token counts are copied unchanged from the
                // response's usage.
                val promptTokens = (response.body() as DeepSeekChatResponse).usage.promptTokens
                val completionTokens = (response.body() as DeepSeekChatResponse).usage.completionTokens
                val totalTokens = (response.body() as DeepSeekChatResponse).usage.totalTokens
                Result.success(ChatResponse(content = chatResponse, promptTokens = promptTokens, completionTokens = completionTokens, totalTokens = totalTokens))
            } else {
                // A response that is not successful uses its error body text, or the generic
                // something-wrong string when there is no error body.
                val error = response.errorBody()?.string() ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                // Offline failures are reported with the connectivity message instead.
                Result.failure(Exception(if (ConnectivityChecker.isConnected()) error else ChatGPTApplication.instance.getString(R.string.please_check_internet)))
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine still stops it instead of
            // becoming a failed Result.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a failed token fetch, becomes a failed Result, so
            // this method throws only when cancelled.
            e.printStackTrace()
            val error = e.message ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            Result.failure(Exception(if (ConnectivityChecker.isConnected()) error else ChatGPTApplication.instance.getString(R.string.please_check_internet)))
        }
    }

    fun logInfo(message: String) {
        // Logs at level 4 with no throwable attached.
        AppLog.instance.log(4, message, null)
    }
}
