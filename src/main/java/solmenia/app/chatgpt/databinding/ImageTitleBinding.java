/*
 * Holds the RelativeLayout and two text values, icon and title, for a small layout. The
 * constructor keeps the view it is given, and the setters for both values are left abstract.
 * Static factories either inflate the fixed layout or wrap an existing view. Every factory ends in
 * an overload that takes an explicit component, and the plain overloads fill that in with
 * DataBindingUtil's default.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * getIcon returns this field. This class never writes it, so it stays null unless something else
   * assigns it.
   */
  protected String mIcon;

  /**
   * Returned by getTitle. Like mIcon, this class only reads it.
   */
  protected String mTitle;

  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImage = layoutImage;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ImageTitleBinding>inflateInternal(inflater, 2131427484, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no container layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ImageTitleBinding>inflateInternal(inflater, 2131427484, null, false, component);
  }

  @NonNull
  public static ImageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this same layout.
    return (ImageTitleBinding)bind(component, view, 2131427484);
  }
}
