/*
 * Declares the abstract binding for the prompt layout: an edit field, a prompt label, a divider
 * view and a bindable chat view model. Its static inflate and bind methods all reach one layout
 * resource, with the forms without a component delegating to those with one. PromptEditBinding
 * provides setViewModel and the code that moves the model's content and prompt into the views.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.compose.ChatViewModel;

public abstract class PromptInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText edittextContent;
    @NonNull
    public final TextView textviewPrompt;
    @NonNull
    public final View viewDivider;
    /**
     * Read by PromptEditBinding on each binding pass; when it is null, content and prompt stay
     * null and the label and divider are hidden.
     */
    @Bindable
    protected ChatViewModel mViewModel;
  public PromptInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextContent, TextView textviewPrompt, View viewDivider) {
    // The local field count given here fixes how many observed slots exist; PromptEditBinding
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextContent = edittextContent;
    this.textviewPrompt = textviewPrompt;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static PromptInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PromptInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the same layout resource that bind below uses.
    return ViewDataBinding.<PromptInputBinding>inflateInternal(inflater, 2131427398, root, attachToRoot, component);
  }

  @NonNull
  public static PromptInputBinding inflate(@NonNull LayoutInflater inflater) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PromptInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PromptInputBinding>inflateInternal(inflater, 2131427398, null, false, component);
  }

  @NonNull
  public static PromptInputBinding bind(@NonNull View view) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PromptInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromptInputBinding)bind(component, view, 2131427398);
  }

  /**
   * PromptEditBinding implements this by storing the model, setting bit 0x4 and requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }
}
