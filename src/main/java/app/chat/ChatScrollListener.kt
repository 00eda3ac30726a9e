/*
 * Watches a chat RecyclerView and writes shared fields on the fragment, with behaviour chosen by
 * kind. Kind 1 switches auto-scrolling off when the user starts dragging. Kind 0 adds up vertical
 * scroll deltas to track the distance from the last bottom position, and from that toggles the
 * view model's scroll-to-bottom flag.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment

class ChatScrollListener(private val fragment: ChatConversationFragment, private val kind: Int) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            1 -> {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A user drag turns off auto-scrolling, which lets the kind 0 branch start
                    // showing or hiding the scroll-to-bottom button.
                    fragment.isAutoScrolling = false
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                fragment.scrollOffset += dy
                // When the list can no longer scroll down, it is at its bottom, so the current
                // offset becomes the new bottom reference and the button is hidden.
                if (!recyclerView.canScrollVertically(1) && dy >= 0) {
                    fragment.bottomScrollOffset = fragment.scrollOffset
                    fragment.viewModel.showScrollToBottom.k(false)
                }
                if (fragment.context != null) {
                    if (!fragment.isAutoScrolling) {
                        val diff = fragment.bottomScrollOffset - fragment.scrollOffset

                        val scrollBarrier = 400.0f
                        // densityDpi / 160 converts dp to px. For example, at 480 dpi the factor
                        // is 3.0, so the button shows once the view is more than 1200 px above the
                        // recorded bottom.
                        val density = fragment.requireContext().resources.displayMetrics.densityDpi.toFloat() / 160

                        val shouldShow = diff.toFloat() > (density * scrollBarrier)
                        fragment.viewModel.showScrollToBottom.k(shouldShow)
                    }
                }
            }

        }

    }
}
