package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_choose_voice.xml: wires its views by id; its variables are held for the screen code, no view is bound by expression. */
public class ActivityChooseVoiceBinding extends ChooseVoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.layout_output_language, 3);
        sViewsWithIds.put(R.id.recycler_view_voices, 4);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityChooseVoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityChooseVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // the variables are held for the screen's code; no view is bound by expression here
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
