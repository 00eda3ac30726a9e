/*
 * Shows a chat conversation: stored messages are copied from the default Realm into a list backing
 * a MessageAdapter, and new messages, typed or passed as a navigation argument, are sent for a
 * reply through requestReply on an IO coroutine. Beside the displayed items, messagesSession holds
 * the messages used as request context, trimmed to a token budget, and pendingMessages holds at
 * most the latest outgoing message. sendToChatGPT sets sending and then calls updateButtons, which
 * hides the send and voice buttons while the flag is true. Click, text, focus and back handling
 * live in separate listener classes that each receive this fragment.
 */
package solmenia.app.chatgpt.ui.chat

import adapter.MessageAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import callbacks.ChatListener
import chat.BackPressedCallback
import chat.ChatConversationFragmentArgs
import chat.FocusChangeListener
import chat.InputTextWatcher
import chat.RecyclerClickListener
import chat.SendClickListener
import chat.VoiceClickListener
import chat.deleteMessage
import chat.requestReply
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import databinding.FragmentChatConversationBinding
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.ChatGPTService
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.models.Message
import solmenia.app.chatgpt.models.MessageRealm
import io.realm.Realm
import io.realm.RealmResults
import p5.n9_2
import preferences.PreferenceStore
import utils.GestureListener
import utils.TouchListener
import utils.hide
import utils.hideKeyboard
import utils.show
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatConversationFragment : BaseFragment() {

    companion object {

        const val NO_VALUE = 0


        /**
         * Picks the speak menu icon from the stored speak preference, and returns without change
         * while the menu item is still null.
         */
        fun updateSpeakIcon(chatGPTFragment: ChatConversationFragment) {

            val speakOn = PreferenceStore.getShared().isSpeakEnabled()

            val speakItem = chatGPTFragment.speakMenuItem ?: return

            if (speakOn) {

                speakItem.setIcon(R.mipmap.ic_speak_off)

            } else {

                speakItem.setIcon(R.mipmap.ic_speak_on)
            }
        }
    }

    private lateinit var binding: FragmentChatConversationBinding

    private lateinit var messageAdapter: MessageAdapter
    private var listener: ChatListener? = null

    /**
     * Shared with MessageAdapter at construction, so stored messages and any initial message are
     * added here before the adapter is built.
     */
    private val items = ArrayList<Any>()

    private val navArgs by navArgs<ChatConversationFragmentArgs>()

    /**
     * Holds at most one message, because every add is preceded by a clear; deleting that message
     * from the list empties it.
     */
    private val pendingMessages = ArrayList<Message>()

    /**
     * Only messages added during this view's life go here, not the stored history, so only these
     * are sent as context.
     */
    private val messagesSession = ArrayList<Message>()

    private var paused = false

    private var sending = false

    private var speakMenuItem: MenuItem? = null
    private var clearMenuItem: MenuItem? = null

    private var languageIdentifier: LanguageIdentifier? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentChatConversationBinding.inflate(inflater, container, false)

        binding.btnSend.setOnClickListener(SendClickListener(this))

        binding.btnVoice.setOnClickListener(VoiceClickListener(this))

        binding.messageInput.addTextChangedListener(InputTextWatcher(this))

        val recyclerView = binding.recyclerView

        val detector = GestureDetector(recyclerView.context, GestureListener(recyclerView))

        recyclerView.setOnTouchListener(TouchListener(detector))

        binding.recyclerView.setOnClickListener(RecyclerClickListener(this))

        binding.messageInput.onFocusChangeListener = FocusChangeListener(this)

        return binding.root
    }


    override fun onDetach() {

        super.onDetach()

        listener = null
    }


    override fun onPause() {

        super.onPause()

        paused = false

        listener?.onChatEvent()
    }


    override fun onResume() {

        super.onResume()

        paused = true

        with(ChatGPTApplication.getInstance()) {

            isConversationFullScreen = false
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {

        outState.putBoolean("isFirstOpen", false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Bring messages from DB
        val messagesData = ArrayList<Message>()

        // Each row is copied into a plain Message with tokens 0 before the instance is closed,
        // since Realm objects cannot be read after their Realm closes.
        val realm = Realm.getDefaultInstance()

        val results: RealmResults<MessageRealm> = realm.where(MessageRealm::class.java).findAll()

        for (result in results) {

            messagesData.add(
                Message(
                    result.messageId,
                    result.senderId,
                    result.text,
                    result.date,
                    0
                )
            )
        }

        realm.close()

        items.addAll(messagesData)

        // Get initial text
        var initialText: String? = null

        // Only on a fresh start, so a restored fragment does not add and resend the navigation
        // text a second time.
        if (savedInstanceState == null) {

            initialText = navArgs.initialText

            if (initialText != null) {

                val messageId = UUID.randomUUID().toString()
                val date = Date()
                // Tokens 0 makes sendToChatGPT estimate this message's size from its text length.
                val message = Message(messageId, "2222", initialText, date, 0)
                items.add(message)
                messagesSession.add(message)
                pendingMessages.clear()
                pendingMessages.add(message)
            }
        }

        // Create list
        messageAdapter = MessageAdapter(
            items, {

                val text = it

                // First callback copies a message's text to the clipboard and confirms with a
                // toast.
                val clipboard = requireActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clip = ClipData.newPlainText("text", text)

                clipboard.setPrimaryClip(clip)

                Toast.makeText(requireContext(), "Copied to Clipboard!", Toast.LENGTH_LONG).show()

            }, {

                val position = it

                // Second callback removes the row at the given position; a null result skips all
                // of the cleanup below.
                val message = messageAdapter.removeAt(position)

                if (message != null) {

                    // This scope is not tied to the fragment, so the storage delete keeps running
                    // after the view goes away.
                    CoroutineScope(Dispatchers.IO).launch {

                        deleteMessage(message)
                    }

                    if (pendingMessages.size > 0 && pendingMessages.last().messageId ==  message.messageId) {

                        pendingMessages.clear()
                    }

                    // Matching by id drops the deleted message from the context of later requests.
                    messagesSession.removeAll { sessionMessage -> sessionMessage.messageId == message.messageId }

                    // Analytics event names are limited to 40 characters
                    val eventName = "zz_delete_message".take(40)

                    ChatGPTApplication.getInstance().firebaseAnalytics.logEvent(eventName, Bundle())
                }

            }, {

                // Third callback hides the keyboard and takes focus off the input.
                hideKeyboard()
                binding.messageInput.clearFocus()

            }
        )

        binding.recyclerView.adapter = messageAdapter

        binding.btnSend.hide()

        binding.btnSend.visibility = View.GONE

        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(

            viewLifecycleOwner, BackPressedCallback(this)
        )

        // Navigation text triggers a request at once; otherwise, with more than two items, small
        // delayed scrolls are posted. For example, 9 items post scrollTo(3) at 100 ms, then
        // scrollTo(1) at 150 and 250 ms, moving the list 15, 5 and 5 pixels.
        if (initialText != null) {

            sendToChatGPT()

        } else if (items.size > 2) {

            val i1 = 100L

            Handler(Looper.getMainLooper()).postDelayed({

                scrollTo(3)

            }, i1)

            if (items.size > 5) {

                Handler(Looper.getMainLooper()).postDelayed({

                    scrollTo(1)

                }, i1 + 50)
            }

            if (items.size > 8) {

                Handler(Looper.getMainLooper()).postDelayed({

                    scrollTo(1)

                }, i1 + 150)
            }

            if (items.size > 10) {

                Handler(Looper.getMainLooper()).postDelayed({

                    scrollTo(1)

                }, i1 + 250)
            }
        }
    }


    /**
     * When not ready, the text is put back into the input so it is not lost.
     */
    override fun onInputSubmitted(inputText: String) {

        if (isReadyToSend()) {

            addUserMessage(inputText)

            sendToChatGPT()

        } else {

            binding.messageInput.setText(inputText)
        }
    }


    /**
     * Uses the same sender id that sendToChatGPT maps to the user role, makes the message the sole
     * pending one and shows the clear menu item.
     */
    fun addUserMessage(text: String) {

        val sender = "2222"

        val messageId = UUID.randomUUID().toString()

        val message = Message(messageId, sender, text, Date(), 0)

        messageAdapter.addMessage(message)

        messagesSession.add(message)

        pendingMessages.clear()
        pendingMessages.add(message)

        clearMenuItem?.isVisible = true
    }


    /**
     * Walks the session from newest to oldest and inserts each kept message at the front, so the
     * request stays in chronological order while the newest messages get the budget first.
     */
    fun sendToChatGPT() {

        val messages = ArrayList<ChatMessage>()

        val apiMaxTokens = 3500

        val tokensReserve = 200

        var tokens = 0

        for (i in (messagesSession.size-1).downTo(0)) {

            val message = messagesSession[i]

            var messageTokens = message.tokens

            // Unknown counts are estimated as a third of the length plus one; a 90-character text
            // counts 31.
            if (messageTokens <= 0) {

                messageTokens = (message.text.length / 3) + 1
            }

            // The loop does not stop at the first miss: a message that would reach 3500 is removed
            // from messagesSession, but a smaller, older one can still fit. Removing index i while
            // counting down leaves the lower indices still to visit unchanged.
            if (tokens + messageTokens < apiMaxTokens) {

                val role = if (message.senderId == "2222") "user" else "assistant"

                messages.add(
                    0, ChatMessage(
                        role,
                        message.text
                    )
                )

                tokens += messageTokens

            } else {

                messagesSession.removeAt(i)
            }
        }

        // The system prompt is put first and counted as 8 tokens.
        messages.add(0, ChatMessage("system", "You are a helpful assistant."))

        tokens += 8

        // The reply budget is what the prompt leaves of the 3500, with a floor of 200. For example,
        // two messages of 20 tokens each plus 8 gives 48, which leaves 3452. A prompt estimated at
        // 3400 gets 200.
        tokens = apiMaxTokens - tokens
        if (tokens < tokensReserve) {

            tokens = tokensReserve
        }

        val maxTokens = tokens

        // Shows the typing row, scrolls, notifies the listener and hides the buttons before the
        // request starts.
        messageAdapter.setTyping(true)

        scrollToBottom()

        listener?.onChatEvent()

        sending = true

        updateButtons()

        val api = n9_2.c().create(ChatGPTService::class.java)

        // lifecycleScope cancels this request if the fragment is destroyed; requestReply gets the
        // fragment to report back to.
        lifecycleScope.launch(Dispatchers.IO) {

            requestReply(maxTokens, api, messages, this@ChatConversationFragment)
        }
    }


    /**
     * Nudges the list 5 pixels after 50 ms, then jumps to the adapter's last position after 150
     * ms.
     */
    fun scrollToBottom() {

        val i1 = 50L

        Handler(Looper.getMainLooper()).postDelayed({

            scrollTo(1)

        }, i1)

        Handler(Looper.getMainLooper()).postDelayed({

            binding.recyclerView.scrollToPosition(messageAdapter.itemCount - 1)

        }, i1 + 100)
    }


    /**
     * Scrolls vertically by 5 pixels per count.
     */
    fun scrollTo(count: Int) {

        binding.recyclerView.scrollBy(0, 5 * count)
    }


    fun updateButtons() {

        if (sending) {

            binding.btnVoice.hide()
            binding.btnSend.hide()

        } else {

            binding.btnVoice.show()
            binding.btnSend.show()
        }
    }


    /**
     * The host is kept as listener only when it implements ChatListener; onDetach sets it back to
     * null.
     */
    override fun onAttach(context: Context) {

        super.onAttach(context)

        (context as? ChatListener)?.let {

            listener = it
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        languageIdentifier = LanguageIdentification.getClient()    }
}
