/*
 * Gives typed access to the four views of a bottom-sheet layout (a container, a grabber view, a
 * title and a RecyclerView) and creates or attaches the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with one fixed layout id, and each bind overload ends in
 * ViewDataBinding.bind with that same id, so the concrete subclass for that layout decides how the
 * views are filled in.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final View viewGrabber;

  /**
   * The view references arrive already resolved by the subclass; the constructor only stores them
   * in final fields, so they stay fixed for the life of the binding.
   */
  public LanguageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutLanguage, RecyclerView recyclerView, TextView textviewTitle,
      View viewGrabber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLanguage = layoutLanguage;
    this.recyclerView = recyclerView;
    this.textviewTitle = textviewTitle;
    this.viewGrabber = viewGrabber;
  }

  @NonNull
  public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LanguageBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, 2131427403, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a single null argument this resolves to the (LayoutInflater, Object) overload, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LanguageBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, 2131427403, null, false, component);
  }

  public static LanguageBottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LanguageBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, which wraps a view that is already inflated; the cast
    // holds only if that view came from the same layout id.
    return (LanguageBottomSheetBinding)bind(component, view, 2131427403);
  }
}
