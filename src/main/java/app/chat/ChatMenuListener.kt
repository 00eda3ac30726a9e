/*
 * Handles taps on the chat screen's popup menu by dispatching each menu item id to an action on
 * the given ChatConversationFragment: renaming through a dialog, starting a new chat, opening the
 * conversation list, or confirming deletion of all chats. Dialog results come back through
 * ChatActionCallback and ChatFragmentCallback. A history pick goes through FragmentActionHandler
 * with kind 1, which loads the chosen conversation into the fragment's view model. Every branch,
 * including an unmatched id, reports the click as handled.
 */
package app.chat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.PopupMenu
import app.config.DialogHelper
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.ChatFragmentBinding
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment

class ChatMenuListener(
    private val context: Context,
    private val fragment: ChatConversationFragment,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val contextObj = context
        val fragmentObj = fragment

        when (item.itemId) {
            R.id.item_menu_rename_chat -> {
                // A null conversation name is shown as empty text in the rename dialog rather than
                // failing.
                val conversationName = fragmentObj.viewModel.conversationName ?: ""
                DialogHelper.showRenameDialog(
                    contextObj,
                    conversationName,
                    ChatActionCallback(fragmentObj, 12)
                )
            }

            R.id.item_menu_new_chat -> {
                val singleFragment = fragmentObj

                singleFragment.viewModel.startNewChat()
                // The adapter is told to rebind every row right after the view model call, so the
                // list redraws from whatever state startNewChat left.
                singleFragment.messageAdapter.notifyDataSetChanged()

                val fragmentBinding = singleFragment.binding as ChatFragmentBinding

                fragmentBinding.layoutInput.edittextInput.setText("")
                fragmentBinding.layoutInput.edittextInput.requestFocus()
                // The scroll runnable with kind 4 is posted 100 ms later on the main looper, so it
                // runs after the text reset and focus request have been handled.
                Handler(Looper.getMainLooper()).postDelayed(ChatScrollRunnable(singleFragment, 4), 100)

                // take(40) keeps the analytics event name within Firebase's 40-character limit;
                // this label is shorter, so it passes unchanged.
                val eventLabel = "zz_new_chat".take(40)
                val extras = Bundle()
                ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventLabel, extras)
            }

            R.id.item_menu_chat_history -> {
                // The dialog is shown only while an activity is attached and neither finishing nor
                // destroyed; the null check comes first because requireActivity throws when no
                // activity is attached.
                if (fragmentObj.activity != null && !fragmentObj.requireActivity().isFinishing && !fragmentObj.requireActivity().isDestroyed) {
                    val singleFragment = ConversationListFragment(
                        isHome = false,
                        action = FragmentActionHandler(kind = 1, fragment = fragmentObj)
                    )
                    singleFragment.show(fragmentObj.f(), singleFragment.tag)
                }
            }

            R.id.item_menu_delete_all_chat -> {
                // Without a context no dialog can be built, so the click is still consumed but
                // nothing else happens.
                val localContext = fragmentObj.context ?: return true

                DialogHelper.showConfirmDialog(
                    context = localContext,
                    title = fragmentObj.getString(R.string.delete_all_your_conversation),
                    description = fragmentObj.getString(R.string.confirm_delete_all_chat_content),
                    buttonTitle = fragmentObj.getString(R.string.general_menu_delete),
                    showCancel = true,
                    isNegativeColor = true,
                    onAction = ChatFragmentCallback(fragmentObj, 2)
                )
            }
        }
        // True marks the click as consumed for every id, including ids that match no branch.
        return true
    }
}
