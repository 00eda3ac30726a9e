/*
 * Shows one ImageExample: its imageUrl is loaded into the image view and its hero text goes to the
 * text view, with a fixed top padding on the inner layout. setViewModel ORs in bit 0x1 and
 * invalidateAll assigns 0x2. executeBindings takes and clears both under a lock, then reads both
 * fields again whenever either bit is set. No observable fields are registered, so a change inside
 * an ImageExample after binding reaches the views only when setViewModel or invalidateAll runs
 * again.
 */
package solmenia.app.chatgpt.databinding;

import app.ui.ImageExample;

import app.util.ViewBindingAdapters;

import helpers.TextBindingAdapter;

import android.view.View;

public final class ImageTitleItemBindingImpl extends ImagePreviewBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
    public ImageTitleItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, 0 to 3: the root, the inner layout, the image view and the text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.imageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. Nothing is lost, because 0x2 is also inside
                // the 0x3 mask that reads the model again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted, and its value must be an ImageExample or the cast throws.
        if (26 == variableId) {
            setViewModel((ImageExample) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ImageExample ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a bit set during the view updates for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHero = null;
        ImageExample viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;

        // With a null model, both strings stay null and are still passed on to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hero
                    viewModelHero = viewModel.hero;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapters.loadImage(this.imageview, viewModelImageUrl);
                TextBindingAdapter.setText(this.mboundView3, viewModelHero);
            }
            // The padding is applied again only when 0x2 is set, which only invalidateAll does.
            if ((dirtyFlags & 0x2L) != 0) {

                ViewBindingAdapters.setPadding(this.mboundView1, 0, 20f, 0, 0f);
            }
    }

}
