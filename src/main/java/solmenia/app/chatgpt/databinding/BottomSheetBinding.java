/*
 * Abstract binding for a bottom-sheet layout. It exposes the sheet's RecyclerView, title TextView
 * and grabber View as final fields, and holds a ChatViewModel2 that the concrete subclass applies
 * in setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal, and bind wraps
 * an already inflated view through ViewDataBinding.bind. All of these use one layout id, so the id
 * must change in every factory method at once.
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
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatViewModel2;

public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final View viewGrabber;

  /**
   * Written only by the concrete setViewModel. It stays null until a model is set.
   */
  @Bindable
  protected ChatViewModel2 mViewModel;

  public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textviewTitle, View viewGrabber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textviewTitle = textviewTitle;
    this.viewGrabber = viewGrabber;
  }

  public abstract void setViewModel(@Nullable ChatViewModel2 viewModel);

  @Nullable
  public ChatViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, with a null component. The
    // root is therefore inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component, so the deprecated overload below does the work with the library's
    // default component handling.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427390, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427390, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes the view was inflated from this binding's layout id.
   */
  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBinding)ViewDataBinding.bind(component, view, 2131427390);
  }
}
