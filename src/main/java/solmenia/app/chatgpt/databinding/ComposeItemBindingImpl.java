/*
 * Binds a Compose item's prompt and content strings into two TextViews. setCompose stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits; if either bit is set, it reads both getters and
 * passes the results through TextBindingAdapter.setText. No field is observed, so a change inside
 * a Compose object appears only after setCompose or invalidateAll is called again.
 */
package solmenia.app.chatgpt.databinding;

import app.text.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.Compose;

public final class ComposeItemBindingImpl extends BaseComposeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views that have ids but no binding expression. They reach the
        // superclass constructor as a RelativeLayout, an ImageView and a LinearLayout.
        sViewsWithIds.put(2131231505, 3);
        sViewsWithIds.put(2131230960, 4);
        sViewsWithIds.put(2131231094, 5);
    }
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ComposeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComposeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards pending bits. Either bit still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 5 is the variable id also sent to notifyPropertyChanged in setCompose.
        if (5 == variableId) {
            setCompose((Compose) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompose(@Nullable Compose Compose) {
        this.mCompose = Compose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Compose compose = mCompose;
        // getPrompt
        String composeGetPrompt = null;
        // getContent
        String composeGetContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null Compose both strings stay null, and both TextViews are set from those
            // null values.
            if (compose != null) {
                    // read Compose.prompt
                    composeGetPrompt = compose.getPrompt();
                    // read Compose.content
                    composeGetContent = compose.getContent();
            }
        }
        // Example: after setCompose alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views are rewritten. There is no bit per getter, so one changed string still rewrites
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, composeGetPrompt);
            TextBindingAdapter.setText(this.mboundView2, composeGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
