/*
 * Abstract binding for an onboarding page that holds a continue button inside a card, a dot
 * indicator, an image and a guide text, all declared non-null. No variable is bindable, so the
 * class only stores the views its subclass passes to the constructor. It also offers the usual
 * inflate and bind factories, each of which ends in the same fixed layout id.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.widget.DotIndicatorView;

public abstract class OnboardingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardviewButton;

  @NonNull
  public final DotIndicatorView dotsIndicator;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textviewGuide;

  public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, CardView cardviewButton, DotIndicatorView dotsIndicator,
      ImageView imageview, TextView textviewGuide) {
    // The views arrive already looked up and are assigned by position, so a subclass's super call
    // must list them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cardviewButton = cardviewButton;
    this.dotsIndicator = dotsIndicator;
    this.imageview = imageview;
    this.textviewGuide = textviewGuide;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Adds a null component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id also appears in the other deprecated inflate and in bind, so all three must
    // change together.
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, 2131427359, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates with no parent and no component, so the page root gets no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, 2131427359, null, false, component);
  }

  public static OnboardingBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Wraps an already-inflated view tree instead of inflating; the deprecated overload does the
    // cast.
    return bind(view, null);
  }

  @Deprecated
  public static OnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingBinding)bind(component, view, 2131427359);
  }
}
