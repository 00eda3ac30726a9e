/*
 * Abstract binding for the main screen layout, exposing its app bar, bottom navigation, toolbar,
 * ad containers and a few other views as public final fields, plus a bindable SpeechViewModel. The
 * constructor only stores the views that a concrete subclass hands in. setViewModel is abstract,
 * and getViewModel returns whatever the subclass last wrote to mViewModel. Each inflate and bind
 * overload ends in inflateInternal or the protected bind with one fixed layout id, so all of them
 * give the same layout.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chatgpt.callbacks.SpeechViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

  /**
   * Only layoutAds, layoutAdsContainer and rootView are declared non-null. The other view fields
   * are annotated nullable and should be checked before use.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final BottomNavigationView bottomNavView;

  @Nullable
  public final ImageButton btnCloseAutocomplete;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutAdsContainer;

  @Nullable
  public final LinearLayout layoutModel;

  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final Toolbar toolbar;

  /**
   * Protected so the concrete subclass can write it; outside code reads it through getViewModel.
   */
  @Bindable
  protected SpeechViewModel mViewModel;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomNavigationView bottomNavView,
      ImageButton btnCloseAutocomplete, LinearLayout layoutAds, RelativeLayout layoutAdsContainer,
      LinearLayout layoutModel, ConstraintLayout rootView, Toolbar toolbar) {
    // The local field count goes to the base class, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomNavView = bottomNavView;
    this.btnCloseAutocomplete = btnCloseAutocomplete;
    this.layoutAds = layoutAds;
    this.layoutAdsContainer = layoutAdsContainer;
    this.layoutModel = layoutModel;
    this.rootView = rootView;
    // Each view is assigned once here and never reassigned, because all the fields are final.
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SpeechViewModel viewModel);

  @Nullable
  public SpeechViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Adds a null component and reaches the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is repeated in the other deprecated inflate and in bind, so all three must
    // change together. With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, 2131427360, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Passes a null component and, through the two-argument overload, a null parent, so the
    // inflated root has no parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, 2131427360, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Wraps an existing view tree instead of inflating a new one. The deprecated overload performs
    // the cast.
    return bind(view, null);
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, 2131427360);
  }
}
