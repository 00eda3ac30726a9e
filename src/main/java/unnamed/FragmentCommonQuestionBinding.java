/*
 * Keeps the common-question screen's input bar and autocomplete panel in step with a
 * SuggestionsViewModel. setViewModel or a change in an observed LiveData sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * re-reads only the values whose own bit, the view-model bit or the full-rebind bit is set. It
 * pushes those values into the two included child bindings and then runs their bindings.
 * invalidateAll marks a full rebind here and in both children, and the constructor calls it so the
 * first pass sets everything.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of fragment_common_question: the input bar and autocomplete list follow the view model
 * as on the home screen. Bits of mDirtyFlags: 0x1 inputText, 0x2 textHintColor, 0x4
 * layoutAutocomplete, 0x8 isShowAutoCompleteView, 0x10 isShowListImages, 0x20 layoutInput, 0x40
 * isShowBottomPaddingInputBar, 0x80 view model, 0x100 full rebind.
 */
public class FragmentCommonQuestionBinding extends CommonQuestionBinding {
    /**
     * The 5 matches the view count passed to mapBindings, so slots 0 to 4 cover the root, the two
     * includes and the two id views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root includes the two child layouts, stored at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.layouts[0] = new String[]{"layout_autocomplete", "layout_input_chat"};
        sIncludes.indexes[0] = new int[]{1, 2};
        sIncludes.layoutIds[0] = new int[]{R.layout.layout_autocomplete, R.layout.layout_input_chat};
        // These views carry ids but no expressions; they still get slots 3 and 4 so the superclass
        // can hold the title text and the question list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_title, 3);
        sViewsWithIds.put(R.id.recyclerview_common_question, 4);
    }

    /**
     * The -1 sets every bit, but invalidateAll in the constructor replaces it with 0x100 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentCommonQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCommonQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed local fields, ids 0 to 6, as in onFieldChange.
        super(bindingComponent, root, 7, (LayoutAutocompleteBinding) bindings[1], (LayoutInputChatBinding) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[3]);
        setContainedBinding(layoutAutocomplete);
        setContainedBinding(layoutInput);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view; the tag is not needed after
        // mapping.
        mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags goes through this lock, so bits set during
        // executeBindings are not lost.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        layoutAutocomplete.invalidateAll();
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while this binding or either child still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutAutocomplete.hasPendingBindings() || layoutInput.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 37 is the view model's variable id, as in the home binding.
        if (37 == variableId) {
            setViewModel((SuggestionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SuggestionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every value mask in executeBindings includes 0x80, so a new view model makes all
            // five values be read again.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners of this binding that variable 37 changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n marks dirty bit 1 << n; only fieldId 0 (the value) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            // For example, a change to isShowAutoCompleteView arrives as localFieldId 3 and sets 1
            // << 3 = 0x8, which the 0x188 mask then picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAutocomplete.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed in one step, so a change that arrives during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestionsViewModel viewModel = mViewModel;
        String inputText = null;
        Integer textHintColor = null;
        // GONE is only a default; it is applied only when the 0x188 mask matches, and in that case
        // the value is always computed first.
        int autoCompleteVisibility = View.GONE;
        Boolean isShowListImages = null;
        Boolean isShowBottomPadding = null;
        // Each value is re-read (and its LiveData re-registered) when it or the view model changed.
        if ((dirtyFlags & 0x181L) != 0) {
            MutableLiveData data = viewModel != null ? viewModel.inputText : null;
            // Swaps the LiveData watched in slot 0, so later changes call onFieldChange with
            // localFieldId 0. Passing null stops watching the old one.
            updateLiveDataRegistration(0, data);
            inputText = data != null ? (String) data.getValue() : null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            MutableLiveData data = viewModel != null ? viewModel.textHintColor : null;
            updateLiveDataRegistration(1, data);
            textHintColor = data != null ? (Integer) data.getValue() : null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            MutableLiveData data = viewModel != null ? viewModel.isShowAutoCompleteView : null;
            updateLiveDataRegistration(3, data);
            // A null or missing value unboxes to false, so the autocomplete panel is hidden.
            boolean show = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            autoCompleteVisibility = show ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            MutableLiveData data = viewModel != null ? viewModel.isShowListImages : null;
            updateLiveDataRegistration(4, data);
            isShowListImages = data != null ? (Boolean) data.getValue() : null;
        }
        // The mask 0x1c0 is 0x100, 0x80 and the isShowBottomPaddingInputBar bit 0x40.
        if ((dirtyFlags & 0x1c0L) != 0) {
            MutableLiveData data = viewModel != null ? viewModel.isShowBottomPaddingInputBar : null;
            updateLiveDataRegistration(6, data);
            isShowBottomPadding = data != null ? (Boolean) data.getValue() : null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.layoutAutocomplete.getRoot().setVisibility(autoCompleteVisibility);
        }
        // The bar's constant look is set once per full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.layoutInput.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.background_layout_input_chat_at_home));
            this.layoutInput.setBackgroundDrawableResId(R.drawable.background_edittext_input_chat_home);
            this.layoutInput.setIsApiCalling(false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.layoutInput.setTextHintColor(textHintColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.layoutInput.setIsShowListImages(isShowListImages);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.layoutInput.setIsShowBottomPaddingInputBar(isShowBottomPadding);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.layoutInput.setInputText(inputText);
        }
        // The children run after their setters above, so the new values appear in this same pass.
        ViewDataBinding.executeBindingsOn(layoutAutocomplete);
        ViewDataBinding.executeBindingsOn(layoutInput);
    }
}
