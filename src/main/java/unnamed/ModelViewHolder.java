package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One row of ModelListAdapter: a model's icon, name, pro badge, check mark and info button. */
public final class ModelViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerItemModelBinding binding;

    public ModelViewHolder(RecyclerItemModelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
