/*
 * Logs an analytics event named by the key, cut to at most 40 characters, with no parameters.
 */
package app.util

import analytics.AnalyticsProvider
import android.os.Bundle
import kotlin.math.min

internal fun logEvent(key: String){
    val itemName = key.let {
        it.substring(0, min(40, it.length))
    }

    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(itemName, Bundle().also {
    })
}
