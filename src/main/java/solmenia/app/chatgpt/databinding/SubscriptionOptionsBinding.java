/*
 * Declares the typed binding for a subscription layout. The layout holds a close button; trial,
 * monthly and one-time buttons with their price texts; an info text; and the surrounding
 * containers. It has no bindable values, only 15 final view references that the concrete subclass
 * locates and passes in, so callers work with the views directly. The static factories share one
 * fixed numeric id and the default component from DataBindingUtil.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  /**
   * The three option buttons are AppCompatButton, so changing their widget type in the layout
   * means changing these fields and the subclass's casts together.
   */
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

  /**
   * The subclass fills this from slot 0, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutReasons;

  @NonNull
  public final LinearLayout layoutSubscribe;

  /**
   * Text views for the monthly label, the three prices and the subscription info.
   */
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
   * The parameter order is fixed by the subclass's super call; adding a view means updating this
   * constructor, that call and the subclass's id table together.
   */
  public SubscriptionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, AppCompatButton btnMonthly, AppCompatButton btnOnetime,
      AppCompatButton btnTrial, LinearLayout layoutButtons, RelativeLayout layoutClose,
      LinearLayout layoutContent, LinearLayout layoutReasons, LinearLayout layoutSubscribe,
      TextView textviewMonthly, TextView textviewPriceMonthly, TextView textviewPriceOnetime,
      TextView textviewPriceTrial, TextView textviewSubscriptionInfo, View viewPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMonthly = btnMonthly;
    this.btnOnetime = btnOnetime;
    this.btnTrial = btnTrial;
    this.layoutButtons = layoutButtons;
    this.layoutClose = layoutClose;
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

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static SubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the one-argument inflate reaches with the default component.
   */
  @NonNull
  @Deprecated
  public static SubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionOptionsBinding>inflateInternal(inflater, 2131427362, null, false, component);
  }

  @NonNull
  public static SubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionOptionsBinding>inflateInternal(inflater, 2131427362, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static SubscriptionOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionOptionsBinding)bind(component, view, 2131427362);
  }
}
