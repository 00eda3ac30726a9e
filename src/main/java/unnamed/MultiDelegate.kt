/*
 * Groups several small delegates behind one class whose integer kind selects behaviour. One
 * MultiDelegate implements many callback and provider interfaces, mostly as constants or no-ops,
 * while create and getValue branch on kind. The companion holds a shared instance for each listed
 * kind, plus static helpers: a binary search over a newline-separated byte table, a pool-size
 * clamp, a calendar item style builder, a ViewModelProvider factory, an App Check token fetch and
 * a main-thread check. getClaudeAnswer converts chat parameters into a Claude request, awaits
 * fetchToken, calls the cloud function and maps either the reply or any error into a Result.
 */
package unnamed

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.FirebaseAppCheck
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import okio.ByteString
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.CloudFunctionsService
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.parameters.ClaudeChatParameters
import solmenia.app.chatgpt.api.parameters.ClaudeContent
import solmenia.app.chatgpt.api.parameters.ClaudeMessage
import solmenia.app.chatgpt.api.parameters.ClaudeSource
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.api.response.ClaudeResponse
import solmenia.app.chatgpt.model.AIModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * kind decides which branch create and getValue take; createItemStyle builds kind 8, which is not
 * among the shared constants.
 */
class MultiDelegate(@JvmField val kind: Int) : CodecInfoProvider, ScrollListener, CodecFilter,
    SurfaceListener, BitmapListener, OpenHelperFactory, DelegateCreator, ValueReader,
    SizeCalculator, CounterProvider, PropertyProvider {

    companion object {
        /**
         * The kind only matters in create (2 versus everything else) and in getValue (25 to 28,
         * with every other kind reading the second int flag).
         */
        @JvmField
        val KIND_1 = MultiDelegate(1)
        @JvmField
        val KIND_2 = MultiDelegate(2)
        @JvmField
        val KIND_3 = MultiDelegate(3)
        @JvmField
        val KIND_4 = MultiDelegate(4)
        @JvmField
        val KIND_5 = MultiDelegate(5)
        @JvmField
        val KIND_25 = MultiDelegate(25)
        @JvmField
        val KIND_26 = MultiDelegate(26)
        @JvmField
        val KIND_27 = MultiDelegate(27)
        @JvmField
        val KIND_28 = MultiDelegate(28)
        @JvmField
        val KIND_29 = MultiDelegate(29)

        /**
         * Binary search over newline-separated entries in [data] for the entry that equals
         * the labels from [labelIndex] on, joined with dots.
         */
        @JvmStatic
        fun search(data: ByteString, labels: Array<ByteString>, labelIndex: Int): String? {
            // Both bounds are byte offsets, not entry indexes; each probe lands mid-entry and is
            // realigned to that entry's start, so entries must be sorted by unsigned byte value.
            // Example: data "a\nb.c\nd\n" with labels [b, c] from index 0: mid 4 walks back to the
            // newline at 1, the entry spans bytes 2 to 4, all three bytes match "b.c" with nothing
            // left on either side, and "b.c" is returned.
            var low = 0
            var high = data.size
            while (low < high) {
                var mid = (low + high) / 2
                // Walk back to the newline in front of the middle entry
                while (mid > -1 && data[mid] != 10.toByte()) mid--
                val start = mid + 1
                // The scan starts one byte past start, so each entry is taken to hold at least one
                // byte, and every entry, the last included, must end with a newline or the scan
                // runs past the data.
                var end = 1
                while (data[start + end] != 10.toByte()) end++
                val lineEnd = start + end
                val lineLength = lineEnd - start
                // currentLabel and labelByteIndex locate the byte in the dotted name, byteIndex
                // the byte in the entry, expectDot inserts a '.' between labels, and compare keeps
                // the last difference (name byte minus entry byte).
                var currentLabel = labelIndex
                var labelByteIndex = 0
                var byteIndex = 0
                var expectDot = false
                var compare = 0
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = 46
                        expectDot = false
                    } else {
                        // Bytes are masked to 0..255 so the comparison is unsigned, e.g. 0xC3
                        // sorts after 'z'.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    compare = labelByte - (data[start + byteIndex].toInt() and 0xff)
                    if (compare != 0) break
                    byteIndex++
                    labelByteIndex++
                    if (byteIndex == lineLength) break
                    // The walk stops when the entry runs out or the last label is used up; at the
                    // end of an inner label it moves to the next one, setting labelByteIndex to -1
                    // so the increment after the dot brings it back to 0.
                    if (labels[currentLabel].size != labelByteIndex) continue
                    if (currentLabel == labels.size - 1) break
                    currentLabel++
                    labelByteIndex = -1
                    expectDot = true
                }
                // A positive difference means the name sorts after this entry, so the search moves
                // past its newline; a negative one falls through to high = mid.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // When every compared byte matched, leftover lengths decide: labelRemaining is
                    // what is left of the current label plus the full sizes of later labels. Equal
                    // leftovers return the entry; more name left means the name sorts later; more
                    // entry left means it sorts earlier.
                    val lineRemaining = lineLength - byteIndex
                    var labelRemaining = labels[currentLabel].size - labelByteIndex
                    currentLabel++
                    while (currentLabel < labels.size) {
                        labelRemaining += labels[currentLabel].size
                        currentLabel++
                    }
                    if (labelRemaining >= lineRemaining) {
                        if (labelRemaining <= lineRemaining) {
                            return data.substring(start, start + lineLength).string(Charsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                // The realigned probe sits on the newline before the entry, or at -1 for the first
                // entry, so the range always shrinks.
                high = mid
            }
            // The bounds met without an exact match.
            return null
        }

        @JvmStatic
        fun createSizedPool(minSize: Int): SizedPool {
            // Clamps the request into 4096..1048576: 100 gives 4096, 65536 stays, 2000000 gives
            // 1048576.
            val maxSize = Math.max(4096, minSize)
            val finalSize = Math.min(
                1048576,
                maxSize
            )
            return SizedPool(PoolBackend(), finalSize)
        }

        @JvmStatic
        fun createItemStyle(styleResId: Int, context: Context): MultiDelegate {
            // A zero resource id is rejected before any attribute is read.
            ArgumentChecks.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0
            )
            val styledAttributes =
                context.obtainStyledAttributes(styleResId, CalendarItemStyleable.CALENDAR_ITEM);
            // Attributes are read by index: 0 to 3 are insets in left, right, top, bottom order,
            // while Rect takes left, top, right, bottom, hence the reordering; missing dimensions
            // default to 0.
            val insetLeft = styledAttributes.getDimensionPixelOffset(0, 0);
            val insetRight = styledAttributes.getDimensionPixelOffset(1, 0)
            val insetTop = styledAttributes.getDimensionPixelOffset(2, 0)
            val insetBottom = styledAttributes.getDimensionPixelOffset(3, 0);
            val insets = Rect(insetLeft, insetTop, insetRight, insetBottom);
            val backgroundColor = Styles.getColorStateList(context, styledAttributes, 4)
            val strokeColor = Styles.getColorStateList(context, styledAttributes, 9)
            val strokeWidth = Styles.getColorStateList(context, styledAttributes, 7);
            val cornerSize = styledAttributes.getDimensionPixelSize(8, 0)
            val shapeAppearanceId = styledAttributes.getResourceId(5, 0)
            val shapeAppearanceOverlayId = styledAttributes.getResourceId(6, 0)
            val shapeAppearanceModel =
                ShapeAppearance
                    .builder(
                        context,
                        shapeAppearanceId,
                        shapeAppearanceOverlayId,
                        FixedCornerSize(0f),
                    )
                    .build()
            // Recycling follows the last read, since a recycled TypedArray must not be read again.
            styledAttributes.recycle();
            val style = MultiDelegate(8)
            // Each inset must be non-negative; these checks use only the copied Rect values, so
            // they can run after recycling.
            ArgumentChecks.checkNonNegative(insets.left)
            ArgumentChecks.checkNonNegative(insets.top)
            ArgumentChecks.checkNonNegative(insets.right)
            ArgumentChecks.checkNonNegative(insets.bottom)
            return style
        }

        @JvmStatic
        fun createModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider {
            // Owners that supply default creation extras pass them to the provider; any other
            // owner gets the empty extras.
            val defaultViewModelCreationExtras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty.INSTANCE
            }
            return ViewModelProvider(owner.viewModelStore, factory, defaultViewModelCreationExtras)
        }

        /**
         * Suspends until the token task finishes, with callbacks running on
         * TaskExecutors.MAIN_THREAD. An exception thrown while starting the request becomes the
         * coroutine's exception.
         */
        @JvmStatic
        suspend fun fetchToken(): String = suspendCancellableCoroutine { continuation ->
            try {
                val settings = AppRemoteConfig.pool.getInstance()
                // With replay protection a limited-use token is requested; otherwise the regular
                // token with forceRefresh false, which may come from the cache.
                val tokenTask = if (settings.useReplayProtection)
                    FirebaseAppCheck.getInstance().getLimitedUseAppCheckToken()
                else
                    FirebaseAppCheck.getInstance().getAppCheckToken(false)
                tokenTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
                    continuation.resume(result.token)
                }
                // Failures resume the coroutine only while it is still active.
                tokenTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
                    if (continuation.isActive) continuation.resumeWithException(e)
                }
            } catch (e: Exception) {
                // Errors raised while getting the config or App Check instance, or attaching
                // listeners, fail the coroutine directly.
                if (continuation.isActive) continuation.resumeWithException(e)
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper is null on a thread without a looper, which compares unequal to the main
            // looper and yields false.
            return (Looper.myLooper() == Looper.getMainLooper())
        }
    }

    /**
     * Count and per-index info come straight from the platform MediaCodecList, so valid indexes
     * for getCodecInfoAt run from 0 until getCodecCount().
     */
    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    /**
     * Several interface members are fixed answers: this reports disabled, interception and
     * hardware-decode blocking return false, and the listener callbacks do nothing.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    override fun shouldIntercept(
        surfaceHolderInfo: SurfaceHolderInfo
    ): Boolean {
        return false
    }

    override fun readSize(
        parsedPayload: JsonTokenReader,
        unitMultiplier: Float
    ): Any {
        // Accepts either two bare numbers or an array whose first two values are read; when peek
        // returns 1 the array is opened here and closed after any extra elements.
        val isArray =
            (parsedPayload.peek() == 1)
        if (isArray) {
            parsedPayload.beginArray()
        }
        var x = parsedPayload.nextDouble().toFloat();
        var y = parsedPayload.nextDouble().toFloat();
        // Values past the second are skipped so endArray finds the reader at the array's close.
        while (parsedPayload.hasNext()) {
            parsedPayload.skipValue()
        }
        if (isArray) {
            parsedPayload.endArray()
        }
        // Inputs are percentages scaled by unitMultiplier: [50, 200] with multiplier 2 gives 1.0
        // and 4.0.
        return ScaleValue(
            x / 100f * unitMultiplier,
            y / 100f * unitMultiplier
        );
    }

    override fun isLargeSize(
        sizePair: SizePair
    ): Boolean {
        // A dimension that is not a PixelSizeSpec counts as Int.MAX_VALUE, so it never makes the
        // size small: width 150 with a non-pixel height is large, 150 by 50 is not, and exactly
        // 100 is not above the limit.
        val widthSize = (sizePair.width as? PixelSizeSpec)?.pixelSize
            ?: Int.MAX_VALUE
        val heightSize = (sizePair.height as? PixelSizeSpec)?.pixelSize
            ?: Int.MAX_VALUE
        return widthSize > 100 && heightSize > 100
    }

    override fun onReset() {
    }

    override fun getCodecInfoAt(
        index: Int
    ): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun onScrollProgress(
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int
    ) {
    }

    override fun isHardwareDecodeBlocked(
        codecName: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return false
    }

    override fun hasActiveSession(): Boolean {
        // The result is cached under SessionState.lock; the directory is re-listed only when the
        // counter, bumped on every call, had already reached 30, or more than 30000 ms of uptime
        // passed since the last listing, and a re-list resets both.
        return synchronized(SessionState.lock) {
            if (SessionState.count++ >= 30 || SystemClock.uptimeMillis() > SessionState.time + 30000L
            ) {
                SessionState.count = 0
                SessionState.time = SystemClock.uptimeMillis()
                val files = SessionState.dir.list()
                // A null listing counts as zero entries and gives true; 799 entries give true, 800
                // give false.
                SessionState.ok = ((files ?: arrayOf()).size < 800)
            }
            SessionState.ok
        }
    }

    override fun isSecurePlaybackSupported(
        feature: String,
        mime: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        // Only the secure-playback feature for video/avc returns true; capabilities are not
        // consulted.
        return "secure-playback" == feature && "video/avc" == mime
    }

    override fun onSurfaceChanged(
        surfaceHolderInfo1: SurfaceHolderInfo,
        surfaceHolderInfo2: Boolean
    ) {
    }

    override fun onBitmapLoaded(
        holder: ImageHolder,
        bitmap: Bitmap
    ) {
    }

    override fun createOpenHelper(
        configuration: OpenHelperConfiguration
    ): OpenHelper {
        // Only the configuration's context, name, callback and version reach the framework helper.
        return FrameworkOpenHelper(
            configuration.context, configuration.name, configuration.callback, configuration.version
        )
    }

    override fun onScrollLimit(
        i: Int,
        i2: Int,
        i3: Int,
        z: Boolean
    ) {
    }

    override fun create(
        container: ServiceContainer
    ): Any {
        // Kind 2 returns an executor wrapper; every other kind builds a DelegateBackend.
        return if (kind != 2) {
            val backendRegistrations =
                ArrayList<DelegateCreatorRegistration>(
                    container.getAll(
                        DelegateCreatorRegistration::class.java
                    )
                )
            // An empty registration list fails the argument check before sorting.
            ConditionChecks.checkArgument(
                "No delegate creator registered.", backendRegistrations.isNotEmpty()
            )
            // Reverse natural order puts the greatest registration by compareTo first, so index 0
            // is the one the backend gets, e.g. registrations ranked 1, 3, 2 pick 3.
            Collections.sort(
                backendRegistrations,
                Collections.reverseOrder()
            )
            // The Context comes from the same container and is cast, so a value that is not a
            // Context fails here.
            DelegateBackend(
                container.get(
                    Context::class.java
                ) as Context, backendRegistrations[0]
            )
        } else TaskHelper.wrap(
            container.getQualified(
                ExecutorKey(ExecutorQualifier::class.java, Executor::class.java)
            ) as Executor
        )
    }

    override fun getValue(): Any {
        // Kind 25 returns a Boolean; 26 and the fallback narrow Long flags with toInt, which keeps
        // only the low 32 bits; 27 and 28 return Longs. Every kind outside 25 to 28, including 1
        // to 5 and 29, lands in the else branch.
        when (this.kind) {
            25 -> {
                // Each branch calls FlagStore.loader.get() before reading its flag, and each read
                // is cast, so a flag of another type throws ClassCastException.
                val flags = FlagStore.loader.get()
                val booleanValue = FlagValues.analyticsEnabled.read() as Boolean
                return booleanValue
            }
            26 -> {
                val defaults: List<*> = FlagStore.ALL
                FlagStore.loader.get()
                return (FlagValues.firstIntFlag.read() as Long).toInt()
            }
            27 -> {
                val defaults: List<*> = FlagStore.ALL
                FlagStore.loader.get()
                return FlagValues.firstLongFlag.read() as Long
            }
            28 -> {
                val defaults: List<*> = FlagStore.ALL
                FlagStore.loader.get()
                return FlagValues.secondLongFlag.read() as Long
            }
            else -> {
                val defaults: List<*> = FlagStore.ALL
                FlagStore.loader.get()
                return (FlagValues.secondIntFlag.read() as Long).toInt()
            }
        }
    }

    suspend fun getClaudeAnswer(bodyParameter: ChatParameters): Result<ChatResponse> {
        val aItemsList = ArrayList<ClaudeMessage>()
        // Pro usage is tracked only when the model name matches an openAiModels entry marked pro;
        // an unknown name skips tracking.
        val ai: AIModel? = (AIModelCatalog.openAiModels as List<AIModel>).firstOrNull {
            it.name == bodyParameter.model
        }
        if (ai != null && ai.isPro) {
            UsageTracker.track(ProUsageType.CLAUDE_PRO)
        }
        var claudeSystemPrompt = "You are a helpful assistant."
        // When the last message carries an image, only that message is sent, as a text part
        // followed by a base64 JPEG part; earlier messages, system ones included, are dropped and
        // the default system prompt stays.
        if (bodyParameter.messages.lastOrNull()?.base64ImageString != null) {
            val lastMessage = bodyParameter.messages.last()
            val contentMessage = ClaudeContent(type = "text", text = lastMessage.content, source = null)
            val imageData = lastMessage.base64ImageString!!
            val imageMessage = ClaudeContent(
                type = "image", text = null,
                source = ClaudeSource(
                    type = "base64",
                    mediaType = "image/jpeg",
                    data = imageData
                )
            )
            val content = arrayListOf(contentMessage, imageMessage)
            aItemsList.add(ClaudeMessage(role = lastMessage.role, content = content))
        } else {
            // Otherwise each non-system message becomes a single text part, in the original order.
            bodyParameter.messages.forEach { chatMessage ->
                if (chatMessage.role == "system") {
                    // The last system message becomes the system prompt
                    claudeSystemPrompt = chatMessage.content
                } else {
                    aItemsList.add(
                        ClaudeMessage(
                            role = chatMessage.role,
                            content = arrayListOf(
                                ClaudeContent(
                                    type = "text",
                                    text = chatMessage.content,
                                    source = null
                                )
                            )
                        )
                    )
                }
            }
        }
        // Models in pinnedModelNames get null temperature and topP; all others send the request
        // values as Double.
        val excludedModelsListForTemperature = AIModelCatalog.pinnedModelNames
        val excludedModelsListForTopP = AIModelCatalog.pinnedModelNames
        val input = ClaudeChatParameters(
            model = bodyParameter.model,
            messages = aItemsList,
            system = claudeSystemPrompt,
            maxTokens = bodyParameter.maxOutputTokens,
            temperature = if (!excludedModelsListForTemperature.contains(bodyParameter.model)) bodyParameter.temperature.toDouble() else null,
            topP = if (!excludedModelsListForTopP.contains(bodyParameter.model)) bodyParameter.topP.toDouble() else null
        )
        return try {
            // Fetching the token sits inside the try, so an App Check failure becomes a failed
            // Result like any network error.
            val token = fetchToken()
            val service: CloudFunctionsService = ApiClient.cloudFunctionsService
            val response: Response<ClaudeResponse> = service.getAnswerWithClaude(token, input)
            // Success needs both a 2xx status and a body; an empty content list or null first text
            // falls back to the learning message, otherwise the text is trimmed.
            if (response.isSuccessful && response.body() != null) {
                Result.success(
                    ChatResponse(
                        content = response.body()!!.content
                            .firstOrNull()?.text?.trim()
                            ?: "I'm still learning how to answer this question.",
                        promptTokens = response.body()!!.usage.inputTokens,
                        completionTokens = response.body()!!.usage.outputTokens,
                        totalTokens = response.body()!!.usage.totalTokens
                    )
                )
            } else {
                var errorMessage =
                    response.errorBody()?.string()
                        ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                // Without connectivity the check-internet string replaces any server or generic
                // message.
                if (!ConnectivityChecker.isConnected())
                    errorMessage =
                        ChatGPTApplication.instance.getString(R.string.please_check_internet)
                Result.failure(Exception(errorMessage))
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown before the general handler, which would otherwise turn it
            // into a failed Result and keep the coroutine from cancelling.
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Other exceptions are printed and mapped the same way as an HTTP failure, using their
            // message or the generic string.
            var errorMessage = ex.message ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            if (!ConnectivityChecker.isConnected())
                errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            Result.failure(Exception(errorMessage))
        }
    }
}
