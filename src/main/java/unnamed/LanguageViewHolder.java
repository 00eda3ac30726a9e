package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A language row of the language sheet (ChatListAdapter type 7); a tap selects the language in host. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageBottomSheet host;
    public final LanguageItemBinding binding;

    public LanguageViewHolder(LanguageBottomSheet host, LanguageItemBinding binding) {
        super(binding.getRoot());
        this.host = host;
        this.binding = binding;
    }
}
