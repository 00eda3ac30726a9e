/*
 * Fills a suggestion item: the text view shows the Suggestion's details, an image view shows the
 * icon resource, and two container views get rounded backgrounds. Setters OR a bit into
 * mDirtyFlags and request a rebind; executeBindings reads and clears the bits and redoes only the
 * views whose inputs changed. The variable-free bit makes a full invalidate redo everything.
 * Nothing is observed, so a change inside an existing Suggestion shows only after setItem or
 * invalidateAll is called again.
 */
package solmenia.app.chatgpt.databinding;

import binding.TextBindingAdapter;
import app.util.ViewBindingAdapters;

import solmenia.app.chatgpt.model.Suggestion;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SuggestionItemBindingImpl extends SuggestionItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, all five views are found through their binding tags, and the constructor
    // clears those tags afterwards.
    sViewsWithIds = null;
  }

  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final RelativeLayout mboundView3;

  @NonNull
  private final ImageView mboundView4;

  // 0x1: item, 0x2: iconResourceId, 0x4: bindings without variables
  private long mDirtyFlags = -1L;

  public SuggestionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SuggestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.textview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // These ids match the ones given to notifyPropertyChanged in the setters. Unknown ids return
    // false, and a value of the wrong type throws ClassCastException.
    if (18 == variableId) {
        setItem((Suggestion) variable);
    }
    else if (9 == variableId) {
        setIconResourceId((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconResourceId(@Nullable java.lang.Integer IconResourceId) {
    this.mIconResourceId = IconResourceId;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable Suggestion Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Suggestion item = mItem;
    java.lang.Integer iconResourceId = mIconResourceId;

    java.lang.String itemDetails = null;
    int safeIconResourceId = 0;

    // Mask 0x5 means the item changed or a full invalidate ran. A null item leaves itemDetails
    // null, and that null is still passed to setText.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            itemDetails = item.getDetails();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // A null id becomes 0, and 0 is what setImageResource receives.
            safeIconResourceId = ViewDataBinding.safeUnbox(iconResourceId);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Drawn only on a full invalidate. The first container gets a second resource color and 1f
        // after its 20f; the second container gets only a color and 16f.
        ViewBindingAdapters.setRoundedBackground(this.mboundView1,
            ViewDataBinding.getColorFromResource(mboundView1, 2131034174), 20f, ViewDataBinding.getColorFromResource(mboundView1, 2131034191), 1f);
        ViewBindingAdapters.setRoundedBackground(this.mboundView3,
            ViewDataBinding.getColorFromResource(mboundView3, 2131034157), 16f, 0, 0f);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapters.setImageResource(this.mboundView4, safeIconResourceId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextBindingAdapter.setText(this.textview, itemDetails);
    }
  }
}
