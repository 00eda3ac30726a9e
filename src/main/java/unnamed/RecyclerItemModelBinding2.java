/*
 * Fills a row for one AI model: icon and display name from model, a pro badge, and the selected
 * state with its mark. Three setters (model, isPremium, isSelected) each set one bit and request a
 * rebind. executeBindings recomputes only the views whose inputs changed. The badge depends on
 * both model and isPremium, so it is refreshed when either one changes. btn_info is found by its
 * id and passed to the superclass, but no binding writes to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AIModel;

/**
 * Binding of recycler_item_model.xml: the model's icon and name, the pro badge for pro models when the user is not premium, the check mark on the selected model.
 */
public class RecyclerItemModelBinding2 extends RecyclerItemModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps btn_info to slot 5 by id, so its tag is left as it is.
        sViewsWithIds.put(R.id.btn_info, 5);
    }

    private final RelativeLayout mboundView0;
    private final ImageView mboundView4;
    // one bit per variable, then 0x8: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemModelBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 is the root, 1 is modelIcon, 2 is modelName, 3 is icPro, 4 is the selection
        // mark and 5 is btn_info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerItemModelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 5, 3, 1 and 2 in that order. The order must match its
        // constructor, not the slot numbers.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the tag-found views only; btn_info is skipped because it was found
        // by id.
        this.modelIcon.setTag(null);
        this.modelName.setTag(null);
        this.icPro.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full bit, and it appears in every mask below: 0x9, 0xb (0x9 | 0xa) and
            // 0xc.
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
        // Ids 30, 17 and 19 match the ids the three setters announce. Any other id returns false.
        if (30 == variableId) {
            setModel((AIModel) variable);
            return true;
        } else if (17 == variableId) {
            setIsPremium((Boolean) variable);
            return true;
        } else if (19 == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(AIModel model) {
        // Bit 0x1 is model, 0x2 is isPremium and 0x4 is isSelected.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsPremium(Boolean isPremium) {
        // Bit 0x2 only affects the pro badge, through the 0xa part of the mask below.
        this.mIsPremium = isPremium;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        // Bit 0x4 drives the root's selected state and the mark.
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Copy and reset under the lock, so a setter that runs mid-pass is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AIModel model = mModel;
        Boolean isPremium = mIsPremium;
        Boolean isSelected = mIsSelected;
        // With no model, these stay null and false, so the icon and name get null and the badge
        // stays hidden.
        String modelDisplayName = null;
        String modelImageName = null;
        boolean modelIsPro = false;
        // The mask 0xb also includes the isPremium bit, because the badge needs model.isPro() even
        // when only isPremium changed. Example: setIsPremium alone gives flags 0x2, and 0x2 & 0xb
        // is nonzero, so model is read again.
        if ((dirtyFlags & (0x9L | 0xaL)) != 0 && model != null) {
            modelDisplayName = model.getDisplayName();
            modelImageName = model.getImageName();
            modelIsPro = model.isPro();
        }
        // Model bit or full bit only. In the isPremium-only case (flags 0x2), 0x2 & 0x9 is 0, so
        // the icon and name are not reset.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewStyler.setImage(modelIcon, modelImageName);
            TextViewBindingAdapter.setText(modelName, modelDisplayName);
        }
        // Runs for model, isPremium or full changes. A null isPremium unboxes to false, so a pro
        // model shows the badge.
        if ((dirtyFlags & (0x9L | 0xaL)) != 0) {
            // The pro badge marks a pro model only for users without premium.
            icPro.setVisibility(modelIsPro && !safeUnbox(isPremium) ? View.VISIBLE : View.GONE);
        }
        // 0xc is isSelected (0x4) or full (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            boolean selected = safeUnbox(isSelected);
            // The selected state is set on the root view as well as on the mark.
            mboundView0.setSelected(selected);
            // INVISIBLE keeps the mark's space, so the row layout does not shift when selection
            // changes.
            mboundView4.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
