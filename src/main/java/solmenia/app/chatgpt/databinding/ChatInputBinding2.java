/*
 * Gives typed access to a chat input bar: send, mic, earphone, add-image and add-action buttons, a
 * text field, a bottom-padding container and a RecyclerView for attached images. Seven bindable
 * values hold the bar's display state: colors, a drawable resource id, the input text, and three
 * flags for API-call progress, bottom padding and the image list. Each value has an abstract
 * setter for a subclass to implement and a concrete getter that reads the protected field.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatInputBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddAction;

  @NonNull
  public final ImageButton btnAddImage;

  @NonNull
  public final ImageButton btnEarphone;

  @NonNull
  public final ImageButton btnMic;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText edittextInput;

  @NonNull
  public final RelativeLayout layoutBottomPadding;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final RecyclerView recyclerviewAddImages;

  /**
   * Boxed Integer, so it can be null. Code reading it through getBackgroundColor must check for
   * null before unboxing.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Integer mBackgroundDrawableResId;

  @Bindable
  protected String mInputText;

  /**
   * Boolean rather than boolean, so there are three states: true, false or null when unset. A
   * plain if on the getter's result throws when it is null.
   */
  @Bindable
  protected Boolean mIsApiCalling;

  @Bindable
  protected Boolean mIsShowBottomPaddingInputBar;

  @Bindable
  protected Boolean mIsShowListImages;

  @Bindable
  protected Integer mTextHintColor;

  /**
   * Copies each view argument into its final field. Every ImageButton parameter has the same type,
   * so passing them in the wrong order still compiles but swaps the buttons.
   */
  public ChatInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddAction, ImageButton btnAddImage, ImageButton btnEarphone,
      ImageButton btnMic, ImageButton btnSend, EditText edittextInput,
      RelativeLayout layoutBottomPadding, ConstraintLayout layoutInput,
      RecyclerView recyclerviewAddImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAction = btnAddAction;
    this.btnAddImage = btnAddImage;
    this.btnEarphone = btnEarphone;
    this.btnMic = btnMic;
    this.btnSend = btnSend;
    this.edittextInput = edittextInput;
    this.layoutBottomPadding = layoutBottomPadding;
    this.layoutInput = layoutInput;
    this.recyclerviewAddImages = recyclerviewAddImages;
  }

  /**
   * Abstract like the other six setters, so a concrete subclass controls how each value is stored
   * and applied to the views.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setBackgroundDrawableResId(@Nullable Integer backgroundDrawableResId);

  @Nullable
  public Integer getBackgroundDrawableResId() {
    return mBackgroundDrawableResId;
  }

  public abstract void setInputText(@Nullable String inputText);

  @Nullable
  public String getInputText() {
    // Returns the stored text as is. It may be null, and it is not read from edittextInput.
    return mInputText;
  }

  public abstract void setIsApiCalling(@Nullable Boolean isApiCalling);

  @Nullable
  public Boolean getIsApiCalling() {
    return mIsApiCalling;
  }

  public abstract void setIsShowBottomPaddingInputBar(@Nullable Boolean isShowBottomPaddingInputBar);

  @Nullable
  public Boolean getIsShowBottomPaddingInputBar() {
    return mIsShowBottomPaddingInputBar;
  }

  public abstract void setIsShowListImages(@Nullable Boolean isShowListImages);

  @Nullable
  public Boolean getIsShowListImages() {
    // Returns the raw Boolean field, which may be null until a value is assigned.
    return mIsShowListImages;
  }

  public abstract void setTextHintColor(@Nullable Integer textHintColor);

  @Nullable
  public Integer getTextHintColor() {
    return mTextHintColor;
  }

  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The constant passed here matches the one in the other inflate call and the bind call. All
    // three must stay equal.
    return ViewDataBinding.<ChatInputBinding2>inflateInternal(inflater, 2131427408, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the view to a hierarchy.
    return ViewDataBinding.<ChatInputBinding2>inflateInternal(inflater, 2131427408, null, false, component);
  }

  public static ChatInputBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Requires an already inflated view that contains every view this binding's constructor
    // expects.
    return ViewDataBinding.<ChatInputBinding2>bind(component, view, 2131427408);
  }
}
