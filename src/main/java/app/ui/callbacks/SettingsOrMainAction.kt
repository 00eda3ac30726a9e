/*
 * For variant 0, opens the system app-details settings page for this package. Otherwise it tells
 * the fragment's activity callback, cast to MainActivity, that a fragment action happened, and
 * does nothing when the callback is null.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.BaseFragment

class SettingsOrMainAction(
    private val fragment: BaseFragment,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.parse("package:" + fragment.K().packageName)
                fragment.L().startActivity(intent)
            }
            else -> {
                val callback = fragment.activityCallback
                if (callback != null) {
                    (callback as MainActivity).onFragmentAction()
                }
            }
        }
    }
}
