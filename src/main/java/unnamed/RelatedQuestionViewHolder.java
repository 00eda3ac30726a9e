package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A related question row (ChatListAdapter type 9); a tap passes the question to the callback. */
public final class RelatedQuestionViewHolder extends RecyclerView.ViewHolder {
    public final ChatListAdapter adapter;
    public final RelatedQuestionItemBinding binding;

    public RelatedQuestionViewHolder(ChatListAdapter adapter, RelatedQuestionItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
