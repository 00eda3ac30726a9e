/*
 * Binds a language row used for voice settings: the language text goes to textviewLanguage, and
 * imageviewCheck is shown only for the selected entry. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings consumes the bits and touches only the views they
 * cover. Unlike a row that keeps its text view privately, both views here are held by the
 * superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of recycler_item_language_voice.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemLanguageVoiceBinding extends LanguageVoiceItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id; every slot is filled through tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final LinearLayout mboundView0;
    // one bit per variable, then 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemLanguageVoiceBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 is the root, 1 is textviewLanguage and 2 is imageviewCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemLanguageVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the superclass first and slot 1 second, so the argument order is not the
        // slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the superclass views too, once their references are set.
        this.textviewLanguage.setTag(null);
        this.imageviewCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh bit. Every mask in executeBindings includes 0x4, so one bit covers both
            // views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a change is waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 22 and 19 to the setters that announce those same ids. Unknown ids return
        // false.
        if (22 == variableId) {
            setLanguage((String) variable);
            return true;
        } else if (19 == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLanguage(String language) {
        // Stored before the bit is set, so the pass that sees bit 0x1 reads this value.
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        // Bit 0x2 marks only the check mark for refresh.
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them under one lock means no setter bit is dropped
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String language = mLanguage;
        Boolean isSelected = mIsSelected;
        // Language bit 0x1 or full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(textviewLanguage, language);
        }
        // Selection bit 0x2 or full bit 0x4. For example, after setLanguage alone (flags 0x1),
        // this test fails and the check mark keeps its state.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null isSelected unboxes to false. INVISIBLE keeps the space reserved, so the text
            // does not move when selection changes.
            imageviewCheck.setVisibility(safeUnbox(isSelected) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
