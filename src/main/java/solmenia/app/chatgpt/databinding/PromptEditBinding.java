/*
 * Binds a prompt editor: the view model's content text goes into the edit field, and its prompt
 * text goes into a label that hides, along with a divider, when the prompt is null. setViewModel
 * stores the model and sets bit 0x4, field changes reported for local fields 0 and 1 set bits 0x1
 * and 0x2, and invalidateAll sets 0x8. executeBindings reads only the parts whose bits are dirty,
 * re-registers the content and prompt objects as local fields 0 and 1, and pushes their values to
 * the views.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindings.TextBindingAdapter;

import solmenia.app.chatgpt.BR;

public final class PromptEditBinding extends PromptInputBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    public PromptEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tag: root at 0, prompt label at 1, divider at 2, edit
        // field at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromptEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observed slots, content and prompt, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
        );
        this.edittextContent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textviewPrompt.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and lies in both masks below (0xd and 0xe), so content
                // and prompt are both rebound.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Id 26 is the view model; any other id is refused with false.
        if (26 == variableId) {
            setViewModel((app.compose.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.compose.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model replaces both observed sources, and 0x4 lies in both the 0xd and 0xe
            // masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number matches the index given to updateLiveDataRegistration: 0 for
                // content, 1 for prompt.
                return onChangeViewModelContent((androidx.lifecycle.H_2) object, fieldId);
            case 1 :
                return onChangeViewModelPrompt((androidx.lifecycle.H_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.H_2 ViewModelContent, int fieldId) {
        // Only a whole-object change (BR._all) marks the content dirty and returns true; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrompt(androidx.lifecycle.H_2 ViewModelPrompt, int fieldId) {
        // Same rule as for content, but it sets 0x2, so only the prompt views are rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change notified during the pass sets new bits
            // for the next one.
            mDirtyFlags = 0;
        }
        app.compose.ChatViewModel viewModel = mViewModel;
        androidx.lifecycle.H_2 viewModelPrompt = null;
        java.lang.String viewModelPromptGetValue = null;
        androidx.lifecycle.H_2 viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        boolean viewModelPromptGetValueIsNull = false;
        int viewModelPromptVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, meaning the content changed, a new model arrived or a full
            // refresh was requested. Example: a prompt-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                }
                // Registration also runs when the content object is null, so slot 0 always follows
                // the current model.
                updateLiveDataRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                        // read viewModel.content's value
                        viewModelContentGetValue = (java.lang.String) viewModelContent.d();
                }
            }

            // 0xe = 0x2 | 0x4 | 0x8, meaning the prompt changed, a new model arrived or a full
            // refresh was requested.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                        // read viewModel.prompt
                        viewModelPrompt = viewModel.prompt;
                }
                updateLiveDataRegistration(1, viewModelPrompt);

                if (viewModelPrompt != null) {
                        // read viewModel.prompt's value
                        viewModelPromptGetValue = (java.lang.String) viewModelPrompt.d();
                }

                // A null model, a null prompt object and a null prompt value all count as having
                // no prompt.
                viewModelPromptGetValueIsNull = (viewModelPromptGetValue) == (null);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelPromptGetValueIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // prompt text and divider are gone while there is no prompt
                if (viewModelPromptGetValueIsNull) {
                    // 8 is View.GONE; otherwise the default 0 (View.VISIBLE) applies, including
                    // for an empty prompt string.
                    viewModelPromptVisibility = 8;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The edit field is written only when a content-related bit is dirty, so a prompt-only
            // change leaves the typed text untouched.
            TextBindingAdapter.setText(this.edittextContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.textviewPrompt, viewModelPromptGetValue);
            // The label and divider get the same visibility value, so they show or hide together.
            this.textviewPrompt.setVisibility(viewModelPromptVisibility);
            this.viewDivider.setVisibility(viewModelPromptVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
