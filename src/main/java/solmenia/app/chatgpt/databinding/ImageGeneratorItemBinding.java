/*
 * Abstract binding for an image-generator list item. It exposes a delete icon, a content
 * ConstraintLayout, a prompt TextView and a background RelativeLayout as final fields, and holds
 * an ImageGenerator model that the concrete subclass binds in setViewModel. Inflate overloads end
 * in ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind, all with a single
 * layout id. That id must therefore match in every factory method.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.ImageGenerator;

public abstract class ImageGeneratorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textviewPrompt;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Written by the concrete setViewModel and returned unchanged by getViewModel. It is null until
   * a model is set.
   */
  @Bindable
  protected ImageGenerator mViewModel;

  public ImageGeneratorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ConstraintLayout layoutContent, TextView textviewPrompt,
      RelativeLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.layoutContent = layoutContent;
    this.textviewPrompt = textviewPrompt;
    this.viewBackground = viewBackground;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ImageGenerator viewModel);

  @Nullable
  public ImageGenerator getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageGeneratorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with a null component. The root is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ImageGeneratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is passed, so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ImageGeneratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427488, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageGeneratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427488, null, false, component);
  }

  public static ImageGeneratorItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ImageGeneratorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this item layout.
    return (ImageGeneratorItemBinding)ViewDataBinding.bind(component, view, 2131427488);
  }
}
