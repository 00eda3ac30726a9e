/*
 * Binds an ExampleImage to an item view, showing its prompt text and an image and giving an inner
 * layout a rounded background. setViewModel sets bit 1 of mDirtyFlags and invalidateAll sets bit
 * 2, and both request a rebind. executeBindings then takes and clears the flags under the lock. It
 * refreshes the text and image when either bit is set, and restyles the background only for bit 2.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemBindingImpl extends BindingBase3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout boundView0;
    private final ConstraintLayout boundView1;
    private final TextView boundView3;
    /**
     * Pending-change bits: 1 means the view model changed and 2 means a full rebind. The field
     * starts as all ones until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the four views, indexed 0 to 3, that the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2]);
        imageview.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExampleImage viewModel = this.mViewModel;
        String prompt = null;
        String imageSource = null;
        // Nonzero when either bit is set, for example flags 1 after setViewModel or 2 after
        // invalidateAll.
        long l2 = l & 3L;
        // With a null view model, both values stay null and are still passed to the adapters
        // below.
        if (l2 != 0L && viewModel != null) {
            prompt = viewModel.prompt;
            imageSource = "";
        }
        if (l2 != 0L) {
            ViewStyler.loadImagePath(imageview, imageSource);
            TextViewBindingAdapter.setText(this.boundView3, prompt);
        }
        // Only a full rebind restyles the background, because the call uses fixed values that do
        // not depend on the view model.
        if ((l & 2L) != 0L) {
            ViewStyler.setRoundedBackground(this.boundView1, 0, 20.0f, 0, 0.0f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Only this variable id is handled; any other id returns false.
        if (37 == n) {
            this.setViewModel((ExampleImage) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExampleImage exampleImage) {
        this.mViewModel = exampleImage;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }
}
