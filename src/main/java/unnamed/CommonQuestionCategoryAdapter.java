/*
 * Shows a list of category strings as chips and keeps one selected index. Each bind sets a chip's
 * text and its selected state. A click reads the row's current adapter position, moves
 * selectedPosition to it, refreshes only the old and new rows so their selected look updates, and
 * then passes the position to callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The common-question category chips on Home. One chip is selected; a tap selects the tapped
 * chip and passes its position to the callback (HomeFragmentCallback kind 0 loads its questions).
 */
public final class CommonQuestionCategoryAdapter extends RecyclerView.Adapter<CommonQuestionCategoryAdapter.ViewHolder> {
    /**
     * Raw list: each element is cast to String on bind, so a non-String element throws
     * ClassCastException.
     */
    public final ArrayList categories;
    /**
     * Not range-checked: an index outside the list leaves no chip selected, since no position
     * equals it.
     */
    public int selectedPosition;
    public final Function1 callback;

    public CommonQuestionCategoryAdapter(ArrayList categories, int selectedPosition, Function1 callback) {
        this.categories = categories;
        this.selectedPosition = selectedPosition;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RecyclerItemCommonQuestionCategoryBinding binding = holder.binding;
        binding.setCategory((String) categories.get(position));
        binding.setIsSelected(position == selectedPosition);
        binding.getRoot().setOnClickListener(view -> {
            // The position is read at click time, not captured at bind, because rows can shift
            // without being rebound.
            int tapped = holder.getAbsoluteAdapterPosition();
            // A row that is being removed has no position any more.
            if (tapped == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = selectedPosition;
            selectedPosition = tapped;
            // Example: with 2 selected, a tap on 5 rebinds rows 2 and 5, turning 2 off and 5 on. A
            // tap on the chip that is already selected rebinds it twice and still calls the
            // callback.
            notifyItemChanged(previous);
            notifyItemChanged(tapped);
            callback.invoke(tapped);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerItemCommonQuestionCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerItemCommonQuestionCategoryBinding binding;

        public ViewHolder(RecyclerItemCommonQuestionCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
