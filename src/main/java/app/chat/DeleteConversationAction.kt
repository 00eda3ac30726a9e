/*
 * Zero-argument callback built for a chat fragment, with the action id choosing one of three
 * actions: dismiss the keyboard and input focus, open the attachment menu, or clear the current
 * conversation and log that deletion.
 */
package app.chat

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsProvider
import app.util.AndroidUtils
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConversationAction(val fragment: ChatConversationFragment, val actionId: Int) : Function0<Unit> {

    override fun invoke() {
        when(actionId) {
            0 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.layoutInput.edittextInput.clearFocus()
            }
            1 -> fragment.showAttachmentMenu(true)
            else -> {
                fragment.viewModel.let {
                    // A stored conversation is deleted on the IO dispatcher inside viewModelScope.
                    // The in-memory reset and the adapter refresh run at once on the calling
                    // thread and do not wait for the delete.
                    if (it.conversation != null) {
                        it.viewModelScope.launch(Dispatchers.IO) {
                            it.deleteConversation()
                        }
                    }
                    it.resetConversation()
                    fragment.messageAdapter.notifyDataSetChanged()
                    // Event names are cut to at most 40 characters
                    val eventName = "zz_delete_conversation".substring(0, minOf(40, 22))
                    val bundle = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
                }
            }
        }
    }
}
