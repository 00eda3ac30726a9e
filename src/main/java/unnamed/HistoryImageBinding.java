/*
 * Holds the typed views of fragment_history_image and a view-model slot for its data binding, with
 * setViewModel left to a subclass. Both static factories go through ViewDataBinding with a null
 * binding component, so the library maps the layout id to the concrete binding class it returns.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import info.hoang8f.android.segmented.SegmentedGroup;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_history_image.xml: the history / favourite switch, the saved-image grid and the empty note. */
public abstract class HistoryImageBinding extends ViewDataBinding {

    public final LinearLayout layoutEmpty;
    public final RelativeLayout layoutSegmented;
    public final RadioButton radioFavorite;
    public final RadioButton radioHistory;
    public final RecyclerView recyclerViewHistoryImage;
    public final SegmentedGroup segmentedType;

    /**
     * Null until something assigns it; getViewModel only reads this field and never creates a view
     * model.
     */
    protected HistoryViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * with it. The view arguments are stored as given, with no null checks.
     */
    protected HistoryImageBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layoutEmpty,
            RelativeLayout layoutSegmented,
            RadioButton radioFavorite,
            RadioButton radioHistory,
            RecyclerView recyclerViewHistoryImage,
            SegmentedGroup segmentedType) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutSegmented = layoutSegmented;
        this.radioFavorite = radioFavorite;
        this.radioHistory = radioHistory;
        this.recyclerViewHistoryImage = recyclerViewHistoryImage;
        this.segmentedType = segmentedType;
    }

    public abstract void setViewModel(HistoryViewModel viewModel);

    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    public static HistoryImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload passes a null root and no attachment, so the layout's root gets no
     * layout params from a parent.
     */
    public static HistoryImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_image, root, attachToRoot, null);
    }

    public static HistoryImageBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_history_image);
    }
}
