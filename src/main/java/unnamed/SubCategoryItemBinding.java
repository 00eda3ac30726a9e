/*
 * Data-binding base for one sub-category row of the view-all layout: it holds the row's image view
 * and the icon and title last stored, while a subclass supplies the setters that push values into
 * the views. Each inflate overload passes on to the four-argument one, which inflates the fixed
 * layout with an optional binding component; bind attaches a binding to a view already inflated
 * from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of one sub-category row in the all-categories list: its icon and title.
 */
public abstract class SubCategoryItemBinding extends ViewDataBinding {
    public final ImageView imageview;

    /**
     * The getters return these as they stand, null until a value is assigned.
     */
    protected String mIcon;
    protected String mTitle;

    protected SubCategoryItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageview) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
    }

    public abstract void setIcon(String icon);

    public String getIcon() {
        return mIcon;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public static SubCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SubCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when this layout's binding class is a subclass of this one.
        return (SubCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_common_question_sub_category_view_all, root, attachToRoot, component);
    }

    public static SubCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SubCategoryItemBinding bind(View view) {
        // Nothing is inflated here; the view must come from this layout.
        return (SubCategoryItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_common_question_sub_category_view_all);
    }
}
