package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

/**
 * Item decoration of the chat's message list: the last row gets extra space below it, so the
 * newest message is not hidden under the scroll-to-bottom button.
 */
public final class ScrollStateListener extends RecyclerView.ItemDecoration {
    public final ChatConversationFragment fragment;

    public ScrollStateListener(ChatConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            // 16dp in pixels.
            float density = view.getResources().getDisplayMetrics().densityDpi / 160.0f;
            outRect.bottom = (int) (16.0f * density);
        }
    }
}
