/*
 * One callback whose behaviour comes from the integer type given at construction, with its untyped
 * argument read differently for each type. Type 0 takes a question string and puts it in the input
 * with the cursor at the end and the keyboard shown. Type 1 takes a feature position, type 2 a
 * question list for autocomplete, type 3 a loading flag for the host activity, and any other type
 * an image index to remove. An argument of the wrong kind makes the cast throw ClassCastException.
 */
package app.ui.commonquestion

import app.analytics.AnalyticsProvider

import app.util.AndroidUtils
import app.util.FeatureCatalog

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.fragment.findNavController

import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.FeatureType
import solmenia.app.chatgpt.model.FragmentParent
import solmenia.app.chatgpt.model.StateInputNewFeature
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment

import java.io.Serializable

import kotlin.math.min

class CommonQuestionFragmentCallback(
    private val fragment: CommonQuestionFragment,
    private val type: Int
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val question = p1 as String
                fragment.autoCompleteEnabled = false
                fragment.binding.layoutInput.edittextInput.setText(question)
                fragment.binding.layoutInput.edittextInput.setSelection(question.length)
                fragment.binding.layoutInput.edittextInput.requestFocus()
                AndroidUtils.showKeyboard(fragment.requireActivity())
            }
            1 -> {
                val pos = p1 as Int
                val features = FeatureCatalog.getFeatures()
                // A position at or past the end of the feature list throws.
                val feature = features[pos]
                // Image-based features open the image picker instead of navigating; the flag
                // passed is true only for IMAGE_RECOGNITION.
                if (feature.type == FeatureType.ORC || feature.type == FeatureType.IMAGE_RECOGNITION) {
                    fragment.selectImage(feature.type == FeatureType.IMAGE_RECOGNITION)
                } else {
                    // A navigation error, such as an action that is invalid from the current
                    // destination, is printed and swallowed, so the tap is still logged.
                    try {
                        val title = feature.title.replace("\n", " ").trim()
                        val stateInput = StateInputNewFeature(feature.type, FragmentParent.EXAMPLE)
                        val navController = fragment.findNavController()
                        navController.navigate(R.id.action_commonQuestionFragment_to_newFeatureFragment, Bundle().apply {
                            putString("title", title)
                            // stateInput is stored as Parcelable if StateInputNewFeature
                            // implements it, else as Serializable; if it implements neither, no
                            // stateInput key is written.
                            if (Parcelable::class.java.isAssignableFrom(StateInputNewFeature::class.java)) {
                                putParcelable("stateInput", stateInput as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(StateInputNewFeature::class.java)) {
                                putSerializable("stateInput", stateInput as Serializable)
                            }
                        }, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                logEvent(feature.type)
            }
            2 -> {
                val questions = p1 as ArrayList<String>
                // The adapter gets the trimmed, lowercased input text together with the new
                // questions.
                val query = fragment.binding.layoutInput.edittextInput.text.trim().toString().lowercase()
                fragment.autoCompleteAdapter.updateItems(query, questions)
            }
            3 -> {
                val loading = p1 as Boolean
                val callback = fragment.activityCallback
                // The flag reaches the activity only when activityCallback is set, and the cast
                // requires that object to be a MainActivity.
                if (callback != null) {
                    (callback as MainActivity).setLoadingVisible(loading)
                }
            }
            else -> {
                val index = p1 as Int
                fragment.viewModel.removeImage(index)
            }
        }
    }

    /**
     * Gives each listed feature type its own tap event name.
     */
    private fun logEvent(type: FeatureType) {
        when (type) {
            FeatureType.IMAGE_RECOGNITION -> {
                logTapEvent("zz_tap_image_recognition")
            }
            FeatureType.LINK_ASK -> {
                logTapEvent("zz_tap_link_ask")
            }
            FeatureType.ORC -> {
                logTapEvent("zz_tap_orc")
            }
            FeatureType.PDF_SUMMARY -> {
                logTapEvent("zz_tap_pdf_summary")
            }
            FeatureType.UPLOAD_ASK -> {
                logTapEvent("zz_tap_upload_ask")
            }
            FeatureType.WEB_CHAT -> {
                logTapEvent("zz_tap_web_chat")
            }
            FeatureType.WEB_SUMMARY -> {
                logTapEvent("zz_tap_web_summary")
            }
            FeatureType.YOUTUBE_SUMMARY -> {
                logTapEvent("zz_tap_youtube_summary")
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Event names are cut to at most 40 characters.
    private fun logTapEvent(name: String) {
        val eventName = name.substring(0, min(40, name.length))
        val bundle = Bundle()
        AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, eventName, false)
    }
}
