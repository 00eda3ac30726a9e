/*
 * Concrete onboarding-page binding that only wires views. The static id table gives each of five
 * views a slot, and the constructor hands slots 1 to 5 to the parent and keeps slot 0 as the root
 * layout. No variable or observed field exists, so setVariable stores nothing, onFieldChange never
 * asks for a rebind, and executeBindings only clears the pending bit.
 */
package solmenia.app.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OnboardingPageBindingImpl extends OnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view with the first id lands in slot 1, which the constructor passes as
        // textviewGuide. Slot 2 is the image, 3 the card, 4 the button and 5 the dot indicator.
        sViewsWithIds.put(2131231455, 1);
        sViewsWithIds.put(2131231061, 2);
        sViewsWithIds.put(2131230911, 3);
        sViewsWithIds.put(2131230869, 4);
        sViewsWithIds.put(2131230976, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public OnboardingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, which is why the
        // indices run 4, 3, 5, 2, 1. The zero means no observed fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (solmenia.app.chatgpt.widget.DotIndicatorView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings never tests which bit is set.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and value without storing anything or changing a view.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered for observation, so this is never expected to request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
