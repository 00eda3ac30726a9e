/*
 * Declares the views of an input form with a file picker, a URL paste or clear row, a question
 * field and an action button, plus a bindable InputNewFeatureViewModel reference. A concrete
 * subclass fills the seventeen view fields through the constructor and implements setViewModel.
 * The static methods inflate or bind one fixed layout constant, and the short forms pass a null
 * component.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.newfeature.input.InputNewFeatureViewModel;

public abstract class InputNewFeatureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnAddFile;
    @NonNull
    public final android.widget.ImageButton btnClearFile;
    @NonNull
    public final android.widget.ImageButton btnClearQuestion;
    @NonNull
    public final android.widget.ImageButton btnClearUrl;
    @NonNull
    public final android.widget.ImageButton btnPasteUrl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAction;
    @NonNull
    public final android.widget.EditText edittextInput;
    @NonNull
    public final android.widget.EditText edittextQuestion;
    @NonNull
    public final android.widget.ImageView imageviewAdd;
    @NonNull
    public final android.widget.ImageView imageviewSearch;
    @NonNull
    public final android.widget.LinearLayout layoutClear;
    @NonNull
    public final android.widget.LinearLayout layoutClearQuestion;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.LinearLayout layoutIconWebSearch;
    @NonNull
    public final android.widget.LinearLayout layoutOutputLanguage;
    @NonNull
    public final android.widget.LinearLayout layoutPasteClear;
    @NonNull
    public final android.widget.TextView textviewFileName;
    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected InputNewFeatureViewModel mViewModel;

    /**
     * The views are assigned in parameter order, so a subclass passing them in a different order
     * fills the wrong fields without any error.
     */
    public InputNewFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddFile
        , android.widget.ImageButton btnClearFile
        , android.widget.ImageButton btnClearQuestion
        , android.widget.ImageButton btnClearUrl
        , android.widget.ImageButton btnPasteUrl
        , androidx.appcompat.widget.AppCompatButton buttonAction
        , android.widget.EditText edittextInput
        , android.widget.EditText edittextQuestion
        , android.widget.ImageView imageviewAdd
        , android.widget.ImageView imageviewSearch
        , android.widget.LinearLayout layoutClear
        , android.widget.LinearLayout layoutClearQuestion
        , android.widget.LinearLayout layoutContainer
        , android.widget.LinearLayout layoutIconWebSearch
        , android.widget.LinearLayout layoutOutputLanguage
        , android.widget.LinearLayout layoutPasteClear
        , android.widget.TextView textviewFileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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

    /**
     * Left to the subclass, which is expected to store the value in mViewModel and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable InputNewFeatureViewModel ViewModel);
    @Nullable
    public InputNewFeatureViewModel getViewModel() {
        // May return null before any view model is set.
        return mViewModel;
    }
    @NonNull
    public static InputNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static InputNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @NonNull
    public static InputNewFeatureBinding bind(@NonNull View view) {
        // Binds an existing view tree; the result depends on the tree matching this layout.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static InputNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same constant is used by every inflate and bind form here.
        return ViewDataBinding.inflateInternal(inflater, 2131427395, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static InputNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131427395, null, false, component);
    }
    @NonNull
    @Deprecated
    public static InputNewFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view belongs to another binding class.
        return (InputNewFeatureBinding)bind(component, view, 2131427395);
    }
}
