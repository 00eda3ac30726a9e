/*
 * Data-binding class for the fragment_business layout, holding a final reference to each view the
 * layout exposes plus a view model slot. The views are buttons, text inputs with their labels and
 * containers, a recycler list and a scroll view. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding and cast the result to this abstract type. The object
 * returned is therefore a concrete subclass, which fills these fields through the constructor. The
 * short overloads read DataBindingUtil.sMapper first, then delegate to the deprecated overloads
 * with a null binding component.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class FragmentBusinessBinding extends ViewDataBinding {

  /**
   * Button references, assigned once by the constructor and never changed afterwards since they
   * are final.
   */
  public final AppCompatButton btnGenerate;
  public final ImageButton btnMicro;
  public final ImageButton btnScan;
  /**
   * One EditText per input of the form, in the same order as the matching constructor parameters.
   */
  public final EditText edittextInput;
  public final EditText edittextInputCompany;
  public final EditText edittextInputFocusPoint;
  public final EditText edittextInputGoals;
  public final EditText edittextInputInterviewQuestion;
  public final EditText edittextInputInterviewQuestionToAnswer;
  public final EditText edittextInputNiche;
  public final EditText edittextInputPricingOptional;
  public final EditText edittextInputProductService;
  public final EditText edittextInputSearchPosition;
  public final EditText edittextInputTheirPainPoints;
  public final EditText edittextInputTimelineOptional;
  public final EditText edittextInputYourAnswer;
  public final EditText edittextInputYourPotentialClient;
  public final EditText edittextInputYourServices;
  /**
   * Layout containers, mixing RelativeLayout and LinearLayout as the layout declares them; the
   * types must match the views in fragment_business or the cast in the subclass would fail.
   */
  public final RelativeLayout layoutCompanyName;
  public final LinearLayout layoutContainer;
  public final RelativeLayout layoutFocusPoint;
  public final RelativeLayout layoutGoals;
  public final RelativeLayout layoutInput;
  public final RelativeLayout layoutInterviewQuestion;
  public final RelativeLayout layoutInterviewQuestionToAnswer;
  public final RelativeLayout layoutLanguage;
  public final RelativeLayout layoutNiche;
  public final LinearLayout layoutOption;
  public final LinearLayout layoutOutputLanguage;
  public final RelativeLayout layoutPricingOptional;
  public final RelativeLayout layoutProductService;
  public final RelativeLayout layoutSearchPosition;
  public final RelativeLayout layoutTextInput;
  public final RelativeLayout layoutTextInputCompany;
  public final RelativeLayout layoutTextInputFocusPoint;
  public final RelativeLayout layoutTextInputGoals;
  public final RelativeLayout layoutTextInputInterviewQuestion;
  public final RelativeLayout layoutTextInputInterviewQuestionToAnswer;
  public final RelativeLayout layoutTextInputNiche;
  public final RelativeLayout layoutTextInputPricingOptional;
  public final RelativeLayout layoutTextInputProductService;
  public final RelativeLayout layoutTextInputSearchPosition;
  public final RelativeLayout layoutTextInputTheirPainPoints;
  public final RelativeLayout layoutTextInputTimelineOptional;
  public final RelativeLayout layoutTextInputYourAnswer;
  public final RelativeLayout layoutTextInputYourPotentialClient;
  public final RelativeLayout layoutTextInputYourServices;
  public final RelativeLayout layoutTheirPainPoints;
  public final RelativeLayout layoutTimelineOptional;
  public final LinearLayout layoutTitleStyle;
  public final RelativeLayout layoutYourAnswer;
  public final RelativeLayout layoutYourPotentialClient;
  public final RelativeLayout layoutYourServices;
  /**
   * The recycler list and scroll container from the layout, held like the other views as fixed
   * references.
   */
  public final RecyclerView recyclerTone;
  public final NestedScrollView scrollview;
  /**
   * TextView references; several share a name stem with an EditText but are distinct views with
   * their own parameters.
   */
  public final TextView textviewGoals;
  public final TextView textviewInput;
  public final TextView textviewInputCompanyName;
  public final TextView textviewInputFocusPoint;
  public final TextView textviewInputInterviewQuestion;
  public final TextView textviewInputInterviewQuestionToAnswer;
  public final TextView textviewInputNiche;
  public final TextView textviewInputPricingOptional;
  public final TextView textviewInputProductService;
  public final TextView textviewInputSearchPosition;
  public final TextView textviewInputTheirPainPoints;
  public final TextView textviewInputTimelineOptional;
  public final TextView textviewInputYourAnswer;
  public final TextView textviewInputYourAnswerDetail;
  public final TextView textviewInputYourPotentialClient;
  public final TextView textviewInputYourServices;
  public final TextView textviewOption;
  public final TextView txtLanguage;

  /**
   * Not assigned by this class's constructor; it stays null until something stores a view model,
   * and getViewModel returns whatever is there.
   */
  protected ChatSourceB mViewModel;

  /**
   * Takes the binding component, root view and count of observed local fields for ViewDataBinding,
   * then one view per field in declaration order. Callers must keep this exact order, since many
   * parameters share a type and a swap would still compile.
   */
  public FragmentBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGenerate, ImageButton btnMicro, ImageButton btnScan,
      EditText edittextInput, EditText edittextInputCompany, EditText edittextInputFocusPoint,
      EditText edittextInputGoals, EditText edittextInputInterviewQuestion,
      EditText edittextInputInterviewQuestionToAnswer, EditText edittextInputNiche,
      EditText edittextInputPricingOptional, EditText edittextInputProductService,
      EditText edittextInputSearchPosition, EditText edittextInputTheirPainPoints,
      EditText edittextInputTimelineOptional, EditText edittextInputYourAnswer,
      EditText edittextInputYourPotentialClient, EditText edittextInputYourServices,
      RelativeLayout layoutCompanyName, LinearLayout layoutContainer,
      RelativeLayout layoutFocusPoint, RelativeLayout layoutGoals, RelativeLayout layoutInput,
      RelativeLayout layoutInterviewQuestion, RelativeLayout layoutInterviewQuestionToAnswer,
      RelativeLayout layoutLanguage, RelativeLayout layoutNiche, LinearLayout layoutOption,
      LinearLayout layoutOutputLanguage, RelativeLayout layoutPricingOptional,
      RelativeLayout layoutProductService, RelativeLayout layoutSearchPosition,
      RelativeLayout layoutTextInput, RelativeLayout layoutTextInputCompany,
      RelativeLayout layoutTextInputFocusPoint, RelativeLayout layoutTextInputGoals,
      RelativeLayout layoutTextInputInterviewQuestion,
      RelativeLayout layoutTextInputInterviewQuestionToAnswer,
      RelativeLayout layoutTextInputNiche, RelativeLayout layoutTextInputPricingOptional,
      RelativeLayout layoutTextInputProductService,
      RelativeLayout layoutTextInputSearchPosition,
      RelativeLayout layoutTextInputTheirPainPoints,
      RelativeLayout layoutTextInputTimelineOptional,
      RelativeLayout layoutTextInputYourAnswer,
      RelativeLayout layoutTextInputYourPotentialClient,
      RelativeLayout layoutTextInputYourServices, RelativeLayout layoutTheirPainPoints,
      RelativeLayout layoutTimelineOptional, LinearLayout layoutTitleStyle,
      RelativeLayout layoutYourAnswer, RelativeLayout layoutYourPotentialClient,
      RelativeLayout layoutYourServices, RecyclerView recyclerTone, NestedScrollView scrollview,
      TextView textviewGoals, TextView textviewInput, TextView textviewInputCompanyName,
      TextView textviewInputFocusPoint, TextView textviewInputInterviewQuestion,
      TextView textviewInputInterviewQuestionToAnswer, TextView textviewInputNiche,
      TextView textviewInputPricingOptional, TextView textviewInputProductService,
      TextView textviewInputSearchPosition, TextView textviewInputTheirPainPoints,
      TextView textviewInputTimelineOptional, TextView textviewInputYourAnswer,
      TextView textviewInputYourAnswerDetail, TextView textviewInputYourPotentialClient,
      TextView textviewInputYourServices, TextView textviewOption, TextView txtLanguage) {
    // ViewDataBinding must be constructed first; the lines after it only copy view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.btnMicro = btnMicro;
    this.btnScan = btnScan;
    this.edittextInput = edittextInput;
    this.edittextInputCompany = edittextInputCompany;
    this.edittextInputFocusPoint = edittextInputFocusPoint;
    this.edittextInputGoals = edittextInputGoals;
    this.edittextInputInterviewQuestion = edittextInputInterviewQuestion;
    this.edittextInputInterviewQuestionToAnswer = edittextInputInterviewQuestionToAnswer;
    this.edittextInputNiche = edittextInputNiche;
    this.edittextInputPricingOptional = edittextInputPricingOptional;
    this.edittextInputProductService = edittextInputProductService;
    this.edittextInputSearchPosition = edittextInputSearchPosition;
    this.edittextInputTheirPainPoints = edittextInputTheirPainPoints;
    this.edittextInputTimelineOptional = edittextInputTimelineOptional;
    this.edittextInputYourAnswer = edittextInputYourAnswer;
    this.edittextInputYourPotentialClient = edittextInputYourPotentialClient;
    this.edittextInputYourServices = edittextInputYourServices;
    // Assignments follow the field order, so a view added to the layout needs a field, a parameter
    // and a line here in matching positions.
    this.layoutCompanyName = layoutCompanyName;
    this.layoutContainer = layoutContainer;
    this.layoutFocusPoint = layoutFocusPoint;
    this.layoutGoals = layoutGoals;
    this.layoutInput = layoutInput;
    this.layoutInterviewQuestion = layoutInterviewQuestion;
    this.layoutInterviewQuestionToAnswer = layoutInterviewQuestionToAnswer;
    this.layoutLanguage = layoutLanguage;
    this.layoutNiche = layoutNiche;
    this.layoutOption = layoutOption;
    this.layoutOutputLanguage = layoutOutputLanguage;
    this.layoutPricingOptional = layoutPricingOptional;
    this.layoutProductService = layoutProductService;
    this.layoutSearchPosition = layoutSearchPosition;
    this.layoutTextInput = layoutTextInput;
    this.layoutTextInputCompany = layoutTextInputCompany;
    this.layoutTextInputFocusPoint = layoutTextInputFocusPoint;
    this.layoutTextInputGoals = layoutTextInputGoals;
    this.layoutTextInputInterviewQuestion = layoutTextInputInterviewQuestion;
    this.layoutTextInputInterviewQuestionToAnswer = layoutTextInputInterviewQuestionToAnswer;
    this.layoutTextInputNiche = layoutTextInputNiche;
    this.layoutTextInputPricingOptional = layoutTextInputPricingOptional;
    this.layoutTextInputProductService = layoutTextInputProductService;
    this.layoutTextInputSearchPosition = layoutTextInputSearchPosition;
    this.layoutTextInputTheirPainPoints = layoutTextInputTheirPainPoints;
    this.layoutTextInputTimelineOptional = layoutTextInputTimelineOptional;
    this.layoutTextInputYourAnswer = layoutTextInputYourAnswer;
    this.layoutTextInputYourPotentialClient = layoutTextInputYourPotentialClient;
    this.layoutTextInputYourServices = layoutTextInputYourServices;
    this.layoutTheirPainPoints = layoutTheirPainPoints;
    this.layoutTimelineOptional = layoutTimelineOptional;
    this.layoutTitleStyle = layoutTitleStyle;
    this.layoutYourAnswer = layoutYourAnswer;
    this.layoutYourPotentialClient = layoutYourPotentialClient;
    this.layoutYourServices = layoutYourServices;
    this.recyclerTone = recyclerTone;
    this.scrollview = scrollview;
    this.textviewGoals = textviewGoals;
    this.textviewInput = textviewInput;
    this.textviewInputCompanyName = textviewInputCompanyName;
    this.textviewInputFocusPoint = textviewInputFocusPoint;
    this.textviewInputInterviewQuestion = textviewInputInterviewQuestion;
    this.textviewInputInterviewQuestionToAnswer = textviewInputInterviewQuestionToAnswer;
    this.textviewInputNiche = textviewInputNiche;
    this.textviewInputPricingOptional = textviewInputPricingOptional;
    this.textviewInputProductService = textviewInputProductService;
    this.textviewInputSearchPosition = textviewInputSearchPosition;
    this.textviewInputTheirPainPoints = textviewInputTheirPainPoints;
    this.textviewInputTimelineOptional = textviewInputTimelineOptional;
    this.textviewInputYourAnswer = textviewInputYourAnswer;
    this.textviewInputYourAnswerDetail = textviewInputYourAnswerDetail;
    this.textviewInputYourPotentialClient = textviewInputYourPotentialClient;
    this.textviewInputYourServices = textviewInputYourServices;
    this.textviewOption = textviewOption;
    this.txtLanguage = txtLanguage;
  }

  /**
   * Implemented by the concrete binding; because getViewModel only reads mViewModel, an
   * implementation has to store the value there for it to be returned.
   */
  public abstract void setViewModel(ChatSourceB viewModel);

  public ChatSourceB getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_business into root, attaching it when attachToRoot is true, with no binding
   * component.
   */
  public static FragmentBusinessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper makes sure its holder is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates to the deprecated four-argument overload, passing null as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent view.
   */
  public static FragmentBusinessBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Goes through the two-argument overload, which in turn passes a null root and attachToRoot
    // false to inflateInternal.
    return inflate(inflater, null);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentBusinessBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  /**
   * Overloads that take an explicit binding component; the non-deprecated methods above call them
   * with null.
   */
  @Deprecated
  public static FragmentBusinessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // ViewDataBinding picks the binding from the fixed layout id, and the result is cast to this
    // type.
    return (FragmentBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBusinessBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business, null, false, component);
  }

  @Deprecated
  public static FragmentBusinessBinding bind(View view, Object component) {
    // Uses the same layout id to pick the binding, so the view passed in is expected to come from
    // fragment_business.
    return (FragmentBusinessBinding) ViewDataBinding.bind(component, view, R.layout.fragment_business);
  }
}
