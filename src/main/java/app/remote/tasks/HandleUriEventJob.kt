/*
 * Suspending wrapper that forwards a URI and its triggering input event to routeEventUri.
 */
package app.remote.tasks

import android.net.Uri
import android.view.InputEvent

suspend fun handleUriEvent(source: ConfigSource, uri: Uri, action: InputEvent) {
    source.routeEventUri(uri, action)
}
