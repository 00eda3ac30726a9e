/*
 * Handles taps on the home screen for a HomeFragment, and the integer mode fixed at construction
 * picks the branch, so one listener instance serves one button. Most branches first clear focus
 * from the input field or call prepareForAction on the fragment. They then do the work through the
 * fragment, its view model or the navigation controller, and finally log a Firebase Analytics
 * event with an empty Bundle. The mode 6 branch opens a popup whose rows are handled by
 * SubCategoryListener in mode 7, which opens the picked feature.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsProvider
import app.config.DialogHelper
import app.language.ItemListFragment
import app.util.AndroidUtils
import app.util.FeatureCatalog
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.SuggestionsBinding
import solmenia.app.chatgpt.model.MenuAction
import solmenia.app.chatgpt.model.MenuStyle
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment

/**
 * Click listener for the home screen's buttons. [mode] picks the action to
 * run; most actions also log an analytics event.
 */
class HomeClickListener(
    val fragment: HomeFragment,
    val mode: Int
) : View.OnClickListener {

    /** Dispatches the click for [v] to the handling selected by [mode]. */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.prepareForAction()
                fragment.startVoiceInput()
                // The substring keeps at most 40 characters, the Firebase Analytics limit for
                // event names. This name has 17 characters, so minOf picks 17 and the name passes
                // unchanged, as do the other names logged in this listener.
                val eventName = "zz_tap_mic_button".substring(0, minOf(40, "zz_tap_mic_button".length))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            1 -> {
                fragment.sendMessage()
                val eventName = "zz_tap_send_button".substring(0, minOf(40, "zz_tap_send_button".length))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            // Mode 2 only drops focus from the input field and hides the keyboard, and it logs no
            // event.
            2 -> {
                (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.clearFocus()
                AndroidUtils.hideKeyboardForFragment(fragment)
            }
            3 -> {
                (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.clearFocus()
                AndroidUtils.hideKeyboardForFragment(fragment)
                try {
                    val navController: NavController = fragment.findNavController()
                    // If the action cannot be followed from the current destination, navigate
                    // throws, and the catch block below goes straight to the destination id with
                    // no arguments.
                    navController.navigate(R.id.action_home_to_feature, Bundle(), null as NavOptions?)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.findNavController().navigate(
                        R.id.nav_feature,
                        null as Bundle?,
                        null as NavOptions?
                    )
                }
                val eventName = "zz_tap_view_all_new_features".substring(
                    0,
                    minOf(40, "zz_tap_view_all_new_features".length)
                )
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            4 -> {
                (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.clearFocus()
                AndroidUtils.hideKeyboardForFragment(fragment)
                // The view model makes a fresh pick of suggestions, then the whole adapter is
                // redrawn so every row shows the new pick.
                fragment.viewModel.pickSuggestions()
                fragment.suggestionAdapter.notifyDataSetChanged()
                val eventName = "zz_tap_refresh_suggestion".substring(
                    0,
                    minOf(40, "zz_tap_refresh_suggestion".length)
                )
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            5 -> {
                (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.clearFocus()
                AndroidUtils.hideKeyboardForFragment(fragment)
                try {
                    val navController: NavController = fragment.findNavController()
                    // This uses the same fallback as mode 3: if the action fails, the
                    // common-titles destination is opened directly.
                    navController.navigate(R.id.action_home_to_common_questions_titles, Bundle(), null as NavOptions?)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.findNavController().navigate(
                        R.id.nav_common_titles,
                        null as Bundle?,
                        null as NavOptions?
                    )
                }
                val eventName = "zz_tap_view_all_common_question".substring(
                    0,
                    minOf(40, "zz_tap_view_all_common_question".length)
                )
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            6 -> {
                fragment.prepareForAction()
                fragment.context?.let { context ->
                    val scaleFactor = context.resources.displayMetrics.densityDpi / 160f
                    val iconSize = 40f * scaleFactor
                    // Each feature becomes a menu row, and line breaks in its title are turned
                    // into spaces so a two-line title shows on one line.
                    val actionItems = FeatureCatalog.features.map { feature ->
                        MenuAction(
                            feature.title.replace("\n", " "),
                            feature.resourceId,
                            iconSize,
                            MenuStyle.DEFAULT
                        )
                    }
                    // Mode 7 of SubCategoryListener receives the tapped row index and opens
                    // FeatureCatalog.features at that index. The index lines up because map keeps
                    // the catalog order in actionItems.
                    val popupListener = SubCategoryListener(fragment, 7)
                    val itemListFragment =
                        ItemListFragment<MenuAction>(ArrayList(actionItems), popupListener)
                    itemListFragment.show(fragment.childFragmentManager, itemListFragment.tag)
                }
                // The event is logged even when the fragment has no context and the popup is
                // skipped.
                val eventName = "zz_tap_add_new_features".substring(
                    0,
                    minOf(40, "zz_tap_add_new_features".length)
                )
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            7 -> {
                fragment.prepareForAction()
                // With no images attached yet, the picker opens at once. Otherwise a confirmation
                // alert is shown, and only its callback lambda opens the picker.
                if (fragment.viewModel.images.isEmpty()) {
                    fragment.openImagePicker(true)
                } else {
                    val dialogContext = fragment.requireContext()
                    val string = fragment.getString(R.string.add_new_image_confirm_title)
                    val string2 = fragment.getString(R.string.cancel)
                    val string3 = fragment.getString(R.string.add_new_image_confirm_button_ok)
                    DialogHelper.showAlert(dialogContext, string, string2, string3, true, false, { fragment.openImagePicker(true) }, null, 160)
                }
                val eventName = "zz_tap_add_image_button".substring(
                    0,
                    minOf(40, "zz_tap_add_image_button".length)
                )
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
            else -> {
                // Every mode not matched above, including negative values, opens speech chat.
                fragment.prepareForAction()
                fragment.openSpeechChat()
                val eventName = "zz_tap_chat_by_speech_button".substring(
                    0,
                    minOf(40, "zz_tap_chat_by_speech_button".length)
                )
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
            }
        }
    }
}
