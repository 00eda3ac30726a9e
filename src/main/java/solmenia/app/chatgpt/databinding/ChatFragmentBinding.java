/*
 * Declares the typed holder for the chat screen's views. The constructor receives views that are
 * already located and keeps them in final fields, and a protected slot holds the chat view model.
 * Static factories build an instance either by inflating the layout or by wrapping an existing
 * view. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the overload that takes one, so both routes end on the same fixed layout id.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatViewModel;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnScrollBottom;

  @NonNull
  public final AutocompleteBinding layoutAutocomplete;

  @NonNull
  public final ChatInputBinding2 layoutInput;

  @NonNull
  public final LinearLayout layoutRelatedQuestions;

  @NonNull
  public final RecyclerView recyclerviewMessages;

  @NonNull
  public final RecyclerView recyclerviewQuestions;

  @NonNull
  public final View viewAnchor;

  /**
   * Holds the last model handed to setViewModel, and getViewModel returns it unchanged. It stays
   * null until a model is set.
   */
  protected ChatViewModel mViewModel;

  /**
   * The caller has already found every view. _localFieldCount tells the base class how many
   * observable values it may track.
   */
  public ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnScrollBottom, AutocompleteBinding layoutAutocomplete,
      ChatInputBinding2 layoutInput, LinearLayout layoutRelatedQuestions,
      RecyclerView recyclerviewMessages, RecyclerView recyclerviewQuestions, View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollBottom = btnScrollBottom;
    this.layoutAutocomplete = layoutAutocomplete;
    this.layoutInput = layoutInput;
    this.layoutRelatedQuestions = layoutRelatedQuestions;
    this.recyclerviewMessages = recyclerviewMessages;
    this.recyclerviewQuestions = recyclerviewQuestions;
    this.viewAnchor = viewAnchor;
  }

  /**
   * The implementation decides how a new model triggers a rebind. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route ends here or at the overload without a parent. attachToRoot decides
    // whether the inflated tree is added to root.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, 2131427386, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no container layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, 2131427386, null, false, component);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ChatFragmentBinding)bind(component, view, 2131427386);
  }
}
