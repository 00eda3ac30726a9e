/*
 * Reacts to the outcome of a V3.i_2 task and always runs the optional callback last. onComplete
 * counts a review and logs it. k logs a review failure for kind 0 and switches the language to
 * English for every other kind.
 */
package app.config

import K3.ReviewPromptState

import M3.AnalyticsProvider

import android.os.Bundle

import com.google.android.gms.internal.measurement.B2_2

class ResultHandler(
    @JvmField val callback: (() -> Unit)?,
    @JvmField val kind: Int
) : V3.e_2, V3.d_2 {

    override fun onComplete(it: V3.i_2) {
        // Runs whether or not the task succeeded, because j() is never checked here.
        ReviewPromptState.reviewCount += 1
        val s = B2_2.h(40, 25, 0, "zz_review_inapp_completed", "substring(...)")
        val bundle = Bundle()
        AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
        callback?.invoke()
    }

    override fun k(e: Exception) {
        if (kind == 0) {
            val s = B2_2.h(40, 22, 0, "zz_review_inapp_failed", "substring(...)")
            val bundle = Bundle()
            AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            callback?.invoke()
        } else {
            // Fall back to English
            LanguageRepository.setLanguageByCode("en")
            callback?.invoke()
        }
    }
}
