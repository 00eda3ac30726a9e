/*
 * Data-binding base class for the recycler_item_model layout. It holds the four views of that
 * layout and the model, isPremium and isSelected variables. Subclasses implement the setters, and
 * the getters return the stored fields. The static inflate and bind overloads reduce to
 * ViewDataBinding's inflateInternal or bind with this layout id, passing a null component when
 * none is given.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AIModel;

public abstract class RecyclerItemModelBinding extends ViewDataBinding {

  /**
   * View references are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final RelativeLayout btnInfo;

  @NonNull
  public final ImageView icPro;

  @NonNull
  public final ImageView modelIcon;

  @NonNull
  public final TextView modelName;

  /**
   * Binding variables are written only by the abstract setters' implementations, so they are null
   * until those setters run.
   */
  protected AIModel mModel;

  protected Boolean mIsPremium;

  protected Boolean mIsSelected;

  /**
   * The root view and local field count go to ViewDataBinding, while the four views are kept in
   * final fields.
   */
  public RecyclerItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnInfo, ImageView icPro, ImageView modelIcon, TextView modelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.icPro = icPro;
    this.modelIcon = modelIcon;
    this.modelName = modelName;
  }

  /**
   * Each setter is abstract so that the implementing subclass both stores the value and schedules
   * rebinding.
   */
  public abstract void setModel(@Nullable AIModel model);

  @Nullable
  public AIModel getModel() {
    return mModel;
  }

  public abstract void setIsPremium(@Nullable Boolean isPremium);

  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static RecyclerItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // touches the shared mapper so that it is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Supplies a null component to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static RecyclerItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the shared mapper so that it is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With a null parent, inflation goes through inflateInternal with attachToParent false, so the
    // view is not attached to anything.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RecyclerItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if this layout id maps to a RecyclerItemModelBinding subclass.
    return (RecyclerItemModelBinding) inflateInternal(inflater, R.layout.recycler_item_model, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerItemModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RecyclerItemModelBinding) inflateInternal(inflater, R.layout.recycler_item_model, null, false, component);
  }

  public static RecyclerItemModelBinding bind(@NonNull View view) {
    // touches the shared mapper so that it is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Passes a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static RecyclerItemModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already belong to the recycler_item_model layout for the cast to succeed.
    return (RecyclerItemModelBinding)bind(component, view, R.layout.recycler_item_model);
  }
}
