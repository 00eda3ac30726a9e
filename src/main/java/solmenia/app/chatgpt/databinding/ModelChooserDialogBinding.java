/*
 * Exposes the views of a model chooser dialog layout: a choose button, a close button, a card
 * around the button and four selectable rows. It also holds two bindable variables, a companion
 * object and a ChooseModelViewModel. Callers set the variables through the abstract setters, which
 * the concrete subclass implements to mark its dirty flags and schedule a rebind; the getters only
 * return the stored fields. The inflate and bind overloads all funnel into ViewDataBinding with
 * one fixed layout id, so the returned object is the subclass for that layout.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.config.AIModelCompanion;
import app.chatgpt.callbacks.ChooseModelViewModel;

public abstract class ModelChooserDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CardView cardviewButton;

  @NonNull
  public final LinearLayout layoutGemini;

  @NonNull
  public final LinearLayout layoutGeminiPro;

  @NonNull
  public final LinearLayout layoutGpt35;

  @NonNull
  public final LinearLayout layoutGpt4;

  /**
   * Held here for the subclass to read while binding. Change it through setAiModelStatic so the
   * views refresh, because assigning the field directly sets no dirty flag.
   */
  @Bindable
  protected AIModelCompanion mAiModelStatic;

  @Bindable
  protected ChooseModelViewModel mViewModel;

  public ModelChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChoose, ImageButton btnClose, CardView cardviewButton, LinearLayout layoutGemini,
      LinearLayout layoutGeminiPro, LinearLayout layoutGpt35, LinearLayout layoutGpt4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.btnClose = btnClose;
    this.cardviewButton = cardviewButton;
    this.layoutGemini = layoutGemini;
    this.layoutGeminiPro = layoutGeminiPro;
    this.layoutGpt35 = layoutGpt35;
    this.layoutGpt4 = layoutGpt4;
  }

  /**
   * Implementations must store the value and request a rebind; the getter below returns only what
   * was last stored, or null before any call.
   */
  public abstract void setAiModelStatic(@Nullable AIModelCompanion aiModelStatic);

  @Nullable
  public AIModelCompanion getAiModelStatic() {
    return mAiModelStatic;
  }

  public abstract void setViewModel(@Nullable ChooseModelViewModel viewModel);

  @Nullable
  public ChooseModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ModelChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModelChooserDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131427356, root, attachToRoot, component);
  }

  @NonNull
  public static ModelChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The lone null resolves to the (LayoutInflater, Object) overload, so the layout is inflated
    // without a parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ModelChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModelChooserDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131427356, null, false, component);
  }

  public static ModelChooserDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ModelChooserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from the same
    // layout.
    return (ModelChooserDialogBinding)bind(component, view, 2131427356);
  }
}
