/*
 * Binds the language bottom-sheet layout, which has no data variables, so its only work is giving
 * the container and grabber view rounded backgrounds in colors read from resources. The
 * constructor maps the four views, then invalidateAll sets the single dirty bit and schedules a
 * rebind. executeBindings later clears that bit and draws both backgrounds. No later pass happens
 * unless invalidateAll is called again.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.app.chatgpt.R;

public final class LanguageBottomSheetBindingImpl extends LanguageBottomSheetBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id rather than by binding tag, each mapped to its slot in the bindings array:
    // the title at 2 and the list at 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textview_title, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // 0x1: bindings without variables
  private long mDirtyFlags = -1L;

  public LanguageBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the container, 1 the grabber, 2 the title and 3 the list, matching the
    // casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LanguageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    // Only the two views located by tag have their tag cleared; the title and list are found
    // through sViewsWithIds instead.
    this.layoutLanguage.setTag(null);
    this.viewGrabber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // With no variables in the layout, any id is accepted and true is returned without storing the
    // value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so an invalidateAll that arrives while
      // drawing leaves its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Both views get a color resolved from a resource. The container uses 20f as the float
        // after the color and the grabber uses 2f; both pass 0 and 0f after that.
        ViewBindingAdapters.setRoundedBackground(this.layoutLanguage,
            ViewDataBinding.getColorFromResource(layoutLanguage, 2131034236), 20f, 0, 0f);
        ViewBindingAdapters.setRoundedBackground(this.viewGrabber,
            ViewDataBinding.getColorFromResource(viewGrabber, 2131034218), 2f, 0, 0f);
    }
  }
}
