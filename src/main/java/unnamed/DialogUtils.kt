/*
 * Holds the chat request path, Android dialog helpers, process lookup, image encoding and a set of
 * small interface callbacks. sendChatRequest turns ChatParameters into the XAI message shape,
 * awaits requestIntegrityToken for a Firebase App Check token, calls the cloud function and wraps
 * every non-cancellation outcome in a Result. encodeImageBase64 produces the JPEG Base64 text that
 * the image branch embeds in a data URL. getCurrentProcessInfo depends on getSameUidProcesses,
 * falling back to a record it builds itself. The only per-instance state is variant, which selects
 * the readFlag branch; the companion holds fixed instances for each variant used.
 */
package unnamed

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Process
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.view.isVisible
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck

import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.parameters.XAIChatContent
import solmenia.app.chatgpt.api.parameters.XAIChatMessage
import solmenia.app.chatgpt.api.parameters.XAIChatParameters
import solmenia.app.chatgpt.api.parameters.XAIImageUrl
import solmenia.app.chatgpt.api.response.ChatResponse

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.concurrent.Executors

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellationException

/**
 * One class implements many single-method interfaces; most overrides ignore variant, and only
 * readFlag branches on it.
 */
open class DialogUtils(@JvmField val variant: Int) : ObjectFactory, ByteArrayFunction, FloatRangeSpec, FileCache,
    ExecutorProvider, ReferenceFactory, TargetFilter, ChunkWriter, PlatformResolver, MillisClock, FlagReader,
    ByteRangeCopier, RecordConverter, EmptyCheck, FloatBounds {

    /**
     * Both arguments are ignored and variant is always 15, so readFlag on such an instance takes
     * its else branch and reads the tertiary long flag.
     */
    constructor(config: ServiceConfig, context: ServiceContext) : this(15)

    /**
     * Converts the chat into the XAI request format and throws only when cancelled. Errors,
     * including those from the token request, come back as a failure Result.
     */
    suspend fun sendChatRequest(
        body: ChatParameters
    ): Result<ChatResponse> {
        val chatParameters = ArrayList<XAIChatMessage>()
        val modelType = body.model
        // When the last message carries an image, only that message is converted and earlier
        // messages are left out of the request; otherwise every message is sent as text in its
        // original order.
        if (body.messages.lastOrNull()?.base64ImageString != null) {
            val lastMessage = body.messages.last()
            // The image part comes before the text part, and the data URL is labelled JPEG to
            // match the output of encodeImageBase64.
            val content = XAIChatContent(
                type = "image_url",
                imageUrl = XAIImageUrl(
                    "data:image/jpeg;base64," + lastMessage.base64ImageString,
                    "high"
                )
            )
            val textContent = XAIChatContent(
                type = "text",
                text = lastMessage.content
            )
            chatParameters.add(
                XAIChatMessage(
                    role = lastMessage.role,
                    content = arrayListOf(content, textContent)
                )
            )
        } else {
            // Each message becomes one text-only content entry with the same role.
            body.messages.forEach { it ->
                chatParameters.add(
                    XAIChatMessage(
                        role = it.role,
                        content = arrayListOf(
                            XAIChatContent(
                                type = "text",
                                text = it.content
                            )
                        )
                    ),
                )
            }
        }
        val chatBody = XAIChatParameters(
            model = modelType,
            messages = chatParameters,
            temperature = body.temperature,
            topP = body.topP
        )
        try {
            // A failed or thrown token request propagates as an exception into the catch below, so
            // it becomes a failure Result rather than a crash.
            val token = requestIntegrityToken() as String?
            val response = ApiClient.cloudFunctionsService.getAnswerWithXAI(token, chatBody)
            // Checking body() for null first makes the later !! unable to throw.
            if (response.isSuccessful && response.body() != null) {
                val payload = response.body()!!
                // An empty choices list or a null message content both yield the fixed fallback
                // sentence instead of an error.
                val answer =
                    payload.choices.firstOrNull()?.message?.content?.trim()
                        ?: "I'm still learning how to answer this question."

                return Result.success(
                    ChatResponse(
                        content = answer,
                        promptTokens = payload.usage.promptTokens,
                        completionTokens = payload.usage.completionTokens,
                        totalTokens = payload.usage.totalTokens
                    )
                )
            } else {
                // The server's error body is preferred; a missing body falls back to the generic
                // string, and lack of connectivity overrides both.
                var errorMessage =
                    response.errorBody()?.string()
                        ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
                if (!ConnectivityChecker.isConnected()) {
                    errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
                }
                return Result.failure(Exception(errorMessage))
            }
        } catch (e: CancellationException) {
            // Must stay before the Exception catch: the coroutine CancellationException is itself
            // an Exception, so the general catch would otherwise turn cancellation into a failure
            // Result.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            var errorMessage = e.message ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            if (!ConnectivityChecker.isConnected()) {
                errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            return Result.failure(Exception(errorMessage))
        }
    }

    fun getCurrentProcessInfo(context: Context): ProcessInfo {
        val myPid = Process.myPid()
        // getSameUidProcesses throws when any listed process has a null name, so the list is
        // never null here.
        val processList = getSameUidProcesses(context)!!
        // Each entry is read as ProcessInfoValue to compare its pid; if no listed process matches,
        // a record is built for the current process.
        return processList.find { (it as ProcessInfoValue).pid == myPid } ?: run {
            val processName = when {
                // Process.myProcessName is used only above TIRAMISU; on TIRAMISU itself and from P
                // upward, Application.getProcessName is used, and below P the name is empty.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                else -> ""
            }
            ProcessInfoBuilder().apply {
                this.processName = processName
                pid = myPid
                // Marks the same three set bits as getSameUidProcesses: starting from 0, flags
                // becomes 1 and setFlags ends as 1 or 2 or 4 = 7.
                val flags = (setFlags.toInt() or 1).toByte()
                importance = 0
                defaultProcess = false
                setFlags = ((flags.toInt() or 2) or 4).toByte()
            }.build()
        }
    }

    override fun create(): Any {
        return NamedService("IntegrityService")
    }

    override fun apply(o: Any?): Any? {
        return o as ByteArray?
    }

    override fun supports(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentRange(): RangeSnapshot {
        throw IllegalStateException("not implemented")
    }

    override fun isInRange(value: Float): Boolean {
        return false
    }

    override fun getFile(key: CacheKey?): File? {
        return null
    }

    override fun putFile(key: CacheKey?, writer: CacheWriter?) {}

    override fun lowerBound(): Float {
        return 0.0f
    }

    /**
     * Every call creates a new single-thread executor, so no two callers share one.
     */
    override fun get(): Any {
        return ExecutorWrapper(Executors.newSingleThreadExecutor(), 0)
    }

    override fun upperBound(): Float {
        return 1.0f
    }

    override fun createReference(owner: ReferenceOwner?, index: Int, queue: ReferenceQueue<*>?): TrackedReference {
        return ReferenceHolder(owner, index, queue).reference
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Any target that is not a RuntimeTarget throws ClassCastException; every other target is
     * accepted.
     */
    override fun accepts(target: Any?): Boolean {
        target as RuntimeTarget
        return true
    }

    @Throws(IOException::class)
    override fun writeChunk(chunk: WritableChunk, index: Int, output: Any?, flags: Int): Int {
        // The chunk writes itself at index to the stream; flags is unused and the result is always
        // 0.
        chunk.writeTo(output as OutputStream, index)
        return 0
    }

    // 8 when the Android Application class can be loaded, 3 otherwise
    override fun resolvePlatform(target: Any?): Int {
        target as AndroidRuntimeTarget
        val classLoader = AndroidRuntimeTarget::class.java.classLoader
        return try {
            // initialize=false loads the class without running its static initializers; only the
            // lookup's success matters.
            Class.forName("android.app.Application", false, classLoader)
            8
        } catch (e: Exception) {
            3
        }
    }

    override fun millis(): Long {
        return System.currentTimeMillis()
    }

    // The flag that is read depends on the variant this instance was created with
    override fun readFlag(): Any {
        // Variants 25 to 28 pick specific flags; every other variant, including 29, 15 and 3 to 6,
        // reads the tertiary long flag.
        return when (variant) {
            25 -> {
                val flagSet = FlagSupplierHolder.INSTANCE.supplier.value as BooleanFlagSet
                val enabled = BooleanFlagSet.enabledFlag.value() as Boolean
                enabled
            }
            26 -> {
                val defaults: List<*> = MeasurementFlags.all
                MeasurementFlagSupplier.INSTANCE.get()
                (MeasurementFlags.intValueFlag.value() as Long).toInt()
            }
            27 -> {
                val defaults: List<*> = MeasurementFlags.all
                MeasurementFlagSupplier.INSTANCE.get()
                MeasurementFlags.primaryLongFlag.value() as Long
            }
            28 -> {
                val defaults: List<*> = MeasurementFlags.all
                MeasurementFlagSupplier.INSTANCE.get()
                MeasurementFlags.secondaryLongFlag.value() as Long
            }
            else -> {
                val defaults: List<*> = MeasurementFlags.all
                MeasurementFlagSupplier.INSTANCE.get()
                MeasurementFlags.tertiaryLongFlag.value() as Long
            }
        }
    }

    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        val copy = ByteArray(length)
        // Copies length bytes starting at offset, e.g. offset 2, length 3 on an 8-byte array
        // returns elements 2, 3 and 4; offset+length beyond the array throws
        // IndexOutOfBoundsException.
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    override fun convert(o: Any?): Any {
        val record = o as SourceRecord
        // The converted record is built from the four fields before the items are visited, so the
        // visit cannot change those values.
        val converted = ConvertedRecord(record.first, record.second, record.third, record.fourth)
        ItemVisitor.visitAll(record.items, ItemCallback(28))
        return converted
    }

    companion object {

        @JvmField
        val VARIANT_3 = DialogUtils(3)

        /**
         * A separate instance from VARIANT_3 with the same variant.
         */
        @JvmField
        val VARIANT_3_SECOND = DialogUtils(3)

        @JvmField
        val VARIANT_4 = DialogUtils(4)

        @JvmField
        val VARIANT_5 = DialogUtils(5)

        @JvmField
        val VARIANT_6 = DialogUtils(6)

        @JvmField
        val BOOLEAN_FLAG_READER = DialogUtils(25)

        @JvmField
        val INT_FLAG_READER = DialogUtils(26)

        @JvmField
        val PRIMARY_LONG_FLAG_READER = DialogUtils(27)

        @JvmField
        val SECONDARY_LONG_FLAG_READER = DialogUtils(28)

        /**
         * Variant 29 has no case of its own in readFlag and reaches the else branch.
         */
        @JvmField
        val TERTIARY_LONG_FLAG_READER = DialogUtils(29)

        /**
         * Matching is exact and case-sensitive, except that any string starting with "h3", such as
         * "h3-29", maps to HTTP_3. Unknown strings throw an IOException.
         */
        @JvmStatic
        fun parseProtocol(protocol: String): HttpProtocol? {
            if (protocol == "http/1.0") {
                return HttpProtocol.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return HttpProtocol.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return HttpProtocol.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return HttpProtocol.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return HttpProtocol.SPDY_3
            }
            if (protocol == "quic") {
                return HttpProtocol.QUIC
            }
            // Reached only after the exact matches fail; the match is case-sensitive, so "H3"
            // falls through to the exception.
            if (protocol.startsWith("h3", false)) {
                return HttpProtocol.HTTP_3
            }
            throw IOException("Unexpected protocol: " + protocol)
        }

        @JvmStatic
        suspend fun requestIntegrityToken(): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            try {
                val config = AppRemoteConfig.instance
                // The config chooses which token request is made: the replay-protection setting
                // asks for a limited-use token.
                val task = if (config.useReplayProtection) {
                    // The two requests differ only in which App Check token they ask for; both
                    // return a Task handled the same way below.
                    FirebaseAppCheck.getInstance().getLimitedUseAppCheckToken()
                } else {
                    FirebaseAppCheck.getInstance().getAppCheckToken(false)
                }
                // The caller gets the token string.
                val listener = OnSuccessListener<AppCheckToken> { continuation.resume(it.token) }
                // Both requests give a Task; an error while making them is caught below and
                // resumes the caller with that error.
                val taskImpl: Task<AppCheckToken> = task
                val executor = TaskExecutors.MAIN_THREAD
                taskImpl.addOnSuccessListener(executor, listener)
                // Success and failure both resume the continuation on the main thread executor.
                taskImpl.addOnFailureListener(executor, OnFailureListener { continuation.resumeWithException(it) })
            } catch (e: Exception) {
                // The continuation is resumed only while still active, so an error after
                // cancellation is dropped instead of resuming twice.
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }

        @JvmStatic
        fun showAlertDialog(
            context: Context,
            title: String,
            message: String,
            positiveButtonText: String = context.getString(R.string.ok),
            isDeleteAction: Boolean = false,
            withNegativeButton: Boolean = true,
            onPositiveButtonClick: (() -> Unit)? = null,
            onNegativeButtonClick: (() -> Unit)? = null
        ) {
            val dialogUtil = AlertDialog.Builder(context).apply {
                setTitle(title)
                setMessage(message)
                // The dialog can't be closed with back or an outside tap, so one of its buttons
                // must be pressed.
                setCancelable(false)
                setPositiveButton(positiveButtonText) { _, _ ->
                    onPositiveButtonClick?.invoke()
                }
                if (withNegativeButton) {
                    setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
                        onNegativeButtonClick?.invoke()
                    }
                }
            }.create()
            // AlertDialog creates its buttons only during show(), so the getButton calls below
            // must come after this line.
            dialogUtil.show()

            // A delete action colours the positive button with the delete colour; all other
            // dialogs use the secondary variant colour.
            if (isDeleteAction) {
                dialogUtil.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    context.getColor(R.color.delete_item_popup_menu)
                )
            } else {
                dialogUtil.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    context.getColor(R.color.design_default_color_secondary_variant)
                )
            }
            // The negative button exists only when it was added above, so it is coloured only in
            // that case.
            if (withNegativeButton) {
                dialogUtil.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    context.getColor(R.color.design_default_color_secondary_variant)
                )
            }
        }

        /**
         * The shape the Java callers use: one flag and a mask of the defaulted arguments. With bit 16
         * set the delete colour is defaulted (off) and the flag says whether Cancel is shown;
         * otherwise the flag marks a delete action and Cancel is shown. A null positive text is "OK".
         */
        @JvmStatic
        fun showAlertDialog(
            context: Context,
            title: String?,
            message: String?,
            positiveButtonText: String?,
            flag: Boolean,
            onPositiveButtonClick: Function0<*>?,
            onNegativeButtonClick: Function0<*>?,
            mask: Int
        ) {
            // Example: mask 16 with flag false gives no delete colour and no Cancel button; mask 0
            // with flag true gives a delete-coloured OK with Cancel.
            val defaultedDelete = (mask and 16) != 0
            showAlertDialog(
                context,
                title ?: "",
                message ?: "",
                positiveButtonText ?: context.getString(R.string.ok),
                if (defaultedDelete) false else flag,
                if (defaultedDelete) flag else true,
                onPositiveButtonClick?.let { { it.invoke(); Unit } },
                onNegativeButtonClick?.let { { it.invoke(); Unit } }
            )
        }

        /** RootDetector's name for the same Java-shaped alert. */
        @JvmStatic
        fun showDialog(
            context: Context,
            title: String?,
            message: String?,
            positiveButtonText: String?,
            flag: Boolean,
            onPositiveButtonClick: Function0<*>?,
            onNegativeButtonClick: Function0<*>?,
            mask: Int
        ) {
            // Passes every argument unchanged, mask included.
            showAlertDialog(context, title, message, positiveButtonText, flag, onPositiveButtonClick, onNegativeButtonClick, mask)
        }

        @JvmStatic
        fun showRenameDialog(context: Context, title: String, renameCallback: (String) -> Unit) {
            val builder = AlertDialog.Builder(context)
            val view = LayoutInflater.from(context).inflate(R.layout.layout_change_text_dialog, null)
            // Throws if the inflated layout has no EditText with id editText.
            val txtContent = view.findViewById<EditText>(R.id.editText)!!
            txtContent.setText(title)
            builder.setView(view)

            builder.setTitle(context.resources.getString(R.string.enter_new_name))
            builder.setCancelable(false)
            builder.setPositiveButton(context.resources.getString(R.string.save)) { _, _ ->
                renameCallback.invoke(txtContent.text.toString())
            }
            builder.setNegativeButton(context.getString(R.string.cancel)) { _, _ -> }
            val dialog = builder.create()
            // Buttons exist only after show(), so the colours and the positive-button lookup
            // follow it.
            dialog.show()

            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(context.getColor(R.color.design_default_color_secondary_variant))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(context.getColor(R.color.design_default_color_secondary_variant))

            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

            // Any editor action, such as the keyboard's done key, saves the current text and
            // closes the dialog without the Save button.
            txtContent.setOnEditorActionListener { _, _, _ ->
                renameCallback.invoke(txtContent.text.toString())
                dialog.dismiss()
                true
            }

            txtContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Save is hidden while the trimmed text is empty; the watcher is added after
                    // setText, so the initial title doesn't change visibility until the first
                    // edit.
                    positiveButton.isVisible = s?.trim()?.isNotEmpty() == true
                }
            })
        }

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo>? {
            // The application's default process name identifies the main process; a process with
            // that name is marked defaultProcess.
            val myUid = context.applicationInfo.uid
            val packageName = context.applicationInfo.processName
            // If the activity service can't be cast, the list below is empty rather than null.
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            val processes = ArrayList<ProcessInfo>()
            (activityManager?.runningAppProcesses ?: emptyList())
                .filterNotNull()
                .filter { it.uid == myUid }
                .forEach { appProcess ->
                    val processName = appProcess.processName
                    // One unnamed process fails the whole list, as the builder's null check does.
                    if (processName == null) {
                        throw NullPointerException("Null processName")
                    }
                    val builder = ProcessInfoBuilder()
                    builder.processName = processName
                    builder.pid = appProcess.pid
                    // Each value that is set is recorded as a bit in setFlags
                    val flags = (builder.setFlags.toInt() or 1).toByte()
                    builder.importance = appProcess.importance
                    builder.setFlags = (flags.toInt() or 2).toByte()
                    // Only the process whose name equals the application's process name is the
                    // default one; after this line setFlags holds all three bits, 7.
                    builder.defaultProcess = processName == packageName
                    builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                    processes.add(builder.build())
                }
            return processes
        }

        @JvmStatic
        fun encodeImageBase64(filePath: String?): String? {
            val file = File(filePath)
            // A missing file or one BitmapFactory can't decode returns null.
            if (file.exists()) {
                val originalBitmap = BitmapFactory.decodeFile(filePath)
                if ( originalBitmap != null) {
                    val originalWidth = originalBitmap.width
                    val originalHeight = originalBitmap.height
                    val maxSize = 1024

                    // Scales by the longer side so it becomes 1024 pixels, enlarging small images
                    // too: 4000x3000 gives scale 0.256 and 1024x768, while 500x250 gives scale
                    // 2.048 and 1024x512.
                    val scale = maxSize.toFloat() / if (originalWidth > originalHeight) originalWidth else originalHeight
                    val scaledWidth = (originalWidth * scale).toInt()
                    val scaledHeight = (originalHeight * scale).toInt()

                    val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, true)

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // JPEG at quality 100; NO_WRAP keeps the Base64 text on one line so it can
                    // follow the data URL prefix directly.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    val byteArray = byteArrayOutputStream.toByteArray()
                    return Base64.encodeToString(byteArray, Base64.NO_WRAP)
                } else {
                    return null
                }
            } else {
                return null
            }
        }
    }
}
