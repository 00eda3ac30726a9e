/*
 * Gives typed access to a chat detail screen. It holds an app bar, toolbar, action buttons, a text
 * input, two image views, two containers and an anchor view, plus a bindable ChatViewModel. Views
 * are fixed in the constructor and never reassigned. The view model can change through
 * setViewModel, which a subclass must implement. Screens create the binding with inflate, or with
 * bind on an existing view, and then supply the view model.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chatgpt.callbacks.ChatViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final AppCompatButton btnRegenerate;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageButton btnSaveExample;

  @NonNull
  public final AppCompatButton btnSaveHistory;

  @NonNull
  public final ImageButton btnShareExample;

  @NonNull
  public final AppCompatButton btnTryPrompt;

  @NonNull
  public final EditText edittextInput;

  @NonNull
  public final ImageView imageStyle;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewAnchor;

  /**
   * Protected so that the concrete subclass's setViewModel can write it directly. getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Assigns each view argument to the final field of the same name in order. Callers must pass the
   * views in exactly this parameter sequence, because many parameters share a type and a swap
   * would still compile.
   */
  public ChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btnClose, ImageButton btnCopy, ImageButton btnFavorite,
      AppCompatButton btnRegenerate, AppCompatButton btnSave, ImageButton btnSaveExample,
      AppCompatButton btnSaveHistory, ImageButton btnShareExample, AppCompatButton btnTryPrompt,
      EditText edittextInput, ImageView imageStyle, ImageView imageview,
      ConstraintLayout layoutContainer, ConstraintLayout layoutImage, Toolbar toolbar,
      View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnFavorite = btnFavorite;
    this.btnRegenerate = btnRegenerate;
    this.btnSave = btnSave;
    this.btnSaveExample = btnSaveExample;
    this.btnSaveHistory = btnSaveHistory;
    this.btnShareExample = btnShareExample;
    this.btnTryPrompt = btnTryPrompt;
    this.edittextInput = edittextInput;
    this.imageStyle = imageStyle;
    this.imageview = imageview;
    this.layoutContainer = layoutContainer;
    this.layoutImage = layoutImage;
    this.toolbar = toolbar;
    this.viewAnchor = viewAnchor;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and how the screen
   * is refreshed.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same numeric constant as the other inflate and bind calls in this class, and all of
    // them have to match.
    return ViewDataBinding.<ChatDetailBinding>inflateInternal(inflater, 2131427358, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement in the hierarchy to the
    // caller.
    return ViewDataBinding.<ChatDetailBinding>inflateInternal(inflater, 2131427358, null, false, component);
  }

  public static ChatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must contain every view the constructor assigns.
    return ViewDataBinding.<ChatDetailBinding>bind(component, view, 2131427358);
  }
}
