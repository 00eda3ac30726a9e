package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A sub-category row with icon and title (ChatListAdapter type 1); a tap passes the sub-category to the adapter's callback. */
public final class CommonQuestionSubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ChatListAdapter adapter;
    public final SubCategoryItemBinding binding;

    public CommonQuestionSubCategoryViewHolder(ChatListAdapter adapter, SubCategoryItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
