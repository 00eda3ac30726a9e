/*
 * Wraps a chip binding as a RecyclerView row, using the binding's root view as the row's itemView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Row of CategoryAdapter: one category chip (recycler_item_assistant_category). */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryBinding binding;

    public CategoryViewHolder(CategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
