/*
 * Binds the language tools screen to a ChatSourceC view model: its enableGenerate LiveData decides
 * whether the generate button can be used, and its outputLanguage LiveData fills the language
 * label. Each LiveData is registered in its own observed slot. A change in slot 0 or 1 sets dirty
 * bit 0x1 or 0x2, and executeBindings then clears the bits and updates only the view that belongs
 * to that bit. A new view model or a full rebind updates both views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of fragment_language_tools.xml. Dirty bits: 0x1 enableGenerate, 0x2 outputLanguage,
 * 0x4 view model replaced, 0x8 full rebind. The generate button follows enableGenerate, the
 * language row shows outputLanguage.
 */
public class FragmentLanguageToolsBinding extends LanguageToolsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // slots 1-2 are the tagged (expression-bound) views, 3-12 are found by id
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.layout_input, 5);
        sViewsWithIds.put(R.id.textview_input, 6);
        sViewsWithIds.put(R.id.layout_text_input, 7);
        sViewsWithIds.put(R.id.edittext_input, 8);
        sViewsWithIds.put(R.id.btn_scan, 9);
        sViewsWithIds.put(R.id.btn_micro, 10);
        sViewsWithIds.put(R.id.layout_output_language, 11);
        sViewsWithIds.put(R.id.recycler_translate_styles, 12);
    }
    private final RelativeLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentLanguageToolsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, the tagged button at 1 and label at 2, and the id views at
        // 3-12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLanguageToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 enableGenerate, 1 outputLanguage
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[2]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[9]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[12]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]);
        // Only the expression-bound views and the root have their layout tags cleared.
        this.btnGenerate.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so the first pass sets the button and the
            // label.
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
            setViewModel((ChatSourceC) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatSourceC viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model has both LiveData read and registered
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only field id 0 (the value itself) marks a change
        if (fieldId != 0) {
            return false;
        }
        // Slot 0 maps to 0x1 and slot 1 to 0x2; any other slot is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatSourceC viewModel = mViewModel;
        // These defaults apply only when their read block is skipped, and then the matching apply
        // block below is skipped too, so they never reach a view.
        boolean enabled = false;
        String language = null;
        // 0xd = enableGenerate | view model | full rebind
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData enableGenerate = viewModel != null ? viewModel.enableGenerate : null;
            updateLiveDataRegistration(0, enableGenerate);
            // A null view model or value unboxes to false, which disables the button.
            enabled = safeUnbox(enableGenerate != null ? (Boolean) enableGenerate.getValue() : null);
        }
        // 0xe = outputLanguage | view model | full rebind
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData outputLanguage = viewModel != null ? viewModel.outputLanguage : null;
            updateLiveDataRegistration(1, outputLanguage);
            Object value = outputLanguage != null ? outputLanguage.getValue() : null;
            // toString renders the value whatever its type; a null value or a missing view model
            // passes null as the label text.
            language = value != null ? value.toString() : null;
        }
        // Example: when only outputLanguage changed, the flags are 0x2; 0x2 & 0xd is 0, so the
        // button is left alone and only the label below is set.
        if ((dirtyFlags & 0xdL) != 0) {
            // a disabled button stays visible, dimmed
            btnGenerate.setAlpha(enabled ? 1.0F : 0.2F);
            btnGenerate.setClickable(enabled);
            btnGenerate.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(txtLanguage, language);
        }
    }
}
