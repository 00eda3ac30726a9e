/*
 * Holds the observable state of the new-feature input screen and works out which controls apply
 * from the text the user has entered. Callers pass the trimmed input and question text to
 * updateState. It branches on state.featureType to compute canSend, emptiness, link validity and
 * question visibility. For link-based types it also calls updatePrompt, which compares against the
 * clipboard. requestAnswer sends a capped message to the repository and uses requestPending so a
 * new call is ignored until the earlier task reports success or failure. The companion provides
 * URL validation and display-name lookup for content URIs.
 */
package app.newfeature.input

import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.I_2
import androidx.lifecycle.f0
import app.config.LanguageRepository
import app.callbacks.ErrorCallback
import app.chatgpt.callbacks.MultiActionLambda
import app.provider.AiRepositoryProvider
import app.repository.ChatRepository
import app.task.TaskExecutor
import app.ui.callbacks.SuccessCallback
import app.util.AndroidUtils
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.FeatureType
import solmenia.app.chatgpt.model.FragmentParent
import solmenia.app.chatgpt.model.StateInputNewFeature
import java.net.URL
import java.util.regex.Pattern

class InputNewFeatureViewModel : f0() {

    private val repository: ChatRepository = AiRepositoryProvider.repository

    /**
     * Each holder starts with the value shown. The Boolean flags start as enabled, valid and
     * empty, except canSend, which stays false until updateState finds enough input.
     */
    private val inputText = I_2("")
    private val questionText = I_2("")
    private val fileName = I_2("")
    private val linkText = I_2("")
    private val urlText = I_2("")
    private val selectedText = I_2<String?>(null)
    /**
     * The language name is read once, when the view model is created.
     */
    private val modelName = I_2(LanguageRepository.getLanguageName())
    private val inputEnabled = I_2(true)
    private val questionEnabled = I_2(true)
    private val busy = I_2(false)
    private val attachEnabled = I_2(true)
    private val linkEnabled = I_2(true)
    private val linkValid = I_2(true)
    private val inputEmpty = I_2(true)
    private val sendEnabled = I_2(true)
    private val questionVisible = I_2(true)
    private val questionEmpty = I_2(true)
    private val canSend = I_2(false)

    /**
     * Each public field refers to the same object as its private counterpart, so the screen sees
     * exactly the values this class writes.
     */
    val inputTextLive: I_2<String> = inputText
    val questionTextLive: I_2<String> = questionText
    val fileNameLive: I_2<String> = fileName
    val linkTextLive: I_2<String> = linkText
    val urlTextLive: I_2<String> = urlText
    val selectedTextLive: I_2<String?> = selectedText
    val modelNameLive: I_2<String> = modelName
    val inputEnabledLive: I_2<Boolean> = inputEnabled
    val questionEnabledLive: I_2<Boolean> = questionEnabled
    val busyLive: I_2<Boolean> = busy
    val attachEnabledLive: I_2<Boolean> = attachEnabled
    val linkEnabledLive: I_2<Boolean> = linkEnabled
    val linkValidLive: I_2<Boolean> = linkValid
    val inputEmptyLive: I_2<Boolean> = inputEmpty
    val sendEnabledLive: I_2<Boolean> = sendEnabled
    val questionVisibleLive: I_2<Boolean> = questionVisible
    val questionEmptyLive: I_2<Boolean> = questionEmpty
    val canSendLive: I_2<Boolean> = canSend

    /**
     * state selects the branch taken in updateState and updatePrompt. It starts as web chat opened
     * from home until a caller replaces it.
     */
    var state = StateInputNewFeature(FeatureType.WEB_CHAT, FragmentParent.HOME)
    /**
     * These hold the latest texts passed to updateState.
     */
    var lastInputText = ""
    var lastQuestionText = ""
    var lastSelectedText = ""
    var fileText = ""

    /**
     * Set just before a request is sent and cleared by the success or failure listener. While it
     * is true, requestAnswer returns at once.
     */
    var requestPending = false

    fun requestAnswer(text: String) {
        if (requestPending) {
            return
        }

        // Only the first 200 characters are sent
        var message = text
        // A 250-character text is cut to its first 200 characters. A text of exactly 200
        // characters is sent unchanged.
        if (message.length > 200) {
            message = message.substring(0, 200)
        }

        // The flag is raised before the call, so a second edit event arriving before the reply is
        // dropped.
        requestPending = true
        val task = repository.sendRequest(message)
        task.addOnSuccessListener(TaskExecutor.DEFAULT, SuccessCallback(4, MultiActionLambda(this, 8)))
        // Each outcome gets two listeners: one hands the result on, and the other clears the flag
        // so the next call can send again.
        task.addOnSuccessListener(TaskExecutor.DEFAULT) { requestPending = false }
        val onFailureListener = ErrorCallback(this, 15)
        task.addOnFailureListener(onFailureListener)
        task.addOnFailureListener { requestPending = false }
    }

    /**
     * Records the latest texts and recomputes the flags for the current feature type. Other types
     * change nothing. isTyping is true while the user is still editing, and in that case linkValid
     * is left as it was, so a half-typed link is not flagged until editing ends.
     */
    fun updateState(inputText: String, questionText: String, isTyping: Boolean) {
        lastInputText = inputText
        lastQuestionText = questionText

        when (state.featureType) {
            FeatureType.WEB_CHAT -> {
                canSend.k(inputText.isNotEmpty())
                inputEmpty.k(inputText.isEmpty())
                sendEnabled.k(true)
            }
            FeatureType.PDF_SUMMARY -> {
                canSend.k(inputText.isNotEmpty())
                // The question row is visible only while inputText is empty.
                questionVisible.k(inputText.isEmpty())
            }
            FeatureType.WEB_SUMMARY -> {
                canSend.k(isValidUrl(inputText))
                if (!isTyping) {
                    // An empty field counts as valid, so having no link is not reported as a bad
                    // link. For example, "abc def" is invalid, while "" is valid.
                    linkValid.k(isValidUrl(inputText) || inputText.isEmpty())
                }
                inputEmpty.k(inputText.isEmpty())
                updatePrompt(inputText)
            }
            FeatureType.LINK_ASK -> {
                // Sending needs both a valid link and a non-empty question.
                canSend.k(isValidUrl(inputText) && questionText.isNotEmpty())
                if (!isTyping) {
                    linkValid.k(isValidUrl(inputText) || inputText.isEmpty())
                }
                inputEmpty.k(inputText.isEmpty())
                questionEmpty.k(questionText.isEmpty())
                updatePrompt(inputText)
            }
            FeatureType.UPLOAD_ASK -> {
                canSend.k(inputText.isNotEmpty() && questionText.isNotEmpty())
                questionVisible.k(inputText.isEmpty())
                questionEmpty.k(questionText.isEmpty())
            }
            FeatureType.YOUTUBE_TXC -> {
                // The pattern allows an optional http or https scheme and an optional www prefix,
                // then one of the listed host and path forms, then exactly 11 id characters from
                // letters, digits, _ and -. matches() must cover the whole input, so an id of 10
                // characters fails.
                val matcher = Pattern.compile(
                    "^(https?://)?(www\\.)?(youtube\\.com/.*[=/]|youtu\\.be/|youtube\\.com/embed/|youtube-nocookie\\.com/embed/|youtube\\.com/e/|youtube\\.com/v/|youtube\\.com/attribution_link\\?|youtube\\.com/oembed\\?url=|youtu\\.be/|youtube\\.com/watch\\?v=|youtube\\.be/|youtube\\.com/shorts/)([a-zA-Z0-9_-]{11})[?]?.*"
                ).matcher(inputText)
                canSend.k(matcher.matches())
                if (!isTyping) {
                    val m = Pattern.compile(
                        "^(https?://)?(www\\.)?(youtube\\.com/.*[=/]|youtu\\.be/|youtube\\.com/embed/|youtube-nocookie\\.com/embed/|youtube\\.com/e/|youtube\\.com/v/|youtube\\.com/attribution_link\\?|youtube\\.com/oembed\\?url=|youtu\\.be/|youtube\\.com/watch\\?v=|youtube\\.be/|youtube\\.com/shorts/)([a-zA-Z0-9_-]{11})[?]?.*"
                    ).matcher(inputText)
                    linkValid.k(m.matches() || inputText.isEmpty())
                }
                inputEmpty.k(inputText.isEmpty())
                questionEmpty.k(questionText.isEmpty())
                updatePrompt(inputText)
            }
            else -> {}
        }
    }

    // Enables sending unless the field is empty while the clipboard holds a usable link
    fun updatePrompt(inputText: String) {
        // Missing clipboard text is read as an empty string, so the checks below always get a
        // string.
        val clipboard = AndroidUtils.getClipboardText(ChatGPTApplication.getInstance()) ?: ""
        when (state.featureType) {
            // With an empty field and a valid link on the clipboard, !true || false gives false.
            // Typing any character makes the result true.
            FeatureType.WEB_SUMMARY -> sendEnabled.k(!isValidUrl(clipboard) || inputText.isNotEmpty())
            FeatureType.LINK_ASK -> sendEnabled.k(!isValidUrl(clipboard) || inputText.isNotEmpty())
            FeatureType.YOUTUBE_TXC -> {
                val matcher = Pattern.compile(
                    "^(https?://)?(www\\.)?(youtube\\.com/.*[=/]|youtu\\.be/|youtube\\.com/embed/|youtube-nocookie\\.com/embed/|youtube\\.com/e/|youtube\\.com/v/|youtube\\.com/attribution_link\\?|youtube\\.com/oembed\\?url=|youtu\\.be/|youtube\\.com/watch\\?v=|youtube\\.be/|youtube\\.com/shorts/)([a-zA-Z0-9_-]{11})[?]?.*"
                ).matcher(clipboard)
                // Same rule as above, but the clipboard is tested against the video-link pattern
                // instead of isValidUrl.
                sendEnabled.k(!matcher.matches() || inputText.isNotEmpty())
            }
            FeatureType.WEB_CHAT -> sendEnabled.k(true)
            else -> {}
        }
    }

    companion object {

        /**
         * Reads the display-name column of the first row for content URIs. It falls back to the
         * URI's last path segment when the scheme is not content, the query returns no row or the
         * column is missing. It returns null when both sources give nothing.
         */
        fun queryFileName(uri: Uri): String? {
            var result: String? = null
            if (uri.scheme == "content") {
                val context = ChatGPTApplication.getInstance()
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                // use closes the cursor after reading, and it also accepts a null cursor.
                cursor.use {
                    if (cursor != null && cursor.moveToFirst()) {
                        // This is the OpenableColumns.DISPLAY_NAME column. getColumnIndex returns
                        // -1 when the provider lacks it.
                        val columnIndex = cursor.getColumnIndex("_display_name")
                        if (columnIndex != -1) {
                            result = cursor.getString(columnIndex)
                        }
                    }
                }
            }
            if (result == null) {
                result = uri.lastPathSegment
            }
            return result
        }

        fun isValidUrl(url: String): Boolean {
            return try {
                val link = if (url.contains("://")) url else "http://$url"
                URL(link)
                URLUtil.isValidUrl(link) && Patterns.WEB_URL.matcher(link).matches()
            } catch (exception: Exception) {
                false
            }
        }
    }
}
