/*
 * Runs a spoken chat loop. The device SpeechRecognizer captures the user's words, and sendMessage
 * adds them to chatHistory and launches the chat request. Reply text is turned into audio in
 * chunks: speakChunks reuses AudioCache entries or starts TranslateSpeechTask, and requestSpeech
 * and fetchSpeech download and store new chunks. Chunk paths collect in audioFiles, and playAudio
 * plays them in turn on the one shared MediaPlayer. chatState, statusText and isResultShown are
 * LiveData that updateHint keeps in step. onInit picks and saves the speech language once the
 * TextToSpeech engine reports its status.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.TextToSpeechService
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.model.ChatState
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Manages the full voice conversation lifecycle.
 */
class VoiceChatViewModel(application: Application) : AndroidViewModel(application), TextToSpeech.OnInitListener {
    /**
     * Set only by createRecognizer. onCleared and stopListening check isInitialized first, but
     * startListening uses it directly, so createRecognizer must run before any startListening
     * call.
     */
    lateinit var _speechRecognizer: SpeechRecognizer
    /**
     * Assigned outside this class's shown methods. isTextToSpeechReady reports whether it is set,
     * and onInit calls setLanguage and voices on it.
     */
    lateinit var _textToSpeech: TextToSpeech

    /**
     * sendMessage goes ahead when this is null or returns true; only an explicit false stops the
     * send.
     */
    @JvmField var sendCondition: (() -> Boolean)? = null // Pre-send gate

    // --- Jobs ---
    var apiCallJob: Job? = null
    /**
     * Holds the TranslateSpeechTask most recently launched by speakChunks. cancelPendingWork
     * cancels it together with apiCallJob.
     */
    var translateJob: Job? = null

    // --- Conversation state ---
    var currentConversation: Conversation? = null
    /**
     * Filled by sendMessage from the first user message while no conversation exists. Once
     * non-null, later sends leave it unchanged.
     */
    var pendingTitle: String? = null
    var isMuted: Boolean = false
    var isInterrupted: Boolean = false
    // Cleared while the user speaks, set at the end of speech (SpeechRecognitionListener).
    @JvmField var playing: Boolean = false
    // Set once a partial result arrived; the silence task sends only then.
    @JvmField var isListening: Boolean = false
    /**
     * Forms the AudioCache keys. Per-chunk lookups use "<id>_<index>", and the saved path list
     * uses toString(), so a null id becomes the text "null".
     */
    var speakingMessageId: String? = null

    /**
     * sendMessage sets it to true with setValue, so sendMessage must be called on the main thread.
     */
    @JvmField val isLoading = MutableLiveData(false)
    val lastError = MutableLiveData<String?>(null)
    @JvmField val selectedItem = MutableLiveData<String?>()
    /**
     * Read by updateHint. playAudio sets SHOW_RESULT, while startListening and onSpeechFailed set
     * LISTENING.
     */
    @JvmField val chatState = MutableLiveData<ChatState>()  // State machine

    // Speech recognition
    val isVoiceInput = MutableLiveData(false)
    /**
     * When false, and chatState is not SHOW_RESULT, THINKING or INITIALIZING, updateHint shows
     * start_speaking.
     */
    @JvmField val isResultShown = MutableLiveData(false)
    @JvmField val statusText = MutableLiveData<String>()
    @JvmField val isRecognizing = MutableLiveData(false)

    // Language display
    @JvmField val languageLabel = MutableLiveData<String>()
    @JvmField val errorText = MutableLiveData<String>()
    /**
     * The locales offered for speech, posted by onInit or useDefaultLanguage; the list always
     * holds at least one entry when posted.
     */
    @JvmField val voiceLanguages = MutableLiveData<List<Locale>>()

    // --- Configuration constants ---
    val maxHistorySize = 200
    val maxCharacters = 100000
    // Longest piece of a reply sent to Google Translate speech in one request
    val localChunkLength = 200

    // TTS playback
    var playingIndex = -1
    /**
     * Applied through PlaybackParams each time a chunk starts, so a new value takes effect from
     * the next chunk.
     */
    var speechRate: Float = 1.0f
    /**
     * Read once at construction and passed with conversationId to every AudioCache call.
     */
    val cacheKey: String = Session.get().userId()
    /**
     * Used as the sender id when sendMessage gets a null senderId, and as part of the audio cache
     * keys.
     */
    @JvmField var conversationId: String = IdGenerator.newId()

    /**
     * Kept oldest first; buildChatHistory reads it from the end.
     */
    @JvmField val chatHistory = ArrayList<Message>()
    /**
     * Holds only the most recently sent message; sendMessage clears it before adding.
     */
    val lastMessages = ArrayList<Message>()
    val chatClient: ChatClient = ChatClient
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    // Paths of the synthesized audio chunks, in playback order
    val audioFiles = ArrayList<String>()
    @JvmField val conversationStore: ConversationRepository = ConversationRepository.INSTANCE

    var speechLocale: Locale
    /**
     * Released and set to null in onCleared. playAudio calls resetState instead of playing when it
     * is null.
     */
    var mediaPlayer: MediaPlayer?

    init {
        statusText.value = ChatGPTApplication.instance.getString(R.string.start_speaking)

        // Resolve the user's chosen language for Speech Recognition.
        speechLocale = Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag())
        // displayName is rendered in the device's default locale, so the label follows the phone's
        // language, not the chosen one.
        languageLabel.value = Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag()).displayName

        // Load TTS settings.
        if (PreferencesHolder.fallbackInstance == null) PreferencesHolder.fallbackInstance = PreferencesHolder(20)
        // Falls back to normal speed 1.0f when no preferences holder exists.
        speechRate = PreferencesHolder.fallbackInstance?.ttsSpeed ?: 1.0f

        // Initialize the media player.
        val player = MediaPlayer()
        // One listener handles both completion and error events of the player and gets this view
        // model.
        val listener = VoicePlayerListener(this)
        player.setOnCompletionListener(listener)
        player.setOnErrorListener(listener)
        mediaPlayer = player
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this is built after
     * the player is set up.
     */
    @JvmField val pendingRunnable = VoiceChatRunnable(this, 0)

    /**
     * Plays the audio chunk at [index], or finishes playback when there is none left.
     */
    fun playAudio(index: Int) {
        // An index past the last chunk ends playback. For example, with three files, index 3
        // clears isRecognizing, sets playingIndex to -1 and resets the state.
        val files = audioFiles
        if (index >= files.size) {
            isRecognizing.value = false
            playingIndex = -1
            if (index >= files.size) {
                resetState()
            }
            return
        }
        val path = files[index]
        val file = File(path)
        // A missing or zero-length file launches VoiceChatTask with code 5 instead of playing.
        if (file.exists() && file.length() != 0L) {
            val player = mediaPlayer
            if (player != null) {
                try {
                    playingIndex = index
                    // reset returns the player to the idle state, where setDataSource is accepted
                    // again after the previous chunk; prepare then loads the file synchronously.
                    player.reset()
                    player.setDataSource(path)
                    player.prepare()
                    player.playbackParams = PlaybackParams().setSpeed(speechRate)
                    player.seekTo(0)
                    player.start()
                    // SHOW_RESULT makes updateHint show tap_to_interrupt while the chunk plays.
                    chatState.value = ChatState.SHOW_RESULT
                    isResultShown.value = false
                    updateHint()
                    return
                } catch (e: Exception) {
                    // Any failure from setDataSource, prepare or start launches VoiceChatTask with
                    // code 6.
                    viewModelScope.launch(block = VoiceChatTask(this, null, 6))
                    return
                }
            }
            // Reached only when mediaPlayer is null, for example after onCleared.
            resetState()
            return
        }
        viewModelScope.launch(block = VoiceChatTask(this, null, 5))
    }

    /**
     * Synthesizes [text], stores it as the chunk [index] and starts playback with the first chunk.
     */
    suspend fun requestSpeech(text: String, index: Int) {
        try {
            // Up to three attempts, each with the timeout that fetchSpeech picks for this index.
            val result = fetchSpeech(text, index, 3)
            if (result.isSuccess) {
                val bytes = result.getOrThrow()
                // An empty audio body counts as a failed synthesis.
                if (bytes.isEmpty()) {
                    onSpeechFailed()
                } else {
                    val path = AudioCache.saveAudio(getApplication<Application>(), index, bytes)
                    if (path == null) {
                        onSpeechFailed()
                    } else {
                        // audioFiles takes paths in the order the calls complete. Only index 0
                        // triggers VoiceChatTask code 7 on Main; later chunks are only appended.
                        audioFiles.add(path)
                        if (index == 0) {
                            withContext(Dispatchers.Main, VoiceChatTask(this, null, 7))
                        }
                        // Firebase Analytics caps event names at 40 characters, so the name is cut
                        // to that length.
                        val eventName = "zz_call_text_to_speech_succeeded".let { it.substring(0, minOf(40, it.length)) }
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, Bundle())
                    }
                }
            }
            // A failed Result, such as timeouts on every attempt, goes through onSpeechFailed.
            if (result.exceptionOrNull() != null) {
                onSpeechFailed()
            }
        } catch (e: Exception) {
            // Cancellation of the job ends quietly, without the failure reset or the failure
            // event.
            if (e !is CancellationException) {
                onSpeechFailed()
            }
        }
    }

    /**
     * Walks chatHistory from newest to oldest and inserts each entry at the front, so the output
     * stays in time order. It takes at most 12 messages. For example, 20 text messages give the
     * last 12 plus one system message, 13 entries.
     */
    fun buildChatHistory(): ArrayList<ChatMessage> {
        val list = ArrayList<ChatMessage>()
        val history = chatHistory
        var index = history.size - 1
        if (index >= 0) {
            while (true) {
                val next = index - 1
                // The cap is checked before reading, so the 13th-newest message is never added.
                if (list.size >= 12) break
                val message = history[index]
                // "2222" is the sender id of the user's own messages
                val role = if (message.senderId == "2222") "user" else "assistant"
                // Only when the newest message is the user's and has images: its first image is
                // sent as base64, and the loop stops, so no earlier context goes with it.
                if (message.senderId == "2222" && list.isEmpty() && message.images != null) {
                    val image = message.images?.firstOrNull()
                    val encodedImage = image?.let { DialogUtils.encodeImageBase64(it) }
                    // prompt is preferred over text when present.
                    list.add(0, ChatMessage(role, message.prompt ?: message.text, encodedImage))
                    break
                }
                list.add(0, ChatMessage(role, message.prompt ?: message.text))
                if (next < 0) break
                index = next
            }
        }
        // The match is case-sensitive, because ignoreCase is false.
        if (AIModelCatalog.getActiveModel().name.contains("gemini", false)) {
            // No system role here, so the instructions go in front of the first user message.
            if (list.isNotEmpty() && list[0].role == "user") {
                val prefix = "**You are a knowledgeable person. Please respond briefly in one paragraph, providing complete information in a natural, friendly tone, as if we\u2019re just having a conversation. ,\n and always give answers in language " +
                        speechLocale.displayName + "**"
                // If the oldest kept message is the assistant's, no instructions are added at all.
                list[0].content = prefix + "\n" + list[0].content
            }
            return list
        }
        // Other models get the instructions as a leading system message at index 0.
        list.add(
            0,
            ChatMessage(
                "system",
                "You are a knowledgeable person. Please respond briefly in one paragraph, providing complete information in a natural, friendly tone, as if we\u2019re just having a conversation. ,\n and always give answers in language " +
                        speechLocale.displayName
            )
        )
        return list
    }

    override fun onCleared() {
        // Frees the player, recognizer and TTS engine when the view model is discarded;
        // isInitialized guards the lateinit fields that were never set.
        mediaPlayer?.release()
        mediaPlayer = null
        if (::_speechRecognizer.isInitialized) {
            _speechRecognizer.destroy()
        }
        if (::_textToSpeech.isInitialized) {
            _textToSpeech.shutdown()
        }
    }

    /**
     * Requests the speech audio for [text], retrying up to [retries] times on timeout.
     */
    suspend fun fetchSpeech(text: String, index: Int, retries: Int): Result<ByteArray> {
        // The first chunk gets 20 s per attempt and later chunks 10 s. With retries 3, the third
        // timeout returns a failure that carries the TimeoutCancellationException.
        try {
            var attempt = 0
            while (attempt < retries) {
                try {
                    return if (index == 0) {
                        withTimeout(20000L, SpeechRequestTask(text, this, null, 1))
                    } else {
                        withTimeout(10000L, SpeechRequestTask(text, this, null, 3))
                    }
                } catch (e: TimeoutCancellationException) {
                    attempt++
                    if (attempt == retries) {
                        return Result.failure(e)
                    }
                }
            }
            // Reached only when retries is zero or negative, so no attempt runs.
            return Result.failure(Exception())
        } catch (e: Exception) {
            // Rethrown so that cancelling the calling coroutine still propagates. Timeouts were
            // already handled inside the loop.
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }

    fun isTextToSpeechReady(): Boolean = ::_textToSpeech.isInitialized

    /**
     * Cancels both the chat request and the audio download, then restores the idle UI through
     * resetState.
     */
    fun cancelPendingWork() {
        apiCallJob?.cancel(null)
        translateJob?.cancel(null)
        resetState()
    }

    /**
     * Plays the cached audio of each chunk, or requests it from the speech service when missing.
     */
    suspend fun speakChunks(chunks: List<String>, language: String, remaining: MutableList<String>, index: Int) {
        // Works recursively, one chunk per call. Each cached chunk is added and removed from
        // remaining; the first uncached one hands the rest to TranslateSpeechTask.
        val key = cacheKey
        val files = audioFiles
        if (index >= chunks.size) {
            if (files.isNotEmpty()) {
                AudioCache.savePaths(ChatGPTApplication.instance, conversationId, speakingMessageId.toString(), key, files)
            }
            return
        }
        // An empty path means the chunk has no cached audio.
        val cached = AudioCache.getCachedPath(ChatGPTApplication.instance, conversationId, "${speakingMessageId}_$index", key)
        if (cached.length <= 0) {
            val service: TextToSpeechService = ApiClient.getTextToSpeechService()
            // Runs on IO with the same chunks, index and remaining list; this call returns without
            // waiting for it.
            translateJob = viewModelScope.launch(
                Dispatchers.IO,
                block = TranslateSpeechTask(service, language, chunks, index, this, remaining, null, 1)
            )
            return
        }
        files.add(cached)
        if (index == 0) {
            withContext(Dispatchers.Main, VoiceChatTask(this, null, 2))
        }
        // For example, with three chunks all cached, remaining empties after the third, and the
        // three paths are saved under the message id.
        remaining.removeAt(0)
        if (remaining.isEmpty()) {
            AudioCache.savePaths(ChatGPTApplication.instance, conversationId, speakingMessageId.toString(), key, files)
            return
        }
        speakChunks(chunks, language, remaining, index + 1)
    }

    /**
     * Uses postValue because it is also reached from coroutines that may not be on the main
     * thread.
     */
    fun onSpeechFailed() {
        isRecognizing.postValue(false)
        chatState.postValue(ChatState.LISTENING)
        resetState()
        val eventName = "zz_call_text_to_speech_failed".let { it.substring(0, minOf(40, it.length)) }
        ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, Bundle())
    }

    // ====================================================================
    //  Speech Recognition
    // ====================================================================

    fun createRecognizer() {
        // Uses the application context, so the recognizer does not hold an Activity. Its results
        // go to SpeechRecognitionListener.
        val recognizer = SpeechRecognizer.createSpeechRecognizer(getApplication<Application>().applicationContext)
        _speechRecognizer = recognizer
        recognizer.setRecognitionListener(SpeechRecognitionListener(this, 0))
    }

    fun sendMessage(text: String, senderId: String?) {
        if (sendCondition?.invoke() != false) {
            // Falls back to conversationId when no sender id is given.
            val sid = senderId ?: conversationId
            val message = Message(
                IdGenerator.newId(),
                sid,
                "2222",
                text,
                text,
                null,
                null,
                0,
                date = Date(),
            )
            // The message is added to chatHistory before the request starts, so buildChatHistory,
            // when the request calls it, includes it.
            isLoading.value = true
            chatHistory.add(message)
            lastMessages.clear()
            lastMessages.add(message)

            val serviceModel = AIModelCatalog.getActiveModel()
            AnalyticsLogger.logEvent("zz_call_chatgpt_api")
            AnalyticsLogger.logEvent("zz_call_api_" + AIModelCatalog.getModelKey())
            if (!message.images.isNullOrEmpty()) {
                AnalyticsLogger.logEvent("zz_call_api_vision")
            }
            AnalyticsLogger.logEvent("zz_call_api_" + AIModelCatalog.getModelKey())
            if (!message.images.isNullOrEmpty()) {
                AnalyticsLogger.logEvent("zz_call_api_" + AIModelCatalog.getModelKey() + "_vision")
            }

            // Replaces the earlier apiCallJob reference without cancelling it; cancelPendingWork
            // cancels the current one.
            apiCallJob = viewModelScope.launch(block = SendMessageTask(this, message, serviceModel, null))

            // Only the first user message of a new conversation names it.
            if (currentConversation == null && pendingTitle == null) {
                if (message.senderId == "2222") {
                    // The title is the first line, cut to its first 20 words, with the first
                    // letter upper-cased. For example, "hello there\nsecond line" gives "Hello
                    // there".
                    val firstLine = message.text.trim().split("\n").firstOrNull() ?: "Unlimited#"
                    val words = firstLine.split(" ")
                    val isolated = words.take(20).joinToString(" ")
                    pendingTitle = isolated.replaceFirstChar { it.uppercase(Locale.ROOT) }
                }
            }
        }
    }

    /**
     * Falls back to US English as the only speech language.
     */
    fun useDefaultLanguage() {
        // Persists en-US, so the next onInit or init starts from it.
        LanguageUtil.saveLanguageTag("en-US")
        val locale = Locale.US
        speechLocale = locale
        languageLabel.value = locale.displayName
        voiceLanguages.postValue(listOf(locale))
    }

    /**
     * Update the UI to show the voice input overlay.
     */
    fun setVoiceInputActive(active: Boolean) {
        // The listening overlay text shows only when activating outside INITIALIZING; deactivating
        // changes only isVoiceInput.
        isVoiceInput.value = active
        if (active && chatState.value != ChatState.INITIALIZING) {
            isResultShown.value = true
            statusText.value = ChatGPTApplication.instance.getString(R.string.listening_to_voice)
        }
    }

    /**
     * TTS engine initialized — configure the synthesizer with the user's language.
     */
    override fun onInit(initStatus: Int) {
        // Any non-SUCCESS status falls back to US English, as useDefaultLanguage does.
        if (initStatus == TextToSpeech.SUCCESS) {
            val locale = Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag())
            _textToSpeech.setLanguage(locale)

            val list = ArrayList<Locale>()
            // On Android Q and later, candidates come from the engine's installed voices. Older
            // versions use the app's own language list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // A null voice set is treated as empty and falls back to the default.
                    val systemLanguages = _textToSpeech.voices?.toList() ?: emptyList()
                    if (systemLanguages.isEmpty()) useDefaultLanguage()
                    else {
                        var items = systemLanguages.mapNotNull {
                            it.locale
                        }
                        items = items.distinct()
                        // Keep the voice locales that are known and supported by the app.
                        items = items.filter {
                            val langCode = it.language
                            val fullTag = it.toLanguageTag()
                            val dict = listOfNotNull(
                                LanguageUtil.allLanguages.find { it.key == fullTag },
                                LanguageUtil.allLanguages.find { it.key == langCode },
                                LanguageUtil.allLanguages.find
                                {
                                    it.key.startsWith(langCode)
                                }
                            )
                            // A locale is kept when a known language matches its full tag, its
                            // code or a key starting with its code, and some supported key starts
                            // with its code.
                            dict.any { it != null } &&
                                    LanguageUtil.supportedLanguages.any { it.key.startsWith(langCode) }
                        }
                        // Score: +1 when the saved tag starts with the device language (the same
                        // for every item), and +1 for the saved locale itself. With saved "fr-FR"
                        // and device "fr", fr-FR scores 2 and the others 1, and the stable sort
                        // moves it first.
                        list.addAll(items.sortedByDescending {
                            val isLanguageMatch = LanguageUtil.getSavedLanguageTag().startsWith(
                                Locale.getDefault().language
                            )
                            var count = 0
                            if (isLanguageMatch) count++
                            if (it.toLanguageTag() == LanguageUtil.getSavedLanguageTag()) count++
                            count
                        })
                        // The saved locale is taken directly only when it also matches the device
                        // language.
                        val ret = list.firstOrNull {
                            val isLanguageMatch = LanguageUtil.getSavedLanguageTag().startsWith(
                                Locale.getDefault().language
                            )
                            val isTag = it.toLanguageTag() == LanguageUtil.getSavedLanguageTag()
                            isLanguageMatch && isTag
                        }
                        var isTag = ret?.toLanguageTag()
                        if (ret == null || isTag == null) {
                            // Otherwise it picks the first locale whose tag starts with the device
                            // language, or else en-US.
                            isTag = list.firstOrNull {
                                it.toLanguageTag().startsWith(
                                    Locale.getDefault().language
                                )
                            }
                                ?.toLanguageTag() ?: "en-US"
                        }
                        // The chosen tag is persisted only if the list contains it; otherwise
                        // en-US is saved.
                        if (list.isNotEmpty()) {
                            val found = list.any {
                                val tag2 = it.toLanguageTag()
                                tag2 == isTag
                            }
                            if (found) {
                                LanguageUtil.saveLanguageTag(isTag)
                            } else {
                                LanguageUtil.saveLanguageTag("en-US")
                            }
                        } else {
                            LanguageUtil.saveLanguageTag("en-US")
                        }
                        speechLocale = Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag())
                        languageLabel.value = Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag()).displayName
                        ret?.displayName?.let { languageLabel.value = it }
                        voiceLanguages.postValue(list)
                    }
                } catch (ignored: Exception) {
                    // Any error while reading voices falls back to US English.
                    useDefaultLanguage()
                }
            } else {
                try {
                    // Known languages whose language code is supported by the app
                    val availableFilteredLanguages = LanguageUtil.allLanguages.mapNotNull { language ->
                        try {
                            // Each known language key is parsed and kept when some supported key
                            // starts with its language code.
                            val candidate = Locale.forLanguageTag(language.key)
                            val langCode = candidate.language
                            if (LanguageUtil.supportedLanguages.any { it.key.startsWith(langCode) }) candidate else null
                        } catch (ignored: Exception) {
                            null
                        }
                    }
                    // Only the saved tag scores, so it moves to the front while the rest keep
                    // their order.
                    list.addAll(availableFilteredLanguages.distinct().sortedByDescending {
                        val countMatchers = 0 +
                                if (it.toLanguageTag() == LanguageUtil.getSavedLanguageTag()) 1 else 0
                        countMatchers
                    })

                    if (list.isEmpty()) {
                        // Ensure we have at least the basic english locale.
                        list.add(Locale.US)
                    }
                    var ret: Locale? = list.firstOrNull {
                        val countMatchers = 0 +
                                if (it.toLanguageTag() == LanguageUtil.getSavedLanguageTag()) 1 else 0
                        countMatchers > 0
                    }
                    // Without a saved match, it uses the first locale in the device language, then
                    // Locale.US.
                    if (ret == null) {
                        ret = list.find {
                            it.language == Locale.getDefault().language
                        }
                            ?: Locale.US
                    }
                    // The chosen tag is persisted and becomes the recognition language.
                    val tag = ret.toLanguageTag()
                    LanguageUtil.saveLanguageTag(tag)
                    speechLocale = ret
                    languageLabel.value = ret.displayName
                    voiceLanguages.postValue(list)
                } catch (ignored: Exception) {
                    useDefaultLanguage()
                }
            }

        } else {
            LanguageUtil.saveLanguageTag("en-US")
            val locale = Locale.US
            speechLocale = locale
            languageLabel.value = locale.displayName
            voiceLanguages.postValue(listOf(locale))
        }
    }

    /**
     * Start listening for voice input via the device SpeechRecognizer.
     */
    fun startListening() {
        val context = getApplication<Application>().applicationContext
        // Returns early while recognition is already flagged active.
        if (isRecognizing.value == true) return

        setVoiceInputActive(false)
        chatState.value = ChatState.LISTENING
        updateHint()

        // Without microphone permission, the state still shows LISTENING but no recognition
        // starts.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return

        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // Five minutes, 300000 ms, of silence before the recognizer treats input as complete.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 5 * 60 * 1000)
        // Partial results set isListening, which the silence task needs before it sends.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)

        setVoiceInputActive(false)
        chatState.value = ChatState.LISTENING
        updateHint()

        // For example, Locale("pt", "BR") gives "pt-BR", and a locale without a country gives just
        // "pt".
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            if (speechLocale.country.isNotEmpty()) {
                "${speechLocale.language}-${speechLocale.country}"
            } else {
                speechLocale.language
            }
        )
        _speechRecognizer.startListening(intent)

        // Log voice input usage for analytics.
        val eventName = "zz_start_recognize_chat_by_speech".let { it.substring(0, minOf(40, it.length)) }
        ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, Bundle())
    }

    /**
     * Stop the current speech recognition session and reset to initial state.
     */
    fun stopListening() {
        // destroy releases the recognizer, so createRecognizer must run again before the next
        // startListening.
        if (::_speechRecognizer.isInitialized) {
            _speechRecognizer.stopListening()
            _speechRecognizer.destroy()
        }
        resetState()
    }

    fun resetState() {
        // Always runs on the main dispatcher, so callers on background threads can use it.
        viewModelScope.launch(Dispatchers.Main, block = RestartTask(this, null, 0))
    }

    fun updateHint() {
        val state = chatState.value
        val context = ChatGPTApplication.instance
        // Checked in order: playback, thinking and initializing states win. Otherwise
        // start_speaking shows only when isResultShown is exactly false.
        val hint = when {
            state == ChatState.SHOW_RESULT -> context.getString(R.string.tap_to_interrupt)
            state == ChatState.THINKING -> context.getString(R.string.tap_to_cancel)
            state == ChatState.INITIALIZING -> context.getString(R.string.tap_to_unmute)
            isResultShown.value == false -> context.getString(R.string.start_speaking)
            else -> null
        }
        // A null hint leaves the current statusText as it is.
        if (hint != null) {
            statusText.value = hint
        }
    }

}
