/*
 * Suspending wrapper that passes the URI straight to the source's routeUri.
 */
package app.remote.tasks

import android.net.Uri

suspend fun handleUri(source: ConfigSource, uri: Uri) {
    source.routeUri(uri)
}
