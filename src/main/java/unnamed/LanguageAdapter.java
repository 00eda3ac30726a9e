/*
 * Renders a list of Locale objects as RecyclerView rows. Each row is inflated from
 * recycler_item_language_voice through data binding, but its label is filled by searching the
 * row's view tree for the first TextView, not through the binding. onBindViewHolder sets each
 * row's selected state against selectedPosition and gives it a LanguageClickListener holding the
 * adapter, the holder, the locale and the dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.List;
import java.util.Locale;

/*
 * The voice locales of VoiceLanguageDialogFragment, one row each, named in their own language; the row at
 * selectedPosition is marked selected. A tap moves the mark and applies the locale (LanguageClickListener).
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VoiceLanguageDialogFragment dialog;
    /**
     * A raw List: every element is cast to Locale in onBindViewHolder, so any other element type
     * throws ClassCastException there.
     */
    public final List locales;
    /**
     * Index of the marked row; a value outside 0 to size-1 marks no row.
     */
    public int selectedPosition;
    // Optional position callback (ActionClickListener2 kind 4).
    public Function1 onItemClick;

    public LanguageAdapter(VoiceLanguageDialogFragment dialog, List locales, int selectedPosition) {
        this.dialog = dialog;
        this.locales = locales;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return locales.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_language_voice, parent, false).getRoot();
        // An anonymous holder is used because the label is found by tree search, not through a
        // typed holder or binding.
        return new RecyclerView.ViewHolder(root) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Locale locale = (Locale) locales.get(position);
        TextView label = findText(holder.itemView);
        if (label != null) {
            // e.g. "English (United States)", "français (France)"
            label.setText(locale.getDisplayName(locale));
        }
        // Set on every bind, because a recycled holder would otherwise keep the selected state of
        // the position it showed before.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new LanguageClickListener(this, holder, locale, dialog));
    }

    /**
     * Depth-first search in child order that returns the view itself when it is a TextView, else
     * the first TextView among its descendants, or null when there is none, in which case the
     * label is left as inflated.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
