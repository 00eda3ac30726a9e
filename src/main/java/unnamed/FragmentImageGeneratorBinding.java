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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class FragmentImageGeneratorBinding extends ViewDataBinding {

    public final ImageButton btnClear;

    public final Button btnDelete;

    public final AppCompatButton btnGenerate;

    public final LinearLayout btnSurpriseMe;

    public final RelativeLayout btnViewAll;

    public final EditText edittextInput;

    public final ImageView icSurpriseMe;

    public final ImageView icViewAll;

    public final ImageView imageviewAddedImage;

    public final LinearLayout layoutAddImage;

    public final LinearLayout layoutContainer;

    public final LinearLayout layoutPortrait;

    public final CardView layoutSelectedImage;

    public final LinearLayout layoutSquare;

    public final RelativeLayout layoutTextInput;

    public final LinearLayout layoutWide;

    public final RecyclerView recyclerviewStyle;

    public final NestedScrollView scrollview;

    public final TextView textviewCount;

    public final TextView textviewSurpriseMe;

    public final TextView textviewViewAll;

    /**
     * Null until the concrete setViewModel stores a model; nothing in this class assigns it.
     */
    protected ComposeViewModel mViewModel;

    /**
     * Arguments must follow this order, since several share a type and a swap would still compile.
     * obj, view and i go to ViewDataBinding unchanged.
     */
    public FragmentImageGeneratorBinding(Object obj, View view, int i, ImageButton imageButton, Button button, AppCompatButton appCompatButton, LinearLayout linearLayout, RelativeLayout relativeLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, CardView cardView, LinearLayout linearLayout5, RelativeLayout relativeLayout2, LinearLayout linearLayout6, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        // Each field takes the parameter in the same position, so the generated caller's order
        // decides which view lands in which field.
        this.btnClear = imageButton;
        this.btnDelete = button;
        this.btnGenerate = appCompatButton;
        this.btnSurpriseMe = linearLayout;
        this.btnViewAll = relativeLayout;
        this.edittextInput = editText;
        this.icSurpriseMe = imageView;
        this.icViewAll = imageView2;
        this.imageviewAddedImage = imageView3;
        this.layoutAddImage = linearLayout2;
        this.layoutContainer = linearLayout3;
        this.layoutPortrait = linearLayout4;
        this.layoutSelectedImage = cardView;
        this.layoutSquare = linearLayout5;
        this.layoutTextInput = relativeLayout2;
        this.layoutWide = linearLayout6;
        this.recyclerviewStyle = recyclerView;
        this.scrollview = nestedScrollView;
        this.textviewCount = textView;
        this.textviewSurpriseMe = textView2;
        this.textviewViewAll = textView3;
    }

    @Deprecated
    public static FragmentImageGeneratorBinding bind(View view, Object obj) {
        // The cast assumes ViewDataBinding returns this binding type for this layout.
        return (FragmentImageGeneratorBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_image_generator);
    }

    public static FragmentImageGeneratorBinding bind(View view) {
        // Forwards to the deprecated overload with a null binding component, binding an
        // already-inflated root view.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    public static FragmentImageGeneratorBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Goes through inflate(LayoutInflater, Object) with a null component, so there is no
        // parent and nothing is attached.
        return inflate(layoutInflater, null);
    }

    public static FragmentImageGeneratorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // z decides whether the inflated tree is attached to viewGroup; viewGroup can also supply
        // the root's layout parameters.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FragmentImageGeneratorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Each inflate overload ends here or in the two-argument form below; the cast throws
        // ClassCastException if another binding type comes back.
        return (FragmentImageGeneratorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_image_generator, viewGroup, z, obj);
    }

    @Deprecated
    public static FragmentImageGeneratorBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument form with a null parent and attach set to false.
        return (FragmentImageGeneratorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_image_generator, null, false, obj);
    }

    public ComposeViewModel getViewModel() {
        // Returns whatever the concrete setViewModel last stored, or null.
        return this.mViewModel;
    }

    /**
     * Callers hand the model over here rather than writing mViewModel directly.
     */
    public abstract void setViewModel(ComposeViewModel composeViewModel);
}
