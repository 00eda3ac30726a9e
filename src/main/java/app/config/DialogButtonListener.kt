/*
 * Handles clicks for several views through one listener. Kind picks the action, and target is cast
 * to the type that action expects, so a mismatched pair throws ClassCastException. The actions
 * confirm a dialog, step through a three-page intro, submit an image report to Firestore, clear a
 * text field, and toggle a control or password visibility. The report branch's toasts and
 * dismissal run in Firestore task callbacks after onClick has returned.
 */
package app.config

import android.content.Intent
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import app.language.ReportFragment
import billing.AppPreferences

import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.activities.IntroActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import w4.PasswordToggleItem
import w4.ToggleController
import w4.ToggleableItem

class DialogButtonListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            // A null onConfirm makes the click do nothing.
            0 -> (target as DialogHolder).onConfirm?.invoke()

            // IntroActivity: advance to the next page or finish the intro
            1 -> {
                val activity = target as IntroActivity

                // Pages run from 0 to 2. On pages 0 and 1 the click advances, and on page 2 it
                // ends the intro. A null page means the click is ignored.
                val currentPosition = activity.viewModelLazy.value.currentPage.value

                if (currentPosition != null) {
                    if (currentPosition < 2) {
                        // Slide: go next
                        val viewModel = activity.viewModelLazy.value
                        // The page is read again before incrementing, so position + 1 is at most
                        // 2.
                        val position = viewModel.currentPage.value
                        if (position != null && position < 2) {
                            viewModel.mutableCurrentPage.k(position + 1)
                        }
                    } else {
                        // Slide: go to premium
                        if (AppPreferences.instance == null) {
                            AppPreferences.instance = AppPreferences(3)
                        }
                        AppPreferences.instance?.setBooleanPreferenceValue(true, "has_shown_intro_key")
                        activity.startActivity(Intent(activity, UpgradePremiumIntroActivity::class.java))
                        // The fade transition is applied only below API 34.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            @Suppress("DEPRECATION")
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }
                        activity.finish()
                    }
                }
            }

            /* ReportFragment — submit the image report */
            2 -> {
                val fragment = target as ReportFragment
                val imageUrl = fragment.arguments?.getString("image_url") ?: "No URL"

                // rawOffset is in milliseconds and ignores daylight saving. Integer division
                // truncates to whole hours, so +5:30 gives "UTC+5", and -5:00 gives -5, printed as
                // "UTC-5" because the number already carries the sign.
                val timeZoneOffset = TimeZone.getDefault().rawOffset / 3600000
                val timeZoneId = if (timeZoneOffset >= 0) "UTC+$timeZoneOffset" else "UTC$timeZoneOffset"

                // Locale.ENGLISH keeps month names and the AM/PM marker in English whatever the
                // device language is.
                val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy 'at' hh:mm:ssa", Locale.ENGLISH)
                val formattedDate = "${simpleDateFormat.format(Date())} $timeZoneId"

                val reportedIssue = fragment.reportReason
                val imageRef = hashMapOf("issue" to reportedIssue, "image_url" to imageUrl, "date" to formattedDate)
                // Each click adds a new document, so repeated clicks store duplicate reports.
                fragment.firestore.collection("apps/chatgpt_android/image_reports").add(imageRef)
                    .addOnSuccessListener {
                        Toast.makeText(fragment.requireContext(), "Submitted successfully", Toast.LENGTH_SHORT).show()

                        // Dismiss after submitting
                        fragment.dismiss()
                    }
                    .addOnFailureListener {
                        // On failure the fragment is not dismissed, so it stays open.
                        Toast.makeText(fragment.requireContext(), "Error submitting", Toast.LENGTH_SHORT).show()
                    }
            }

            3 -> {
                (target as com.google.android.material.datepicker.m_2).X()
                throw NullPointerException()
            }

            // ToggleableItem — clear field
            4 -> {
                val item = target as ToggleableItem
                // Does nothing when there is no edit text. refreshIconState runs after clearing,
                // so the icon matches the empty field.
                item.editText?.let {
                    it.text?.clear()
                    item.refreshIconState()
                }
            }

            // ToggleController — toggle
            5 -> (target as ToggleController).toggle()

            // PasswordToggleItem — password visibility toggle
            else -> {
                val item = target as PasswordToggleItem
                item.textView?.let {
                    // The cursor position is saved because swapping the transformation method may
                    // move it. It is restored only when valid, since selectionEnd is -1 with no
                    // selection.
                    val selection = it.selectionEnd
                    if (item.textView?.transformationMethod is PasswordTransformationMethod) {
                        it.transformationMethod = null
                    } else {
                        it.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) it.setSelection(selection)
                    item.refreshIconState()
                }
            }
        }
    }
}
