/*
 * Abstract binding for the upgrade-to-premium layout that holds fifteen final view references
 * (buttons, a close button, layouts, price and info text views and a padding view) and declares no
 * variables. The constructor only stores the views handed to it by a subclass such as
 * SubscriptionBindingImpl. The static inflate and bind methods create or attach a binding for one
 * fixed layout id and return it as this type.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradePremiumBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnMonthly;

  @NonNull
  public final AppCompatButton btnOnetime;

  @NonNull
  public final AppCompatButton btnTrial;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutReasons;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final TextView textviewMonthly;

  @NonNull
  public final TextView textviewPriceMonthly;

  @NonNull
  public final TextView textviewPriceOnetime;

  @NonNull
  public final TextView textviewPriceTrial;

  @NonNull
  public final TextView textviewSubscriptionInfo;

  @NonNull
  public final View viewPadding;

  /**
   * Parameters are filled by position, so reordering them without matching the subclass's argument
   * order would put views in the wrong fields where types agree, or stop the subclass compiling
   * where they differ.
   */
  public UpgradePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, AppCompatButton btnMonthly, AppCompatButton btnOnetime,
      AppCompatButton btnTrial, LinearLayout layoutButtons, RelativeLayout layoutClose,
      LinearLayout layoutContent, LinearLayout layoutReasons, LinearLayout layoutSubscribe,
      TextView textviewMonthly, TextView textviewPriceMonthly, TextView textviewPriceOnetime,
      TextView textviewPriceTrial, TextView textviewSubscriptionInfo, View viewPadding) {
    // SubscriptionBindingImpl passes 0 as the local field count, since nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMonthly = btnMonthly;
    this.btnOnetime = btnOnetime;
    this.btnTrial = btnTrial;
    this.layoutButtons = layoutButtons;
    this.layoutClose = layoutClose;
    // For SubscriptionBindingImpl this is slot 0 of the bindings array, the layout's root view.
    this.layoutContent = layoutContent;
    this.layoutReasons = layoutReasons;
    this.layoutSubscribe = layoutSubscribe;
    this.textviewMonthly = textviewMonthly;
    this.textviewPriceMonthly = textviewPriceMonthly;
    this.textviewPriceOnetime = textviewPriceOnetime;
    this.textviewPriceTrial = textviewPriceTrial;
    this.textviewSubscriptionInfo = textviewSubscriptionInfo;
    this.viewPadding = viewPadding;
  }

  @NonNull
  public static UpgradePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates with a null component, inflating without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradePremiumBinding>inflateInternal(inflater, 2131427361, null, false, component);
  }

  @NonNull
  public static UpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so every inflate overload
    // builds the same layout.
    return ViewDataBinding.<UpgradePremiumBinding>inflateInternal(inflater, 2131427361, root, attachToRoot, component);
  }

  public static UpgradePremiumBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static UpgradePremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from that layout id instead of inflating a new one.
    return ViewDataBinding.<UpgradePremiumBinding>bind(component, view, 2131427361);
  }
}
