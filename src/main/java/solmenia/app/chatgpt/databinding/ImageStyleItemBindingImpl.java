/*
 * Writes an ImageStyle and a selection flag onto one style item. The style's resource id goes to
 * the image and its name goes to the text view. Selection sets a highlight background on
 * layoutImage and the visibility of a marker view. setIsSelected ORs in bit 0x1, setStyle ORs in
 * 0x2 and invalidateAll assigns 0x4; each then requests a rebind. executeBindings clears the flags
 * under a lock and updates only the views whose inputs changed, applying a fixed top padding only
 * when 0x4 is set. No observable fields are registered, so onFieldChange never reports a change.
 */
package solmenia.app.chatgpt.databinding;

import helpers.TextBindingAdapter;
import helpers.DrawableHelper;

import app.util.ViewBindingAdapters;

import android.view.View;

public final class ImageStyleItemBindingImpl extends ImageStyleItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView2;
    @androidx.annotation.NonNull
    private final android.view.View mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): style
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isSelected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isSelected ? @drawable/thumbnail_select : null
        flag 6 (0x40L): isSelected ? @drawable/thumbnail_select : null
        flag mapping end*/
    public ImageStyleItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, indexes 0 through 5, matching the casts in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageStyleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no slots to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.imageview.setTag(null);
        this.layoutImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 passes both the 0x5 and 0x6 masks, so every view is
                // refreshed, and only this bit triggers the padding step.
                mDirtyFlags = 0x4L;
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
        // Id 14 goes to setIsSelected and id 23 to setStyle. A value of the wrong type fails the
        // cast with a ClassCastException, and an unknown id returns false.
        if (14 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (23 == variableId) {
            setStyle((solmenia.app.chatgpt.model.ImageStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@androidx.annotation.Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 lies only in the 0x5 mask, so a selection change does not read the style
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStyle(@androidx.annotation.Nullable solmenia.app.chatgpt.model.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x2 lies only in the 0x6 mask, so a style change leaves the background and the
            // marker as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // Taken and cleared together under the lock, so a setter that runs while the views
            // update leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        android.graphics.drawable.Drawable layoutImageIsSelectedLAYOUTIMAGEContextGetResourcesGetDrawableR_drawable_thumbnail_select = null;
        boolean isSelected1 = false;
        int isSelectedViewVISIBLEViewGONE = 0;
        solmenia.app.chatgpt.model.ImageStyle style = mStyle;
        java.lang.String styleName = null;
        int styleResourceId = 0;

        // The 0x5 mask matches either a selection change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {


                // read isSelected
                isSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelected1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((isSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read (isSelected) ? (@drawable/thumbnail_select) : (@null)
            layoutImageIsSelectedLAYOUTIMAGEContextGetResourcesGetDrawableR_drawable_thumbnail_select = ((isSelected1) ? (DrawableHelper.getDrawable(this.layoutImage.getContext(), 2131165331)) : (null));
        }
        // The 0x6 mask matches either a style change or a full invalidation. With a null style,
        // the name stays null and the resource id stays 0, and both are still passed to the
        // adapters.
        if ((dirtyFlags & 0x6L) != 0) {

                if (style != null) {
                    // read style.name
                    styleName = style.getName();
                    // read style.resourceId
                    styleResourceId = style.getResourceId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setImageResource(this.imageview, styleResourceId);
            TextBindingAdapter.setText(this.mboundView5, styleName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, isSelected true gives the drawable fetched through DrawableHelper and a
            // VISIBLE marker. False or null gives a null background and a GONE marker.
            this.layoutImage.setBackground(layoutImageIsSelectedLAYOUTIMAGEContextGetResourcesGetDrawableR_drawable_thumbnail_select);
            this.mboundView4.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x4, so the padding is applied after construction and on later
        // full invalidations, not on rebinds caused by a setter alone.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.setPadding(this.mboundView2, 0, 8f, 0, 0f);
        }
    }

}
