/*
 * Removes one conversation row from the list fragment's view-model, then calls deleteConversation
 * in the background and logs an analytics event. invoke edits the shared conversations list first,
 * reporting each removed index through deletedPosition. It also drops a group title left with no
 * conversations below it, or clears everything and sets allConversationsDeleted when at most one
 * row is left, and finally updates isListEmpty.
 */
package app.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsProvider
import solmenia.app.chatgpt.model.Conversation
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationDeleter(
    private val fragment: ConversationListFragment,
    private val conversation: Conversation,
    private val position: Int
): () -> Unit
{
    override fun invoke()
    {
        val viewModel = fragment.viewModel
        val position = position
        // Index 0 is never removed, and an out-of-range position skips all list edits, yet the
        // deleteConversation call below still runs.
        if (position >= 1 && position < viewModel.conversations.size) {
            viewModel.conversations.removeAt(position)
            if (viewModel.conversations.size > 1) {
                viewModel.deletedPosition.k(position)
                val previousPosition = position - 1
                val previousConversation = viewModel.conversations[previousPosition]
                val nextConversation = viewModel.conversations.getOrNull(position)
                // A group title left without conversations under it is removed as well
                if (previousConversation is String && (nextConversation == null || nextConversation is String)) {
                    viewModel.conversations.removeAt(previousPosition)
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            viewModel.deletedPosition.k(previousPosition)
                        },
                        250L
                    )
                }
            } else {
                viewModel.conversations.clear()
                viewModel.allConversationsDeleted.k(true)
            }
            viewModel.isListEmpty.k(viewModel.conversations.isEmpty())
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.deleteConversation(conversation)
        }
        // Event names are cut to at most 40 characters
        val eventName = "zz_delete_conversation".let { it.substring(0, min(40, it.length)) }
        val eventProperties = Bundle()
        val firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics
        firebaseAnalytics.logEvent(eventName, eventProperties)
    }
}
