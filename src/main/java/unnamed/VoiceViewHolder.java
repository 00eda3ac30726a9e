package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One cell of VoiceListAdapter: the voice name, check mark and pro badge. */
public final class VoiceViewHolder extends RecyclerView.ViewHolder {
    public final ItemVoiceBinding binding;

    public VoiceViewHolder(ItemVoiceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
