package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Autocomplete rows under the chat input (home, chat, common questions). Each row shows a
 * suggested question; a tap on the row calls callback(question, true) (send it), a tap on the
 * fill button calls callback(question, false) (only put it into the input).
 */
public final class AutoCompleteAdapter extends RecyclerView.Adapter<AutoCompleteAdapter.ViewHolder> {
    public final ArrayList items;
    public final Function2 callback;
    // The typed text the current suggestions were made for.
    public String prompt = "";

    public AutoCompleteAdapter(ArrayList items, Function2 callback) {
        this.items = items;
        this.callback = callback;
    }

    /** Replaces the rows with entries found for query (the trimmed, lower-cased input). */
    public final void updateSuggestions(String query, ArrayList entries) {
        prompt = query;
        // entries may be the same list the adapter already holds; copy before clearing.
        ArrayList copy = new ArrayList(entries);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String question = (String) items.get(position);
        AutocompleteItemBinding binding = holder.binding;
        binding.setPrompt(prompt);
        binding.setQuestion(question);
        binding.getRoot().setOnClickListener(view -> callback.invoke(question, Boolean.TRUE));
        binding.btnFillText.setOnClickListener(view -> callback.invoke(question, Boolean.FALSE));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: RecyclerView attaches the row itself.
        return new ViewHolder(AutocompleteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final AutocompleteItemBinding binding;

        public ViewHolder(AutocompleteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
