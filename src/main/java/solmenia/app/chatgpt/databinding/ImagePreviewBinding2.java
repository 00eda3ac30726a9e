/*
 * Gives typed access to an image preview layout with close, save and share buttons around a single
 * ImageView. It has no bindable variables, only fixed view references set once in the constructor.
 * The inflate and bind overloads all pass the same numeric constant to ViewDataBinding, and the
 * shorter overloads supply the default component.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePreviewBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageView imageview;

  /**
   * The three ImageButton parameters share a type, so their order here decides which button each
   * field holds.
   */
  public ImagePreviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageButton btnSave, ImageButton btnShare, ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imageview = imageview;
  }

  @NonNull
  public static ImagePreviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This constant must stay identical to the one in the other inflate overload and in bind.
    return ViewDataBinding.<ImagePreviewBinding2>inflateInternal(inflater, 2131427357, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result is a standalone view.
    return ViewDataBinding.<ImagePreviewBinding2>inflateInternal(inflater, 2131427357, null, false, component);
  }

  public static ImagePreviewBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must contain the four views the constructor assigns.
    return ViewDataBinding.<ImagePreviewBinding2>bind(component, view, 2131427357);
  }
}
