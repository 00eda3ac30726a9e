package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* An attached image row with a delete button (ChatListAdapter type 6). */
public final class ImageHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ChatListAdapter adapter;
    public final ImageHistoryItemBinding binding;

    public ImageHistoryViewHolder(ChatListAdapter adapter, ImageHistoryItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
