package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A suggestion card on Home (ChatListAdapter type 10); a tap passes its position to the callback. */
public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final ChatListAdapter adapter;
    public final SuggestionItemBinding binding;

    public SuggestionViewHolder(ChatListAdapter adapter, SuggestionItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
