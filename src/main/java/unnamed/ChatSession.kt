/*
 * A chat view model that sends user messages to an AI model, keeps the message lists and
 * conversation title, and turns text into chunked speech audio that it caches on disk and plays
 * through an AudioPlayer. sendMessage records the message, chooses a model and launches the
 * request coroutine stored in chatJob; buildChatHistory builds the request body from sentMessages.
 * For speech, text is cut by splitTextForSpeech, and each chunk is found in the cache or
 * downloaded through requestWithRetry. The file paths collect in audioPaths in chunk order, and
 * preparePlayerForAudio plays one of them by index. stopPlayback cancels downloads and resets the
 * audio state, and resetChat starts a new conversation id.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import solmenia.app.chatgpt.api.TextToSpeechService
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Message
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatSession : BaseViewModel() {

    /**
     * Checked by preparePlayerForAudio and by the index-0 paths of the speech download code: a new
     * chunk only triggers its first-chunk handling while this is false.
     */
    val isPlaying = ObservableValue(false)

    /**
     * Declared without an initializer; the init block builds it, so it is never null after
     * construction even though the type allows it.
     */
    val player: AudioPlayer?
    var ttsJob: Job2? = null

    /**
     * Part of every audio cache key and of the per-conversation audio folder name, so resetChat
     * gives a new conversation its own cache.
     */
    var conversationId: String = IdGenerator.generate()
    var conversationTitle: String? = null
    /**
     * The current chat or speech request; resendMessage and resetChat cancel it before starting
     * over.
     */
    var chatJob: Job2? = null
    val latestMessage = ObservableValue<Message?>(null)

    val isLoading = ObservableValue(false)
    val isSpeaking = ObservableValue(false)
    val languageIdentifier: LanguageDetector = LanguageDetection.getClient()

    /**
     * Seek position applied each time preparePlayerForAudio loads a file; stopPlayback resets it
     * to 0.
     */
    var playbackPosition: Long = 0
    var playbackDuration: Long = 0

    /**
     * Index into audioPaths of the file now loaded, or -1 when none is.
     */
    var currentAudioIndex = -1

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * speedIndex points into this list; index 1 is the 1.0 default used when the saved speed is
     * not listed.
     */
    val speedOptions = listOf(0.5f, 1.0f, 1.5f, 2.0f)

    var playbackSpeed = 1.0f

    var isNormalSpeed = true

    var speedIndex = 1

    /**
     * Holds Any rather than Message, so deleteMessage ignores entries that are not Message
     * instances.
     */
    val displayedMessages = ArrayList<Any>()
    /**
     * Ordered history that buildChatHistory reads from the end; entries are matched by messageId
     * when deleted.
     */
    val sentMessages = ArrayList<Message>()
    /**
     * deleteMessage clears this list when its last entry is the deleted message.
     */
    val lastResponses = ArrayList<Message>()

    /**
     * -1 means no deletion is in progress; otherwise it holds the displayed position being
     * deleted.
     */
    val deletingIndex = ObservableValue(-1)
    val isSending = ObservableValue(false)
    var hasPendingTts = false

    val isRecording = ObservableValue(false)
    val messagesState = ObservableValue<List<Message>?>(ArrayList())

    val speedLabelState = ObservableValue("")
    val timeLabelState = ObservableValue("")

    var isFirstLaunch = true
    var cachedKey: String? = null

    val isSeeking = ObservableValue(false)
    val isStopping = ObservableValue(false)

    /**
     * Chunk audio files in chunk order, so the index passed to preparePlayerForAudio is a chunk
     * index.
     */
    val audioPaths = ArrayList<String>()

    var speechText: String = ""

    /**
     * The value "default_voice" selects the shared textToSpeech folder in audioFilesReady; any
     * other value uses the per-conversation folder and appears in cache keys.
     */
    var voiceName = ""

    /**
     * Read once at construction, so a later locale change does not reach the cache keys or file
     * names.
     */
    val languageCode = LocaleSettings.instance.current().language()

    val isProcessing = ObservableValue(false)

    val shortTextLimit = 200
    val maxTextLength = 100000

    val sessionDefaults: SessionDefaults = SessionDefaults.INSTANCE

    val contentLoader: ContentLoader = ContentLoader.TYPE_FIVE
    val fallbackLoader: ContentLoader = contentLoader

    val audioConfig: AudioConfig = AudioConfig.DEFAULT

    val mediaRepository: MediaRepository = MediaRepository.INSTANCE
    var currentConversation: Conversation? = null

    val playbackFailure = ObservableValue<Any?>(null)

    /**
     * AppPreferences is created on first use so the saved speed can be read here.
     */
    init {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(20)
        }
        val preferences = AppPreferences.instance
        playbackSpeed = preferences?.ttsSpeed ?: 1.0f

        // Example: a saved speed of 1.5 gives speedIndex 2; a saved 1.25 is not listed, gives -1
        // and falls back to index 1.
        val savedIndex = speedOptions.indexOf(playbackSpeed)
        speedIndex = if (savedIndex >= 0) savedIndex else 1

        // True only when the saved speed was not found in speedOptions and differs from 1.0, as in
        // the 1.25 case above.
        isNormalSpeed = speedOptions[speedIndex] != playbackSpeed

        updateSpeedLabel()

        // checkState fails if this builder was already used, so the flag is set right after the
        // check to keep it to a single build.
        val builder = PlayerBuilder(FirebaseHolder.application())
        StateChecks.checkState(!builder.buildCalled)
        builder.buildCalled = true
        val audioPlayer = AudioPlayer(builder)
        audioPlayer.listeners.add(PlayerStateListener(this, audioPlayer))
        player = audioPlayer
    }

    /**
     * Property initializers and init blocks run in declaration order, so this is created after the
     * player is built.
     */
    val progressUpdater = SessionRunnable(this, 6)

    /**
     * Rounds to one decimal first, then drops the fraction when it is zero: 2.0 shows as "2x", 0.5
     * as "0.5x".
     */
    fun updateSpeedLabel() {
        val speed = String.format(Locale.US, "%.1f", playbackSpeed.toDouble()).toDouble()
        speedLabelState.value = if (speed % 1.0 == 0.0) {
            "${speed.toInt()}x"
        } else {
            String.format(Locale.US, "%.1fx", speed)
        }
    }

    /**
     * Takes milliseconds and shows whole minutes and seconds: 125000 becomes "02:05".
     */
    fun updateTimeLabel(duration: Long) {
        val totalSec = (duration / 1000.0).toFloat()
        val mins = totalSec / 60
        val secs = totalSec % 60
        timeLabelState.value = String.format("%02d:%02d", mins.toInt(), secs.toInt())
    }

    /**
     * Stops playback before the player is released, because stopPlayback still calls into the
     * player.
     */
    override fun onCleared() {
        stopPlayback()
        player?.release()
    }

    /**
     * Clears the seek and stop flags and starts a save task on the IO dispatcher before the full
     * stopPlayback reset.
     */
    fun cancelSpeech() {
        isSeeking.value = false
        isStopping.value = false
        CoroutineLauncher.launch(
            viewModelScope,
            IoContext.dispatcher,
            ConversationSaver(this, null, 2),
            2
        )
        stopPlayback()
    }

    /**
     * Cancels the download before stopping the player, so no further chunk paths are added after
     * audioPaths is cleared.
     */
    fun stopPlayback() {
        ttsJob?.also { it.cancel(null) }
        ttsJob = null

        // The player is only stopped while it is active or reports state 3, and its listener is
        // removed so no further events arrive.
        if (player != null && (player.isActive || player.playbackState() == 3)) {
            player.stop()
            player.setListener(null)
            val emptyCues = CueSnapshot.EMPTY
            val positionUs = player.playbackInfo.positionUs
            CueSnapshot(EmptyCueList.INSTANCE)
        }

        // Resets the playback cursor and clears the in-memory path list and the on-disk cache, so
        // the next speech starts from chunk 0.
        currentAudioIndex = -1
        playbackPosition = 0
        playbackDuration = 0
        audioPaths.clear()

        AudioCacheResolver.clear(FirebaseHolder.application())
        CoroutineLauncher.launch(
            viewModelScope,
            IoContext.dispatcher,
            ConversationSaver(this, null, 10),
            2
        )
    }

    /**
     * Loads and starts one chunk file, but only when the index is in range and nothing is playing;
     * callers pass a non-negative index, because get throws for a negative one.
     */
    fun preparePlayerForAudio(index: Int) {
        if (index < audioPaths.size && isPlaying.value != true) {
            val path: String = audioPaths.get(index)
            val audioFile = File(path)

            // A missing or zero-length file is reported through the error coroutine instead of
            // being handed to the player.
            if (audioFile.exists() && audioFile.length() != 0L) {
                if (player != null) {
                    try {
                        currentAudioIndex = index
                        player.setSource(MediaItemSource.fromPath(path))
                        player.setPlaybackSpeed(PlaybackSpeedParams(playbackSpeed))
                        player.seekTo(playbackPosition)

                        // play() is called only when the player reports state 1 or 4; in every
                        // case setPlayWhenReady(true) follows.
                        if (player.playbackState() == 1 ||
                            player.playbackState() == 4
                        ) {
                            player.play()
                        }

                        player.setPlayWhenReady(true)
                        updateTimeLabel(playbackDuration)
                        isSeeking.value = true
                        return
                    } catch (e: Exception) {
                        CoroutineLauncher.launch(
                            viewModelScope,
                            null,
                            PlayerErrorCoroutine(this, null, 3),
                            3
                        )
                        return
                    }
                }
                // Without a player the whole audio state is reset.
                stopPlayback()
                return
            }

            CoroutineLauncher.launch(
                viewModelScope,
                null,
                PlayerErrorCoroutine(this, null, 2),
                3
            )
            return
        }

        // Reached when the index is out of range or audio is already playing; only the
        // out-of-range case also runs stopPlayback.
        isPlaying.value = false
        currentAudioIndex = -1
        if (index >= audioPaths.size) {
            stopPlayback()
        }
    }

    /**
     * startPlaying, speakText and startSpeechForText set the same busy flags and clear the visible
     * messages; they differ only in the task variant they launch into chatJob.
     */
    fun startPlaying(text: String) {
        isLoading.value = true
        isSpeaking.value = true
        isProcessing.value = true

        messagesState.value = ArrayList()

        chatJob = CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            AssistantTaskContinuation(text, this, null, 6),
            3
        )
    }

    fun speakText(text: String) {
        isLoading.value = true
        isSpeaking.value = true
        isProcessing.value = true

        messagesState.value = ArrayList()

        chatJob = CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            AssistantTaskContinuation(this, text, null, 10),
            3
        )
    }

    /**
     * Cancels the running request first so that only one job is kept in chatJob.
     */
    fun resendMessage(index: Int, text: String, messages: ArrayList<Message>) {
        chatJob?.also { it.cancel(null) }
        chatJob = null
        chatJob = CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            ResendMessageCoroutine(messages, text, this, index, null),
            3
        )
    }

    /**
     * Runs language detection on at most the first 200 characters; the success and failure
     * listeners both receive the same checkLang callback.
     */
    fun loadSpeechText(text: String) {
        speechText = text
        updateSpeedLabel()

        val checkLang = PlaybackCompletionListener(this, 0)

        val preview = if (speechText.length > 200) {
            speechText.substring(0, 200)
        } else {
            speechText
        }

        val task = languageIdentifier.identifyLanguage(preview)
        task.addOnSuccessListener(
            MainDispatcher.dispatcher,
            ListenerAdapter(
                FeatureItemMapper(2, this, checkLang),
                9
            )
        )
        task.addOnFailureListener(ErrorCallback(1, this, checkLang))
    }

    /**
     * The same 200-character detection as loadSpeechText; onComplete is handed to both the success
     * and the failure listener.
     */
    fun runWithCallback(text: String, onComplete: () -> Unit) {
        val preview = if (text.length > 200) {
            text.substring(0, 200)
        } else {
            text
        }

        val task = languageIdentifier.identifyLanguage(preview)
        task.addOnSuccessListener(
            MainDispatcher.dispatcher,
            ListenerAdapter(
                LanguageCallback(onComplete, 0),
                10
            )
        )
        task.addOnFailureListener(
            ListenerAdapter(onComplete, 11)
        )
    }

    /**
     * Waits for the IO save task to finish before logging the failure event.
     */
    suspend fun reportTtsFailure() {
        CoroutineLauncher.withContext(IoContext.dispatcher, ConversationSaver(this, null, 6))

        // take(40) caps the event name at 40 characters, the Firebase Analytics limit; this name
        // is shorter and stays as written.
        val eventName = "zz_call_text_to_speech_failed".take(40)
        val bundle = Bundle()
        FirebaseHolder.application().firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Walks chunks from index onward, using cached files in order; it returns as soon as it starts
     * a download, so later chunks are handled by that download job.
     */
    suspend fun playTranslatedChunks(
        chunks: List<String?>,
        text: String,
        queue: MutableList<String>,
        index: Int
    ) {
        val lang = languageCode

        // Past the last chunk, the collected paths are saved under the conversation and voice.
        if (index >= chunks.size) {
            if (audioPaths.isNotEmpty()) {
                AudioCacheResolver.saveCachedPaths(
                    FirebaseHolder.application(), conversationId, voiceName, lang, audioPaths
                )
            }
            return
        }

        // A non-empty result is taken as a cache hit; the key joins the voice name and the chunk
        // index, so "v_0", "v_1" and so on.
        val cachedPath = AudioCacheResolver.findCachedPath(
            FirebaseHolder.application(), conversationId, "${voiceName}_$index", lang
        )

        if (cachedPath.length > 0) {
            audioPaths.add(cachedPath)

            // Only the first chunk triggers the save task, and only while nothing is playing.
            if (index == 0 && isPlaying.value == false) {
                CoroutineLauncher.withContext(IoContext.dispatcher, ConversationSaver(this, null, 4))
            }

            // queue keeps one entry per chunk still to do; it must not be empty here, because
            // removeAt(0) throws on an empty list.
            queue.removeAt(0)

            if (queue.isEmpty()) {
                AudioCacheResolver.saveCachedPaths(
                    FirebaseHolder.application(), conversationId, voiceName, lang, audioPaths
                )
            } else {
                playTranslatedChunks(chunks, text, queue, index + 1)
            }

        } else {
            // The shared Google Translate speech service (ApiClient, through the server redirect).
            val service: TextToSpeechService = ApiClient.getTextToSpeechService()
            // The job is stored in ttsJob so that stopPlayback can cancel the download.
            ttsJob = CoroutineLauncher.launch(
                this.viewModelScope,
                DefaultDispatcher.dispatcher,
                TtsDownloadCoroutine(service, text, chunks, index, this, queue, null, 0),
                2
            )
        }
    }

    // Retries only on timeouts; the first chunk gets a longer timeout
    suspend fun requestWithRetry(
        text: String,
        index: Int,
        maxAttempts: Int
    ): Result<ByteArray> {
        var attempts = 0

        // The outer catch also receives a CancellationException from cancelling the calling job
        // and rethrows it instead of returning it as a failure.
        try {
            // With maxAttempts 3, two timeouts loop again and the third returns a failure holding
            // that timeout; 50000 ms applies to index 0 and 10000 ms to every other chunk.
            while (attempts < maxAttempts) {
                try {
                    return if (index == 0) {
                        withTimeout(50000L, AssistantTaskContinuation(text, this, null, 1))
                    } else {
                        withTimeout(10000L, AssistantTaskContinuation(text, this, null, 3))
                    }
                } catch (e: TimeoutCancellationException) {
                    // TimeoutCancellationException is a CancellationException, so it is caught
                    // here before the outer handler could rethrow it.
                    attempts++
                    if (attempts == maxAttempts) {
                        return Result.failure(e)
                    }
                }
            }

            // Reached only when maxAttempts is 0 or less.
            return Result.failure(Exception())

        } catch (outer: Exception) {
            if (outer is CancellationException) throw outer
            return Result.failure(outer)
        }
    }

    /**
     * chatJob is cancelled but not cleared; the new conversationId keeps later audio caching apart
     * from the old conversation.
     */
    fun resetChat() {
        chatJob?.also { it.cancel(null) }
        isLoading.value = false
        isSpeaking.value = true

        currentConversation = null
        conversationTitle = null
        conversationId = IdGenerator.generate()

        lastResponses.clear()
        sentMessages.clear()
        displayedMessages.clear()

        messagesState.value = ArrayList()
    }

    /**
     * Positions outside displayedMessages, and entries that are not Message instances, are
     * ignored.
     */
    fun deleteMessage(position: Int) {
        if (displayedMessages.size <= position || position < 0) return

        val message = displayedMessages.get(position) as? Message ?: return
        deletingIndex.value = position

        CoroutineLauncher.launch(
            viewModelScope,
            DefaultDispatcher.dispatcher,
            DeleteMessageCoroutine(this, message, null, 0),
            2
        )

        // These in-memory removals happen in this call and do not wait for the launched delete
        // coroutine.
        if (!lastResponses.isEmpty() &&
            lastResponses.last().messageId == message.messageId
        ) {
            lastResponses.clear()
        }

        sentMessages.removeAll { it.messageId == message.messageId }

        val eventName = "zz_delete_message".take(40)
        val bundle = Bundle()
        FirebaseHolder.application().firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun startSpeechForText(text: String) {
        isLoading.value = true
        isSpeaking.value = true
        isProcessing.value = true

        messagesState.value = ArrayList()

        chatJob = CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            AssistantTaskContinuation(text, this, null, 8),
            3
        )
    }

    /**
     * The sender id is always "2222", which buildChatHistory maps to the user role.
     */
    fun createUserMessage(text: String, prompt: String, images: ArrayList<String>?): Message {
        val message = Message(
            IdGenerator.generate(),
            conversationId,
            "2222",
            text,
            prompt,
            images,
            null,
            0,
            createdAt = Date()
        )
        latestMessage.value = message

        // A new conversation is titled after the first words of its first user message
        if (currentConversation == null && conversationTitle == null && message.senderId == "2222") {
            // Only the first message of a conversation sets the title, since later calls find
            // conversationTitle set; for example, "  hello world\nmore" gives "Hello world".
            val firstLine = message.text.trim().split("\n").firstOrNull()
            // Keeps at most the first 20 space-separated words of the first line.
            var title = (firstLine ?: "Unlimited#").split(" ").take(20).joinToString(" ")
            // Empty text leaves an empty title, because the capitalising step is skipped.
            if (title.length > 0) {
                title = title[0].toString().uppercase(Locale.ROOT) + title.substring(1)
            }
            conversationTitle = title
        }
        return message
    }

    /**
     * Rebuilds audioPaths from files already on disk and reports whether every chunk of text has a
     * non-empty file.
     */
    fun audioFilesReady(text: String): Boolean {
        audioPaths.clear()

        val chunks = splitTextForSpeech(text)
        var allReady = true

        chunks.forEachIndexed { index: Int, chunk: String ->
            val baseName = if (voiceName == "default_voice") {
                "tts$index.mp3"
            } else {
                "audio_${voiceName}_${index}_${languageCode}.mp3"
            }

            // "default_voice" files sit in a shared textToSpeech folder named only by index; other
            // voices use a per-conversation folder whose name includes voice, index and language.
            val file = if (voiceName == "default_voice") {
                File(FirebaseHolder.application().filesDir, "textToSpeech/$baseName")
            } else {
                File(FirebaseHolder.application().filesDir, "conversation_$conversationId/$baseName")
            }

            // Missing chunks are skipped rather than stopping the loop, so on a false result
            // audioPaths can hold fewer paths than there are chunks, and its positions may not
            // match chunk indexes.
            if (file.exists() && file.length() > 0) {
                audioPaths.add(file.absolutePath)
            } else {
                allReady = false
            }
        }

        return allReady && audioPaths.size == chunks.size
    }

    companion object {
        // Groups sentences into chunks of up to 200 characters; longer runs are cut every 500
        @JvmStatic
        fun splitTextForSpeech(s: String): List<String> {
            // Text of 200 characters or less is returned as one chunk, including the empty string.
            if (s.length <= 200) {
                return listOf(s)
            }

            val parts: ArrayList<String> = ArrayList()
            var current = ""

            // Example: sentences of 120, 60 and 90 characters join to 182 (120+2+60); adding the
            // third would give 274, so 182 is emitted and 90 starts the next chunk.
            for (part in s.split(". ", "! ", "? ")) {
                // The length test counts the two-character separator, so a joined chunk stays within
                // 200 characters. Sentences ending in "!" or "?" are rejoined with ". ".
                if ((if (current.isEmpty()) part else "$current. $part").length <= 200) {
                    if (current.length == 0) {
                        current = part
                    } else {
                        current = current + ". " + part
                    }
                } else {
                    if (current.length > 0) {
                        // A buffer is only longer than 200 here when it holds one over-long
                        // sentence; a 1200-character sentence becomes chunks of 500, 500 and 200.
                        while (current.length > 500) {
                            parts.add(current.substring(0, 500))
                            current = current.substring(500)
                        }

                        parts.add(current)
                    }
                    current = part
                }
            }

            // Flushes the last buffer with the same 500-character cutting.
            if (current.length > 0) {
                while (current.length > 500) {
                    parts.add(current.substring(0, 500))
                    current = current.substring(500)
                }

                parts.add(current)
            }

            return parts
        }

        // Each set bit in flags leaves the matching option at its default
        @JvmStatic
        fun sendMessage(
            session: ChatSession,
            message: Message,
            history: ArrayList<Message>?,
            flags: Int
        ) {
            // Example: flags 10 (bits 2 and 8) uses the active model, passes history and records
            // the message; flags 0 uses the fallback model and passes history without recording
            // the message.
            val useFallbackModel = (flags and 2) == 0
            val messages = if ((flags and 4) != 0) null else history
            // Despite the name, the message is added to sentMessages and lastResponses only when
            // bit 8 is set.
            val skipHistory = (flags and 8) == 0

            val lastResponses = session.lastResponses
            session.isSpeaking.value = true
            session.isProcessing.value = true
            session.isLoading.value = true

            session.messagesState.value = ArrayList<Message>()

            if (!skipHistory) {
                session.sentMessages.add(message)
                lastResponses.clear()
                lastResponses.add(message)
            }

            var model: AIModel
            if (useFallbackModel) {
                // The name test is case-sensitive, so the fallback is taken from the gemini family
                // only for a lowercase "gemini" in the active model's name.
                if (AIModelCatalog.activeModel.name.contains("gemini", ignoreCase = false)) {
                    model = AIModelCatalog.getFreeFallback(AIModel.gemini25Flash)
                } else {
                    model = AIModelCatalog.getFreeFallback(AIModel.gpt5Mini)
                }
            } else {
                model = AIModelCatalog.activeModel
            }

            CrashlyticsUtils.logKey("zz_call_chatgpt_api")

            if (!message.images.isNullOrEmpty()) {
                CrashlyticsUtils.logKey("zz_call_api_vision")
            }

            val chatJob = SendMessageCoroutine2(session, message, model, messages)
            CrashlyticsUtils.logKey("zz_call_api_" + AIModelCatalog.modelKey)

            if (!message.images.isNullOrEmpty()) {
                CrashlyticsUtils.logKey("zz_call_api_" + AIModelCatalog.modelKey + "_vision")
            }

            // The new job replaces the chatJob reference without cancelling an earlier one, unlike
            // resendMessage.
            session.chatJob = CoroutineLauncher.launch(session.viewModelScope, null, chatJob, 3)
        }

        @JvmStatic
        fun stripMarkdown(text: String): String {
            // Removes Unicode "other symbol" characters such as emoji, then markdown markers; "**"
            // goes before "*", so "**Hi** `x`" becomes "Hi x". Every ">" and "#" is removed, even
            // in plain prose.
            var result = Regex("\\p{So}").replace(text, "")
            result = Regex("\\*\\*").replace(result, "")
            result = Regex("__").replace(result, "")
            result = Regex("\\*").replace(result, "")
            result = Regex("~~").replace(result, "")
            result = Regex("#+").replace(result, "")
            result = Regex(">").replace(result, "")
            result = Regex("`{3}").replace(result, "")
            result = Regex("`").replace(result, "")
            result = Regex("---").replace(result, "")
            result = Regex("\\*\\*\\*").replace(result, "")
            return result
        }

        // Newest 12 messages, oldest first, after a system prompt; an image is only sent for the latest user message
        @JvmStatic
        fun buildChatHistory(session: ChatSession): ArrayList<ChatMessage> {
            // With 20 sent messages, indexes 19 down to 8 are taken, and the system prompt makes
            // 13 entries.
            val messages = ArrayList<ChatMessage>()
            var index = session.sentMessages.size - 1

            // Each message sends prompt when it is set, otherwise its text.
            while (index >= 0 && messages.size < 12) {
                val msg = session.sentMessages.get(index)
                val role = if (msg.senderId == "2222") "user" else "assistant"

                // When the newest message is a user message with a non-null image list, it is sent
                // alone with its first image and the loop stops, so no earlier messages go with
                // it; an empty list gives a null image but still stops the loop.
                if (msg.senderId == "2222" && messages.isEmpty() && msg.images != null) {
                    val image = msg.images?.firstOrNull()
                    val base64 = if (image != null) DialogUtils.encodeImageBase64(image) else null

                    messages.add(0, ChatMessage(role, msg.prompt ?: msg.text, base64))
                    break
                }

                messages.add(0, ChatMessage(role, msg.prompt ?: msg.text))
                index--
            }

            // The system prompt always goes first, after the oldest message has been inserted.
            messages.add(0, ChatMessage("system", "You are a helpful assistant."))
            return messages
        }

        @JvmStatic
        suspend fun requestSpeechAudio(session: ChatSession, text: String, index: Int) {
            // Fetches one chunk: a cached file is used when present, otherwise up to 3 timed
            // attempts are made and the bytes are saved.
            val isPlaying = session.isPlaying
            val audioPaths = session.audioPaths

            val cachedPath = AudioCacheResolver.findCachedPath(
                FirebaseHolder.application(),
                session.conversationId,
                "${session.voiceName}_$index",
                session.languageCode
            )

            // As in playTranslatedChunks, a non-empty cache result is used directly, and the save
            // task runs only for chunk 0 while nothing plays.
            if (cachedPath.length > 0) {
                audioPaths.add(cachedPath)

                if (index == 0 && !isPlaying.value!!) {
                    CoroutineLauncher.withContext(IoContext.dispatcher, ConversationSaver(session, null, 7))
                }

                return
            }

            try {
                // requestWithRetry rethrows cancellation, and the catch below handles it.
                val response = session.requestWithRetry(text, index, 3)

                response.onSuccess { bytes ->
                    if (bytes.isEmpty()) {
                        // An empty response counts as a failure, and no file is written.
                        session.reportTtsFailure()
                        return@onSuccess
                    }

                    val written = AudioCacheResolver.saveAudio(
                        FirebaseHolder.application(),
                        index,
                        bytes
                    )

                    // A null path from saveAudio means nothing was stored; the chunk is not added
                    // and a failure is reported.
                    if (written != null) {
                        audioPaths.add(written)

                        if (index == 0 && !isPlaying.value!!) {
                            CoroutineLauncher.withContext(IoContext.dispatcher, ConversationSaver(session, null, 8))
                        }
                    } else {
                        session.reportTtsFailure()
                    }

                    // The success event is logged for any non-empty response, also when saving
                    // returned null.
                    val eventName = "zz_call_text_to_speech_succeeded".take(40)
                    val bundle = Bundle()
                    FirebaseHolder.application().firebaseAnalytics.logEvent(eventName, bundle)
                }.onFailure {
                    session.reportTtsFailure()
                }

            } catch (e: Exception) {
                // A cancelled job, for example one cancelled by stopPlayback, returns quietly and
                // reports no failure.
                if (e is CancellationException) return
                session.reportTtsFailure()
            }
        }
    }
}
