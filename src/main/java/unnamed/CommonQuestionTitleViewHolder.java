package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A section title row of the common-question sub-category list (ChatListAdapter type 1, String items). */
public final class CommonQuestionTitleViewHolder extends RecyclerView.ViewHolder {
    public final CommonQuestionTitleItemBinding binding;

    public CommonQuestionTitleViewHolder(CommonQuestionTitleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
