package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A common-question row (ChatListAdapter type 0): the question binding and the adapter it belongs to. */
public final class CommonQuestionViewHolder extends RecyclerView.ViewHolder {
    public final ChatListAdapter adapter;
    public final CommonQuestionItemBinding binding;

    public CommonQuestionViewHolder(ChatListAdapter adapter, CommonQuestionItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
