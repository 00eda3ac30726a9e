/*
 * Binds HistoryImageViewModel's isEmpty value to the visibility of the empty-state layout: VISIBLE
 * when it holds true, GONE otherwise. Changes reach the view through a long of dirty flags.
 * setViewModel ORs in 0x2, a change in the observed isEmpty source ORs in 0x1 through
 * onFieldChange, and invalidateAll assigns 0x4; each of these then requests a rebind.
 * executeBindings takes and clears the flags under the lock, re-registers the isEmpty source at
 * local slot 0, and applies the visibility. All reads and writes of the flags are synchronized on
 * this binding.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import app.image.HistoryImageViewModel;

public final class HistoryBindingImpl extends HistoryBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array that mapBindings fills. Slots 0 and
        // 1, the root and layoutEmpty, are not listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layoutSegmented, 2);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.segmented_type, 3);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.radio_history, 4);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.radio_favorite, 5);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.recyclerView, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isEmpty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isEmpty ? View.VISIBLE : View.GONE
        flag mapping end*/
    public HistoryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills seven slots, indexes 0 through 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings uses for isEmpty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[3]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set layoutEmpty. With no model set yet, isEmpty unboxes
        // to false, so the view starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone passes the 0x7 test in executeBindings, so a
                // full rebind needs no other bit.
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
        // Only variable id 26 is handled here. Any other id returns false so the caller can tell
        // the value was not taken.
        if (26 == variableId) {
            setViewModel((HistoryImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable HistoryImageViewModel ViewModel) {
        // Bit 0x2 falls inside the 0x7 mask, so the next executeBindings reads isEmpty from the
        // new model and moves the slot 0 observation onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered local field; any other slot reports no change.
                return onChangeViewModelIsEmpty((androidx.lifecycle.H_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.H_2 ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1 and returns true, which makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a bit set while the views update
            // below is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryImageViewModel viewModel = mViewModel;
        androidx.lifecycle.H_2 viewModelIsEmpty = null;
        boolean viewModelIsEmptyNotnull = false;
        java.lang.Boolean viewModelIsEmpty_1 = null;
        boolean viewModelIsEmpty1 = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;

        // Any of 0x1, 0x2 or 0x4 means isEmpty must be read again and the visibility recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // This runs even when viewModelIsEmpty is null, so a source observed from an
                    // earlier model is released from slot 0.
                    updateLiveDataRegistration(0, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmpty_1 = (java.lang.Boolean) viewModelIsEmpty.d();
                    }


                    // read safeUnbox(viewModel.isEmpty.getValue())
                    viewModelIsEmptyNotnull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty_1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsEmptyNotnull) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }


                // read viewModel.isEmpty ? View.VISIBLE : View.GONE
                viewModelIsEmpty1 = viewModelIsEmptyNotnull;
                // read viewModel.isEmpty ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isEmpty holding true gives VISIBLE. False, a null value or no model all
            // unbox to false and give GONE.
            this.layoutEmpty.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }

}
