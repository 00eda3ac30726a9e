package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A section title row of the assistant history list (ChatListAdapter type 3, String items). */
public final class AssistantTitleViewHolder extends RecyclerView.ViewHolder {
    public final AssistantTitleItemBinding binding;

    public AssistantTitleViewHolder(AssistantTitleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
