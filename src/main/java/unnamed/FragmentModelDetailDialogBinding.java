/*
 * Data-binding class for the fragment_model_detail_dialog layout. It keeps references to the
 * dialog's views and holds an AIModel and a choose-button click listener. Their setters are
 * abstract and their getters only return the stored fields. Every static bind and inflate overload
 * ends in the base class's bind or inflateInternal with this layout's id, and the shorter
 * overloads pass a null binding component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AIModel;

public abstract class FragmentModelDetailDialogBinding extends ViewDataBinding {

    public final AppCompatButton btnChoose;

    public final CardView cardviewButton;

    public final TextView modelDescription;

    public final ImageView modelIcon;

    public final TextView modelName;

    public final TextView modelProvider;

    public final View viewGrabber;

    protected AIModel mModel;

    protected View.OnClickListener mOnChooseClick;

    /**
     * The binding component, root view and local field count go to ViewDataBinding unchanged; the
     * remaining arguments are stored as the view fields.
     */
    public FragmentModelDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnChoose, CardView cardviewButton, TextView modelDescription, ImageView modelIcon,
        TextView modelName, TextView modelProvider, View viewGrabber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        this.cardviewButton = cardviewButton;
        this.modelDescription = modelDescription;
        this.modelIcon = modelIcon;
        this.modelName = modelName;
        this.modelProvider = modelProvider;
        this.viewGrabber = viewGrabber;
    }

    @Deprecated
    public static FragmentModelDetailDialogBinding bind(View view, Object _bindingComponent) {
        // Passing the layout id lets the base class resolve the binding for this layout; the
        // result is cast to this type.
        return (FragmentModelDetailDialogBinding) bind(_bindingComponent, view, R.layout.fragment_model_detail_dialog);
    }

    @Deprecated
    public static FragmentModelDetailDialogBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new root is returned unattached
        // and gets no layout params from a parent.
        return (FragmentModelDetailDialogBinding) inflateInternal(inflater, R.layout.fragment_model_detail_dialog, (ViewGroup) null, false,
            _bindingComponent);
    }

    public AIModel getModel() {
        return mModel;
    }

    /**
     * Abstract; getModel only returns whatever a subclass has put in mModel.
     */
    public abstract void setModel(AIModel model);

    public View.OnClickListener getOnChooseClick() {
        return mOnChooseClick;
    }

    public abstract void setOnChooseClick(View.OnClickListener onChooseClick);

    public static FragmentModelDetailDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Delegates to the deprecated two-argument bind with a null binding component.
        return bind(view, null);
    }

    public static FragmentModelDetailDialogBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    public static FragmentModelDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Delegates to the four-argument inflate with a null binding component, keeping the
        // caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentModelDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                 Object component) {
        return (FragmentModelDetailDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_detail_dialog, root, attachToRoot, component);
    }
}
