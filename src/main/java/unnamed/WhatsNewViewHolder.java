package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/* A what's-new card (ChatListAdapter, types above 10); its try-now button acts in the dialog. */
public final class WhatsNewViewHolder extends RecyclerView.ViewHolder {
    public final WhatsNewDialog dialog;
    public final CardBindingBase binding;

    public WhatsNewViewHolder(WhatsNewDialog dialog, CardBindingBase binding) {
        super(binding.getRoot());
        this.dialog = dialog;
        this.binding = binding;
    }
}
