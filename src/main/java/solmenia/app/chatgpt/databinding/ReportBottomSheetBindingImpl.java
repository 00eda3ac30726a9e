/*
 * Wires the report sheet's views and paints two rounded backgrounds; there are no variables and no
 * observable fields. The root and grabber are captured by binding tag, and the other ten views are
 * captured by view id through sViewsWithIds. The constructor's invalidateAll sets the single dirty
 * bit 0x1 and requests a rebind. executeBindings then clears the bit under the object's lock and
 * draws both backgrounds, and nothing else sets the bit again except another invalidateAll.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReportBottomSheetBindingImpl extends ReportBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ten view ids to array slots 2 through 11, so mapBindings can place untagged views;
        // slots 0 and 1 are left to tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231473, 2);
        sViewsWithIds.put(2131231467, 3);
        sViewsWithIds.put(2131231309, 4);
        sViewsWithIds.put(2131231314, 5);
        sViewsWithIds.put(2131231313, 6);
        sViewsWithIds.put(2131231311, 7);
        sViewsWithIds.put(2131231315, 8);
        sViewsWithIds.put(2131231312, 9);
        sViewsWithIds.put(2131231087, 10);
        sViewsWithIds.put(2131230889, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public ReportBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twelve slots: the root, the grabber and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReportBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot order must match the table above: for example, slot 11 becomes btnReport, slot 4
        // the RadioGroup and slot 1 viewGrabber.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and viewGrabber carry binding tags that need clearing; the id-mapped views
        // were found without tags.
        this.viewGrabber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so a full refresh and the first pass are
                // the same thing.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no branch on the id: any variable id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees flag 0x1. The root gets a colour resource with corner
        // radius 20, and the grabber a colour resource with radius 2; both have stroke colour 0
        // and stroke width 0.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapters.setRoundedBackground(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, 2131034142), 20f, 0, 0f);
            ViewBindingAdapters.setRoundedBackground(this.viewGrabber, androidx.databinding.ViewDataBinding.getColorFromResource(this.viewGrabber, 2131034219), 2f, 0, 0f);
        }
    }
}
