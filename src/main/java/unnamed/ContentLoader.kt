/*
 * Gathers many small interface implementations in one class, plus static helpers in the companion;
 * of the instance methods, only readConfigValue looks at kind. The companion turns Base64, hex and
 * UTF-8 text into ByteData, and converts PreferencesData to and from PreferenceMapProto bytes on
 * okio streams. The suspend methods load pages through ApiClient services. fetchVideoTranscript
 * first tries the captions route (fetchCaptions, then fetchYoutubeTranscript), then falls back to
 * a video id taken from the URL and requestTranscript, which needs an App Check token from
 * awaitTask. The network methods log Firebase Analytics events on most success and failure paths
 * before they return or throw.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.api.response.YoutubeTranscriptResponse
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.logging.Logger
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.stream.Collectors
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import retrofit2.Response
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.FirebaseAppCheck
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import org.jsoup.internal.Normalizer
import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import org.jsoup.select.Evaluator
import solmenia.app.chatgpt.ChatGPTApplication
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * kind is fixed at construction and is read only by readConfigValue, where it picks which flag to
 * read; the companion holds shared instances for the kinds in use.
 */
class ContentLoader(@JvmField val kind: Int)
    : StatusCodeParser, Transformer, ByteEncoder, FlagSupplier, ReferenceFactory, WebViewProviderSource,
    OutputTarget, Key2, BufferEncoder, DefaultFactory, AnalyticsEventLogger, ConfigValueReader {

    companion object {
        @JvmStatic
        fun decodeBase64(s: String): ByteData? {
            // Trailing padding and whitespace are dropped first, so limit counts only characters
            // that may carry data; for "QUI=" limit becomes 3.
            var limit = s.length
            while (limit > 0) {
                val paddingChar = s[limit - 1]
                if (paddingChar != '=' && paddingChar != '\n' && paddingChar != '\r' && paddingChar != ' ' && paddingChar != '\t') break
                limit--
            }

            var bufferIndexValue0: Int

            // Upper bound of 6 bits per character: limit 4 gives 3 bytes and limit 3 gives 2.
            // Whitespace inside the data is counted here, so the estimate can be larger than what
            // is written, and the end of the method trims it.
            val outputLength = (limit * 6L / 8L).toInt()
            val output = ByteArray(outputLength)

            var byteIndex = 0
            var inputIndex = 0

            var inputCount = 0
            var inputValue = 0
            while (inputIndex < limit) {
                val c = s[inputIndex]

                // The standard and URL-safe alphabets map to the same values, so '+' and '-' both
                // give 62 and '/' and '_' both give 63. Any other character, including an '='
                // inside the data, makes the whole decode return null.
                val outputValue = when (c.code) {
                    in 'A'.code..'Z'.code -> c.code - 'A'.code // char in 'A'..'Z'
                    in 'a'.code..'z'.code -> c.code - 'a'.code + 26 // char in 'a'..'z'
                    in '0'.code..'9'.code -> c.code - '0'.code + 52 // char in '0'..'9'
                    '+'.code, '-'.code -> 62
                    '/'.code, '_'.code -> 63
                    '\n'.code, '\r'.code, ' '.code, '\t'.code -> {
                        // Whitespace inside the data is skipped and does not count toward a
                        // quartet.
                        inputIndex++
                        continue
                    }
                    else -> return null
                }

                // Each character adds 6 bits. Older bits are pushed above bit 23 and drop away in
                // the byte conversions below, so only the newest 24 bits matter when a quartet is
                // flushed.
                inputValue = (inputValue shl 6) or outputValue

                // Every fourth character completes 24 bits, which are written as three bytes from
                // bits 16..23, 8..15 and 0..7.
                inputCount++
                if (inputCount % 4 == 0) {
                    output[byteIndex++] = (inputValue shr 16).toByte()
                    output[byteIndex++] = (inputValue shr 8).toByte()
                    output[byteIndex++] = inputValue.toByte()
                }
                inputIndex++
            }

            // The characters left after the last full quartet decide the tail: one leftover
            // carries only 6 bits, too few for a byte, so the input is rejected; two leftovers
            // give one byte and three give two.
            when (inputCount % 4) {
                1 -> {
                    return null
                }
                2 -> {
                    // Two leftovers hold 12 bits. Shifting by 12 places them at the top of 24
                    // bits, so bits 16..23 are the one complete byte and the 4 extra bits are
                    // dropped.
                    bufferIndexValue0 = inputValue shl 12
                    output[byteIndex++] = (bufferIndexValue0 shr 16).toByte()
                }
                3 -> {
                    // Three leftovers hold 18 bits. Shifting by 6 fills 24 bits, so the top two
                    // bytes are complete and the low 2 bits are dropped.
                    bufferIndexValue0 = inputValue shl 6
                    output[byteIndex++] = (bufferIndexValue0 shr 16).toByte()
                    output[byteIndex++] = (bufferIndexValue0 shr 8).toByte()
                }
            }

            // A copy is made only when fewer bytes were written than estimated. "QUI=" estimates 2
            // and writes 2, so there is no copy; "QU I" estimates 3 and writes 2, so it is
            // trimmed.
            return ByteData(if (byteIndex == outputLength) output else output.copyOf(byteIndex))
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteData? {
            // Each byte takes two characters. An odd length goes to Failures.invalidArgument, and
            // if that returns, the result is null.
            if (hex.length % 2 == 0) {
                val result = ByteArray(hex.length / 2)
                for (i in result.indices) {
                    // The first character of each pair supplies the high nibble and the second the
                    // low nibble.
                    val d1 = HexDigits.digitValue(hex[i * 2]) shl 4
                    result[i] = (d1 + HexDigits.digitValue(hex[i * 2 + 1])).toByte()
                }
                return ByteData(result)
            }
            Failures.invalidArgument("Unexpected hex string: ".plus(hex))
            return null
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteData {
            val p = ByteData(text.toByteArray(Charsets.UTF_8))
            // The source text is kept on the result in utf8, next to its encoded bytes.
            p.utf8 = text
            return p
        }

        /**
         * Suspends until Firebase App Check gives a token (false means no forced refresh), then
         * resumes with the token string or with the task's exception. Both listeners run on the
         * main thread.
         */
        @JvmStatic
        suspend fun awaitTask(): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            try {
                val task = FirebaseAppCheck.getInstance().getAppCheckToken(false)
                val executor = TaskExecutors.MAIN_THREAD
                task.addOnSuccessListener(executor) { result -> continuation.resume(result.token) }
                task.addOnFailureListener(executor) { e -> continuation.resumeWithException(e) }
            } catch (e2: Exception) {
                // A synchronous throw while the request is being set up is passed on only if the
                // continuation is still active.
                if (continuation.isActive) {
                    continuation.resumeWithException(e2)
                }
            }
        }

        @JvmStatic
        fun ofCopy(vararg data: Byte): ByteData {
            // The varargs array is copied, so the ByteData does not share it with the caller.
            return ByteData(data.copyOf())
        }

        @JvmStatic
        fun ofBytes(bs: ByteArray): ByteData {
            // Offset 0 and the full size, so the whole array is bounds-checked and then copied.
            val first = 0
            val size = bs.size
            BoundsChecks.checkOffsetAndCount(bs.size, first.toLong(), size.toLong())
            return ByteData(bs.copyOfRange(first, size + first))
        }

        @JvmStatic
        fun parsePreferences(source: BufferedSource): PreferencesData? {
            val proto: PreferenceMapProto
            val inputStream = InputAdapter(source, 2)
            try {
                proto = PreferenceMapProto.parseFrom(inputStream)
            } catch (e2: InvalidProtoException) {
                throw DataCorruptionException("Unable to parse preferences proto.", e2)
            }
            // Entries collect in a mutable PreferencesData. At the end they are copied into a
            // LinkedHashMap, so the order follows the iteration order of the proto map.
            val preferences = PreferencesData(false)
            preferences.ensureMutable()
            for ((key, value2) in proto.getPreferencesMap()) {
                val str = key as String
                val preferenceValue = value2 as PreferenceValue
                val valueCase = preferenceValue.getValueCase()
                // A valueCase of 0 means no value and maps to -1. Other cases are translated
                // through ValueCaseTable.INDEX into the branches 1..9 below.
                when (if (valueCase == 0) -1 else ValueCaseTable.INDEX[SharedUtils.caseIndex(valueCase)]) {
                    -1 -> {
                        throw DataCorruptionException("Value case is null.", null)
                    }
                    1 -> {
                        preferences.putValue(PreferenceKey(str), preferenceValue.getBoolean())
                    }
                    2 -> {
                        preferences.putValue(PreferenceKey(str), preferenceValue.getFloat())
                    }
                    3 -> {
                        preferences.putValue(PreferenceKey(str), preferenceValue.getDouble())
                    }
                    4 -> {
                        preferences.putValue(PreferenceKey(str), preferenceValue.getInteger())
                    }
                    5 -> {
                        preferences.putValue(PreferenceKey(str), preferenceValue.getLong())
                    }
                    6 -> {
                        preferences.putValue(PreferenceKey(str), preferenceValue.getString())
                    }
                    7 -> {
                        preferences.putValue(PreferenceKey(str), preferenceValue.getStringSet().getStrings().toSet())
                    }
                    8 -> {
                        // An empty bytes field maps to the shared ProtoDefaults.EMPTY_BYTES and no
                        // new zero-length array is made; otherwise the bytes are copied into a
                        // fresh array of their size.
                        val bytes = preferenceValue.getBytes()
                        val size = bytes.size()
                        preferences.putValue(
                            PreferenceKey(str),
                            if (size == 0) ProtoDefaults.EMPTY_BYTES else ByteArray(size).also { bytes.copyTo(size, it) }
                        )
                    }
                    9 -> {
                        throw DataCorruptionException("Value not set.", null)
                    }
                    else -> {
                        // An index outside the handled ones is reported through
                        // Failures.unexpectedCase, and the whole parse then yields null.
                        Failures.unexpectedCase()
                        return null
                    }
                }
            }
            return PreferencesData(LinkedHashMap(preferences.asMap() as Map<PreferenceKey, Any>), true)
        }

        @JvmStatic
        fun writePreferences(o: Any?, ly: BufferedSink) {
            val preferencesData = o as PreferencesData
            val mapBuilder = PreferenceMapProto.newBuilder()
            for ((key, value) in preferencesData.asMap()) {
                val str = (key as PreferenceKey).name
                val encodedValue: PreferenceValue

                // Each branch follows the same steps: a fresh builder, then copyOnWrite so the
                // builder's instance can be changed, then the static setter, then build.
                if (value is Boolean) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val valueBoolean = value
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setBoolean(valueBuilder.instance as PreferenceValue, valueBoolean)
                    encodedValue = valueBuilder.build() as PreferenceValue
                }
                else if (value is Float) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val valueFloat = value.toFloat()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setFloat(valueBuilder.instance as PreferenceValue, valueFloat)
                    encodedValue = valueBuilder.build() as PreferenceValue
                }
                else if (value is Double) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val valueDouble = value.toDouble()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setDouble(valueBuilder.instance as PreferenceValue, valueDouble)
                    encodedValue = valueBuilder.build() as PreferenceValue
                }
                else if (value is Int) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val valueInt = value.toInt()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setInteger(valueBuilder.instance as PreferenceValue, valueInt)
                    encodedValue = valueBuilder.build() as PreferenceValue
                }
                else if (value is Long) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val valueLong = value.toLong()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setLong(valueBuilder.instance as PreferenceValue, valueLong)
                    encodedValue = valueBuilder.build() as PreferenceValue
                }
                else if (value is String) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setString(valueBuilder.instance as PreferenceValue, value)
                    encodedValue = valueBuilder.build() as PreferenceValue
                }
                else if (value is Set<*>) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val setBuilder = StringSetProto.newBuilder()
                    setBuilder.copyOnWrite()
                    StringSetProto.addAllStrings(setBuilder.instance as StringSetProto, value)
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setStringSet(valueBuilder.instance as PreferenceValue, setBuilder.build() as StringSetProto)
                    encodedValue = valueBuilder.build() as PreferenceValue
                }
                else {
                    // A type other than Boolean, Float, Double, Int, Long, String, Set or
                    // ByteArray is reported through Failures.invalidState, and the method returns
                    // before anything is written to ly.
                    if (value !is ByteArray) {
                        Failures.invalidState("PreferencesSerializer does not support type: ".plus(value!!::class.java.name))
                        return
                    }
                    val valueBuilder = PreferenceValue.newBuilder()
                    // The whole array is copied into ProtoBytes, from offset 0 for its full
                    // length.
                    val bytes = ProtoBytes.copyFrom(0, value.size, value)
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setBytes(valueBuilder.instance as PreferenceValue, bytes)
                    encodedValue = valueBuilder.build() as PreferenceValue
                }

                // The map builder also needs copyOnWrite before its map is changed, and the same
                // name put twice keeps the last value.
                mapBuilder.copyOnWrite()
                PreferenceMapProto.mutablePreferencesMap(mapBuilder.instance as PreferenceMapProto).put(str, encodedValue)
            }
            val message = mapBuilder.build() as PreferenceMapProto
            val outputAdapter = OutputAdapter(ly, 3)
            val serializedSize = message.getSerializedSize(null)
            val logger: Logger = CodedOutput.LOGGER
            // The coded output buffer matches the message size but is capped at 4096 bytes: a
            // 100-byte message uses 100, and a 10000-byte message uses 4096 and fills it several
            // times.
            val codedOutput = CodedOutput(outputAdapter, if (serializedSize > 4096) 4096 else serializedSize)
            message.writeTo(codedOutput)
            // Bytes still buffered after writeTo are flushed to the sink; when nothing is
            // buffered, no flush is made.
            if (codedOutput.position > 0) {
                codedOutput.flush()
            }
        }

        /**
         * These are shared instances. In readConfigValue, kinds 25 to 28 each read their own flag,
         * and every other kind, including 1, 2, 5, 6 and 29, reads secondIntFlag.
         */
        @JvmField
        val TYPE_ONE = ContentLoader(1)
        @JvmField
        val TYPE_TWO = ContentLoader(2)
        /**
         * A shared zero-length array, returned by getStringArray on every call.
         */
        @JvmField
        val EMPTY_STRINGS: Array<String?> = arrayOfNulls(0)
        @JvmField
        val TYPE_FIVE = ContentLoader(5)
        @JvmField
        val TYPE_SIX = ContentLoader(6)
        @JvmField
        val TYPE_TWENTY_FIVE = ContentLoader(25)
        @JvmField
        val TYPE_TWENTY_SIX = ContentLoader(26)
        @JvmField
        val TYPE_TWENTY_SEVEN = ContentLoader(27)
        @JvmField
        val TYPE_TWENTY_EIGHT = ContentLoader(28)
        @JvmField
        val TYPE_TWENTY_NINE = ContentLoader(29)
    }

    override fun get(): Any {
        return DefaultHolder.INSTANCE
    }

    /**
     * The value is only cast, so a non-null argument that is not a ByteArray throws
     * ClassCastException.
     */
    override fun apply(o: Any?): ByteArray? {
        return o as ByteArray?
    }

    /**
     * The cast runs first, so an argument that is not an Int throws ClassCastException before the
     * UnsupportedOperationException.
     */
    override fun toBytes(o: Any?): ByteArray {
        val number: Int? = o as Int?
        throw UnsupportedOperationException()
    }

    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun reset() {
    }

    /**
     * Fetches the transcripts for videoId from the cloud functions service, using the App Check
     * token from awaitTask. Any exception, including the one thrown below for a non-success
     * response, logs the failure event again in the catch and is rethrown.
     */
    suspend fun requestTranscript(videoId: String): String? {
        try {
            val token = awaitTask() as String
            val service = ApiClient.cloudFunctionsService
            val response = service.getYoutubeTranscript(token, videoId) as Response<*>
            if (response.isSuccessful && response.body() != null) {
                val transcripts = response.body() as List<*>
                // Only entries whose languageCode is exactly "en" are kept, in the order the
                // service returned them.
                val englishTranscripts = ArrayList<Any?>()
                for (any in transcripts) {
                    if ((any as YoutubeTranscriptResponse).languageCode == "en") {
                        englishTranscripts.add(any)
                    }
                }
                if (englishTranscripts.isNotEmpty()) {
                    val iterator3 = englishTranscripts.iterator()
                    // Takes the first English entry whose language label lacks "auto"
                    // (case-sensitive, because ignoreCase is false). If every entry contains it,
                    // selected ends as null.
                    var selected: YoutubeTranscriptResponse?
                    while (true) {
                        if (!iterator3.hasNext()) {
                            selected = null
                            break
                        }
                        selected = iterator3.next() as YoutubeTranscriptResponse
                        // Prefer a transcript that is not auto-generated
                        if (!selected.language.contains("auto", false)) {
                            break
                        }
                    }
                    // Event names are cut to at most 40 characters; this one is 40 long, so it
                    // stays whole.
                    val u = "zz_call_get_youtube_transcript_succeeded".substring(
                        startIndex = 0,
                        endIndex = min(40, 40)
                    )
                    val b0 = Bundle()
                    val firebaseAnalytics: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
                    firebaseAnalytics.delegate.logEvent(
                        b0, null, u, false
                    )
                    // A non-auto transcript with text wins. Otherwise the first English entry's
                    // transcript is returned, and that can itself be null.
                    if (selected != null) {
                        val transcript = selected.transcript
                        if (transcript != null) {
                            return transcript
                        }
                    }
                    return (englishTranscripts.first() as YoutubeTranscriptResponse).transcript
                }
                // With no English entries, success is still logged, and the first entry of any
                // language is used, or null if the list is empty.
                val u2 = "zz_call_get_youtube_transcript_succeeded".substring(startIndex = 0, endIndex = min(40, 40))
                val b1 = Bundle()
                val firebaseAnalytics2: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
                firebaseAnalytics2.delegate.logEvent(b1, null, u2, false)
                val firstTranscript = transcripts.firstOrNull() as YoutubeTranscriptResponse?
                if (firstTranscript != null) {
                    return firstTranscript.transcript
                }
                return null
            }
            // A non-success response or an empty body logs the failure and throws the localized
            // please_check_internet message.
            val u3 = "zz_call_get_youtube_transcript_failed".substring(0, min(40, 37))
            val b2 = Bundle()
            val firebaseAnalytics3: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
            firebaseAnalytics3.delegate.logEvent(b2, null, u3, false)
            throw Exception(ChatGPTApplication.instance.getResources().getString(R.string.please_check_internet))
        } catch (e: Exception) {
            val u4 = "zz_call_get_youtube_transcript_failed".substring(0, min(40, 37))
            val b3 = Bundle()
            val firebaseAnalytics4: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
            firebaseAnalytics4.delegate.logEvent(b3, null, u4, false)
            throw e
        }
    }

    /**
     * Loads page s, takes the text between the "captions": marker and the next ,"videoDetails
     * marker, and parses it with Gson into CaptionsData.
     */
    suspend fun fetchCaptions(s: String): String? {
        val service = ApiClient.getWebsiteService()
        val response = service.loadHtml(s) as Response<*>
        if (response.isSuccessful && response.body() != null) {
            var json = (response.body() as ResponseBody).string()
            val parts = json.split("\"captions\":")
            // When the page has no "captions": marker, the method returns null and logs no event.
            if (parts.size >= 2) {
                val c = ((parts[1] as CharSequence).split(",\"videoDetails")[0] as String)
                // Newlines are removed from the cut-out JSON before it is parsed.
                json = c.replace("\n", "")
                val captions: CaptionsData = Gson().fromJson(json, CaptionsData::class.java)
                // The captions' timed-text URL (the caller loads it with fetchYoutubeTranscript).
                return captions.captionsBaseUrl
            }
        } else if (response.errorBody() != null) {
            // A failed response with an error body logs the failure, then throws the raw error
            // text when DebugSettings.isDebug() is true, or the localized message otherwise. A
            // failed response with no error body returns null.
            val u = "zz_load_web_content_failed".substring(startIndex = 0, endIndex = min(40, 26))
            val b = Bundle()
            val firebaseAnalytics: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
            firebaseAnalytics.delegate.logEvent(b, null, u, false)
            if (DebugSettings.isDebug()) {
                val w: ResponseBody? = response.errorBody()
                throw Exception(w!!.string())
            }
            throw Exception(ChatGPTApplication.instance.getResources().getString(R.string.please_check_internet))
        }
        return null
    }

    suspend fun fetchVideoTranscript(url: String): String? {
        // The captions route counts only if it yields non-blank text; an empty or blank result
        // falls through to the video-id route.
        val captionsUrl: String? = fetchCaptions(url)
        if (captionsUrl != null) {
            val text = fetchYoutubeTranscript(captionsUrl)
            if (text != null && !text.isBlank()) {
                return text
            }
        }
        val arrayList = listOf(*arrayOf(
            "v=([^&]+)",
            "embed/([^?]+)",
            "youtu\\.be/([^?&]+)",
            "youtube\\.com/shorts/([^?&]+)",
            "youtube\\.com/live/([^?&]+)"))
        val iterator2 = arrayList.iterator()
        var videoIdOrNull: String? = null
        while (true) {
            if (!iterator2.hasNext()) break
            // Flag 2 makes the pattern case-insensitive
            val matcher: Matcher = Pattern.compile(iterator2.next() as String, 2)
                .matcher(url)
            if (matcher.find()) {
                videoIdOrNull = matcher.group(1)
                break
            }
        }
        // When no pattern matches, the method returns null without calling the cloud function.
        if (videoIdOrNull == null) {
            return null
        }
        return requestTranscript(videoIdOrNull)
    }

    override fun encodeBuffer(sink: BufferSink, size: Int, v: Any, flags: Int): Int {
        // Writes exactly size bytes from the buffer's current position by narrowing its limit for
        // the write and then restoring the old limit. If position plus size is past capacity,
        // limit() throws IllegalArgumentException.
        val buffer = v as ByteBuffer
        val limit = buffer.limit()
        buffer.limit(buffer.position() + size)
        sink.write(buffer)
        buffer.limit(limit)
        return 0
    }

    override fun newBuffer(i: Int, size: Int): DataBuffer {
        // Both arguments are ignored, and a new DiscardingDataBuffer is made on each call.
        return DiscardingDataBuffer()
    }

    override fun getStringArray(): Array<String?> {
        return EMPTY_STRINGS
    }

    /**
     * Loads the captions URL s, parses it as HTML with jsoup, and joins the text of every text
     * element.
     */
    suspend fun fetchYoutubeTranscript(s: String): String? {
        val service = ApiClient.getWebsiteService()
        val response = service.loadHtml(s) as Response<*>
        if (response.isSuccessful && response.body() != null) {
            val htmlDoc = Jsoup.parse((response.body() as ResponseBody).string())
            // The tag name is validated and then normalized (lowercased and trimmed) for
            // Evaluator.Tag. Every element of the document is then tested against it in stream
            // order.
            Validate.notEmpty("text")
            val normalizedTag = Normalizer.normalize("text")
            val tagEvaluator = Evaluator.Tag(normalizedTag)
            val filter = htmlDoc.stream().filter { element -> tagEvaluator.matches(htmlDoc, element) }
            val collect = filter.collect(
                Collectors.toCollection { Elements() }
            ) as Elements
            // Each element adds a space and then its text: elements with text "a" and "b" give " a
            // b", which trim turns into "a b". With no matching elements the result is "", which
            // fetchVideoTranscript treats as blank.
            var texts = ""
            if (collect.isNotEmpty()) {
                val collection = collect.iterator()
                while (collection.hasNext()) {
                    val node = collection.next() as Element
                    texts = texts.plus(" ${node.text()}")
                }
            }
            val eventName = "zz_load_youtube_transcript_succeeded".substring(0, min(40, 36))
            val b = Bundle()
            val firebaseAnalytics: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
            firebaseAnalytics.delegate.logEvent(b, null, eventName, false)
            return texts.trim().toString()
        }
        // The error handling matches fetchCaptions: log the failure, then throw the raw error text
        // in debug or the localized message otherwise; with no error body the result is null.
        if (response.errorBody() != null) {
            val str = "zz_load_youtube_transcript_failed".substring(0, min(40, 33))
            val bundle = Bundle()
            val firebaseAnalytics2: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
            firebaseAnalytics2.delegate.logEvent(bundle, null, str, false)
            if (DebugSettings.isDebug()) {
                throw Exception(response.errorBody()!!.string())
            }
            throw Exception(ChatGPTApplication.instance.getResources().getString(R.string.please_check_internet))
        }
        return null
    }

    /**
     * Returns the visible text of the whole page s and logs success. Errors follow the same debug
     * or localized-message rule as the other loaders.
     */
    suspend fun fetchWebContent(s: String): String? {
        val service = ApiClient.getWebsiteService()
        val response = service.loadHtml(s) as Response<*>
        if (response.isSuccessful && response.body() != null) {
            val htmlDoc = Jsoup.parse((response.body() as ResponseBody).string())
            val str = "zz_load_web_content_succeeded".substring(startIndex = 0, endIndex = min(40, 29))
            val b = Bundle()
            val firebaseAnalytics: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
            firebaseAnalytics.delegate.logEvent(b, null, str, false)
            val builder = StringUtil.borrowBuilder()
            // The document's text, as jsoup's Element.text() accumulates it.
            builder.append(htmlDoc.text())
            // releaseBuilder returns the builder's contents and hands the builder back to jsoup's
            // pool. The trim drops leading and trailing characters up to and including space,
            // control characters among them.
            return StringUtil.releaseBuilder(builder).trim { it <= ' ' }
        }
        if (response.errorBody() != null) {
            val eventName = "zz_load_web_content_failed".substring(0, min(40, 26))
            val b2 = Bundle()
            val firebaseAnalytics2: FirebaseAnalytics = ChatGPTApplication.instance.firebaseAnalytics
            firebaseAnalytics2.delegate.logEvent(b2, null, eventName, false)
            if (DebugSettings.isDebug()) {
                throw Exception(response.errorBody()!!.string())
            }
            val string = ChatGPTApplication.instance.getResources().getString(R.string.please_check_internet)
            throw Exception(string)
        }
        return null
    }

    override fun createDefault(container: DependencyContainer): Any {
        // Resolves RequiredComponent from container, then returns a new DefaultComponent(0) on
        // each call.
        val dependency = container.resolve(RequiredComponent::class.java) as RequiredComponent
        return DefaultComponent(0)
    }

    override fun readConfigValue(): Any? {
        // kind 25 returns a Boolean. Kinds 26 and 27 to 28 read the first int flag and the two
        // long flags. Every other kind reads secondIntFlag.
        when (kind) {
            25 -> {
                val bool: Boolean = BooleanFlags.flag.read() as Boolean
                return bool
            }
            26 -> {
                // Every branch except kind 25 calls FlagStore.loader.get() first and discards its
                // result.
                FlagStore.loader.get()
                val numberK = FlagValues.firstIntFlag.read() as Long
                // Narrowing keeps only the low 32 bits, so 4294967297 becomes 1.
                return numberK.toInt()
            }
            27 -> {
                FlagStore.loader.get()
                val numberL = FlagValues.firstLongFlag.read() as Long
                return numberL
            }
            28 -> {
                FlagStore.loader.get()
                val numberL2 = FlagValues.secondLongFlag.read() as Long
                return numberL2
            }
            else -> {
                FlagStore.loader.get()
                val valueLong = FlagValues.secondIntFlag.read() as Long
                return valueLong.toInt()
            }
        }
    }

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun parseStatusCode(bs: ByteArray): Any {
        // Fewer than three bytes throw NumberFormatException, which quotes the bytes decoded as
        // ISO-8859-1.
        if (bs.size < 3) {
            throw NumberFormatException("Malformed status code ".plus(String(bs, Charsets.ISO_8859_1)))
        }
        // Status code has three digits, each byte represents one digit of the whole status code.
        val d1 = ((bs[0] - 48) * 100)
        // Each byte minus 48 ('0') gives one digit, so "404" gives 400 + 0 + 4 = 404; bytes after
        // the third are ignored.
        val d2 = (bs[1] - 48) * 10
        val d3 = ((bs[2] - 48))
        return d1 + d2 + d3
    }

    override fun onEvent(event: EventData?) {
    }

    override fun logCrashlyticsEvent(bundle: Bundle?) {
        // Level 3 is Log.DEBUG. The bundle is ignored, and a line is written only when that tag is
        // loggable at debug.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Builds a streaming AudioTrack from config's sample rate, channel mask, encoding and buffer
     * size, tied to sessionId.
     */
    fun createAudioTrack(config: AudioTrackConfig, attributesHolder: AudioAttributesHolder, sessionId: Int, context: Context?): AudioTrack {
        val androidAudioFormat = AudioFormat.Builder()
            .setSampleRate(config.sampleRate)
            .setChannelMask(config.channelMask)
            .setEncoding(config.encoding)
            .build()

        // Tunneling replaces the caller's attributes with movie content for media use, flagged
        // FLAG_HW_AV_SYNC as tunneled playback requires.
        val androidAudioAttributes = if (config.tunneling) {
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        } else {
            attributesHolder.platformAttributes().audioAttributes as AudioAttributes
        }

        val audioTrackBuilder: AudioTrack.Builder = AudioTrack.Builder()
            .setAudioAttributes(androidAudioAttributes)
            .setAudioFormat(androidAudioFormat)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(config.bufferSize)
            .setSessionId(sessionId)
        // Offloaded playback exists on AudioTrack.Builder only from API 29 and setContext only
        // from API 34, so each is applied only on those versions; the context is also skipped when
        // it is null.
        if (Build.VERSION.SDK_INT >= 29) {
            AudioApi29.setOffload(audioTrackBuilder, config.offload)
        }
        if (Build.VERSION.SDK_INT >= 34 && context != null) {
            AudioApi34.setContext(audioTrackBuilder, context)
        }
        return audioTrackBuilder.build()
    }

    override fun createReference(owner: ReferenceOwner, i: Int, queue: ReferenceQueue<*>): TrackedReference {
        // Builds a ReferenceHolder from owner, i and queue and returns only its reference.
        val holder = ReferenceHolder(owner, i, queue)
        return holder.reference
    }
}
