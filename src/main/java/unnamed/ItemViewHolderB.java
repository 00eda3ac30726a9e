/*
 * Wraps the root view of a ComposeItemBinding as a RecyclerView row and keeps that binding and the
 * owning ChatListAdapter in final fields.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A compose history row (ChatListAdapter type 4). */
public final class ItemViewHolderB extends RecyclerView.ViewHolder {
    public final ChatListAdapter adapter;
    public final ComposeItemBinding binding;

    public ItemViewHolderB(ChatListAdapter adapter, ComposeItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
