package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

/**
 * Scroll listeners of the chat's message list. Kind 0 tracks the scroll offset and shows the
 * scroll-to-bottom button once the list is far from the bottom; kind 1 notices user drags, which
 * stop the automatic scrolling so kind 0 starts judging the button again.
 */
public final class MessagesScrollListener extends RecyclerView.OnScrollListener {
    public final ChatConversationFragment fragment;
    public final int kind;

    public MessagesScrollListener(ChatConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind == 1 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.isExecutingInput = false;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind != 0) {
            return;
        }
        fragment.scrollOffset += dy;
        // At the bottom, the offset becomes the reference point and the button hides.
        if (!recyclerView.canScrollVertically(1) && dy >= 0) {
            fragment.scrollPosition = fragment.scrollOffset;
            fragment.getViewModel().isShowScrollBottomButton.setValue(false);
        }
        if (fragment.getContext() != null && !fragment.isExecutingInput) {
            int distance = fragment.scrollPosition - fragment.scrollOffset;
            // 400dp in pixels: at 480 dpi the button shows beyond 1200 px from the bottom.
            float density = fragment.requireContext().getResources().getDisplayMetrics().densityDpi / 160.0f;
            fragment.getViewModel().isShowScrollBottomButton.setValue(distance > density * 400.0f);
        }
    }
}
