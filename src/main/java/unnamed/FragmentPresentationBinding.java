/*
 * Connects a presentation view model's two LiveData strings to the title view and the edit box.
 * setViewModel or a LiveData change sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits, registers the current LiveData in observation slots 0 and 1, and
 * writes only the views whose masks match. The two view fields and mViewModel belong to
 * PresentationBinding, which this class fills through its constructor.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of fragment_presentation.xml. Dirty bits: 0x1 title, 0x2 text, 0x4 view model
 * replaced, 0x8 full rebind. The title view shows viewModel.title, the edit box viewModel.text.
 */
public class FragmentPresentationBinding extends PresentationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the three slots come from the layout's bound views, read by the
     * constructor as 0 root, 1 title and 2 edit box.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPresentationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPresentationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 title, 1 text
        super(bindingComponent, root, 2, (EditText) bindings[2], (TextView) bindings[1]);
        this.edittextContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 37 is the view model's variable id
        if (37 == variableId) {
            setViewModel((PresentationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PresentationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report with fieldId 0, so any other id is not a change this binding
        // tracks.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and zeroed under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentationViewModel viewModel = mViewModel;
        String title = null;
        String text = null;
        // 0xd = title | view model | full rebind
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> titleData = viewModel != null ? viewModel.title : null;
            // Registering again on each pass moves observation to a replaced view model's
            // LiveData, and with a null view model the slot is given null.
            updateLiveDataRegistration(0, titleData);
            title = titleData != null ? titleData.getValue() : null;
        }
        // 0xe = text | view model | full rebind
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> textData = viewModel != null ? viewModel.text : null;
            updateLiveDataRegistration(1, textData);
            text = textData != null ? textData.getValue() : null;
        }
        // Example: a title change sets only 0x1. Since 0x1 & 0xd is nonzero and 0x1 & 0xe is zero,
        // only the title view is rewritten and the edit box keeps its current text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(textviewTitle, title);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(edittextContent, text);
        }
    }
}
