package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import solmenia.app.chatgpt.model.AssistantData;

/**
 * The horizontal strip of assistant categories (AssistantsFragment, AssistantFragment). One chip is
 * selected; a tap passes the tapped position to onCategoryClick, then selects it
 * (ActionClickListener2 kind 0).
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    public final ArrayList items;
    public final Function1 onCategoryClick;
    public int selectedPosition;

    public CategoryAdapter(ArrayList items, Function1 onCategoryClick) {
        this.items = items;
        this.onCategoryClick = onCategoryClick;
    }

    /** Marks position as the selected chip and redraws the old and the new one. */
    public final void select(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public final void selectCategory(int position) {
        select(position);
    }

    public final void setSelectedPosition(int position) {
        select(position);
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryBinding binding = CategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder holder, int position) {
        Object item = items.get(position);
        // The items are AssistantCategory entries; the chip shows the display name.
        String name = item instanceof AssistantData.AssistantCategory
                ? ((AssistantData.AssistantCategory) item).getDisplayName() : String.valueOf(item);
        holder.binding.setCategory(name);
        holder.binding.setIsSelected(position == selectedPosition);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(new ActionClickListener2(0, this, holder));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
