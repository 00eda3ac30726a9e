package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import solmenia.app.chatgpt.model.AssistantData;

/**
 * Tone/style chips of the assistant screens (Business, LanguageTools, SocialMedia, WritingInput).
 * The list holds a null entry (the custom slot, shown as its custom text or "Custom") and the
 * tone or style enum entries. Only one chip is highlighted: a preset (selectedPosition) or the
 * custom slot (customPosition, -1 when unused).
 */
public final class TranslateStyleAdapter extends RecyclerView.Adapter<TranslateStyleViewHolder> {
    public final List items;
    /** A preset chip was picked: gets the enum entry. */
    public final Function1 onItemClick;
    /** The custom chip asks for a text (opens the custom style dialog). */
    public final Function0 onEditClick;
    /** The custom chip was picked: gets its text ("Custom" when none). */
    public final Function1 onStyleChosen;
    public int selectedPosition;
    public int customPosition = -1;
    public int lastClickedPosition = -1;
    public String customText;
    public boolean customEdited;

    public TranslateStyleAdapter(List items, Function1 onItemClick, Function0 onEditClick, Function1 onStyleChosen) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onEditClick = onEditClick;
        this.onStyleChosen = onStyleChosen;
    }

    /** Display name of an entry; null is the custom slot. */
    public final String nameOf(Object item) {
        if (item == null) {
            return customText != null && customText.length() > 0 ? customText : "Custom";
        }
        if (item instanceof AssistantData.AssistantTone) {
            return ((AssistantData.AssistantTone) item).getDisplayName();
        }
        if (item instanceof AssistantData.TranslateStyle) {
            return ((AssistantData.TranslateStyle) item).getDisplayName();
        }
        return item.toString();
    }

    /** Selects a preset (index) or the custom slot (customIndex, with its text); -1 clears either. */
    public final void updateSelection(int index, int customIndex, String text) {
        selectedPosition = index;
        customPosition = customIndex;
        if (customIndex != -1 && text != null) {
            customText = text;
        }
        notifyDataSetChanged();
    }

    public final void setSelection(int index, int customIndex, String text) {
        updateSelection(index, customIndex, text);
    }

    /** Selects the chip whose name is the given text; any other text becomes the custom chip. */
    public final void select(String name) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item != null && nameOf(item).equals(name)) {
                updateSelection(i, -1, null);
                return;
            }
        }
        updateSelection(-1, items.indexOf(null), name);
    }

    public final void setCustomText(String text) {
        customText = text;
        updateCustomItem();
    }

    /** Redraws the custom chip. */
    public final void updateCustomItem() {
        int position = items.indexOf(null);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    @Override
    public final TranslateStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int h = (int) (14 * density), v = (int) (8 * density);
        textView.setPadding(h, v, h, v);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(v / 2, v / 2, v / 2, v / 2);
        textView.setLayoutParams(params);
        return new TranslateStyleViewHolder(textView);
    }

    @Override
    public final void onBindViewHolder(TranslateStyleViewHolder holder, int position) {
        final Object item = items.get(position);
        boolean selected = item == null ? customPosition != -1 : position == selectedPosition;
        holder.textView.setText(nameOf(item));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100f);
        background.setColor(selected ? Color.parseColor("#10A37F") : Color.parseColor("#EEEEEE"));
        holder.textView.setBackground(background);
        holder.textView.setTextColor(selected ? Color.WHITE : Color.parseColor("#202020"));
        holder.textView.setOnClickListener(view -> {
            int clicked = holder.getBindingAdapterPosition();
            if (item != null) {
                selectedPosition = clicked;
                customPosition = -1;
                notifyDataSetChanged();
                onItemClick.invoke(item);
            } else if (customText == null || customText.length() == 0) {
                // No custom text yet: ask for one first.
                onEditClick.invoke();
            } else {
                lastClickedPosition = clicked;
                selectedPosition = -1;
                customPosition = clicked;
                notifyDataSetChanged();
                onStyleChosen.invoke(customText);
                customEdited = true;
            }
        });
        holder.textView.setOnLongClickListener(view -> {
            if (item != null) return false;
            onEditClick.invoke();
            return true;
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
