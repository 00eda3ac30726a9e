/*
 * Gives typed access to the text view of a suggestion item layout and holds two bindable values,
 * an icon resource id and a Suggestion. The concrete subclass implements the abstract setters to
 * mark dirty flags and schedule a rebind, and the getters return the last stored value. All
 * inflate and bind overloads reach ViewDataBinding with the same layout id.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.Suggestion;

public abstract class SuggestionItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView textview;

  /**
   * Boxed so that it can be null; the subclass turns null into 0 before using it.
   */
  @Bindable
  protected Integer mIconResourceId;

  @Bindable
  protected Suggestion mItem;

  public SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textview = textview;
  }

  public abstract void setIconResourceId(@Nullable Integer iconResourceId);

  @Nullable
  public Integer getIconResourceId() {
    return mIconResourceId;
  }

  public abstract void setItem(@Nullable Suggestion item);

  @Nullable
  public Suggestion getItem() {
    return mItem;
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SuggestionItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427501, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single null picks the (LayoutInflater, Object) overload, so the layout is inflated
    // without a parent and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SuggestionItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427501, null, false, component);
  }

  public static SuggestionItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SuggestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestionItemBinding)bind(component, view, 2131427501);
  }
}
