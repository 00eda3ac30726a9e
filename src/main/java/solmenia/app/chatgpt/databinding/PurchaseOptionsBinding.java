/*
 * Declares the typed binding for a purchase layout. The layout holds a close button; trial,
 * monthly and lifetime options, each with a button, a radio image and a price text; a continue
 * button; an info text; and the containers around them. It holds no bindable values, only final
 * references to 22 views that the concrete subclass locates and passes into the constructor.
 * Callers therefore set text, listeners and images on those views directly. The static inflate and
 * bind methods all use one fixed numeric id and fall back to the default component from
 * DataBindingUtil.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseOptionsBinding extends ViewDataBinding {
  /**
   * The close control sits inside its own container, layoutClose.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Each of the three option buttons has a matching radio image and price text below, one set each
   * for trial, monthly and lifetime.
   */
  @NonNull
  public final Button btnLifetime;

  @NonNull
  public final Button btnMonthly;

  @NonNull
  public final Button btnTrial;

  @NonNull
  public final ImageView imageRadioLifetime;

  @NonNull
  public final ImageView imageRadioMonthly;

  @NonNull
  public final ImageView imageRadioTrial;

  /**
   * These container views carry no bound values, so any change to them is made by callers through
   * these references.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutContinue;

  @NonNull
  public final RelativeLayout layoutLifetime;

  @NonNull
  public final RelativeLayout layoutMonthly;

  @NonNull
  public final LinearLayout layoutReasons;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final RelativeLayout layoutTrial;

  @NonNull
  public final TextView textviewPriceLifetime;

  @NonNull
  public final TextView textviewPriceMonthly;

  @NonNull
  public final TextView textviewPriceTrial;

  @NonNull
  public final TextView textviewSubscriptionInfo;

  /**
   * Typed as a plain View rather than a widget subclass, so any view type in the layout satisfies
   * the cast.
   */
  @NonNull
  public final View viewPadding;

  /**
   * The argument order must match the subclass's super call, which casts each slot of its bindings
   * array to the type expected here; a mismatch fails with ClassCastException when the binding is
   * built.
   */
  public PurchaseOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, AppCompatButton btnContinue, Button btnLifetime, Button btnMonthly,
      Button btnTrial, ImageView imageRadioLifetime, ImageView imageRadioMonthly,
      ImageView imageRadioTrial, LinearLayout layoutButtons, RelativeLayout layoutClose,
      LinearLayout layoutContent, RelativeLayout layoutContinue, RelativeLayout layoutLifetime,
      RelativeLayout layoutMonthly, LinearLayout layoutReasons, LinearLayout layoutSubscribe,
      RelativeLayout layoutTrial, TextView textviewPriceLifetime, TextView textviewPriceMonthly,
      TextView textviewPriceTrial, TextView textviewSubscriptionInfo, View viewPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnLifetime = btnLifetime;
    this.btnMonthly = btnMonthly;
    this.btnTrial = btnTrial;
    this.imageRadioLifetime = imageRadioLifetime;
    this.imageRadioMonthly = imageRadioMonthly;
    this.imageRadioTrial = imageRadioTrial;
    this.layoutButtons = layoutButtons;
    this.layoutClose = layoutClose;
    this.layoutContent = layoutContent;
    this.layoutContinue = layoutContinue;
    this.layoutLifetime = layoutLifetime;
    this.layoutMonthly = layoutMonthly;
    this.layoutReasons = layoutReasons;
    this.layoutSubscribe = layoutSubscribe;
    this.layoutTrial = layoutTrial;
    this.textviewPriceLifetime = textviewPriceLifetime;
    this.textviewPriceMonthly = textviewPriceMonthly;
    this.textviewPriceTrial = textviewPriceTrial;
    this.textviewSubscriptionInfo = textviewSubscriptionInfo;
    this.viewPadding = viewPadding;
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static PurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseOptionsBinding>inflateInternal(inflater, 2131427363, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned root view
   * is not added to it.
   */
  @NonNull
  public static PurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseOptionsBinding>inflateInternal(inflater, 2131427363, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static PurchaseOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the one-argument bind passes the default.
   */
  @Deprecated
  public static PurchaseOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PurchaseOptionsBinding)bind(component, view, 2131427363);
  }
}
