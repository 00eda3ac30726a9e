package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A question category row on Home (ChatListAdapter type 2); a tap passes its position to the callback. */
public final class CommonQuestionCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ChatListAdapter adapter;
    public final RecyclerItemCommonQuestionSubCategoryBinding binding;

    public CommonQuestionCategoryViewHolder(ChatListAdapter adapter, RecyclerItemCommonQuestionSubCategoryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
