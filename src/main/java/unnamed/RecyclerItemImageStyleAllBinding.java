/*
 * Shows one image style as a list row: its picture, its name and a selected look, driven by the
 * two variables isSelected and style. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of the flags, clears
 * them and updates only the views whose bits are set. The constructor ends with invalidateAll, so
 * the first pass fills every view. setVariable lets a generic caller set either variable by its
 * numeric id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageStyle;

/**
 * Binding of recycler_item_image_style_all.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemImageStyleAllBinding extends ImageStyleAllItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Empty, so no view is placed into the bindings array by its id alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final ConstraintLayout mboundView0;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    // one bit per variable, then 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemImageStyleAllBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 6 slots. The private constructor casts
        // slot 0 to the root, slots 1 and 3 to the views the superclass keeps, and slots 2, 4 and
        // 5 to this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerItemImageStyleAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which fits onFieldChange never reacting.
        // layoutImage comes from slot 1 and imageview from slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, since the tag was only needed
        // by mapBindings.
        this.mboundView0.setTag(null);
        this.layoutImage.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.imageview.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a full first pass, so no bound view keeps its layout default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because the 0x4 bit alone is enough: both masks tested in
            // executeBindings (0x5 and 0x6) include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 19 and 39 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type for a known id fails at the cast with ClassCastException.
        if (19 == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        } else if (39 == variableId) {
            setStyle((ImageStyle) variable);
            return true;
        }
        // Any other id is reported as not handled, so the caller can tell this layout has no such
        // variable.
        return false;
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        // The value is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also reads the new value.
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 19 to property listeners, then asks for a rebind pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setStyle(ImageStyle style) {
        this.mStyle = style;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs after this point
            // sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        ImageStyle style = mStyle;
        // Defaults for the skipped branches; each is written to a view only inside the block that
        // computes it.
        boolean selected = false;
        String styleName = null;
        int styleResourceId = 0;
        // 0x5 is the isSelected bit 0x1 plus the full bit 0x4. For example, setStyle alone leaves
        // flags 0x2, and 0x2 & 0x5 is 0, so the frame and check mark are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null isSelected into false, so a row with no value shows the
            // unselected look.
            selected = safeUnbox(isSelected);
            // The selected style gets a frame around its picture and the check mark.
            layoutImage.setBackground(selected ? AppCompatResources.getDrawable(layoutImage.getContext(), R.drawable.thumbnail_select) : null);
            mboundView4.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null style leaves the name null and the resource id 0.
            if (style != null) {
                styleName = style.getName();
                styleResourceId = style.getResourceId();
            }
            // Called even when style is null, with id 0, so the image is replaced rather than left
            // over from an earlier style.
            imageview.setImageResource(styleResourceId);
            // Set in the same pass as the picture, so the label and the image come from the same
            // style.
            TextViewBindingAdapter.setText(mboundView5, styleName);
        }
    }
}
