/*
 * Binds a WhatsNewItem onto a card row: its image name goes to the banner image view through
 * ViewStyler.loadImage, and its title and details go to the two text views. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the object lock, then refreshes all three views when either bit is
 * set. The try-now button, its label and the image card are only located, not bound.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.WhatsNewItem;

public class WhatsNewItemBinding extends CardBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three ids fill slots 4 to 6 of the bindings array. Slots 1 to 3 come from tagged
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.cardview_image, 4);
        sViewsWithIds.put(R.id.btn_try_now, 5);
        sViewsWithIds.put(R.id.textview_try_now, 6);
    }

    private final ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this with 0x2, so the first executeBindings
     * refreshes every view even if no model was set.
     */
    private long mDirtyFlags = -1L;

    public WhatsNewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WhatsNewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in its own parameter order, not in slot order: slot 5,
        // then 4, 2, 3, 1 and 6.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[5]
                , (CardView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );

        this.imageviewBanner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 30 belongs to this layout. Any other id returns false and is ignored.
        if (30 == variableId) {
            setModel((WhatsNewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(WhatsNewItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen in one locked step, so a setModel during this pass is kept
            // for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String modelImageName = null;
        String modelTitle = null;
        String modelDetails = null;
        WhatsNewItem Model = this.mModel;

        if ((mDirtyFlags & 0x3L) != 0) {

            // With a null model all three strings stay null, and null is what the views receive
            // below.
            if (Model != null) {
                modelImageName = Model.getImageName();
                modelTitle = Model.getTitle();
                modelDetails = Model.getDetails();
            }


        }
        if ((mDirtyFlags & 0x3L) != 0) {

            // Mask 0x3 matches a model change or a full invalidation. Both text views and the
            // banner are always set together.
            ViewStyler.loadImage(this.imageviewBanner, modelImageName);
            TextViewBindingAdapter.setText(this.textviewDescription, modelDetails);
            TextViewBindingAdapter.setText(this.textviewTitle, modelTitle);
        }
    }

}
