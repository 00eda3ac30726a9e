/*
 * Shows a mixed list in which String entries become category header rows and every other entry
 * becomes a sub-category row. getItemViewType picks the row kind from the entry's type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder picks the setter by the
 * holder's binding class, so these checks must agree. The adapter keeps the caller's list itself,
 * so later changes to it show only after a notify call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import solmenia.app.chatgpt.model.AssistantData;

/**
 * The assistants list (AssistantsFragment): each category's display name (a String, shown as a
 * header row) followed by its AssistantSubCategoryDetails rows. A tap on a row passes its details to
 * onSubCategoryClick (ActionClickListener2 kind 1).
 */
public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.Holder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public final ArrayList items;
    public final Function1 onSubCategoryClick;

    public SubCategoryAdapter(ArrayList items, Function1 onSubCategoryClick) {
        this.items = items;
        this.onSubCategoryClick = onSubCategoryClick;
    }

    /** A header or an item row with its binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every entry that is not a String must be an AssistantSubCategoryDetails, because
        // onBindViewHolder casts it to that type.
        return items.get(position) instanceof String ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new Holder(AssistantsCategoryHeaderBinding.inflate(inflater, parent, false));
        }
        return new Holder(AssistantsSubCategoryItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        // Checking the binding instead of the item works because RecyclerView reuses a holder only
        // for the same view type, so the binding matches this position's entry.
        if (holder.binding instanceof AssistantsCategoryHeaderBinding) {
            ((AssistantsCategoryHeaderBinding) holder.binding).setTitle((String) item);
        } else {
            AssistantData.AssistantSubCategoryDetails details = (AssistantData.AssistantSubCategoryDetails) item;
            ((AssistantsSubCategoryItemBinding) holder.binding).setItem(details);
            // A new listener is set on every bind, so a recycled row reports the details it now
            // shows, not its earlier item's.
            holder.binding.getRoot().setOnClickListener(new ActionClickListener2(1, this, details));
        }
        // Applies the new values at once, so the row is measured with its new content.
        holder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
