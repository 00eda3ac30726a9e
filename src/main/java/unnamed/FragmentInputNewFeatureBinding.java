/*
 * Abstract data-binding base for the fragment_input_new_feature layout. It holds one final
 * reference per view and a protected view model that concrete subclasses set through setViewModel.
 * The static bind and inflate factories all go through ViewDataBinding with the layout's resource
 * id and cast the result to this type. The non-deprecated overloads read DataBindingUtil.sMapper
 * first and then delegate to the deprecated ones with a null binding component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class FragmentInputNewFeatureBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, by the constructor, from the matching argument, so
     * the references stay fixed for the binding's lifetime.
     */
    public final Button btnAddFile;
    public final ImageButton btnClearFile;
    public final ImageButton btnClearQuestion;
    public final ImageButton btnClearUrl;
    public final ImageButton btnPasteUrl;
    public final AppCompatButton buttonAction;
    public final EditText edittextInput;
    public final EditText edittextQuestion;
    public final ImageView imageviewAdd;
    public final ImageView imageviewSearch;
    public final LinearLayout layoutClear;
    public final LinearLayout layoutClearQuestion;
    public final LinearLayout layoutContainer;
    public final LinearLayout layoutIconWebSearch;
    public final LinearLayout layoutOutputLanguage;
    public final LinearLayout layoutPasteClear;
    public final TextView textviewFileName;

    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass's
     * setViewModel stores a model.
     */
    protected ChatViewModel mViewModel;

    public FragmentInputNewFeatureBinding(Object bindingComponent, View view, int localFieldCount,
                                          Button btnAddFile,
                                          ImageButton btnClearFile,
                                          ImageButton btnClearQuestion,
                                          ImageButton btnClearUrl,
                                          ImageButton btnPasteUrl,
                                          AppCompatButton buttonAction,
                                          EditText edittextInput,
                                          EditText edittextQuestion,
                                          ImageView imageviewAdd,
                                          ImageView imageviewSearch,
                                          LinearLayout layoutClear,
                                          LinearLayout layoutClearQuestion,
                                          LinearLayout layoutContainer,
                                          LinearLayout layoutIconWebSearch,
                                          LinearLayout layoutOutputLanguage,
                                          LinearLayout layoutPasteClear,
                                          TextView textviewFileName) {
        // localFieldCount is handed to ViewDataBinding as the number of observable fields this
        // binding tracks.
        super(bindingComponent, view, localFieldCount);
        this.btnAddFile = btnAddFile;
        this.btnClearFile = btnClearFile;
        this.btnClearQuestion = btnClearQuestion;
        this.btnClearUrl = btnClearUrl;
        this.btnPasteUrl = btnPasteUrl;
        this.buttonAction = buttonAction;
        this.edittextInput = edittextInput;
        this.edittextQuestion = edittextQuestion;
        this.imageviewAdd = imageviewAdd;
        this.imageviewSearch = imageviewSearch;
        this.layoutClear = layoutClear;
        this.layoutClearQuestion = layoutClearQuestion;
        this.layoutContainer = layoutContainer;
        this.layoutIconWebSearch = layoutIconWebSearch;
        this.layoutOutputLanguage = layoutOutputLanguage;
        this.layoutPasteClear = layoutPasteClear;
        this.textviewFileName = textviewFileName;
    }

    @Deprecated
    public static FragmentInputNewFeatureBinding bind(View view, Object bindingComponent) {
        // Binds an already-inflated view tree of this layout rather than inflating a new one;
        // bind(View) shows that bindingComponent may be null here.
        return (FragmentInputNewFeatureBinding) bind(bindingComponent, view, R.layout.fragment_input_new_feature);
    }

    @Deprecated
    public static FragmentInputNewFeatureBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and no attaching, so the returned root is detached and root
        // layout attributes that need a parent are not applied.
        return (FragmentInputNewFeatureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_input_new_feature, null, false, bindingComponent);
    }

    public abstract void setViewModel(ChatViewModel chatViewModel);

    public ChatViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FragmentInputNewFeatureBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentInputNewFeatureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // If viewGroup is not null it supplies the root's layout parameters, and when
        // attachToParent is true the inflated root is also added to it.
        return (FragmentInputNewFeatureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_input_new_feature, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentInputNewFeatureBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Same as the deprecated inflate with a null binding component, which in turn passes a
        // null parent and does not attach.
        return inflate(layoutInflater, null);
    }

    public static FragmentInputNewFeatureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes the caller's parent and attach flag through unchanged, fixing only the binding
        // component to null.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
