/*
 * Handles every click on the compose screen with one listener, where the action code given to the
 * constructor picks a branch in onClick and the clicked view is ignored. Branches read the input
 * or result text from the fragment's binding, and they call the fragment's view model to change
 * tone, format or length or to start generation. Most branches end by logging an analytics event
 * whose name is cut to at most 40 characters. Each tone, format and length branch first hides the
 * keyboard and clears input focus. Other branches copy, share or pass on the result text, clear
 * the input, or start speech input after a microphone permission check.
 */
package app.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.config.AppConstants
import app.config.LanguageRepository
import app.chatgpt.callbacks.BaseActivity
import app.util.AndroidUtils
import support.PermissionUtils
import helpers.AnalyticsProvider
import helpers.NavControllerProvider
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment

// Click handler for the compose screen; [action] selects which button was pressed.
class ComposeClickListener(
    val fragment: ComposeFragment, val action: Int
) : View.OnClickListener {

    /**
     * Each instance is tied to one action code. Codes 0, 2, 6, 7 and 8 set a tone, 9, 10, 12 and
     * 13 set a format, and 11, 14 and 15 set a length. Any code not listed, such as a negative one
     * or one above 18, falls to the else branch, which generates from the input.
     */
    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                // The result text is trimmed before the emptiness check, so a result of only
                // whitespace skips the navigation but still logs the tap event below.
                val text = fragment.getBinding().textviewResult.text.trim().toString()
                if (text.length > 0) {
                    try {
                        val navController = NavControllerProvider.findNavController(fragment)
                        val args = Bundle()
                        args.putString("title", "Presentation")
                        args.putString("prompt", null)
                        args.putString("content", text)
                        // The first attempt passes a bundle with a fixed title, a null prompt and
                        // the trimmed text. The destination ID is passed to m as it stands.
                        navController.m(2131230801, args, null)
                    } catch (error: Exception) {
                        // Any exception from the first attempt, including one from
                        // findNavController, is printed and then retried with a different
                        // destination ID and a bundle holding only content. An exception in this
                        // retry is not caught here and leaves onClick.
                        error.printStackTrace()
                        val args = Bundle()
                        args.putString("content", text)
                        NavControllerProvider.findNavController(fragment).m(2131231238, args, null)
                    }
                }

                // This is logged whether or not the result text was empty. The name is 27
                // characters long, so the min(40, length) cut leaves it whole; the same cut
                // appears in every branch that logs.
                val logName = "zz_tap_presentation_compose".substring(0, Math.min(40, "zz_tap_presentation_compose".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            2 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                fragment.getViewModel().tone.k(ComposeTone.Casual)
                // The logged name comes from toneData, lowercased, not from the value just passed
                // to tone. The prefix is 24 characters, so a name of 17 or more characters would
                // be cut to keep the total at 40.
                val name = fragment.getViewModel().toneData.toString().lowercase()
                val logName = "zz_changed_compose_tone_$name".substring(0, Math.min(40, "zz_changed_compose_tone_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            3 -> {
                val text = fragment.getBinding().textviewResult.text.trim().toString()
                // Because of the nullable cast and the safe call, a null activityCallback skips
                // the copy without error. Blank results are skipped too, and this action logs
                // nothing.
                if (text.length > 0) (fragment.activityCallback as BaseActivity?)?.copyToClipboard(text)
            }
            4 -> {
                val text = fragment.getBinding().textviewResult.text.trim().toString()
                // Sharing is left to the fragment, which gets the trimmed result text; no
                // analytics event is logged for this action.
                if (text.length > 0) fragment.shareText(text)
            }
            5 -> {
                // Trimming happens before the length cap, so leading spaces never count against
                // maxLength. For example, with a maxLength of 500, a 620-character text after
                // trimming keeps only its first 500 characters.
                var text = fragment.getBinding().edittextInput.text.trim().toString()
                if (text.length > fragment.getViewModel().maxLength) text = text.substring(0, fragment.getViewModel().maxLength)
                // Because && short-circuits, canGenerate is checked only for non-empty text, and
                // the re-generate event is logged only when loadPrompt is called. Unlike the
                // default branch, this one leaves the keyboard and focus as they are.
                if (text.length > 0 && fragment.canGenerate()) {
                    fragment.getViewModel().loadPrompt(text)
                    val logName = "zz_re_generate_compose".substring(0, Math.min(40, "zz_re_generate_compose".length))
                    val params = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
                }
            }
            6 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                fragment.getViewModel().tone.k(ComposeTone.Enthusiastic)
                val name = fragment.getViewModel().toneData.toString().lowercase()
                val logName = "zz_changed_compose_tone_$name".substring(0, Math.min(40, "zz_changed_compose_tone_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            7 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                fragment.getViewModel().tone.k(ComposeTone.Informational)
                val name = fragment.getViewModel().toneData.toString().lowercase()
                val logName = "zz_changed_compose_tone_$name".substring(0, Math.min(40, "zz_changed_compose_tone_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            8 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                fragment.getViewModel().tone.k(ComposeTone.Funny)
                val name = fragment.getViewModel().toneData.toString().lowercase()
                val logName = "zz_changed_compose_tone_$name".substring(0, Math.min(40, "zz_changed_compose_tone_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            9 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                // The format branches follow the tone branches but log formatData. Their prefix is
                // 26 characters, so a format name longer than 14 characters loses its tail; a
                // 20-character name keeps only its first 14.
                fragment.getViewModel().format.k(ComposeFormat.Paragraph)
                val name = fragment.getViewModel().formatData.toString().lowercase()
                val logName = "zz_changed_compose_format_$name".substring(0, Math.min(40, "zz_changed_compose_format_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            10 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                fragment.getViewModel().format.k(ComposeFormat.Email)
                val name = fragment.getViewModel().formatData.toString().lowercase()
                val logName = "zz_changed_compose_format_$name".substring(0, Math.min(40, "zz_changed_compose_format_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            11 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                // The length branches log lengthData behind a 26-character prefix, so the same
                // 14-character limit on the name applies.
                fragment.getViewModel().length.k(ComposeLength.Medium)
                val name = fragment.getViewModel().lengthData.toString().lowercase()
                val logName = "zz_changed_compose_length_$name".substring(0, Math.min(40, "zz_changed_compose_length_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            12 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                fragment.getViewModel().format.k(ComposeFormat.BlogPost)
                val name = fragment.getViewModel().formatData.toString().lowercase()
                val logName = "zz_changed_compose_format_$name".substring(0, Math.min(40, "zz_changed_compose_format_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            13 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                fragment.getViewModel().format.k(ComposeFormat.Ideas)
                val name = fragment.getViewModel().formatData.toString().lowercase()
                val logName = "zz_changed_compose_format_$name".substring(0, Math.min(40, "zz_changed_compose_format_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            14 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                fragment.getViewModel().length.k(ComposeLength.Short)
                val name = fragment.getViewModel().lengthData.toString().lowercase()
                val logName = "zz_changed_compose_length_$name".substring(0, Math.min(40, "zz_changed_compose_length_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            15 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                // Long length is only selectable when unlocked; otherwise the main activity is asked to open its upgrade screen
                if (PermissionUtils.isUnlocked(AppConstants.instance)) {
                    fragment.getViewModel().length.k(ComposeLength.Long)
                    val name = fragment.getViewModel().lengthData.toString().lowercase()
                    val logName = "zz_changed_compose_length_$name".substring(0, Math.min(40, "zz_changed_compose_length_$name".length))
                    val params = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
                } else {
                    (fragment.activityCallback as MainActivity?)?.openPremium()
                    // This failure name is exactly 40 characters long, so the cut keeps all of it,
                    // and length is not passed a new value in this branch.
                    val name = "zz_tap_change_compose_length_long_failed"
                    val logName = name.substring(0, Math.min(40, "zz_tap_change_compose_length_long_failed".length))
                    val params = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
                }
            }
            16 -> {
                // Code 16 only dismisses the keyboard and input focus; it changes no state and
                // logs no event.
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
            }
            17 -> {
                // Clearing empties the input, then passes 0, false, true and false to the k method
                // of count, isDone, isIdle and isBusy, in that order. The result view is not
                // touched here.
                fragment.getBinding().edittextInput.setText("")
                fragment.getViewModel().count.k(0)
                fragment.getViewModel().isDone.k(false)
                fragment.getViewModel().isIdle.k(true)
                fragment.getViewModel().isBusy.k(false)
                val logName = "zz_tap_clear_text_input".substring(0, Math.min(40, "zz_tap_clear_text_input".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            18 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                // If g() yields null, onClick returns before any permission check or launch, after
                // the keyboard and focus have already been handled.
                val context: Context = fragment.g() ?: return
                // A result of 0 from I.j.a counts as permission held. Any other value leads to the
                // else branch, which hands the RECORD_AUDIO permission string to
                // recordAudioPermissionLauncher instead of starting speech input.
                val hasPermission = I.j.a(context, "android.permission.RECORD_AUDIO") == 0
                if (hasPermission) {
                    try {
                        // The speech intent asks for free-form recognition in the language code
                        // from LanguageRepository, and it is handed to the fragment's
                        // speechRecognitionLauncher.
                        val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                        intent.putExtra("android.speech.extra.LANGUAGE", LanguageRepository.getLanguageCode())
                        this@ComposeClickListener.fragment.speechRecognitionLauncher.a(intent)
                    } catch (error1: ActivityNotFoundException) {
                        // No speech recognizer installed: offer the Google app in the store
                        try {
                            // Two store intents are tried in turn. The market scheme goes first,
                            // and the web store page is tried only if no activity handles the
                            // first; a failure of the second is only printed.
                            fragment.Q(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.googlequicksearchbox")))
                        } catch (error2: ActivityNotFoundException) {
                            try {
                                fragment.Q(
                                    Intent(
                                        "android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")
                                    )
                                )
                            } catch (error3: Exception) {
                                error3.printStackTrace()
                            }
                        }
                    } catch (error1: Exception) {
                        // This general catch must stay after the ActivityNotFoundException clause.
                        // Kotlin uses the first clause that matches, so swapping them would skip
                        // the store fallback.
                        error1.printStackTrace()
                    }
                } else {
                    this@ComposeClickListener.fragment.recordAudioPermissionLauncher.a("android.permission.RECORD_AUDIO")
                }
            }
            0 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                // Code 0 selects the professional tone and follows the same steps as the other
                // tone branches, logging the lowercased toneData.
                fragment.getViewModel().tone.k(ComposeTone.Professional)
                val name = fragment.getViewModel().toneData.toString().lowercase()
                val logName = "zz_changed_compose_tone_$name".substring(0, Math.min(40, "zz_changed_compose_tone_$name".length))
                val params = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(params, null, logName, false)
            }
            else -> {
                // The default branch repeats the generate steps of code 5, but it first hides the
                // keyboard and clears focus, and it logs no event.
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.getBinding().edittextInput.clearFocus()
                var text = fragment.getBinding().edittextInput.text.trim().toString()
                if (text.length > fragment.getViewModel().maxLength) text = text.substring(0, fragment.getViewModel().maxLength)
                if (text.length > 0 && fragment.canGenerate()) fragment.getViewModel().loadPrompt(text)
            }
        }
    }
}
