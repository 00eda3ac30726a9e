/*
 * Abstract binding for a search-question layout with a fill-text button, a search icon and a
 * question text view, plus prompt and question variables whose setters are abstract. Its static
 * inflate and bind methods read DataBindingUtil.sMapper before delegating, and every path ends in
 * inflateInternal or bind with one fixed layout id.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchQuestionBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnFillText;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final TextView textviewQuestion;

  /**
   * The getters return these fields as last stored by a subclass setter, and null until then.
   */
  protected String mPrompt;

  protected String mQuestion;

  public SearchQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFillText, ImageView imageviewSearch, TextView textviewQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFillText = btnFillText;
    this.imageviewSearch = imageviewSearch;
    this.textviewQuestion = textviewQuestion;
  }

  public abstract void setPrompt(String Prompt);

  public String getPrompt() {
    return this.mPrompt;
  }

  public abstract void setQuestion(String Question);

  public String getQuestion() {
    return this.mQuestion;
  }

  @NonNull
  public static SearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree, which the caller must add
    // to a parent itself.
    return ViewDataBinding.<SearchQuestionBinding>inflateInternal(inflater, 2131427479, null, false, component);
  }

  @NonNull
  public static SearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchQuestionBinding>inflateInternal(inflater, 2131427479, root, attachToRoot, component);
  }

  public static SearchQuestionBinding bind(@NonNull View view) {
    // Reads the mapper for the same reason as the single-argument inflate, then binds with a null
    // component.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static SearchQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<SearchQuestionBinding>bind(component, view, 2131427479);
  }
}
