/*
 * Binds a single question string to a text view inside a linear layout. setQuestion stores the
 * string, marks it dirty and asks for a rebind; executeBindings then copies it into the text view
 * through TextBindingAdapter. Dirty bit 0x1 marks a changed question and 0x2 a full invalidate.
 */
package solmenia.app.chatgpt.databinding;

import adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QuestionItemBindingImpl
  extends QuestionBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  
  public QuestionItemBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    // Two views are mapped: index 0 is the root layout and index 1 the question text.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  
  private QuestionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, 0);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((TextView)bindings[1]);
    this.mboundView1.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String question = this.mQuestion;
    // Mask 3 covers both bits, so either a new question or invalidateAll rewrites the text, even
    // when the question is null.
    if ((dirtyFlags & 3L) != 0L) {
      TextBindingAdapter.setText(this.mboundView1, question);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, so any pending 0x1 is folded into this full refresh.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Only variable id 22 is accepted; any other id returns false and changes nothing.
    if (22 == variableId)
    {
      setQuestion((String)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setQuestion(String question)
  {
    this.mQuestion = question;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
}
