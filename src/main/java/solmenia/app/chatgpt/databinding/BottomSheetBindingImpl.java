/*
 * Concrete bottom-sheet binding that keeps a ChatViewModel2 in step with the views through a long
 * of dirty bits. Bit 0x1 marks a change in the model's isEmpty LiveData, bit 0x2 a replaced model
 * and bit 0x4 a full invalidation. setViewModel and onFieldChange set bits and a rebind is
 * requested. executeBindings snapshots and clears the bits under the lock, re-registers the
 * LiveData observer and sets an inner LinearLayout's visibility from isEmpty. The root and grabber
 * backgrounds are applied only on a full invalidation.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatViewModel2;

public final class BottomSheetBindingImpl extends BottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 and 4 of the bindings array, so mapBindings can find the title and
     * the list even though no expression binds them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231473, 3);
        sViewsWithIds.put(2131231321, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView2;

    public BottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. The private constructor then casts each slot by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single LiveData slot 0 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared on the views located through their tags (slots 0, 2 and 1).
        // invalidateAll then schedules the first binding pass.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.viewGrabber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits rather than adding to them. 0x4 still
                // passes the 0x7 masks in executeBindings, so a full invalidation rebinds
                // visibility as well as the backgrounds.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the variable id shared with notifyPropertyChanged below. Any other id returns
        // false and sets nothing.
        if (26 == variableId) {
            setViewModel((ChatViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough to re-read isEmpty from the new model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the isEmpty LiveData, is observed. Any other id reports no
            // change.
            case 0: return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(LiveData<Boolean> LiveDataViewModel2IsEmpty, int fieldId) {
        // Returning true lets the base class request a rebind. Any other fieldId leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps changes that arrive during this pass.
        // Such a change sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        ChatViewModel2 viewModel = mViewModel;
        boolean viewModelIsEmpty = false;
        LiveData<Boolean> viewModelIsEmpty1 = null;
        Boolean viewModelIsEmptyGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read ViewModel.isEmpty
                viewModelIsEmpty1 = viewModel.isEmpty;
            }
            // This runs even when the LiveData is null. A replaced or cleared model therefore
            // stops the observer on the previous model's LiveData.
            updateLiveDataRegistration(0, viewModelIsEmpty1);

            if (viewModelIsEmpty1 != null) {
                // read ViewModel.isEmpty.getValue()
                viewModelIsEmptyGet = viewModelIsEmpty1.getValue();
            }
            // safeUnbox turns a null Boolean into false. A missing model or an unset LiveData
            // counts as not empty, which gives GONE.
            viewModelIsEmpty = ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
            // The 0x10 and 0x8 bits record which branch was taken, but only on the local copy.
            // Nothing later in this method reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the empty-state layout is shown only while the list is empty
            viewModelIsEmptyViewVISIBLEViewGONE = (viewModelIsEmpty) ? (0x0) : (8);
        }
        // No variable feeds the backgrounds, so only bit 0x4 redraws them. That bit is set by
        // invalidateAll, including the call from the constructor. The numeric arguments go to
        // ViewBindingAdapters.setBackground unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setBackground(this.mboundView0, ViewDataBinding.getColorFromResource(this.mboundView0, 2131034155), 20.0f, 0, 0.0f);
            ViewBindingAdapters.setBackground(this.viewGrabber, ViewDataBinding.getColorFromResource(this.viewGrabber, 2131034219), 2.0f, 0, 0.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With isEmpty true the value is 0 (View.VISIBLE). With false or null it is 8
            // (View.GONE).
            this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
