/*
 * Abstract binding for an image-preview layout. It exposes a single ImageView and holds an
 * ImageExample model for the concrete subclass to apply through setViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and bind uses ViewDataBinding.bind, all with
 * one shared layout id that must stay the same in each factory method.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageExample;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected ImageExample mViewModel;

  public ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public abstract void setViewModel(@Nullable ImageExample viewModel);

  @Nullable
  public ImageExample getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with a null component, so the view is inflated with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427489, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427489, null, false, component);
  }

  public static ImagePreviewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this preview layout.
    return (ImagePreviewBinding)ViewDataBinding.bind(component, view, 2131427489);
  }
}
