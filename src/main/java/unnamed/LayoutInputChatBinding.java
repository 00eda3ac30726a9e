/*
 * Binds the chat input layout to ten typed view references and ten nullable state values. Every
 * static inflate and bind method ends in ViewDataBinding, with R.layout.layout_input_chat as the
 * layout and a null binding component unless one is passed, and casts the result to this type.
 * State setters are abstract, while the getters only read the protected fields. A value passed to
 * a setter is visible through its getter only if the subclass stores it in the matching field.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class LayoutInputChatBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view once, and the fields are final, so each reference stays on
   * the same view for the life of the binding.
   */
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
  public final LinearLayout btnWebSearch;

  @NonNull
  public final EditText edittextInput;

  @NonNull
  public final RelativeLayout layoutBottomPadding;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final RecyclerView recyclerviewAddImages;

  /**
   * Each of the ten state values starts as null and is assigned nowhere in this class. A Boolean
   * left null is neither true nor false, so callers must check for null before unboxing.
   */
  protected Integer mBackgroundColor;

  protected Integer mBackgroundDrawableResId;

  protected String mInputText;

  protected Boolean mIsApiCalling;

  protected Boolean mIsShowBottomPaddingInputBar;

  protected Boolean mIsShowListImages;

  protected Boolean mIsShowPlusUnread;

  protected Boolean mIsShowWebSearch;

  protected Boolean mIsSupportImageModel;

  protected Integer mTextHintColor;

  public LayoutInputChatBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton btnAddAction, @NonNull ImageButton btnAddImage,
      @NonNull ImageButton btnEarphone, @NonNull ImageButton btnMic, @NonNull ImageButton btnSend,
      @NonNull LinearLayout btnWebSearch, @NonNull EditText edittextInput,
      @NonNull RelativeLayout layoutBottomPadding, @NonNull ConstraintLayout layoutInput,
      @NonNull RecyclerView recyclerviewAddImages) {
    // The root and the local field count go to ViewDataBinding before the ten views are stored; none
    // of the views may be null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAction = btnAddAction;
    this.btnAddImage = btnAddImage;
    this.btnEarphone = btnEarphone;
    this.btnMic = btnMic;
    this.btnSend = btnSend;
    this.btnWebSearch = btnWebSearch;
    this.edittextInput = edittextInput;
    this.layoutBottomPadding = layoutBottomPadding;
    this.layoutInput = layoutInput;
    this.recyclerviewAddImages = recyclerviewAddImages;
  }

  /**
   * Each abstract setter pairs with the getter below it, which returns the field that a subclass
   * writes.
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
    return mIsShowListImages;
  }

  public abstract void setIsShowPlusUnread(@Nullable Boolean isShowPlusUnread);

  @Nullable
  public Boolean getIsShowPlusUnread() {
    return mIsShowPlusUnread;
  }

  public abstract void setIsShowWebSearch(@Nullable Boolean isShowWebSearch);

  @Nullable
  public Boolean getIsShowWebSearch() {
    return mIsShowWebSearch;
  }

  public abstract void setIsSupportImageModel(@Nullable Boolean isSupportImageModel);

  @Nullable
  public Boolean getIsSupportImageModel() {
    return mIsSupportImageModel;
  }

  public abstract void setTextHintColor(@Nullable Integer textHintColor);

  @Nullable
  public Integer getTextHintColor() {
    return mTextHintColor;
  }

  /**
   * root and attachToRoot pass unchanged to the four-argument overload.
   */
  @NonNull
  public static LayoutInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the shared mapper before inflating with no binding component
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Forwards a null root, which the two-argument overload turns into attachToRoot false, so the
   * layout is built detached.
   */
  @NonNull
  public static LayoutInputChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared mapper before inflating with no binding component
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, and the cast relies on the returned binding being an
    // instance of this type.
    return (LayoutInputChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so no parent receives the inflated layout.
    return (LayoutInputChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_chat, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutInputChatBinding bind(@NonNull View view) {
    // Reads the shared mapper before binding with no binding component
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static LayoutInputChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with the component first and the layout id last, the reverse
    // of this method's parameter order.
    return (LayoutInputChatBinding)bind(component, view, R.layout.layout_input_chat);
  }
}
