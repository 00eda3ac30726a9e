/*
 * Wraps the root view of an ImageGeneratorItemBinding as a RecyclerView row and keeps that binding
 * and the owning ChatListAdapter in final fields.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A generated image history row (ChatListAdapter type 5). */
public final class ItemViewHolderA extends RecyclerView.ViewHolder {
    public final ChatListAdapter adapter;
    public final ImageGeneratorItemBinding binding;

    public ItemViewHolderA(ChatListAdapter adapter, ImageGeneratorItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
