/*
 * Data-binding class for the social media fragment layout, holding typed references to its
 * buttons, inputs, labels, containers, tone list and scroll view, plus a ChatSourceE view model.
 * The static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal, keyed
 * to R.layout.fragment_social_media, and cast the result to this type. Subclasses supply
 * setViewModel; the constructor passes the component, root view and index to the base class and
 * stores each view.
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

public abstract class SocialMediaFragmentBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor from the argument of the same
     * name; nothing here checks for null, so a null argument stays null.
     */
    public final AppCompatButton btnGenerate;

    public final ImageButton btnMicro;

    public final ImageButton btnScan;

    /**
     * Six EditText inputs; each name suffix recurs on a layoutTextInput RelativeLayout and, with
     * Company spelled CompanyName, on a textviewInput TextView further down.
     */
    public final EditText edittextInput;

    public final EditText edittextInputCompany;

    public final EditText edittextInputExperience;

    public final EditText edittextInputPosition;

    public final EditText edittextInputSearchPosition;

    public final EditText edittextInputSkills;

    /**
     * The containers mix RelativeLayout and LinearLayout; the declared type sets which
     * LayoutParams code must use when changing a child's layout.
     */
    public final RelativeLayout layoutCompanyName;

    public final LinearLayout layoutContainer;

    public final RelativeLayout layoutExperience;

    public final RelativeLayout layoutInput;

    public final RelativeLayout layoutInputPosition;

    public final RelativeLayout layoutLanguage;

    public final LinearLayout layoutOption;

    public final LinearLayout layoutOutputLanguage;

    public final RelativeLayout layoutSearchPosition;

    public final RelativeLayout layoutSkills;

    public final RelativeLayout layoutTextInput;

    public final RelativeLayout layoutTextInputCompany;

    public final RelativeLayout layoutTextInputExperience;

    public final RelativeLayout layoutTextInputPosition;

    public final RelativeLayout layoutTextInputSearchPosition;

    public final RelativeLayout layoutTextInputSkills;

    public final LinearLayout layoutTitleStyle;

    /**
     * This class sets no adapter or layout manager on the tone list.
     */
    public final RecyclerView recyclerTone;

    public final NestedScrollView scrollview;

    public final TextView textviewInput;

    public final TextView textviewInputCompanyName;

    public final TextView textviewInputExperience;

    public final TextView textviewInputPosition;

    public final TextView textviewInputSearchPosition;

    public final TextView textviewInputSkills;

    /**
     * textviewLong, textviewMedium and textviewShort are plain TextViews; this class attaches no
     * listeners or state to them.
     */
    public final TextView textviewLong;

    public final TextView textviewMedium;

    public final TextView textviewOption;

    public final TextView textviewShort;

    public final TextView txtLanguage;

    /**
     * Protected so subclasses that implement setViewModel can assign it; it stays null until one
     * does, and getViewModel returns whatever is stored.
     */
    protected ChatSourceE mViewModel;

    /**
     * Takes every view in field order and stores each as given; because many parameters share a
     * type, arguments passed in the wrong order put a view in the wrong field without any error.
     */
    public SocialMediaFragmentBinding(Object component, View view, int index,
                                         AppCompatButton btnGenerate,
                                         ImageButton btnMicro, ImageButton btnScan,
                                         EditText edittextInput,
                                         EditText edittextInputCompany,
                                         EditText edittextInputExperience,
                                         EditText edittextInputPosition,
                                         EditText edittextInputSearchPosition,
                                         EditText edittextInputSkills,
                                         RelativeLayout layoutCompanyName,
                                         LinearLayout layoutContainer,
                                         RelativeLayout layoutExperience,
                                         RelativeLayout layoutInput,
                                         RelativeLayout layoutInputPosition,
                                         RelativeLayout layoutLanguage,
                                         LinearLayout layoutOption,
                                         LinearLayout layoutOutputLanguage,
                                         RelativeLayout layoutSearchPosition,
                                         RelativeLayout layoutSkills,
                                         RelativeLayout layoutTextInput,
                                         RelativeLayout layoutTextInputCompany,
                                         RelativeLayout layoutTextInputExperience,
                                         RelativeLayout layoutTextInputPosition,
                                         RelativeLayout layoutTextInputSearchPosition,
                                         RelativeLayout layoutTextInputSkills,
                                         LinearLayout layoutTitleStyle,
                                         RecyclerView recyclerTone,
                                         NestedScrollView scrollview,
                                         TextView textviewInput,
                                         TextView textviewInputCompanyName,
                                         TextView textviewInputExperience,
                                         TextView textviewInputPosition,
                                         TextView textviewInputSearchPosition,
                                         TextView textviewInputSkills,
                                         TextView textviewLong,
                                         TextView textviewMedium,
                                         TextView textviewOption,
                                         TextView textviewShort,
                                         TextView txtLanguage) {
        // Component, root view and index go to ViewDataBinding before any view field is set.
        super(component, view, index);
        this.btnGenerate = btnGenerate;
        this.btnMicro = btnMicro;
        this.btnScan = btnScan;
        this.edittextInput = edittextInput;
        this.edittextInputCompany = edittextInputCompany;
        this.edittextInputExperience = edittextInputExperience;
        this.edittextInputPosition = edittextInputPosition;
        this.edittextInputSearchPosition = edittextInputSearchPosition;
        this.edittextInputSkills = edittextInputSkills;
        this.layoutCompanyName = layoutCompanyName;
        this.layoutContainer = layoutContainer;
        this.layoutExperience = layoutExperience;
        this.layoutInput = layoutInput;
        this.layoutInputPosition = layoutInputPosition;
        this.layoutLanguage = layoutLanguage;
        this.layoutOption = layoutOption;
        this.layoutOutputLanguage = layoutOutputLanguage;
        this.layoutSearchPosition = layoutSearchPosition;
        this.layoutSkills = layoutSkills;
        this.layoutTextInput = layoutTextInput;
        this.layoutTextInputCompany = layoutTextInputCompany;
        this.layoutTextInputExperience = layoutTextInputExperience;
        this.layoutTextInputPosition = layoutTextInputPosition;
        this.layoutTextInputSearchPosition = layoutTextInputSearchPosition;
        this.layoutTextInputSkills = layoutTextInputSkills;
        this.layoutTitleStyle = layoutTitleStyle;
        this.recyclerTone = recyclerTone;
        this.scrollview = scrollview;
        this.textviewInput = textviewInput;
        this.textviewInputCompanyName = textviewInputCompanyName;
        this.textviewInputExperience = textviewInputExperience;
        this.textviewInputPosition = textviewInputPosition;
        this.textviewInputSearchPosition = textviewInputSearchPosition;
        this.textviewInputSkills = textviewInputSkills;
        this.textviewLong = textviewLong;
        this.textviewMedium = textviewMedium;
        this.textviewOption = textviewOption;
        this.textviewShort = textviewShort;
        this.txtLanguage = txtLanguage;
    }

    /**
     * Binds an existing view with an explicit binding component; the result is cast to this type,
     * so the view must come from the fragment_social_media layout.
     */
    @Deprecated
    public static SocialMediaFragmentBinding bind(View view, Object obj) {
        return (SocialMediaFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_social_media);
    }
    
    /**
     * Delegates to the two-argument bind with a null binding component.
     */
    public static SocialMediaFragmentBinding bind(View view) {
        DataBinderMapperImpl defaultMapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    
    @Deprecated
    public static SocialMediaFragmentBinding inflate(LayoutInflater inflater, Object obj) {
        // Inflates with no parent and attachToParent false, so the root view receives no layout
        // params from a parent and is returned unattached.
        return inflate(inflater, (ViewGroup) null, false, obj);
    }
    
    /**
     * Parent and attach flag pass straight through; with booleanValue true the inflated root is
     * added to viewGroup.
     */
    public static SocialMediaFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean booleanValue) {
        DataBinderMapperImpl defaultMapper = DataBindingUtil.sMapper;
        return inflate(inflater, viewGroup, booleanValue, null);
    }
    
    /**
     * Shortest overload: it reaches the four-argument inflate through the two-argument one, ending
     * with a null parent, false and a null component.
     */
    public static SocialMediaFragmentBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl defaultMapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * Returns null until a subclass assigns mViewModel.
     */
    public ChatSourceE getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by subclasses; this class defines no behavior for it.
     */
    public abstract void setViewModel(ChatSourceE viewModel);
    
    /**
     * Every inflate overload ends here; inflateInternal inflates R.layout.fragment_social_media
     * under fixedParent, and the cast assumes the returned binding is of this class.
     */
    @Deprecated
    public static SocialMediaFragmentBinding inflate(LayoutInflater inflater, ViewGroup fixedParent, boolean attachToParent, Object bindingComponent) {
        return (SocialMediaFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_media, fixedParent, attachToParent, bindingComponent);
    }
}
