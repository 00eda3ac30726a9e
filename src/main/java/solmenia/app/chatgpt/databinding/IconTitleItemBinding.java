/*
 * Declares the typed binding for a row with an icon image, a title and an arrow image. It keeps
 * direct references to both images and holds the icon and title as bindable strings, and the
 * concrete subclass implements the setters. The static inflate and bind methods all use one fixed
 * numeric id and, when no component is given, the default component from DataBindingUtil.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleItemBinding extends ViewDataBinding {
  /**
   * Fed from the icon string by the subclass on each rebind.
   */
  @NonNull
  public final ImageView imageview;

  /**
   * Carries no bound value; callers reach it only through this reference.
   */
  @NonNull
  public final ImageView imageviewArrow;

  /**
   * Passed unchanged, null included, to ViewBindingAdapters.loadImage by the subclass.
   */
  @Bindable
  protected String mIcon;

  @Bindable
  protected String mTitle;

  /**
   * Receives the two image views after the subclass has located them in the inflated tree.
   */
  public IconTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, ImageView imageviewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.imageviewArrow = imageviewArrow;
  }

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable String icon);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the one-argument inflate calls with the default component, with no
   * parent and no attach.
   */
  @NonNull
  @Deprecated
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconTitleItemBinding>inflateInternal(inflater, 2131427482, null, false, component);
  }

  @NonNull
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTitleItemBinding>inflateInternal(inflater, 2131427482, root, attachToRoot, component);
  }

  /**
   * Attaches the binding to an existing view instead of inflating one.
   */
  public static IconTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconTitleItemBinding)bind(component, view, 2131427482);
  }
}
