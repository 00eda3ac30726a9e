/*
 * Declares the typed binding for a list item that shows a category name and a selected state. It
 * exposes both as bindable values with getters, and the concrete subclass below supplies the
 * setters that push new values into the views. Static factories either inflate the layout or
 * attach to a view that already exists. Every inflate and bind path passes the same fixed numeric
 * id, so they must be changed together.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setCategory and is null until the first call.
   */
  @Bindable
  protected String mCategory;

  /**
   * Boxed, so it is null until setIsSelected runs; the subclass treats that null as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind rather than touching the
   * view at once.
   */
  public abstract void setCategory(@Nullable String category);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  /**
   * Uses the default component from DataBindingUtil and returns a view that has no parent.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument inflate reaches it with the default component, passing no
   * parent and no attach.
   */
  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, 2131427481, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, 2131427481, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryItemBinding)bind(component, view, 2131427481);
  }
}
