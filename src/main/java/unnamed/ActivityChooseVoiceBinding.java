/*
 * Connects the views of activity_choose_voice.xml to the ChooseVoiceBinding base and keeps
 * txtLanguage showing the value of the view model's selectedLanguageName LiveData. setViewModel
 * sets a dirty bit and requests a rebind. executeBindings then reads the LiveData, registers it in
 * observer slot 0 and writes its current value into txtLanguage. When that LiveData changes,
 * onFieldChange marks the binding dirty, which leads to another executeBindings pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_choose_voice.xml: wires its views by id; the output language row shows the view model's selectedLanguageName. */
public class ActivityChooseVoiceBinding extends ChooseVoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.layout_output_language, 4);
        sViewsWithIds.put(R.id.recycler_view_voices, 5);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityChooseVoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, txtLanguage at 1 and the four id-mapped views at 2–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityChooseVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observed-field slot, which the LiveData registration
        // in executeBindings uses.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // txtLanguage is the one view filled from slot 1, which has no entry in sViewsWithIds, and
        // its tag is cleared just like the root's.
        this.txtLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (37 == variableId) {
            setViewModel((ChooseVoiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChooseVoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the view model's selectedLanguageName changed
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true here tells the base class to schedule a rebind.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LiveData<?> selectedLanguageName = mViewModel != null ? mViewModel.selectedLanguageName : null;
        // Registering on every pass moves the observer to whichever LiveData the current view
        // model holds, and drops it when the view model is null.
        updateLiveDataRegistration(0, selectedLanguageName);
        // With no view model or an unset value, the text is set to null, which leaves the row
        // empty.
        TextViewBindingAdapter.setText(this.txtLanguage, selectedLanguageName != null ? (String) selectedLanguageName.getValue() : null);
    }
}
