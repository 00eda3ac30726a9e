/*
 * Turns each value delivered to a chat screen observer into UI work on one
 * ChatConversationFragment: adapter updates, scrolling, navigation, dialogs, browser tabs,
 * clipboard, sharing, text-to-speech and analytics events. Each instance is built for one event
 * stream. Its integer kind picks the branch and the runtime type the incoming value is cast to.
 * Several branches read or change state owned by the fragment, its view model and the hosting
 * activity, and some end by passing a reset value back to the view model event they came from.
 * Event names sent to analytics are capped at 40 characters before logging.
 */
package app.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsProvider
import app.chatgpt.callbacks.BaseActivity
import app.compose.ConfirmDialogListener
import app.config.DialogHelper
import app.config.LanguageRepository
import app.config.ResultHandler
import app.util.AppFeatureList
import app.util.ReviewPromptState
import app.ui.SpeechLimits
import app.util.hideKeyboard
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.database.AppDatabase
import solmenia.app.chatgpt.model.ChatInputData
import solmenia.app.chatgpt.model.FeatureType
import solmenia.app.chatgpt.model.FragmentParent
import solmenia.app.chatgpt.model.Message
import solmenia.app.chatgpt.model.StateInputNewFeature
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.Locale
import java.util.regex.Pattern

/**
 * Kind is fixed at construction. The value must match the type its branch casts to (Boolean, Int,
 * String, a list of strings, ChatInputData or Message), or the cast throws ClassCastException. Any
 * kind outside 0 to 18 goes to the final deletion branch.
 */
class ChatFragmentCallback(private val fragment: ChatConversationFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // A false value does nothing, so the event reset at the end of this branch also
                // runs only for true.
                val isLimit = it as Boolean
                if (isLimit) {
                    val activity = fragment.K()
                    // Because && stops early, the prefix increment runs only while fewer than two
                    // reviews have been shown, and it happens before reviewInfo is checked for
                    // null. Example: requestCount 0 becomes 1 (odd, skipped), and the next request
                    // makes it 2 (even, prompt shown), so at most every second request reaches the
                    // prompt.
                    if (ReviewPromptState.reviewShowCount < 2 &&
                        ++ReviewPromptState.reviewRequestCount % 2 == 0 &&
                        ReviewPromptState.reviewInfo != null
                    ) {
                        // take(40) keeps the name within the 40-character limit Firebase Analytics
                        // places on event names; shorter names pass unchanged.
                        val event = "zz_review_inapp_request_show".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())

                        val manager = ReviewPromptState.manager
                        // The non-null assertion relies on the reviewInfo check in the condition
                        // above.
                        val reviewInfo = ReviewPromptState.reviewInfo!! as B4.c_2
                        val flow: V3.r_2
                        // Both paths produce the flow that the listeners below attach to. Only the
                        // else path starts PlayCoreDialogWrapperActivity itself.
                        if (reviewInfo.b) {
                            flow = L3.l_2.e(null)
                        } else {
                            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra("confirmation_intent", reviewInfo.a)
                            intent.putExtra(
                                "window_flags",
                                activity.window.decorView.windowSystemUiVisibility
                            )
                            val completionSource = V3.j()
                            // The receiver is built from the manager's handler and the completion
                            // source, and the flow taken from that same source is what the
                            // listeners below are attached to.
                            intent.putExtra("result_receiver", B4.d_2(manager.c as Handler, completionSource))
                            activity.startActivity(intent)
                            flow = completionSource.a
                        }
                        // Two ResultHandler instances, kinds 0 and 1, are attached whichever path
                        // produced the flow.
                        flow.c(V3.k_2.a, ResultHandler(null, 0))
                        flow.l(ResultHandler(null, 1))
                    }
                    // Runs after every true value, whether or not the prompt opened, passing false
                    // back to the event it came from.
                    fragment.viewModel.reviewRequestEvent.k(false)
                }
            }

            1 -> {
                val generatedQuestions = it as ArrayList<String>
                val adapter = fragment.relatedQuestionAdapter
                // The question list is replaced, not merged, and notifyDataSetChanged redraws all
                // of it.
                adapter.items.clear()
                adapter.items.addAll(generatedQuestions)
                adapter.notifyDataSetChanged()
                fragment.binding.recyclerviewQuestions.i0(0)
                // An empty list clears the questions and leaves the message list's scroll position
                // alone.
                if (generatedQuestions.isNotEmpty()) {
                    // Scroll when the user is at the bottom of the message list
                    val layoutManager =
                        fragment.binding.recyclerviewMessages.layoutManager as? LinearLayoutManager
                    // as? yields null when the message list has no LinearLayoutManager, and then
                    // the check is skipped.
                    layoutManager?.let { lm ->
                        val visibleItemCount = lm.childCount
                        val totalItemCount = lm.itemCount
                        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

                        // Check if user is at bottom of the message list
                        val isAtBottomOfMessages =
                            fragment.binding.recyclerviewMessages.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                                    (visibleItemCount + firstVisibleItemPosition >= totalItemCount) &&
                                    firstVisibleItemPosition >= 0

                        if (isAtBottomOfMessages) {
                            // ChatScrollRunnable kind 3 runs 250 ms later on the main thread
                            // rather than at once.
                            Handler(Looper.getMainLooper()).postDelayed(
                                ChatScrollRunnable(
                                    fragment,
                                    3
                                ), 250L
                            )
                        }
                    }
                }
            }

            2 -> {
                val messages = it as ArrayList<String>
                // Filters on the trimmed, lowercased text now in the input box, not on text
                // carried by the event, so the result follows what the user has typed.
                val input = fragment.binding.layoutInput.edittextInput.text.trim()
                val text = input.toString().lowercase()
                val adapter = fragment.autoCompleteAdapter
                adapter.updateItems(text, messages)
            }

            3 -> {
                val isEnabled = it as Boolean
                val listener = fragment.chatListener
                // chatListener must be a MainActivity when set, or the cast throws. A null
                // listener makes the branch a no-op.
                if (listener != null) {
                    (listener as MainActivity).updateEnabledState(isEnabled)
                }
            }

            4 -> {
                // The tapped position is handed to the view model unchecked.
                val position = it as Int
                fragment.viewModel.onMessageAction(position)
            }

            5 -> {
                val question = it as String
                // The send happens only when S() returns true, and the input box is cleared and
                // the keyboard hidden first. The tap is logged to analytics in either case.
                if (fragment.S()) {
                    fragment.binding.layoutInput.edittextInput.setText(null)
                    fragment.hideKeyboard()
                    // The question is passed as both text arguments, and the message data returned
                    // is what sendMessage sends.
                    val messageData = fragment.viewModel.addUserMessage(question, question, null)
                    fragment.viewModel.sendMessage(messageData, false, null)
                }
                val event = "zz_tap_related_question".take(40)
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
            }

            6 -> {
                val content = it as String
                val listener = fragment.chatListener
                // Here chatListener is cast to BaseActivity, unlike the MainActivity casts in
                // other branches.
                if (listener != null) {
                    (listener as BaseActivity).copyToClipboard(content)
                }
            }

            7 -> {
                val text = it as String
                fragment.shareText(text)
            }

            8 -> {
                val link = it as String
                // navigate throws when the action cannot be reached from the current destination.
                // The exception is printed and the tap is ignored.
                try {
                    fragment.findNavController().navigate(
                        ActionNavChatToNavPresent(fragment.getString(R.string.route_pre_chat), null, link)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            9 -> {
                // Nothing is deleted here. The confirm action is left to ConfirmDialogListener
                // kind 2, which receives the fragment and the message id.
                val messageID = it as Int
                val context = fragment.context
                // A fragment with no context shows no dialog.
                if (context != null) {
                    DialogHelper.showDialog(
                        context,
                        fragment.getString(R.string.delete_confirm_dialog_title),
                        fragment.getString(R.string.delete_confirm_dialog_description),
                        fragment.getString(R.string.delete_confirm_dialog_button),
                        true,
                        true,
                        ConfirmDialogListener(fragment, messageID, 2),
                    )
                }
            }

            10 -> {
                val url = it as String
                fragment.hideKeyboard()
                val context = fragment.context
                // Without a context, no tab is opened; the keyboard is still hidden.
                if (context != null) {
                    try {
                        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
                        // Pinning the package to Chrome makes launchUrl throw when Chrome is not
                        // installed, which moves control to the catch block below.
                        customTabsIntent.intent.setPackage("com.android.chrome")
                        customTabsIntent.launchUrl(context, Uri.parse(url))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            // Fall back to the default browser
                            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
                            // Same tab request without a package, so the system picks a browser.
                            // If this also fails, the error is only printed.
                            customTabsIntent.launchUrl(context, Uri.parse(url))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            11 -> {
                val position = it as Int
                // position indexes the list from AppFeatureList.getFeatures() directly and must be
                // in range, or the lookup throws.
                val feature = AppFeatureList.getFeatures()[position]
                // Navigate to appropriate screen using Navigation Component SafeArgs
                if (feature.type == FeatureType.ORC || feature.type == FeatureType.IMAGE_RECOGNITION) {
                    fragment.pickImage(feature.type == FeatureType.IMAGE_RECOGNITION)
                } else {
                    // Line breaks in the feature title become spaces, so a title written on two
                    // lines is shown on one.
                    val title = feature.title.replace("\n", " ").trim().toString()
                    val stateInputNewFeature = StateInputNewFeature(
                        feature.type,
                        FragmentParent.CHAT
                    )
                    val navController = fragment.findNavController()
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    // StateInputNewFeature is stored as Parcelable when it implements Parcelable,
                    // otherwise as Serializable. If it implements neither, the bundle carries only
                    // the title.
                    if (Parcelable::class.java.isAssignableFrom(StateInputNewFeature::class.java)) {
                        bundle.putParcelable("stateInput", stateInputNewFeature as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(StateInputNewFeature::class.java)) {
                        bundle.putSerializable("stateInput", stateInputNewFeature as Serializable)
                    }
                    navController.navigate(R.id.generalFragment, bundle, null)
                }

                // Tap event
                when (feature.type) {
                    FeatureType.LINK_ASK -> {
                        val event = "zz_tap_link_ask".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                    }

                    FeatureType.UPLOAD_ASK -> {
                        val event = "zz_tap_upload_ask".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                    }

                    FeatureType.WEB_CHAT -> {
                        val event = "zz_tap_web_chat".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                    }

                    FeatureType.WEB_SUMMARY -> {
                        val event = "zz_tap_web_summary".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                    }

                    FeatureType.YOUTUBE_SUMMARY -> {
                        val event = "zz_tap_youtube_summary".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                    }

                    FeatureType.PDF_SUMMARY -> {
                        val event = "zz_tap_pdf_summary".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                    }

                    FeatureType.ORC -> {
                        val event = "zz_tap_orc".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                    }

                    FeatureType.IMAGE_RECOGNITION -> {
                        val event = "zz_tap_image_recognition".take(40)
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                    }
                }
            }

            12 -> {
                val title = it as String
                // An empty title changes nothing and logs nothing.
                if (title.isNotEmpty()) {
                    val viewModel = fragment.viewModel
                    val conversation = viewModel.conversation
                    // The in-memory conversation and title are set first, so the view model holds
                    // the new name at once. The database write then runs on Dispatchers.IO in the
                    // view model scope.
                    if (conversation != null) {
                        conversation.setName(title)
                        viewModel.conversationTitle = title
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            // Reads viewModel.conversation again on the IO thread, so it relies on
                            // the field still being non-null when the coroutine runs.
                            AppDatabase.getInstance().conversationDao().updateConversation(viewModel.conversation!!)
                        }
                    }

                    // Logged for any non-empty title, even when there is no conversation to
                    // rename.
                    val event = "zz_rename_conversation".take(40)
                    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                }
            }

            13 -> {
                val viewLoading = it as Boolean
                val adapter = fragment.messageAdapter
                val items = adapter.items
                // Example: items [m1, m2] gain "Loading" at index 2, then notifyItemInserted(2).
                // The footer is added only to a non-empty list whose last item is not already a
                // String, so repeated true values add just one footer.
                if (viewLoading) {
                    // A String item at the end is the loading footer
                    if (items.isNotEmpty() && items.last() !is String) {
                        items.add("Loading")
                        adapter.notifyItemInserted(items.size - 1)
                    }
                } else if (items.isNotEmpty() && items.last() is String) {
                    // After removal the size equals the footer's old index: 3 items become 2, and
                    // notifyItemRemoved(2) names the removed slot.
                    items.removeLast()
                    adapter.notifyItemRemoved(items.size)
                }
            }

            14 -> {
                val data = it as ChatInputData
                // The input box is cleared before the view model handles the data.
                fragment.binding.layoutInput.edittextInput.setText("")
                fragment.viewModel.handleInput(data)
            }

            15 -> {
                val at_bottom = it as Boolean
                if (at_bottom) {
                    fragment.scrollToBottom()
                }
            }

            16 -> {
                // A null value skips both speech and the reset below.
                val rawText = it as String?
                if (rawText != null) {
                    val listener = fragment.speechListener
                    if (listener != null) {
                        val activity = listener as MainActivity
                        if (activity.speechViewModel.isSpeechEnabled) {
                            // "**" is removed before single "*" turns into "-", so "**Hi** *a"
                            // becomes "Hi -a". In the other order, bold markers would become "--".
                            val text = rawText
                                .replace("**", "")
                                .replace("*", "-")
                            val lang = LanguageRepository.getLanguageKey()
                            val canSpeak = activity.textToSpeech.isLanguageAvailable(Locale(lang))
                            // Only a result equal to TextToSpeech.LANG_AVAILABLE uses the
                            // on-device engine. Any other result, including country-level support,
                            // falls to the checks below.
                            if (canSpeak == TextToSpeech.LANG_AVAILABLE) {
                                activity.speakOffline(text, lang)
                            } else if (SpeechLimits.isNetworkConnected() && rawText.length < activity.maxTextLengthForOffline) {
                                val speechViewModel = activity.speechViewModel
                                // Any queued audio is cleared before this message's chunks are
                                // requested.
                                speechViewModel.audioQueue.clear()
                                if (text.length >= speechViewModel.maxTextLength) {
                                    // Matches sentence-like runs ending in ., ! or ? (optionally
                                    // with a closing quote) before whitespace or the end of the
                                    // text. A full stop not followed by whitespace, as in 3.5,
                                    // stays inside its sentence.
                                    val pattern = Pattern.compile(
                                        "[^.!?\\s][^.!?]*(?:[.!?](?!['\"]?\\s|\$)[^.!?]*)*[.!?]?['\"]?(?=\\s|\$)",
                                        Pattern.MULTILINE or Pattern.COMMENTS
                                    )
                                    val matcher = pattern.matcher(text)
                                    val chunks = ArrayList<String>()
                                    while (matcher.find()) {
                                        chunks.add(matcher.group())
                                    }

                                    // Nếu quá dài, chia nhỏ các câu
                                    val splitTextList = ArrayList<String>()
                                    // Sentences shorter than maxTextLength pass unchanged; longer
                                    // ones are cut by words below.
                                    for (chunk in chunks) {
                                        if (chunk.length < speechViewModel.maxTextLength) {
                                            splitTextList.add(chunk)
                                        } else {
                                            // A sentence of maxTextLength characters or more is
                                            // split on spaces. A word that does not fit starts the
                                            // next chunk. The chunk is closed once the next word would
                                            // not fit, or after a comma once it has passed 50
                                            // characters. Chunks keep a leading space.
                                            val words = chunk.split(" ")
                                            // Example with maxTextLength 12 and "aaaa bbbb cccc":
                                            // aaaa gives " aaaa" (5); bbbb gives " aaaa bbbb"
                                            // (10), and 10 + 4 >= 12 closes it; cccc starts "
                                            // cccc", which is added after the loop. The result is
                                            // [" aaaa bbbb", " cccc"].
                                            var tempChunk = ""
                                            val splitList = ArrayList<String>()
                                            for (i in words) {
                                                if (tempChunk.length + i.length < speechViewModel.maxTextLength) {
                                                    tempChunk = "$tempChunk $i"
                                                } else {
                                                    if (tempChunk.isNotEmpty()) {
                                                        splitList.add(tempChunk)
                                                    }
                                                    tempChunk = " $i"
                                                }
                                                // Checked after every word, adding that word's
                                                // length a second time, so a chunk can close before
                                                // it reaches maxTextLength.
                                                if (tempChunk.length + i.length >= speechViewModel.maxTextLength || tempChunk.length > 50 && i.endsWith(
                                                        ","
                                                    )
                                                ) {
                                                    splitList.add(tempChunk)
                                                    tempChunk = ""
                                                }
                                            }
                                            if (tempChunk.isNotEmpty()) {
                                                splitList.add(tempChunk)
                                            }
                                            splitTextList.addAll(splitList)
                                        }
                                    }
                                    // The whole list is passed with index 0 together with its
                                    // first chunk. An empty list requests nothing.
                                    if (splitTextList.isNotEmpty()) {
                                        val currentChunk = splitTextList[0]
                                        speechViewModel.requestSpeech(
                                            currentChunk,
                                            lang,
                                            splitTextList,
                                            0
                                        )
                                    }
                                } else {
                                    // Text under maxTextLength is sent as a one-item list, so
                                    // requestSpeech gets the same arguments as in the split case.
                                    speechViewModel.requestSpeech(
                                        text,
                                        lang,
                                        arrayListOf(text),
                                        0
                                    )
                                }
                            } else {
                                activity.speakOffline(text, lang)
                                // Logged whenever the text reached the offline length limit, with
                                // or without a network. Offline text under the limit is spoken
                                // without the event.
                                if (rawText.length >= activity.maxTextLengthForOffline) {
                                    val event =
                                        "zz_use_speech_offline_text_too_long".take(40)
                                    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event, Bundle())
                                }
                            }
                        }
                    }

                    // Update the LiveData to indicate speech has been handled
                    val viewModel = fragment.viewModel
                    // Runs for any non-null text, spoken or not, including when speech is disabled
                    // or no listener is set.
                    viewModel.speechTextEvent.k(null)
                }
            }

            17 -> {
                val isEnabled = it as Boolean
                // Only true stops speech; false does nothing.
                if (isEnabled) {
                    val listener = fragment.speechListener
                    if (listener != null) {
                        (listener as MainActivity).stopSpeaking()
                    }
                }
            }

            18 -> {
                // A null value is ignored, so the reset below follows only a real insert.
                val item = it as Message?
                if (item != null) {
                    val adapter = fragment.messageAdapter
                    adapter.items.add(item)
                    // The new row is always the last one, at index size - 1 after the add.
                    adapter.notifyItemInserted(adapter.items.size - 1)
                    // Update the LiveData to indicate item has been handled
                    val viewModel = fragment.viewModel
                    viewModel.newMessageEvent.k(null)
                }
            }

            else -> {
                val position = it as Int
                // Negative positions, including the -1 passed back below, do nothing, so the reset
                // value never removes a row. Positions past the end skip the removal but still
                // pass -1 back.
                if (position >= 0) {
                    val adapter = fragment.messageAdapter
                    if (position >= 0 && position < adapter.items.size) {
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }

                    // Update the LiveData to indicate delete event has been handled
                    val viewModel = fragment.viewModel
                    viewModel.deletedPositionEvent.k(-1)
                }
            }
        }
    }
}
