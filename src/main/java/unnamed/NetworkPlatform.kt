/*
 * Collects many small interface implementations into one class whose behaviour is chosen by the
 * constructor's kind number. Only storedTypeArguments, toString and onPerformed branch on kind;
 * the other overrides ignore it. requestChatAnswer turns chat messages into Gemini content parts,
 * suspends on awaitResult for a Firebase App Check token, sends the request through ApiClient, and
 * folds the reply or any error into a Result. The companion holds preset instances for several
 * kinds and a lazily created instance, plus helpers that check timestamp ranges and encode
 * protocol lists. Other helpers wrap streams in GZIP and create the AdsInitializer and
 * NDKNativeKeyHelper singletons on first use.
 */
package unnamed

import android.content.Context
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.parameters.GeminiChatParameters
import solmenia.app.chatgpt.api.parameters.GeminiContentParameters
import solmenia.app.chatgpt.api.parameters.GeminiGenerationConfigParameters
import solmenia.app.chatgpt.api.parameters.GeminiPartInlineDataParameters
import solmenia.app.chatgpt.api.parameters.GeminiPartParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.helper.NDKNativeKeyHelper
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.net.ssl.SSLSocket
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellationException

/**
 * One object can be handed out as any of the implemented interfaces. Kinds without their own
 * branch take the default case. For example, kind 1 makes toString return the default Object text
 * and storedTypeArguments build a ProviderBackedService.
 */
class NetworkPlatform(val kind: Int) : ProviderGetter, SocketAdapterFactory, ClockSource, ObjectFactory, ObjectResetter, ByteArrayConverter, StreamDecompressor, StreamCompressor, MessageEncoding, EnabledCheck, Shutdownable, FlagValueSupplier {
    public override fun getInputStreamClass(): Class<*>? {
        // Reports the InputStream base class itself, not any concrete subtype.
        return InputStream::class.java
    }

    public override fun matchesSocket(socket: SSLSocket): Boolean {
        // The match is made on the class-name prefix only, so any socket whose runtime class lives
        // under that package counts; no instanceof test is made.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    public override fun create(): Any? {
        // Each call builds a new PooledEntry and keeps no reference to it, so any pooling is the
        // caller's job.
        return PooledEntry()
    }

    /**
     * Resets a pooled item by clearing it in place. The item must be a MutableList: any other type
     * makes the cast throw ClassCastException, and null also makes the cast throw because the
     * target type is non-null.
     */
    public override fun attn(item: Any?) {
        (item as MutableList<*>).clear()
    }

    public override fun addCycle(bytes: ByteArray?): Any? {
        // The stream reads the given array directly without copying it, so later writes to bytes
        // show up in what the stream returns.
        return ByteArrayInputStream(bytes)
    }

    public override fun isEnabled(): Boolean {
        // Returns true on every call; no condition is checked.
        return true
    }

    public override fun unduplicate(socket: SSLSocket): TlsSocketAdapter {
        var cls: Class<*> = socket.javaClass
        // socketClass keeps the starting class for the error message, because cls is reassigned on
        // each step up the hierarchy.
        val socketClass = cls
        // Walk up the hierarchy until the OpenSSL socket implementation is found
        while (cls.simpleName != "OpenSSLSocketImpl") {
            // Object has no superclass, so walking past the top without finding the name ends with
            // AssertionError instead of a null class or an endless loop.
            cls = cls.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type ${socketClass}")
        }
        // The adapter gets the matched ancestor class, not the socket's concrete class. For a
        // subclass of OpenSSLSocketImpl, the walk stops one level up and passes that parent.
        return ReflectiveSocketAdapter(cls)
    }

    public override fun decompress(input: MessageInputStream?): InputStream? {
        // GZIPInputStream reads the GZIP header in its constructor, so an empty or non-gzip input
        // fails here with an IOException rather than on the first read.
        return GZIPInputStream(input)
    }

    public override fun getElapsedNow(): MonotonicMark {
        // Each call wraps one fresh MonotonicClock reading in a new MonotonicMark; no earlier mark
        // is reused.
        return MonotonicMark(MonotonicClock.read())
    }

    public override fun storedTypeArguments(container: DependencyContainer): Any? {
        // Only kind 24 goes to the analytics connector registrar. Every other kind builds a
        // ProviderBackedService around the container's RequiredService provider, so the result
        // depends on what the container supplies for that class.
        when (kind) {
            24 -> return AnalyticsConnectorRegistrar.zza(container)
            else -> return ProviderBackedService(container.getProvider(RequiredService::class.java))
        }
    }

    fun registerEncoders(registry: EncoderRegistry) {
        // Binds each type to its singleton encoder instance, one unconditional call per class. A
        // type that is not listed here gets no encoder from this method.
        registry.registerEncoder(InferenceEvent::class.java, InferenceEventEncoder.INSTANCE)
        registry.registerEncoder(SessionInfo::class.java, SessionInfoEncoder.INSTANCE)
        registry.registerEncoder(DeviceInfo::class.java, DeviceInfoEncoder.INSTANCE)
        registry.registerEncoder(ModelInfo::class.java, ModelInfoEncoder.INSTANCE)
        registry.registerEncoder(ModelDownloadEvent::class.java, ModelDownloadEventEncoder.INSTANCE)
        registry.registerEncoder(ModelLoadEvent::class.java, ModelLoadEventEncoder.INSTANCE)
        registry.registerEncoder(ImageInfo::class.java, ImageInfoEncoder.INSTANCE)
        registry.registerEncoder(CollectionUtils::class.java, CollectionUtilsEncoder.INSTANCE)
        registry.registerEncoder(DetectorOptions::class.java, DetectorOptionsEncoder.INSTANCE)
        registry.registerEncoder(PipelineConfig::class.java, PipelineConfigEncoder.INSTANCE)
        registry.registerEncoder(AppInfo::class.java, AppInfoEncoder.INSTANCE)
        registry.registerEncoder(SdkInfo::class.java, SdkInfoEncoder.INSTANCE)
        registry.registerEncoder(LatencyStats::class.java, LatencyStatsEncoder.INSTANCE)
        registry.registerEncoder(ErrorDetails::class.java, ErrorDetailsEncoder.INSTANCE)
        registry.registerEncoder(FaceDetectionEvent::class.java, FaceDetectionEventEncoder.INSTANCE)
        registry.registerEncoder(FaceDetectorOptions::class.java, FaceDetectorOptionsEncoder.INSTANCE)
        registry.registerEncoder(LabelingEvent::class.java, LabelingEventEncoder.INSTANCE)
        registry.registerEncoder(TextRecognitionEvent::class.java, TextRecognitionEventEncoder.INSTANCE)
        registry.registerEncoder(TextRecognizerOptions::class.java, TextRecognizerOptionsEncoder.INSTANCE)
        registry.registerEncoder(TranslationEvent::class.java, TranslationEventEncoder.INSTANCE)
        registry.registerEncoder(BarcodeScanningEvent::class.java, BarcodeScanningEventEncoder.INSTANCE)
        registry.registerEncoder(BarcodeScannerOptions::class.java, BarcodeScannerOptionsEncoder.INSTANCE)
        registry.registerEncoder(PoseDetectionEvent::class.java, PoseDetectionEventEncoder.INSTANCE)
        registry.registerEncoder(PoseDetectorOptions::class.java, PoseDetectorOptionsEncoder.INSTANCE)
        registry.registerEncoder(SegmentationEvent::class.java, SegmentationEventEncoder.INSTANCE)
        registry.registerEncoder(SegmenterOptions::class.java, SegmenterOptionsEncoder.INSTANCE)
        registry.registerEncoder(ObjectDetectionEvent::class.java, ObjectDetectionEventEncoder.INSTANCE)
        registry.registerEncoder(ObjectDetectorOptions::class.java, ObjectDetectorOptionsEncoder.INSTANCE)
        registry.registerEncoder(DigitalInkEvent::class.java, DigitalInkEventEncoder.INSTANCE)
        registry.registerEncoder(InkRecognizerOptions::class.java, InkRecognizerOptionsEncoder.INSTANCE)
        registry.registerEncoder(LanguageIdEvent::class.java, LanguageIdEventEncoder.INSTANCE)
        registry.registerEncoder(LanguageIdOptions::class.java, LanguageIdOptionsEncoder.INSTANCE)
        registry.registerEncoder(SmartReplyEvent::class.java, SmartReplyEventEncoder.INSTANCE)
        registry.registerEncoder(EntityExtractionEvent::class.java, EntityExtractionEventEncoder.INSTANCE)
        registry.registerEncoder(EntityExtractorOptions::class.java, EntityExtractorOptionsEncoder.INSTANCE)
        registry.registerEncoder(DocumentScanEvent::class.java, DocumentScanEventEncoder.INSTANCE)
        registry.registerEncoder(DocumentScannerOptions::class.java, DocumentScannerOptionsEncoder.INSTANCE)
        registry.registerEncoder(SubjectSegmentationEvent::class.java, SubjectSegmentationEventEncoder.INSTANCE)
        registry.registerEncoder(FaceMeshEvent::class.java, FaceMeshEventEncoder.INSTANCE)
        registry.registerEncoder(FaceMeshOptions::class.java, FaceMeshOptionsEncoder.INSTANCE)
        registry.registerEncoder(SelfieSegmentationEvent::class.java, SelfieSegmentationEventEncoder.INSTANCE)
        registry.registerEncoder(CustomModelEvent::class.java, CustomModelEventEncoder.INSTANCE)
        registry.registerEncoder(CustomModelOptions::class.java, CustomModelOptionsEncoder.INSTANCE)
        registry.registerEncoder(AccelerationInfo::class.java, AccelerationInfoEncoder.INSTANCE)
        registry.registerEncoder(GpuInfo::class.java, GpuInfoEncoder.INSTANCE)
        registry.registerEncoder(NnapiInfo::class.java, NnapiInfoEncoder.INSTANCE)
        registry.registerEncoder(CpuInfo::class.java, CpuInfoEncoder.INSTANCE)
        registry.registerEncoder(MemoryStats::class.java, MemoryStatsEncoder.INSTANCE)
        registry.registerEncoder(BatteryStats::class.java, BatteryStatsEncoder.INSTANCE)
        registry.registerEncoder(ThermalStats::class.java, ThermalStatsEncoder.INSTANCE)
        registry.registerEncoder(NetworkStats::class.java, NetworkStatsEncoder.INSTANCE)
        registry.registerEncoder(StorageStats::class.java, StorageStatsEncoder.INSTANCE)
        registry.registerEncoder(CameraInfo::class.java, CameraInfoEncoder.INSTANCE)
        registry.registerEncoder(FrameStats::class.java, FrameStatsEncoder.INSTANCE)
        registry.registerEncoder(FrameTimestamp::class.java, FrameTimestampEncoder.INSTANCE)
        registry.registerEncoder(ResultSummary::class.java, ResultSummaryEncoder.INSTANCE)
        registry.registerEncoder(ClassificationResult::class.java, ClassificationResultEncoder.INSTANCE)
        registry.registerEncoder(DetectionResult::class.java, DetectionResultEncoder.INSTANCE)
        registry.registerEncoder(BoundingBoxInfo::class.java, BoundingBoxInfoEncoder.INSTANCE)
        registry.registerEncoder(LandmarkInfo::class.java, LandmarkInfoEncoder.INSTANCE)
        registry.registerEncoder(ContourInfo::class.java, ContourInfoEncoder.INSTANCE)
        registry.registerEncoder(ScoreHistogram::class.java, ScoreHistogramEncoder.INSTANCE)
        registry.registerEncoder(ThresholdConfig::class.java, ThresholdConfigEncoder.INSTANCE)
        registry.registerEncoder(RotationInfo::class.java, RotationInfoEncoder.INSTANCE)
        registry.registerEncoder(CropInfo::class.java, CropInfoEncoder.INSTANCE)
        registry.registerEncoder(ScaleInfo::class.java, ScaleInfoEncoder.INSTANCE)
        registry.registerEncoder(InputFormat::class.java, InputFormatEncoder.INSTANCE)
        registry.registerEncoder(OutputFormat::class.java, OutputFormatEncoder.INSTANCE)
        registry.registerEncoder(TensorInfo::class.java, TensorInfoEncoder.INSTANCE)
        registry.registerEncoder(TensorShape::class.java, TensorShapeEncoder.INSTANCE)
        registry.registerEncoder(QuantizationInfo::class.java, QuantizationInfoEncoder.INSTANCE)
        registry.registerEncoder(DelegateInfo::class.java, DelegateInfoEncoder.INSTANCE)
        registry.registerEncoder(DelegateError::class.java, DelegateErrorEncoder.INSTANCE)
        registry.registerEncoder(FallbackEvent::class.java, FallbackEventEncoder.INSTANCE)
        registry.registerEncoder(RemoteModelInfo::class.java, RemoteModelInfoEncoder.INSTANCE)
        registry.registerEncoder(LocalModelInfo::class.java, LocalModelInfoEncoder.INSTANCE)
        registry.registerEncoder(DownloadConditions::class.java, DownloadConditionsEncoder.INSTANCE)
        registry.registerEncoder(DownloadProgress::class.java, DownloadProgressEncoder.INSTANCE)
        registry.registerEncoder(DownloadFailure::class.java, DownloadFailureEncoder.INSTANCE)
        registry.registerEncoder(ValidationResult::class.java, ValidationResultEncoder.INSTANCE)
        registry.registerEncoder(CacheInfo::class.java, CacheInfoEncoder.INSTANCE)
        registry.registerEncoder(CacheEviction::class.java, CacheEvictionEncoder.INSTANCE)
        registry.registerEncoder(InitializationEvent::class.java, InitializationEventEncoder.INSTANCE)
        registry.registerEncoder(ShutdownEvent::class.java, ShutdownEventEncoder.INSTANCE)
        registry.registerEncoder(ClientInfo::class.java, ClientInfoEncoder.INSTANCE)
        registry.registerEncoder(PlatformInfo::class.java, PlatformInfoEncoder.INSTANCE)
        registry.registerEncoder(OsInfo::class.java, OsInfoEncoder.INSTANCE)
        registry.registerEncoder(LocaleInfo::class.java, LocaleInfoEncoder.INSTANCE)
        registry.registerEncoder(PermissionState::class.java, PermissionStateEncoder.INSTANCE)
        registry.registerEncoder(ConsentState::class.java, ConsentStateEncoder.INSTANCE)
        registry.registerEncoder(UsageCounter::class.java, UsageCounterEncoder.INSTANCE)
        registry.registerEncoder(UsageAggregate::class.java, UsageAggregateEncoder.INSTANCE)
        registry.registerEncoder(AggregatedLatency::class.java, AggregatedLatencyEncoder.INSTANCE)
        registry.registerEncoder(AggregatedErrors::class.java, AggregatedErrorsEncoder.INSTANCE)
        registry.registerEncoder(AggregatedInferences::class.java, AggregatedInferencesEncoder.INSTANCE)
        registry.registerEncoder(BatchInfo::class.java, BatchInfoEncoder.INSTANCE)
        registry.registerEncoder(BatchResult::class.java, BatchResultEncoder.INSTANCE)
        registry.registerEncoder(QueueStats::class.java, QueueStatsEncoder.INSTANCE)
        registry.registerEncoder(SchedulerStats::class.java, SchedulerStatsEncoder.INSTANCE)
        registry.registerEncoder(ThreadInfo::class.java, ThreadInfoEncoder.INSTANCE)
        registry.registerEncoder(ExecutorInfo::class.java, ExecutorInfoEncoder.INSTANCE)
        registry.registerEncoder(ApiOptions::class.java, ApiOptionsEncoder.INSTANCE)
        registry.registerEncoder(FeatureUsage::class.java, FeatureUsageEncoder.INSTANCE)
        registry.registerEncoder(FeatureConfig::class.java, FeatureConfigEncoder.INSTANCE)
        registry.registerEncoder(ExperimentInfo::class.java, ExperimentInfoEncoder.INSTANCE)
        registry.registerEncoder(ExperimentArm::class.java, ExperimentArmEncoder.INSTANCE)
        registry.registerEncoder(FlagSnapshot::class.java, FlagSnapshotEncoder.INSTANCE)
        registry.registerEncoder(FlagOverride::class.java, FlagOverrideEncoder.INSTANCE)
        registry.registerEncoder(AppContextHolder::class.java, AppContextHolderEncoder.INSTANCE)
        registry.registerEncoder(VideoInfo::class.java, VideoInfoEncoder.INSTANCE)
        registry.registerEncoder(VideoFrameStats::class.java, VideoFrameStatsEncoder.INSTANCE)
        registry.registerEncoder(StreamInfo::class.java, StreamInfoEncoder.INSTANCE)
        registry.registerEncoder(AudioInfo::class.java, AudioInfoEncoder.INSTANCE)
        registry.registerEncoder(AudioFrameStats::class.java, AudioFrameStatsEncoder.INSTANCE)
        registry.registerEncoder(OcrBlockInfo::class.java, OcrBlockInfoEncoder.INSTANCE)
        registry.registerEncoder(OcrLineInfo::class.java, OcrLineInfoEncoder.INSTANCE)
        registry.registerEncoder(OcrElementInfo::class.java, OcrElementInfoEncoder.INSTANCE)
        registry.registerEncoder(OcrSymbolInfo::class.java, OcrSymbolInfoEncoder.INSTANCE)
        registry.registerEncoder(ScriptInfo::class.java, ScriptInfoEncoder.INSTANCE)
        registry.registerEncoder(LanguageInfo::class.java, LanguageInfoEncoder.INSTANCE)
        registry.registerEncoder(TranslationModelInfo::class.java, TranslationModelInfoEncoder.INSTANCE)
        registry.registerEncoder(TranslationOptions::class.java, TranslationOptionsEncoder.INSTANCE)
    }

    /**
     * Returns a ChatResponse on success or a failure wrapping an error message otherwise.
     */
    suspend fun requestChatAnswer(chatParameters: ChatParameters): Result<ChatResponse> {
        // Only the last message decides the mode. If it carries an image, the earlier history is
        // not sent at all and only that one message goes out.
        val lastMessage = chatParameters.messages.lastOrNull()
        // lastOrNull covers an empty message list: the image test then sees null, and the text
        // branch maps an empty list into an empty contents array.
        val mapped = if (lastMessage?.base64ImageString == null) {
            ArrayList(chatParameters.messages
                .mapNotNull { parameter ->
                    if (parameter.role == "system") return@mapNotNull null
                    // The role assistant is renamed model and all other roles pass through
                    // unchanged. Each text message becomes exactly one part holding its content
                    // and no inline data.
                    GeminiContentParameters(
                        parameter.role.let { role ->
                            if (role == "assistant") "model" else role
                        },
                        arrayListOf(
                            GeminiPartParameters(
                                parameter.content,
                                null
                            )
                        )
                    )
                })
        } else {
            // last() cannot fail here, because this branch runs only when a last message exists
            // and its image string is non-null.
            val it = chatParameters.messages.last()
            // The single content is always sent with the role user, whatever the message's own
            // role. Its text part comes first and the image part second, and that same non-null
            // check makes the !! on the image safe.
            arrayListOf(
                GeminiContentParameters(
                    "user", arrayListOf(
                        GeminiPartParameters(it.content, null),
                        GeminiPartParameters(
                            null,
                            GeminiPartInlineDataParameters(
                                data = it.base64ImageString!!
                            )
                        )
                    )
                )
            )
        }
        // candidateCount is fixed at 1. Temperature, topP and maxOutputTokens pass through from the request
        // unchanged.
        val params = GeminiChatParameters(
            contents = mapped,
            generationConfig = GeminiGenerationConfigParameters(
                candidateCount = 1,
                temperature = chatParameters.temperature,
                topP = chatParameters.topP,
                maxOutputTokens = chatParameters.maxOutputTokens
            )
        )

        try {
            // Suspends until App Check answers. When awaitResult yields null, this cast throws and
            // the generic catch below turns it into a Failure.
            val key = awaitResult() as String
            val response =
                ApiClient.cloudFunctionsService.getAnswerWithGemini(key, chatParameters.model, params)
            // Both checks are needed: a successful status code can still come with no body, and
            // that case takes the error branch.
            if (response.isSuccessful && response.body() != null) {
                // Takes the first part of the first candidate. Any missing link in that chain,
                // such as an empty candidate list, falls back to the fixed text, so the call still
                // counts as a success.
                val messageContent =
                    response.body()!!.candidates.firstOrNull()?.content?.parts?.let {
                        it.firstOrNull()
                    }?.text ?: "I'm still learning how to answer this question."
                // body() is read again for each token field; the null check above is what lets
                // these !! calls pass.
                return Result.success(ChatResponse(
                    content = messageContent,
                    promptTokens = response.body()!!.usageMetadata.promptTokenCount,
                    completionTokens = response.body()!!.usageMetadata.candidatesTokenCount,
                    totalTokens = response.body()!!.usageMetadata.totalTokenCount
                ))
            } else {
                // The raw error body becomes the message, and the generic string is used only when
                // there is no error body.
                var errorMessage = response.errorBody()?.string()
                if (errorMessage == null) {
                    errorMessage = ChatGPTApplication.instance.getString(R.string.something_wrong)
                }
                // Connectivity is tested while the failure is handled, not when the request was
                // sent. An offline result replaces whichever message was chosen above.
                if (ConnectivityChecker.isConnected().not()) {
                    errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
                }
                return Result.failure(Exception(errorMessage))
            }
        } catch (ex: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being folded into a
            // Failure. This catch must stay ahead of the Exception catch, which would otherwise
            // catch it.
            throw ex
        } catch (ex: Exception) {
            // Prints the stack trace to standard error before the Failure is built.
            ex.printStackTrace()
            // Same precedence as the unsuccessful-response branch: the exception message, then the
            // generic text, and an offline device overrides both. Any other Exception raised in the
            // try block ends as a Failure, so only cancellation is thrown from this method.
            var errorMessage = ex.message
            if (errorMessage == null) {
                errorMessage = ChatGPTApplication.instance.getString(R.string.something_wrong)
            }
            if (ConnectivityChecker.isConnected().not()) {
                errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            return Result.failure(Exception(errorMessage))
        }
    }

    public override fun nGetAesRandomIV(): String {
        // Returns the fixed name gzip, the same format used by the streams from decompress and
        // isValid.
        return "gzip"
    }

    /**
     * Double-checked creation. The first read skips the lock once an instance exists. Inside the
     * lock the field is read again, so callers that share this lock do not each create one. Only
     * the context from the call that creates the instance is used; later calls get the existing
     * object back.
     */
    fun obtainInstance(context: Context): AdsInitializer {
        val current = AdsInitializer.instance
        if (current == null) {
            synchronized(this) {
                var created = AdsInitializer.instance
                if (created == null) {
                    created = AdsInitializer(context)
                    AdsInitializer.instance = created
                }
                return created
            }
        }
        return current
    }

    public override fun isValid(output: MessageOutputStream?): OutputStream? {
        // The GZIP trailer is written only when the returned stream is finished or closed, so
        // callers must close it to produce complete output.
        return GZIPOutputStream(output)
    }

    /**
     * Has no effect, so it can be called any number of times.
     */
    public override fun shutdown() {
    }

    /**
     * The getter is synchronized on this object. It creates the NDKNativeKeyHelper singleton on
     * first access and returns the shared one afterwards.
     */
    @get:Synchronized
    val nativeKeyHelper: NDKNativeKeyHelper
        get() {
            if (NDKNativeKeyHelper.instance == null) {
                NDKNativeKeyHelper.instance = NDKNativeKeyHelper()
            }
            return NDKNativeKeyHelper.instance!!
        }

    public override fun toString(): String {
        when (kind) {
            // Only kind 4 gets a custom description. MonotonicClock.origin is read and its value
            // discarded, and then the fixed text is returned.
            4 -> {
                MonotonicClock.origin
                return "TimeSource(System.nanoTime())"
            }

            else -> return super.toString()
        }
    }

    /**
     * Scales a fraction to a percentage before formatting and then appends a percent sign. For
     * example, 0.125f becomes 12.5 and is formatted with DecimalFormatter.
     */
    fun formatPercent(input: Float): String {
        val percentage = input * 100
        val formattedPercentage = if (percentage > 0 && percentage < 1) {
            DecimalFormatter.format(percentage)
        } else if (percentage > 99 && percentage < 100) {
            DecimalFormatter.format(percentage)
        } else {
            DecimalFormatter.format(percentage)
        }
        return "$formattedPercentage%"
    }

    /**
     * Each branch touches FlagStore.ALL and the loader, then reads one flag and casts it. Kind 25
     * reads a Boolean, 26 a nullable String, 27 a Long, and any other kind the experiment string
     * flag. The Boolean and Long casts are non-null, so a null value there throws.
     */
    public override fun onPerformed(): Any? {
        when (kind) {
            25 -> {
                val it = FlagStore.ALL
                FlagStore.loader.get()
                val it2 = FlagValues.featureEnabled.read()
                return it2 as Boolean
            }
            26 -> {
                val it = FlagStore.ALL
                FlagStore.loader.get()
                val it2 = FlagValues.stringFlag.read() as String?
                return it2
            }
            27 -> {
                val it = FlagStore.ALL
                FlagStore.loader.get()
                val it2 = FlagValues.longFlag.read() as Long
                return it2
            }
            else -> {
                val it = FlagStore.ALL
                FlagStore.loader.get()
                val it2 = FlagValues.experimentStringFlag.read() as String?
                return it2
            }
        }

    }

    public companion object {
        /**
         * Stays null until ensureInstance fills it with a kind 0 object.
         */
        var instance: NetworkPlatform? = null
        /**
         * Shared presets for fixed kinds. Kind 4 selects the TimeSource text in toString, kind 24
         * the registrar branch, and kinds 25 to 27 their flag branches in onPerformed.
         */
        val kindOne : NetworkPlatform = NetworkPlatform(1)
        val kindTwo : NetworkPlatform = NetworkPlatform(2)
        val kindThree : NetworkPlatform = NetworkPlatform(3)
        val timeSource : NetworkPlatform = NetworkPlatform(4)
        val kindFive : NetworkPlatform = NetworkPlatform(5)
        val kindTwentyFour : NetworkPlatform = NetworkPlatform(24)
        val booleanSetting : NetworkPlatform = NetworkPlatform(25)
        val stringSetting : NetworkPlatform = NetworkPlatform(26)
        val longSetting : NetworkPlatform = NetworkPlatform(27)
        val kindTwentyNine : NetworkPlatform = NetworkPlatform(29)

        /**
         * Checks each field in turn and throws IllegalArgumentException on the first bad one,
         * testing nanoseconds before seconds.
         */
        fun checkTimestamp(nanoseconds: Int, seconds: Long) {
            val secondsMin = -62135596_800L
            val secondsMax = +253402300_800L
            // Nanoseconds must lie in 0..999_999_999 inclusive, so a full second's worth
            // (1_000_000_000) is rejected.
            require(nanoseconds in 0..999_999_999) {
                "Timestamp nanoseconds out of range: $nanoseconds"
            }
            // Seconds may equal secondsMin but must stay strictly below secondsMax. For example,
            // 253402300800 is rejected while 253402300799 passes.
            require(seconds in secondsMin..(secondsMax - 1)) {
                "Timestamp seconds out of range: $seconds"
            }
        }

        /**
         * HTTP_1_0 is removed by identity and the rest keep their input order as text names. An
         * empty list, or one holding only HTTP_1_0, yields an empty ArrayList.
         */
        fun protocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            val mapped = protocols
                .filterNot { protocol ->
                    protocol === HttpProtocol.HTTP_1_0
                }
            return ArrayList(mapped
                .map { protocol ->
                    protocol.text
                }
            )
        }

        // Each protocol name is written as a length byte followed by its UTF-8 text
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = okio.Buffer()
            val mapped = protocolNames(protocols)
            for (s in mapped) {
                // The prefix is the string's char count and writeByte keeps its low 8 bits. A
                // two-character name, for example, is written as byte 2 followed by its two UTF-8
                // bytes.
                val some = s.length
                buffer.writeByte(some)
                buffer.writeUtf8(s)
            }
            // Reads out the whole buffer, leaving it empty; the returned bytes are the
            // concatenated length-prefixed names.
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Bridges the App Check task to a coroutine. A token resumes the caller with the token
         * string, and a task failure resumes it with null rather than an exception. Only an
         * exception thrown while the task is being set up reaches the caller as an exception.
         */
        suspend fun awaitResult(): Any? = suspendCancellableCoroutine { continuation ->
            try {
                val config = AppRemoteConfig.pool.getInstance()
                // A remote config flag chooses between a limited-use token and a regular token;
                // false means the regular request does not force a refresh.
                val task = if (config.useReplayProtection) {
                    FirebaseAppCheck.getInstance().getLimitedUseAppCheckToken()
                } else {
                    FirebaseAppCheck.getInstance().getAppCheckToken(false)
                }
                task
                    .addOnSuccessListener(an1.INSTANCE) { result ->
                        continuation.resume(result.token)
                    }
                task
                    .addOnFailureListener(an1.INSTANCE) { error: Exception? ->
                        continuation.resume(null)
                    }

            } catch (e: Exception) {
                // The isActive check avoids resuming a continuation that has already been
                // cancelled or completed.
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }

        }

        /**
         * The method is synchronized on the companion object, so concurrent callers of it create
         * at most one kind 0 instance and later calls leave it unchanged.
         */
        @Synchronized
        fun ensureInstance() {
            if (instance == null) {
                instance = NetworkPlatform(0)
            }
        }
    }

}
