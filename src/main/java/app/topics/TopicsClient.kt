/*
 * Builds a Topics API client only when the device's AdServices extension level supports it, and
 * exposes a topics fetch as a future. create reads the extension version and picks a
 * TopicsManagerSource with flag 1 for version 5 or higher, or flag 0 for exactly 4. fetchTopics
 * runs source.fetch in a coroutine and converts the Deferred into a ResultFuture.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build

import app.topics.data.TopicsManagerSource
import app.topics.data.TopicsRequest
import app.topics.data.TopicsSource
import app.topics.extension.AdServicesExtension
import app.util.FutureConverter
import app.util.ResultFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsClient(val source: TopicsSource) {
    companion object {
        // Picks the TopicsManager source variant that matches the AdServices extension version.
        @JvmStatic
        fun create(context: Context): TopicsClient? {
            var topicsManagerSource: TopicsManagerSource? = null
            // Below API 30 the version counts as 0, so no client is created.
            val version = if (Build.VERSION.SDK_INT >= 30) {
                AdServicesExtension.version()
            } else {
                0
            }
            if (version >= 5) {
                val systemService: TopicsManager = context.getSystemService(TopicsManager::class.java)
                topicsManagerSource = TopicsManagerSource(systemService, 1)
            } else {
                // This reads the same version again, and it is reached only when the version is
                // below 5.
                val version2 = if (Build.VERSION.SDK_INT >= 30) {
                    AdServicesExtension.version()
                } else {
                    0
                }
                if (version2 == 4) {
                    val systemService2: TopicsManager = context.getSystemService(TopicsManager::class.java)
                    topicsManagerSource = TopicsManagerSource(systemService2, 0)
                }
            }
            // The result is null for versions below 4, so callers must handle a missing client.
            return topicsManagerSource?.let { TopicsClient(it) }
        }
    }

    fun fetchTopics(request: TopicsRequest): ResultFuture<Any?> {
        // Each call makes a new scope on the Main dispatcher that no lifecycle owns, so the fetch
        // is not cancelled with any screen.
        val deferred = CoroutineScope(Dispatchers.Main).async { source.fetch(request) }
        return FutureConverter.toFuture(deferred)
    }
}
