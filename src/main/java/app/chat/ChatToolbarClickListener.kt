/*
 * Handles clicks on the chat screen's toolbar and input controls, with the action id given at
 * construction choosing which control this instance serves. Most branches close open menus with
 * hideMenus, then open a sheet, an alert, speech input or another destination, and then log a
 * Firebase Analytics event with an empty Bundle. The attachment branch hands
 * DeleteConversationAction id 1 to its alert, and that action calls the same
 * showAttachmentMenu(true) used when no files are pending.
 */
package app.chat

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.navigation.NavOptions
import app.analytics.AnalyticsProvider
import app.config.DialogHelper
import app.language.ItemListFragment
import app.navigation.NavControllerProvider
import app.util.AndroidUtils
import app.util.FeatureCatalog
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.MenuAction
import solmenia.app.chatgpt.model.MenuStyle
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment

class ChatToolbarClickListener(val fragment: ChatConversationFragment, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(actionId) {
            0 -> {
                fragment.hideMenus()
                fragment.context?.let {
                    // Converts 40 dp to pixels as densityDpi / 160 × 40; for example, a 480 dpi
                    // screen gives 3 × 40 = 120 px for each row icon.
                    val iconSize = it.getResources().getDisplayMetrics().densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 40f
                    fragment.childFragmentManager.let { fm ->
                        val list = ArrayList(FeatureCatalog.features.map { feature -> MenuAction(feature.title.replace("\n", " ", false), feature.resourceId, iconSize, MenuStyle.DEFAULT) })
                        // Builds one MenuAction row per FeatureCatalog feature, replacing newlines
                        // in each title with spaces, and hands the selected row to
                        // ChatFragmentCallback with id 11.
                        val sheet = ItemListFragment(list, ChatFragmentCallback(fragment, 11))
                        sheet.show(fm, sheet.getTag())
                    }
                }
                // Event names are cut to at most 40 characters
                val eventName = "zz_tap_add_new_features".substring(0, minOf(40, 23))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            1 -> {
                fragment.hideMenus()
                // With no pending files the attachment menu opens at once; otherwise a
                // file-removal warning is shown first, carrying DeleteConversationAction id 1 as
                // its action.
                if (fragment.viewModel.pendingFiles.isEmpty()) {
                    fragment.showAttachmentMenu(true)
                }
                else {
                    DialogHelper.showAlert(fragment.requireContext(), fragment.getString(R.string.alert_title_warning), fragment.getString(R.string.alert_message_file_removal), fragment.getString(R.string.button_title_ok), true, false,
                            DeleteConversationAction(fragment, 1))
                }
                val eventName = "zz_tap_add_image_button".substring(0, minOf(40, 23))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            2 -> {
                fragment.hideMenus()
                fragment.startSpeechInput()
                val eventName = "zz_tap_mic_button".substring(0, minOf(40, 17))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            3 -> {
                fragment.hideMenus()
                // The current conversation id goes to the destination under the key
                // "conversationId", and no NavOptions are passed.
                val conversationId = fragment.viewModel.conversationId
                val navController = NavControllerProvider.get(fragment)
                val arguments = Bundle()
                arguments.putString("conversationId", conversationId)
                navController.navigate(2131230796, arguments, null as NavOptions?)
                val eventName = "zz_tap_chat_by_speech_button".substring(0, minOf(40, 28))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            4 -> {
                // Unlike ids 0 to 3, sending does not call hideMenus; the event is logged right
                // after submitMessage returns.
                fragment.submitMessage()
                val eventName = "zz_tap_send_button".substring(0, minOf(40, 18))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            5 -> {
                // Id 5 only hides the keyboard and clears focus from the input field, and logs no
                // event; DeleteConversationAction id 0 does the same two steps.
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.layoutInput.edittextInput.clearFocus()
            }
            else -> {
                // Every id above 5 acts as the scroll-to-bottom button: it sets autoScroll before
                // calling scrollToBottom, then resets scrollState to false.
                fragment.autoScroll = true
                fragment.scrollToBottom()
                fragment.viewModel.scrollState.value = false
                val eventName = "zz_tap_scroll_bottom".substring(0, minOf(40, 20))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
        }
    }
}
