/*
 * Abstract binding for the question-row layout: it holds the arrow image and text views, keeps the
 * background colour, question and divider colour variables in protected fields for a subclass to
 * fill through its setters, and offers static inflate and bind entry points. The non-deprecated
 * overloads pass a null component to the deprecated ones, which hand the fixed layout id to
 * inflateInternal or bind.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionRowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageviewArrow;

  @NonNull
  public final TextView textview;

  /**
   * The getters return these fields directly, so they show whatever the last setter stored, or
   * null before any call.
   */
  protected Integer mBackgroundColor;

  protected String mQuestion;

  protected Integer mDivideLineColor;

  public QuestionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewArrow, TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewArrow = imageviewArrow;
    this.textview = textview;
  }

  public abstract void setBackgroundColor(Integer BackgroundColor);

  public Integer getBackgroundColor() {
    return this.mBackgroundColor;
  }

  public abstract void setQuestion(String Question);

  public String getQuestion() {
    return this.mQuestion;
  }

  public abstract void setDivideLineColor(Integer DivideLineColor);

  public Integer getDivideLineColor() {
    return this.mDivideLineColor;
  }

  @NonNull
  public static QuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the default component makes sure DataBindingUtil is initialised.
    Object mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; that overload inflates without a parent and does not
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionRowBinding>inflateInternal(inflater, 2131427480, null, false, component);
  }

  @NonNull
  public static QuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static QuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionRowBinding>inflateInternal(inflater, 2131427480, root, attachToRoot, component);
  }

  public static QuestionRowBinding bind(@NonNull View view) {
    // Reads the default component for the same initialisation reason as the single-argument inflate.
    Object mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static QuestionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the same layout id that inflate uses.
    return ViewDataBinding.<QuestionRowBinding>bind(component, view, 2131427480);
  }
}
