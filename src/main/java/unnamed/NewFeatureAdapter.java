package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.NewFeature;
import kotlin.jvm.functions.Function1;

/**
 * The new-feature cards. On Home (isHome) the grid scrolls sideways in two rows: the image
 * recognition card at position 0 is the large highlight card spanning both rows (see
 * GridSpanSizeLookup), the image generator gets its own card, every other feature a horizontal
 * card. The all-features screen shows vertical cards in two columns. A tap passes the feature to
 * the callback.
 */
public final class NewFeatureAdapter extends RecyclerView.Adapter<NewFeatureAdapter.ViewHolder> {
    public static final int TYPE_HIGHLIGHT = 0;
    public static final int TYPE_HORIZONTAL = 1;
    public static final int TYPE_VERTICAL = 2;
    public static final int TYPE_IMAGE_GENERATOR = 3;

    public final Function1 callback;
    public final ArrayList features;
    public final boolean isHome;

    public NewFeatureAdapter(Function1 callback, ArrayList features, boolean isHome) {
        this.callback = callback;
        this.features = features;
        this.isHome = isHome;
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public int getItemViewType(int position) {
        NewFeature feature = (NewFeature) features.get(position);
        if (!isHome) {
            return TYPE_VERTICAL;
        }
        if (position == 0 && feature.getType() == FeatureType.IMAGE_RECOGNITION) {
            return TYPE_HIGHLIGHT;
        }
        if (feature.getType() == FeatureType.IMAGE_GENERATOR) {
            return TYPE_IMAGE_GENERATOR;
        }
        return TYPE_HORIZONTAL;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewFeature feature = (NewFeature) features.get(position);
        ViewDataBinding binding = holder.binding;
        // The cast follows the view type chosen in getItemViewType for this position.
        if (binding instanceof NewFeatureHighlightItemBinding) {
            ((NewFeatureHighlightItemBinding) binding).setItem(feature);
        } else if (binding instanceof NewFeatureHorizontalItemBinding) {
            ((NewFeatureHorizontalItemBinding) binding).setItem(feature);
        } else if (binding instanceof NewFeatureVerticalItemBinding) {
            ((NewFeatureVerticalItemBinding) binding).setItem(feature);
        } else {
            ((AbstractFeatureItemBinding) binding).setItem(feature);
        }
        binding.getRoot().setOnClickListener(view -> callback.invoke(feature));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot false: RecyclerView attaches the card itself.
        switch (viewType) {
            case TYPE_HIGHLIGHT:
                return new ViewHolder(NewFeatureHighlightItemBinding.inflate(inflater, parent, false));
            case TYPE_VERTICAL:
                return new ViewHolder(NewFeatureVerticalItemBinding.inflate(inflater, parent, false));
            case TYPE_IMAGE_GENERATOR:
                return new ViewHolder(AbstractFeatureItemBinding.inflate(inflater, parent, false));
            default:
                return new ViewHolder(NewFeatureHorizontalItemBinding.inflate(inflater, parent, false));
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
