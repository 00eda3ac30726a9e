package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.model.ImageStyle;

/**
 * The image generator's style list. Each item shows the style's picture and name (only the name
 * when textOnly); the selected item is highlighted. A tap selects the item and passes the style
 * name to onStyleSelected (ImageGeneratorCallback kind 0).
 */
public final class ImageStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1 onStyleSelected;
    public final ArrayList items;
    public final boolean textOnly;
    public int selectedIndex;

    public ImageStyleAdapter(Function1 onStyleSelected, ArrayList items, boolean textOnly) {
        this.onStyleSelected = onStyleSelected;
        this.items = items;
        this.textOnly = textOnly;
        this.selectedIndex = 0;
    }

    /** Position of the style with this name, -1 when it is not in the list. */
    public final int positionOf(String name) {
        for (int i = 0; i < items.size(); i++) {
            if (((ImageStyle) items.get(i)).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Marks position as selected; the old and the new rows are redrawn. */
    public final void selectPosition(int position) {
        if (position == selectedIndex || position < 0) {
            return;
        }
        int old = selectedIndex;
        selectedIndex = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (4 * density);
        item.setPadding(pad, pad, pad, pad);
        item.setLayoutParams(new ViewGroup.LayoutParams((int) (110 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setVisibility(textOnly ? View.GONE : View.VISIBLE);
        item.addView(image, new LinearLayout.LayoutParams((int) (96 * density), (int) (96 * density)));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setMaxLines(2);
        item.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StyleHolder(item, image, name);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StyleHolder styleHolder = (StyleHolder) holder;
        final ImageStyle style = (ImageStyle) items.get(position);
        styleHolder.name.setText(style.getName());
        if (!textOnly) {
            styleHolder.image.setImageResource(style.getResourceId());
        }
        boolean selected = position == selectedIndex;
        styleHolder.itemView.setSelected(selected);
        // The selected style gets a green frame and bold green text.
        styleHolder.itemView.setBackgroundColor(selected ? 0x3310A37F : Color.TRANSPARENT);
        styleHolder.name.setTextColor(selected ? 0xFF10A37F : 0xFF333333);
        styleHolder.name.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        styleHolder.itemView.setOnClickListener(v -> {
            selectPosition(styleHolder.getAbsoluteAdapterPosition());
            onStyleSelected.invoke(style.getName());
        });
    }

    /** Holder of one style item: its picture and its name. */
    public static final class StyleHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public StyleHolder(View itemView, ImageView image, TextView name) {
            super(itemView);
            this.image = image;
            this.name = name;
        }
    }
}
