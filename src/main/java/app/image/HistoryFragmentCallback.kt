/*
 * Routes fragment events by kind, casting the argument to the type that kind expects. Kind 0 opens
 * the result screen for an image index, kind 1 hides or shows the menu item, kind 2 handles the
 * loading flag, and any other kind handles a selected index. An argument of the wrong type throws
 * ClassCastException.
 */
package app.image

import android.content.Intent
import app.chatgpt.callbacks.GenerationMode
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity
import solmenia.app.chatgpt.ui.fragments.image.HistoryImageFragment

class HistoryFragmentCallback(
    private val fragment: HistoryImageFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as Int).let {
                fragment.apply {
                    // An index outside the list is ignored.
                    if (it in 0 until viewModel.images.size) {
                        val item = viewModel.images[it]

                        startActivity(
                            Intent(
                                requireContext(),
                                ImageGeneratorResultActivity::class.java
                            ).apply {
                                putExtra("imageGenerator", item)
                                putExtra("showType", GenerationMode.History)
                            }
                        )
                    }
                }
            }

            1 -> (p1 as Boolean).let { fragment.menuItem?.isVisible = !it }
            2 -> (p1 as Boolean).let {
                if (it) {
                    fragment.imageAdapter.d()
                    // Resets the flag that loadImages sets to true.
                    fragment.viewModel.loadingLiveData.value = false
                }
            }

            else -> (p1 as Int).let {
                if (it >= 0) {
                    fragment.imageAdapter.f(it)
                    // HistoryItemAction sets this to the removed position; -1 marks it as handled
                    // and fails the check above.
                    fragment.viewModel.selectedIndexLiveData.value = -1
                }
            }
        }
    }
}
