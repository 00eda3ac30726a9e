/*
 * Concrete binding for the subscription screen with no variables and no observed fields. The
 * constructor maps fifteen views into the base class and clears the root's tag, and the dirty-flag
 * methods only track whether the first, empty, binding pass has run.
 */
package solmenia.app.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SubscriptionBindingImpl extends UpgradePremiumBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 14 are views found by id; slot 0, the root layoutContent, is the only tagged view.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray _v = new SparseIntArray();
    _v.put(2131231091, 1);
    _v.put(2131230867, 2);
    _v.put(2131231119, 3);
    _v.put(2131231509, 4);
    _v.put(2131231088, 5);
    _v.put(2131231124, 6);
    _v.put(2131231464, 7);
    _v.put(2131230900, 8);
    _v.put(2131230882, 9);
    _v.put(2131231460, 10);
    _v.put(2131231462, 11);
    _v.put(2131230883, 12);
    _v.put(2131231463, 13);
    _v.put(2131231471, 14);
    sViewsWithIds = _v;
  }

  public SubscriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Arguments are positional: each slot must line up with the base constructor parameter of the
    // same position, for example slot 8 becomes btnTrial and slot 9 becomes btnMonthly.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[4]
        );
    this.layoutContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit so hasPendingBindings reports true until executeBindings has run.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    // Nothing is bound; the pass only clears the flags, after which hasPendingBindings returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Declared last but still initialised before the constructor body runs, so the invalidateAll
   * call in the constructor overwrites this value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
