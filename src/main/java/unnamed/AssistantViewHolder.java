package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A saved assistant result row (ChatListAdapter type 3); host handles its tap and action button. */
public final class AssistantViewHolder extends RecyclerView.ViewHolder {
    public final AssistantFragment host;
    public final AssistantItemBinding binding;

    public AssistantViewHolder(AssistantFragment host, AssistantItemBinding binding) {
        super(binding.getRoot());
        this.host = host;
        this.binding = binding;
    }
}
