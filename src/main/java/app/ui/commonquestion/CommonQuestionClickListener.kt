/*
 * Handles taps on the question screen's input controls, choosing the behaviour from the action
 * code given at construction, calling into CommonQuestionFragment, then logging a named tap event.
 * Codes 0, 2 and 3 hide the keyboard and drop input focus before opening the feature picker,
 * microphone input or speech input. Code 1 attaches an image, and any other code sends the
 * message. The feature picker reports the chosen row position to a CommonQuestionFragmentCallback
 * of type 1.
 */
package app.ui.commonquestion

import app.analytics.AnalyticsProvider

import app.config.DialogHelper

import app.util.AndroidUtils
import app.util.FeatureCatalog

import app.language.ItemListFragment

import android.os.Bundle
import android.view.View

import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.MenuAction
import solmenia.app.chatgpt.model.MenuStyle
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment

import kotlin.math.min

class CommonQuestionClickListener(
    private val fragment: CommonQuestionFragment,
    private val action: Int
): View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.layoutInput.edittextInput.clearFocus()
                fragment.context?.let {
                    // Converts 40 dp to pixels, since densityDpi / 160 is the density factor; at
                    // 480 dpi the width is 3 * 40 = 120.
                    val width = it.resources.displayMetrics.densityDpi.toFloat() / 160 * 40f
                    val action = FeatureCatalog.getFeatures().map {
                        MenuAction(it.title.replace("\n", " "), it.resourceId, width, MenuStyle.DEFAULT)
                    }
                    // The callback gets the tapped row's position, which it uses as an index into
                    // FeatureCatalog.getFeatures(), so both must list the features in the same
                    // order.
                    val itemList = ItemListFragment(ArrayList(action), CommonQuestionFragmentCallback(fragment, 1))
                    itemList.show(fragment.parentFragmentManager, itemList.tag)
                }
                logTapEvent("zz_tap_add_new_features")
            }
            1 -> {
                // Attachments are refreshed first so the emptiness check sees the current images.
                // With none, the picker opens directly; otherwise the user must confirm an alert
                // whose result goes to actionDispatcher.
                fragment.refreshAttachments()
                if (fragment.viewModel.images.isEmpty()) {
                    fragment.selectImage(true)
                } else {
                    DialogHelper.showAlert(fragment.requireContext(),
                        title = fragment.getString(R.string.all_design_notice),
                        message = fragment.getString(R.string.common_question_image_upload_alert),
                        positive = fragment.getString(R.string.all_design_yes),
                        hasCancel = true,
                        callback = fragment.actionDispatcher
                    )
                }
                logTapEvent("zz_tap_add_image_button")
            }
            2 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.layoutInput.edittextInput.clearFocus()
                fragment.startMicInput()
                logTapEvent("zz_tap_mic_button")
            }
            3 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.layoutInput.edittextInput.clearFocus()
                fragment.startSpeechInput()
                logTapEvent("zz_tap_chat_by_speech_button")
            }
            else -> {
                fragment.sendMessage()
                logTapEvent("zz_tap_send_button")
            }
        }
    }

    // Event names are cut to at most 40 characters.
    private fun logTapEvent(name: String) {
        val eventName = name.substring(0, min(40, name.length))
        val bundle = Bundle()
        AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, eventName, false)
    }
}
