/*
 * Adapts a result callback to MainActivity: kind 0 ignores the result and posts an
 * ActivityRunnable to the UI thread, while any other kind passes a non-null String result to
 * handleResult.
 */
package app.chatgpt.callbacks

import solmenia.app.chatgpt.ui.activities.MainActivity

class ActivityCallback(
    private val activity: MainActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                activity.runOnUiThread(ActivityRunnable(activity, 0))
            }
            else -> {
                (result as String?)?.let {
                    activity.handleResult(it)
                }
            }
        }
    }
}
