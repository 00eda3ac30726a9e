/*
 * Handles an action on the history image list at a fixed position. Type 0 deletes: the item leaves
 * the in-memory list and the empty flag and removed index are published at once, while the Realm
 * record is deleted later on an IO coroutine. It also logs an analytics event for the current tab
 * and shows an interstitial when AdManager.instance is set. Any other type only calls the
 * adapter's e with the position.
 */
package app.image

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.ui.fragments.image.HistoryImageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryItemAction(
    private val fragment: HistoryImageFragment,
    private val position: Int,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        val n = position.toInt()
        val v = fragment
        when (type) {
            0 -> {
                v.viewModel.apply {
                    // removeAt throws if the position is no longer inside the list.
                    val i = images.removeAt(n)

                    isEmptyLiveData.value = images.isEmpty()

                    selectedIndexLiveData.value = n

                    viewModelScope.launch(Dispatchers.IO) {
                        // The removed item is captured before launching, so the deletion uses its
                        // id even after the list changes.
                        DeleteImageCoroutine(i, this@apply).invoke()
                    }

                    // analytics event names are cut to 40 characters
                    if (isHistoryLiveData.value!!) {
                        val eventName = "zz_delete_history_item".take(40)
                        val bundle = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, bundle)
                    } else {
                        val eventName = "zz_delete_favorite_item".take(40)
                        val bundle = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, bundle)
                    }

                    AdManager.instance?.let { interstitialAdManager ->
                        AdManager.showInterstitial(interstitialAdManager, v.requireActivity())
                    }
                }
            }

            else -> {
                v.imageAdapter.e(n)
            }
        }
    }
}
