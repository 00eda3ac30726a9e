/*
 * Binds three plain variables, a background colour, a question string and a divider colour, onto a
 * question row. None is observed, so each setter marks its own dirty bit and requests a rebind,
 * and executeBindings applies only the dirty groups. Colours go through applyRoundedBackground and
 * the text through bindText.
 */
package solmenia.app.chatgpt.databinding;

import viewadapters.ViewBindingAdapters;

import textadapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QuestionItemBindingImpl2 extends QuestionRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 3 of the bindings array is the only view located by id; slots 0 to 2 are tagged views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray _v = new SparseIntArray();
    _v.put(2131231063, 3);
    sViewsWithIds = _v;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View viewDivider;
  private long mDirtyFlags = -1L;

  public QuestionItemBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private QuestionItemBindingImpl2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Zero observed local fields, so onFieldChange never has anything to route and returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textview.setTag(null);

    this.viewDivider = (android.view.View) bindings[2];
    this.viewDivider.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask executeBindings tests, so this one bit forces all three views
        // to be written.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 2, 22 and 7 select background colour, question and divider colour; a value of the wrong
    // type makes the cast throw, and any other id returns false.
    if (2 == variableId) {
      setBackgroundColor((Integer) variable);
    }
    else if (22 == variableId) {
      setQuestion((String) variable);
    }
    else if (7 == variableId) {
      setDivideLineColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackgroundColor(@Nullable Integer BackgroundColor) {
    this.mBackgroundColor = BackgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setQuestion(@Nullable String Question) {
    this.mQuestion = Question;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setDivideLineColor(@Nullable Integer DivideLineColor) {
    this.mDivideLineColor = DivideLineColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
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
    java.lang.Integer backgroundColor = mBackgroundColor;
    java.lang.String question = mQuestion;
    java.lang.Integer divideLineColor = mDivideLineColor;
    int backgroundColorInt0 = 0;
    int divideLineColorInt0 = 0;

    // 0x9 is the background bit or the full-rebind bit. safeUnbox turns a null Integer into 0, so
    // a null colour is applied as 0 rather than skipped.
    if ((dirtyFlags & 0x9L) != 0) {
        // read ViewDataBinding.safeUnbox(backgroundColor)
        backgroundColorInt0 = ViewDataBinding.safeUnbox(backgroundColor);
    }
    // 0xc is the divider bit or the full-rebind bit; each colour has its own mask, so a
    // question-only change (bit 0x2) touches neither colour.
    if ((dirtyFlags & 0xcL) != 0) {
        // read ViewDataBinding.safeUnbox(divideLineColor)
        divideLineColorInt0 = ViewDataBinding.safeUnbox(divideLineColor);
    }
    if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapters.applyRoundedBackground(this.mboundView0, backgroundColorInt0, 0f, 0, 0f);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.applyRoundedBackground(this.viewDivider, divideLineColorInt0, 0f, 0, 0f);
    }
    // 0xa is the question bit or the full-rebind bit; a null question is passed through to
    // bindText.
    if ((dirtyFlags & 0xaL) != 0) {

            TextBindingAdapter.bindText(this.textview, question);
    }
  }
}
