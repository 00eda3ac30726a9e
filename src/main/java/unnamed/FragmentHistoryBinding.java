/*
 * Data binding for the history fragment that shows layoutEmpty only while the view model's
 * emptyStatus LiveData holds true. Dirty bits drive it: 1 means emptyStatus changed, 2 means a new
 * view model was set and 4 means a full invalidate. Any of them (mask 7) makes executeBindings
 * re-read the LiveData, register it again as local field 0 and set the visibility. Setters and
 * change callbacks only set bits under the object lock and request a rebind, and executeBindings
 * consumes those bits.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class FragmentHistoryBinding extends HistoryImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 2 to 6 hold the segmented layout, the
     * segmented group, the two radio buttons and the recycler. Slot 0 is the root and slot 1 is
     * layoutEmpty.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.layout_segmented, 2);
        sViewsWithIds.put(R.id.segmented_type, 3);
        sViewsWithIds.put(R.id.radio_history, 4);
        sViewsWithIds.put(R.id.radio_favorite, 5);
        sViewsWithIds.put(R.id.recycler_view_history_image, 6);
    }

    public FragmentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots, one per view, before the private constructor hands them to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RadioButton) bindings[5], (RadioButton) bindings[4], (RecyclerView) bindings[6], (SegmentedGroup) bindings[3]);
        // The -1 start is replaced by invalidateAll below, which leaves only bit 4 set and
        // schedules the first binding.
        this.mDirtyFlags = -1;
        this.layoutEmpty.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows nothing was
        // bound.
        if (37 != variableId) {
            return false;
        }
        setViewModel((HistoryViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(HistoryViewModel ViewModel) {
        // The field is assigned outside the lock. Bit 2 then makes the next executeBindings read
        // it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the emptyStatus LiveData registered in executeBindings. Only a change
        // with field id 0 sets bit 1 and reports true.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelIsEmpty(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int i;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives during binding
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HistoryViewModel ViewModel = this.mViewModel;
        boolean viewModelIsEmpty = false;
        boolean safeUnbox = false;
        if ((dirtyFlags & 7) != 0) {
            // A null view model gives a null LiveData, and safeUnbox of null gives false, so the
            // empty layout is hidden.
            MutableLiveData viewModelEmptyStatus = ViewModel != null ? ViewModel.emptyStatus : null;
            updateLiveDataRegistration(0, viewModelEmptyStatus);
            safeUnbox = ViewDataBinding.safeUnbox(viewModelEmptyStatus != null ? (Boolean) viewModelEmptyStatus.getValue() : null);
        }
        if ((dirtyFlags & 7) != 0) {
            if (safeUnbox) {
                viewModelIsEmpty = true;
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelIsEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // View.VISIBLE is 0 and View.GONE is 8. An emptyStatus of true shows layoutEmpty;
            // false or null removes it from the layout.
            if (viewModelIsEmpty) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.layoutEmpty.setVisibility(i);
        }
    }
}
