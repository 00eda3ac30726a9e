/*
 * Gives typed access to a layout whose one named view is a RecyclerView, exposed as
 * recyclerviewAutocomplete. The four inflate overloads and two bind overloads all end in
 * ViewDataBinding's inflateInternal or bind, passing the same numeric constant. The shorter
 * overloads fill in DataBindingUtil's default component. Use inflate to create a fresh view tree
 * and bind to wrap a view that is already inflated.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewAutocomplete;

  /**
   * Stores the RecyclerView reference after the base constructor has recorded the root view and
   * the local field count. The concrete subclass finds that RecyclerView and passes it in.
   */
  public AutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewAutocomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewAutocomplete = recyclerviewAutocomplete;
  }

  @NonNull
  public static AutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same constant appears in every inflate and bind call in this class. Change one and you
    // must change the rest, or the two paths will disagree.
    return ViewDataBinding.<AutocompleteBinding>inflateInternal(inflater, 2131427406, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AutocompleteBinding>inflateInternal(inflater, 2131427406, null, false, component);
  }

  public static AutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, so the view must already contain the
    // RecyclerView this binding expects.
    return ViewDataBinding.<AutocompleteBinding>bind(component, view, 2131427406);
  }
}
