/*
 * Holds one chat screen's state as LiveData fields and turns user input into requests to a chat
 * model. handleInput clears the request history and builds a user Message with addUserMessage,
 * which publishes it on messageState and may set the conversation title. It then posts a task to
 * the main looper 50 ms later. sendMessage records the message, picks a model, logs analytics
 * events and launches requestReply in viewModelScope, keeping the Job in sendJob.
 * buildChatMessages turns messageHistory into the request list, and retryRequest and
 * resetConversation cancel sendJob before starting over.
 */
package app.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AIModel
import app.config.LanguageRepository
import app.core.AiRepositoryProvider
import app.data.ConversationRepository
import app.remote.PaidChatRepository
import app.repository.ChatRepository
import app.ui.ImageEncoder
import app.ui.callbacks.ImageTextViewModel
import app.util.EventLogger.logEvent
import app.util.ModelPreferences
import com.google.android.gms.tasks.TaskExecutors
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.model.ChatInputData
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.InputType
import solmenia.app.chatgpt.model.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

/**
 * Every LiveData here is written with .value, which must happen on the main thread, so
 * sendMessage, addUserMessage and resetConversation must be called from it.
 */
class ChatViewModel : ImageTextViewModel() {
    val loadingState = MutableLiveData(false)
    val sendingState = MutableLiveData(false)
    val errorState = MutableLiveData<Any?>(null)
    val streamingState = MutableLiveData(false)
    val messageState = MutableLiveData<Message?>(null)
    /**
     * -1 means no row is selected; ConversationObserver sets it back to -1 after removing a row.
     */
    val selectedIndexState = MutableLiveData(-1)
    val stopState = MutableLiveData(false)
    val scrollState = MutableLiveData(false)
    val suggestionsState = MutableLiveData(ArrayList<String>())
    /**
     * Used only by generateTitle.
     */
    private val apiClient = AiRepositoryProvider.getRepository()

    private var conversation: Conversation? = null

    /**
     * Stamped on every Message built here; replaced by the stored id when a history conversation
     * loads, and regenerated by resetConversation.
     */
    var conversationId = UUID.randomUUID().toString()
    private var conversationTitle: String? = null

    /**
     * Filled from the repository for HISTORY input and cleared on reset; buildChatMessages does
     * not read it.
     */
    private val conversationHistory = ArrayList<Message>()

    /**
     * The source for buildChatMessages: handleInput clears it, and sendMessage appends to it.
     */
    private val messageHistory = ArrayList<Message>()
    /**
     * Holds only the message most recently passed to sendMessage.
     */
    private val lastMessages = ArrayList<Message>()

    private var firstRun = true
    private var waitingForReply = false
    private val conversationRepository = ConversationRepository
    private var sendJob: Job? = null

    private val defaultModel: ChatRepository = ChatRepository.baseApiClient
    private val currentModel: ChatRepository = defaultModel
    private val fallbackModel: ChatRepository = ChatRepository.fallbackApiClient
    private val mode: PaidChatRepository = PaidChatRepository.paidApiClient

    // Builds the request history from the newest messages (at most 12), preceded by the system prompt
    fun buildChatMessages(): ArrayList<ChatMessage> {
        val list = ArrayList<ChatMessage>()
        // Walks newest to oldest and inserts each entry at index 0, so the result stays in
        // chronological order.
        for (i in messageHistory.indices.reversed()) {
            // Caps history at 12 entries, so with the system prompt at most 13 are sent; with 20
            // messages, the 12 newest are kept.
            if (list.size >= 12) {
                break
            }
            val message = messageHistory[i]
            val role = if (message.senderId == "2222") "user" else "assistant"
            if (message.senderId == "2222" && list.isEmpty() && message.images != null) {
                // the latest user message with images is sent alone, with its first image
                val firstImage = message.images?.firstOrNull()
                // An empty images list still takes this branch with a null encoded image, and the
                // break drops all earlier history.
                val encodedImage = if (firstImage != null) ImageEncoder.encode(firstImage) else null
                // prompt wins over text, so an expanded prompt (for example one carrying document
                // content) is sent instead of the text the user sees.
                list.add(0, ChatMessage(role, message.prompt ?: message.text, encodedImage))
                break
            }
            list.add(0, ChatMessage(role, message.prompt ?: message.text))
        }
        // Inserted last at index 0, so the system prompt always comes first.
        list.add(0, ChatMessage("system", "You are a helpful assistant."))
        return list
    }

    fun sendMessage(
        message: Message,
        usePremium: Boolean = false,
        messages: ArrayList<Message>? = null
    ) {
        sendingState.value = true
        streamingState.value = true
        loadingState.value = true
        suggestionsState.value = ArrayList()
        // Appended before the job launches, so the request built from messageHistory includes this
        // message.
        messageHistory.add(message)

        lastMessages.clear()
        lastMessages.add(message)

        // With a preferred model whose name contains "gemini", premium means GEMINI_1_5_FLASH;
        // otherwise premium means GPT_4. A preference of GPT_4O with usePremium true therefore
        // becomes GPT_4, and the GPT_4O branch below logs nothing.
        val model = if (ModelPreferences.get().name.contains("gemini")) {
            if (usePremium) AIModel.GEMINI_1_5_FLASH else ModelPreferences.get()
        } else {
            if (usePremium) AIModel.GPT_4 else ModelPreferences.get()
        }

        // Events add up rather than replace each other. GEMINI_1_5_PRO with an image logs
        // zz_call_chatgpt_api, zz_call_api_vision, zz_call_api_gemini_pro and
        // zz_call_api_gemini_pro_vision, which is four events.
        var event: String = "zz_call_chatgpt_api"
        logEvent(event)

        if (!message.images.isNullOrEmpty()) {
            event = "zz_call_api_vision"
            logEvent(event)
        }

        // Models other than the three listed log no model-specific event.
        when (model.name) {
            AIModel.GPT_4O.name -> {
                event = "zz_call_chatgpt_gpt_fourth"
                logEvent(event)

                if (!message.images.isNullOrEmpty()) {
                    event = "zz_call_chatgpt_api_vision"
                    logEvent(event)
                }
            }

            AIModel.GEMINI_1_5_FLASH.name -> {
                event = "zz_call_api_gemini"
                logEvent(event)

                if (!message.images.isNullOrEmpty()) {
                    event = "zz_call_api_gemini_vision"
                    logEvent(event)
                }
            }

            AIModel.GEMINI_1_5_PRO.name -> {

                event = "zz_call_api_gemini_pro"
                logEvent(event)

                if (!message.images.isNullOrEmpty()) {
                    event = "zz_call_api_gemini_pro_vision"
                    logEvent(event)
                }
            }
        }

        // The Job is kept so retryRequest and resetConversation can cancel it; viewModelScope also
        // cancels it when the ViewModel is cleared.
        sendJob = viewModelScope.launch {
            requestReply(
                this@ChatViewModel, message, model, messages = messages
            )
        }
    }

    // --------------------------------------------------- Handle user input ---------------------------------------------------------- //

    fun handleInput(inputData: ChatInputData) {
        var message: Message
        var featureName: String
        // Each new input starts an empty request history, so only messages sent from here on reach
        // buildChatMessages.
        messageHistory.clear()

        when (inputData.inputType) {
            InputType.PROMPT -> {
                inputData.prompt?.let {
                    message = addUserMessage(it, it, inputData.images)
                    // The message is already on messageState; only the send is delayed 50 ms on
                    // the main looper.
                    Handler(Looper.getMainLooper()).postDelayed(
                        SendMessageTask(
                            this,
                            message,
                            0
                        ), 50
                    )
                }
                // Firebase Analytics limits event names to 40 characters. These literals are
                // shorter, so the substring leaves them unchanged.
                featureName = "zz_execute_prompt".let { it.substring(0, minOf(it.length, 40)) }
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(featureName, Bundle())
            }

            InputType.HISTORY -> {
                inputData.conversationId?.let { id ->
                    val repo = conversationRepository
                    // If no conversation is found, the title, id and history stay as they were.
                    val conversation = repo.getConversation(id)
                    val messages = repo.getMessages(id)
                    if (conversation != null) {
                        this.conversation = conversation
                        conversationTitle = conversation.name // set chat title
                        conversationId = conversation.id // set chat id

                        // Appends without clearing, so loading into a populated history adds to
                        // it.
                        conversationHistory.addAll(messages)
                    }
                }
                featureName = "zz_execute_old_conversation".let { it.substring(0, minOf(it.length, 40)) }
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(featureName, Bundle())
            }

            InputType.WEB_SUMMARY -> {
                inputData.url?.let {
                    // The message built here is only displayed; ChatSendTask receives the whole
                    // inputData.
                    val message = "Can you summarize this webpage for me?\n".plus(it)
                    addUserMessage(message, message, null)
                    Handler(Looper.getMainLooper()).postDelayed(
                        ChatSendTask(
                            this,
                            inputData,
                            0
                        ), 50
                    )
                }
                featureName = "zz_execute_web_summary".let { it.substring(0, minOf(it.length, 40)) }
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(featureName, Bundle())
            }

            InputType.PDF_SUMMARY -> {
                // url supplies the visible line, while the content goes only into the hidden
                // prompt that buildChatMessages prefers.
                val text = inputData.url
                if (inputData.content != null && text != null) {
                    val question =
                        "Can you summarize this document for me?\n".plus(text)
                    val prompt =
                        "summarize this PDF document file with the content: \n[${inputData.content}]," +
                                "\n and always give answers in language " +
                                LanguageRepository.getLanguageName()
                    message = addUserMessage(question, prompt, null)
                    Handler(Looper.getMainLooper()).postDelayed(
                        SendMessageTask(
                            this,
                            message,
                            1
                        ), 50
                    )
                }
                featureName = "zz_execute_pdf_summary".let { it.substring(0, minOf(it.length, 40)) }
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(featureName, Bundle())
            }

            InputType.WEB_CHAT -> {
                inputData.prompt?.let {
                    message = addUserMessage(it, it, null)
                    Handler(Looper.getMainLooper()).postDelayed(
                        ChatSendTask(
                            this,
                            inputData,
                            1
                        ), 50
                    )
                }
                featureName = "zz_execute_web_chat".let { it.substring(0, minOf(it.length, 40)) }
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(featureName, Bundle())
            }

            InputType.LINK_ASK -> {
                // Without both prompt and url nothing is sent, but the event is still logged.
                if (inputData.prompt != null && inputData.url != null) {
                    val message =
                        inputData.prompt + "\n" + inputData.url
                    addUserMessage(message, message, null)
                    Handler(Looper.getMainLooper()).postDelayed(
                        ChatSendTask(
                            this,
                            inputData,
                            2
                        ), 50
                    )
                }
                featureName = "zz_execute_link_ask".let { it.substring(0, minOf(it.length, 40)) }
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(featureName, Bundle())
            }

            InputType.UPLOAD_ASK -> {
                val text = inputData.url
                if (inputData.prompt != null && inputData.content != null && text != null) {
                    val message =
                        inputData.prompt!! + "\n" + text
                    val prompt =
                        "[" + inputData.content!! + "] \n" + inputData.prompt!! + ",\n and always give answers in language " +
                                LanguageRepository.getLanguageName()
                    // addUserMessage runs while the task is built, so the message is published
                    // before the send is posted.
                    Handler(Looper.getMainLooper()).postDelayed(
                        SendMessageTask(
                            this,
                            addUserMessage(message, prompt, null),
                            2
                        ), 50
                    )
                }
                featureName = "zz_execute_upload_ask".let { it.substring(0, minOf(it.length, 40)) }
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(featureName, Bundle())
            }

            InputType.YOUTUBE_SUMMARY -> {
                inputData.url?.let {
                    val message =
                        "Can you summarize this YouTube video for me?\n".plus(it)
                    addUserMessage(message, message, null)
                    Handler(Looper.getMainLooper()).postDelayed(
                        ChatSendTask(
                            this,
                            inputData,
                            3
                        ), 50
                    )
                }
            }

            // This input only logs an event; no message is built or sent.
            InputType.KEYBOARD -> {
                featureName = "zz_execute_keyboard".let { it.substring(0, minOf(it.length, 40)) }
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(featureName, Bundle())
            }
        }
    }

    /**
     * The prompt is cut to 200 characters. The Task result is not read here, and onComplete runs
     * once on either success or failure. Both callbacks reach the main thread: the first through
     * TaskExecutors.MAIN_THREAD, the second through the Tasks API default.
     */
    fun generateTitle(prompt: String, onComplete: () -> Unit) {
        // use the api client to generate title
        var text = prompt
        if (text.length > 200) {
            text = text.substring(0, 200)
        }

        apiClient.requestTitle(text).addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
            onComplete()
        }.addOnFailureListener {
            onComplete()
        }
    }

    fun addUserMessage(
        text: String, prompt: String, images: ArrayList<String>?
    ): Message {
        // senderId "2222" is the value buildChatMessages maps to the "user" role.
        val message = Message(
            id = UUID.randomUUID().toString(), // id
            chatId = conversationId, // chat id
            senderId = "2222", // sender id
            text = text,
            prompt = prompt,
            images = images,
            sender = null, // sender
            status = 0,
            created = Date() // current time
        )

        messageState.value = message

        // A title is derived only once per new conversation, from its first user message. For
        // example, "  explain kotlin flows\nplease" becomes "Explain kotlin flows", and only the
        // first 20 space-separated words are kept.
        if (conversation == null && conversationTitle == null && message.senderId == "2222") {
            // title: first line of the text, at most 20 words, first letter capitalized
            conversationTitle =
                (message.text.trim().split("\n").firstOrNull() ?: "Unlimited#")
                    .split(" ").take(20).joinToString(" ").replaceFirstChar { it.uppercase() }
        }
        return message
    }

    /**
     * The parameter lastMessages shadows the field of the same name. Each call cancels the current
     * job and launches a new one that reads text from the messages, builds a prompt, and sends it
     * with usePremium set to true.
     */
    fun retryRequest(retryCount: Int, lastPrompt: String, lastMessages: ArrayList<Message>) {
        // Cancelling first means any earlier request and this retry cannot both run under sendJob.
        sendJob?.cancel()
        sendJob = null
        sendJob = viewModelScope.launch {
            try {
                if (lastMessages.isEmpty()) {
                    loadingState.value = false
                    return@launch
                }

                // The read runs on the IO dispatcher; the code after it resumes on
                // viewModelScope's main dispatcher, so LiveData writes stay on the main thread.
                val textContent = withContext(Dispatchers.IO) {
                    lastMessages.readMessageText(this@ChatViewModel)
                }

                if (textContent == null) {
                    loadingState.value = false
                    return@launch
                }

                // Caps content at 5000 characters; a 7000-character text keeps its first 5000.
                val content: String = if (textContent.length > 5000) {
                    textContent.substring(0, 5000)
                } else {
                    textContent
                }

                val prompt =
                    lastPrompt + " \n[" + content + "],\n and always give answers in language " + LanguageRepository.getLanguageName()
                // sendMessage launches its own job and overwrites sendJob with it.
                sendMessage(
                    Message(
                        id = UUID.randomUUID().toString(),
                        chatId = conversationId,
                        senderId = "2222",
                        text = lastPrompt,
                        prompt = prompt,
                        images = null,
                        sender = null,
                        status = 0,
                        created = Date()
                    ), usePremium = true, messages = lastMessages
                )
            } catch (cancellationException: CancellationException) {
                // Caught before Exception, so a cancelled retry neither retries again nor shows an
                // error message.
                cancellationException.printStackTrace()
            } catch (generalException: Exception) {
                generalException.printStackTrace()
                // A retry happens only while retryCount is below 4 and there are more than 4
                // messages. Starting from 0, that allows retries at counts 0 to 3, four in all.
                if (retryCount < 4 && lastMessages.size > 4) {
                    retryRequest(
                        retryCount + 1,
                        lastPrompt,
                        ArrayList(lastMessages.trimOldest())
                    )
                    return@launch
                }

                loadingState.value = false

                val message: String = generalException.localizedMessage ?: "Something wrong. Please try again."
                // Error text containing HTML markup is replaced with the generic message.
                val text = if (message.contains("<html")) {
                    "Something wrong. Please try again."
                } else {
                    message
                }

                // The error is shown as a chat message with senderId "1111", which
                // buildChatMessages would map to the "assistant" role.
                messageState.value = Message(
                    id = UUID.randomUUID().toString(),
                    chatId = conversationId,
                    senderId = "1111",
                    text = text,
                    prompt = null,
                    images = null,
                    sender = null,
                    status = 0,
                    created = Date()
                )
            }
        }
    }

    /**
     * Clearing conversation and conversationTitle lets the next addUserMessage derive a fresh
     * title under the new id.
     */
    fun resetConversation() {
        sendJob?.cancel()

        loadingState.value = false
        // streamingState is cleared on reset.
        streamingState.value = false
        conversation = null
        conversationTitle = null

        conversationId = UUID.randomUUID().toString()

        lastMessages.clear()
        messageHistory.clear()
        conversationHistory.clear()

        suggestionsState.value = ArrayList()
    }
}
