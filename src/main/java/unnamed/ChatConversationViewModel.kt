package unnamed

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.parameters.TextToSpeechParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.AIModel
import solmenia.app.chatgpt.model.ChatInputData
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Message
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * View model of the chat screen (ChatConversationFragment). It keeps the shown rows, the history
 * sent to the model and the attached images, and runs each reply through sendMessageCoroutine2.
 * The observers the fragment attaches (FragmentCallback kind in brackets):
 * isLoading [9] loading row, isSpeaking [14] scroll to bottom, statusState [15] reply text to speak,
 * isProcessing [16] stop speaking, refreshSignal [17] new message row, emptyState [18] deleted row,
 * titleState [19] rename, messagesState [0] related questions, suggestions [1] autocomplete,
 * bannerState [2] input enabled, pendingAction [12] review prompt.
 * The chat menu (MenuHandler kind 2, ChatMoreMenuListener) reads title and messages and calls
 * stopSpeaking, startNewChat, renameConversation and deleteConversation.
 */
class ChatConversationViewModel : ViewModel() {
    @JvmField var isFirstOpen = true
    @JvmField var isActive = false
    @JvmField val conversationRepository: ConversationRepository = ConversationRepository.INSTANCE

    // Messages sent to the model, oldest first.
    @JvmField val sentMessages = ArrayList<Message>()
    // Token-tracked history the reply coroutine prunes.
    @JvmField val history = ArrayList<Message>()
    // Rows of the message list: Message items, plus a String loading row at the end.
    @JvmField val chatMessages = ArrayList<Any>()
    @JvmField val attachedImages = ArrayList<String>()
    // The conversation's sent messages as the chat menu reads them (same list as sentMessages).
    @JvmField val messages: ArrayList<Message> = sentMessages
    // Device speech engine for replies, made on the first reply spoken.
    @JvmField var textToSpeech: TextToSpeech? = null

    @JvmField var currentConversation: Conversation? = null
    @JvmField var title: String? = null
    @JvmField var conversationId: String = IdGenerator.generate()
    @JvmField var chatJob: Job? = null
    @JvmField var speechJob: Job? = null
    @JvmField var ttsEnabled = true
    // Row the reply being shown takes (a regenerated reply takes its old place); -1 for the end.
    @JvmField var regeneratedRow = -1

    @JvmField val isLoading = MutableLiveData<Boolean>(false)
    @JvmField val isSpeaking = MutableLiveData<Boolean>(false)
    @JvmField val statusState = MutableLiveData<String?>(null)
    @JvmField val isProcessing = MutableLiveData<Boolean>(false)
    @JvmField val refreshSignal = MutableLiveData<Message?>(null)
    @JvmField val emptyState = MutableLiveData<Int>(-1)
    @JvmField val titleState = MutableLiveData<String?>(null)
    @JvmField val messagesState = MutableLiveData<ArrayList<String>>(ArrayList())
    @JvmField val suggestions = MutableLiveData<ArrayList<String>>(ArrayList())
    @JvmField val bannerState = MutableLiveData<Boolean>(true)
    @JvmField val pendingAction = MutableLiveData<Boolean>(false)
    @JvmField val isTextToSpeechDisabled = MutableLiveData<Boolean>(false)

    // Read by ChatLayoutBindingImpl.
    @JvmField val inputText = MutableLiveData<String>("")
    @JvmField val isShowAutoCompleteView = MutableLiveData<Boolean>(false)
    @JvmField val isShowListImages = MutableLiveData<Boolean>(false)
    @JvmField val isShowBottomPaddingInputBar = MutableLiveData<Boolean>(true)
    @JvmField val isShowScrollBottomButton = MutableLiveData<Boolean>(false)

    fun createUserMessage(text: String, prompt: String, images: ArrayList<String>?): Message {
        // "2222" marks a user message; the history builder tests the same literal.
        val message = Message(
            IdGenerator.generate(), conversationId, "2222", text, prompt, images, null, 0,
            AIModelCatalog.getActiveModel().name, Date()
        )
        refreshSignal.value = message

        // A new conversation is titled after the first 20 words of the first line of its first message.
        if (currentConversation == null && title == null) {
            val firstLine = message.text.trim().split("\n").firstOrNull() ?: "Unlimited#"
            var newTitle = firstLine.split(" ").take(20).joinToString(" ")
            if (newTitle.isNotEmpty()) {
                newTitle = newTitle[0].toString().uppercase(Locale.ROOT) + newTitle.substring(1)
            }
            title = newTitle
        }
        return message
    }

    /**
     * Sends message with the active model (regenerate picks the free fallback of the same family) and
     * records it in the history unless a history list is given.
     */
    fun sendMessage(message: Message, regenerate: Boolean = false, messages: ArrayList<Message>? = null) {
        isSpeaking.value = true
        isProcessing.value = true
        isLoading.value = true
        messagesState.value = ArrayList()

        if (messages == null) {
            sentMessages.add(message)
            history.add(message)
        }

        val model: AIModel = if (regenerate) {
            if (AIModelCatalog.getActiveModel().name.contains("gemini")) AIModelCatalog.getFreeFallback(AIModel.gemini25Flash)
            else AIModelCatalog.getFreeFallback(AIModel.gpt5Mini)
        } else {
            AIModelCatalog.getActiveModel()
        }

        logEvent("zz_call_chatgpt_api")
        if (!message.images.isNullOrEmpty()) logEvent("zz_call_api_vision")

        chatJob = viewModelScope.launch {
            sendMessageCoroutine2(this@ChatConversationViewModel, message, model, messages ?: ArrayList())
            requestRelatedQuestions()
        }
    }

    // Newest 12 of the messages (the sent ones unless given), oldest first, after a system prompt; only the latest user
    // message carries its image.
    fun requestMessages(messages: List<Message> = sentMessages): ArrayList<ChatMessage> {
        val list = ArrayList<ChatMessage>()
        var index = messages.size - 1
        while (index >= 0 && list.size < 12) {
            val msg = messages[index]
            val role = if (msg.senderId == "2222") "user" else "assistant"
            if (msg.senderId == "2222" && list.isEmpty() && !msg.images.isNullOrEmpty()) {
                val base64 = DialogUtils.encodeImageBase64(msg.images!!.first())
                list.add(0, ChatMessage(role, msg.prompt ?: msg.text, base64))
                break
            }
            list.add(0, ChatMessage(role, msg.prompt ?: msg.text))
            index--
        }
        list.add(0, ChatMessage("system", "You are a helpful assistant."))
        return list
    }

    /** Sends the chat to the provider client of the model (IntentHelper picks it by model name). */
    suspend fun sendChat(model: AIModel, messages: ArrayList<ChatMessage>): Result<ChatResponse> {
        val parameters = ChatParameters(model.name, messages, 0.7, 1.0, model.maxOutputTokens)
        @Suppress("UNCHECKED_CAST")
        return IntentHelper.TYPE_1.generateChatResponse(parameters) as Result<ChatResponse>
    }

    /**
     * Launch inputs that need the web (InputDataRunnable kinds): 0 summarises the page at the url,
     * 1 answers the prompt from a web search, 2 answers the prompt about the page, 3 summarises a
     * YouTube video from its transcript. The row the user sees was already added by
     * createUserMessage; the request sent carries the page text or transcript read here.
     */
    fun sendWebInput(inputData: ChatInputData, kind: Int) {
        val url = inputData.url ?: ""
        val prompt = inputData.prompt ?: ""
        val language = LanguageUtil.getCurrentLanguageName()
        if (kind == 1) {
            answerFromWeb(prompt)
            return
        }
        viewModelScope.launch {
            val page = try {
                withContext(Dispatchers.IO) { ChatWebInputs.load(url, kind) }
            } catch (e: CancellationException) {
                isLoading.value = false
                return@launch
            } catch (e: Exception) {
                reportWebFailure(e)
                return@launch
            }
            if (page == null) {
                isLoading.value = false
                return@launch
            }
            // Pages are cut to 20000 characters to keep the request within the model's limits.
            val content = page.take(20000)
            val shown: String
            val request: String
            when (kind) {
                0 -> {
                    shown = "Can you summarize this webpage for me?\n$url"
                    request = "Summarize this webpage at $url with the content: \n[$content],\n and always give answers in language $language"
                }
                2 -> {
                    shown = "$prompt\n$url"
                    request = "[$content] \n$prompt,\n and always give answers in language $language"
                }
                else -> {
                    shown = "Can you summarize this YouTube video for me?\n$url"
                    request = "Summarize this YouTube video at $url with the transcript: \n\"[$content]\",\n and always give answers in language $language"
                }
            }
            val message = Message(
                IdGenerator.generate(), conversationId, "2222", shown, request, null, null, 0,
                AIModelCatalog.getActiveModel().name, Date()
            )
            sendMessage(message, false, null)
        }
    }

    /** Hands the reply text to the screen, which speaks it when speech is on. */
    fun speak(text: String) {
        statusState.value = text
    }

    /** Web search answer (the screen has shown the text as the user's row already). */
    fun speakText(text: String) {
        answerFromWeb(text)
    }

    fun cancelSpeech() {
        statusState.value = null
        isProcessing.value = true
    }

    /** Speaks text with the device engine in the language tag given (e.g. "en-US"), replacing what is being said. */
    fun speakReply(text: String, languageTag: String) {
        val engine = textToSpeech
        if (engine == null) {
            // The engine starts asynchronously; the text is spoken once it reports ready.
            textToSpeech = TextToSpeech(ChatGPTApplication.instance) { status ->
                if (status == TextToSpeech.SUCCESS) speakReply(text, languageTag)
            }
            return
        }
        engine.setLanguage(Locale.forLanguageTag(languageTag))
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, IdGenerator.generate())
    }

    /**
     * Reads text aloud in the chosen voice: the backend's speech of it, kept in the cache per
     * conversation and voice, goes to play; when none comes the device engine speaks the text.
     */
    fun readAloud(text: String, play: (String) -> Unit) {
        val context = ChatGPTApplication.instance
        val voice = Session.get().userId()
        val chunkId = Integer.toHexString(text.hashCode())
        val cached = AudioCache.getCachedPath(context, conversationId, chunkId, voice)
        if (cached.isNotEmpty()) {
            play(cached)
            return
        }
        speechJob?.cancel()
        speechJob = viewModelScope.launch {
            if (PreferencesHolder.fallbackInstance == null) PreferencesHolder.fallbackInstance = PreferencesHolder(20)
            val parameters = TextToSpeechParameters("tts-1", text, voice, PreferencesHolder.fallbackInstance!!.ttsSpeed)
            val path = withContext(Dispatchers.IO) {
                ChatRepository.instance.requestSpeech(parameters).getOrNull()
                    ?.let { AudioCache.saveCached(context, conversationId, chunkId, voice, it) }
            }
            if (path != null) play(path) else speakReply(text, LanguageUtil.getTtsCode())
        }
    }

    /** Stops the reply being spoken, if any. */
    fun stopSpeaking() {
        textToSpeech?.stop()
    }

    /**
     * Stops what runs in the background of the input before another input starts (feature menu,
     * microphone, voice chat): the reply text waiting to be spoken is dropped and speech stops.
     * A reply still being generated keeps running.
     */
    fun cancelOngoingTasks() {
        statusState.value = null
        stopSpeaking()
    }

    /** Clears the screen for a new conversation; the old one stays saved. */
    fun startNewChat() {
        chatJob?.cancel()
        isLoading.value = false
        stopSpeaking()
        currentConversation = null
        title = null
        // A fresh id, so messages sent from now on belong to the new conversation.
        conversationId = IdGenerator.generate()
        history.clear()
        sentMessages.clear()
        chatMessages.clear()
        messagesState.value = ArrayList()
    }

    /** Renames the conversation; the new name is stored at once (a chat not saved yet only keeps the title). */
    fun renameConversation(name: String) {
        title = name
        val conversation = currentConversation ?: return
        conversation.name = name
        viewModelScope.launch(Dispatchers.IO) {
            conversationRepository.updateConversation(conversation)
        }
    }

    /** Deletes the conversation and its messages from storage. */
    fun deleteConversation() {
        val conversation = currentConversation ?: return
        viewModelScope.launch(Dispatchers.IO) {
            conversationRepository.deleteConversation(conversation)
        }
    }

    /** Deletes the message row at position; other row types and stale positions are ignored. */
    fun deleteMessage(position: Int) {
        val message = chatMessages.getOrNull(position) as? Message ?: return
        sentMessages.removeAll { it.messageId == message.messageId }
        history.removeAll { it.messageId == message.messageId }
        viewModelScope.launch(Dispatchers.IO) {
            conversationRepository.deleteMessage(message.messageId)
        }
        // The screen removes the row on this value, then resets it to -1.
        emptyState.value = position
        logEvent("zz_delete_message")
    }

    /**
     * Asks again for the reply at position: the conversation up to the user message before it is
     * resent with the free fallback model, and the new reply takes the old one's place.
     */
    fun regenerate(position: Int) {
        val reply = chatMessages.getOrNull(position) as? Message ?: return
        val index = sentMessages.indexOfFirst { it.messageId == reply.messageId }
        if (index <= 0) return
        val question = sentMessages[index - 1]
        deleteMessage(position)
        // History up to and including the question; the question itself is not added again.
        val earlier = ArrayList(sentMessages.subList(0, sentMessages.indexOf(question) + 1))
        sendMessage(question, true, earlier)
        logEvent("zz_regenerate_message")
    }

    /** Removes the attached image at index; out-of-range indexes are ignored. */
    fun removeImage(index: Int) {
        if (index >= 0 && index < attachedImages.size) {
            attachedImages.removeAt(index)
        }
        isShowListImages.value = attachedImages.isNotEmpty()
    }

    override fun onCleared() {
        textToSpeech?.shutdown()
        textToSpeech = null
    }

    /** Attaches the image in place of any attached before (one image at a time). */
    fun addImage(file: File) {
        attachedImages.clear()
        attachedImages.add(file.absolutePath)
        isShowListImages.value = true
    }

    fun clearAttachedImages() {
        attachedImages.clear()
        isShowListImages.value = false
    }

    fun onInputDismissed() {
        isShowAutoCompleteView.value = false
        isShowBottomPaddingInputBar.value = true
    }

    fun onInputChanged(text: String) {
        inputText.value = text
        isShowAutoCompleteView.value = text.isNotEmpty() && !suggestions.value.isNullOrEmpty()
        isShowBottomPaddingInputBar.value = false
        if (GoogleAutoComplete.isEnabled()) {
            GoogleAutoComplete.request(this, text) { completions ->
                // A late answer for text no longer in the input is dropped.
                if (text == inputText.value) {
                    suggestions.value = completions
                    isShowAutoCompleteView.value = completions.isNotEmpty()
                }
            }
        }
    }

    fun onInputCleared() {
        inputText.value = ""
        isShowAutoCompleteView.value = false
    }

    /** Saves the conversation (new) or updates it, and stores the sent messages. */
    suspend fun saveConversation() = withContext(Dispatchers.IO) {
        val conversation = currentConversation ?: return@withContext
        conversationRepository.saveConversation(conversation, ArrayList<Any>(sentMessages))
    }

    companion object {
        /** Kotlin default-argument entry the fragment calls: mask bit 2 = regenerate default, 4 = messages default. */
        @JvmStatic
        fun sendMessage(viewModel: ChatConversationViewModel, message: Message, messages: ArrayList<Message>?, mask: Int) {
            val regenerate = false
            viewModel.sendMessage(message, regenerate, if ((mask and 4) != 0) null else messages)
        }

        fun logEvent(name: String) {
            // Event names are capped at 40 characters.
            ChatGPTApplication.instance.firebaseAnalytics.logEvent(name.take(40), Bundle())
        }
    }
}
