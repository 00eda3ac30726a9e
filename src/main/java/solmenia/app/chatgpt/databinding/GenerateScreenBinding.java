/*
 * Declares the view references and the ImageGeneratorViewModel variable for one inflated layout,
 * which concrete subclasses fill in through the constructor. The static inflate and bind overloads
 * all resolve to that one layout id, either through inflateInternal or through the base bind. The
 * overloads without a binding component read the mapper and then delegate with a null component,
 * and the three overloads that take a component are deprecated.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageGeneratorViewModel;

public abstract class GenerateScreenBinding extends ViewDataBinding {

    public final ImageButton btnClear;
    public final AppCompatButton btnGenerate;
    public final RelativeLayout btnSurpriseMe;
    public final EditText edittextInput;
    public final ImageView iconSurpriseMe;
    public final LinearLayout layoutContainer;
    public final RelativeLayout layoutTextInput;
    public final RecyclerView recyclerviewExplore;
    public final RecyclerView recyclerviewStyle;
    public final NestedScrollView scrollview;
    public final TextView textviewCount;
    /**
     * Stored by the subclass's setViewModel implementation and returned by getViewModel; it stays
     * null until a view model is set.
     */
    protected ImageGeneratorViewModel mViewModel;

    /**
     * localFieldCount is passed straight to the base class and sizes the set of fields that the
     * subclass can observe.
     */
    public GenerateScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btn_clear, AppCompatButton btn_generate, RelativeLayout btn_surprise_me, EditText edittextInput, ImageView icon_surprise_me, LinearLayout layout_container, RelativeLayout layoutTextInput, RecyclerView recyclerview_explore, RecyclerView recyclerview_style, NestedScrollView scrollview, TextView textview_count) {
        super(bindingComponent, root, localFieldCount);
        this.btnClear = btn_clear;
        this.btnGenerate = btn_generate;
        this.btnSurpriseMe = btn_surprise_me;
        this.edittextInput = edittextInput;
        this.iconSurpriseMe = icon_surprise_me;
        this.layoutContainer = layout_container;
        this.layoutTextInput = layoutTextInput;
        this.recyclerviewExplore = recyclerview_explore;
        this.recyclerviewStyle = recyclerview_style;
        this.scrollview = scrollview;
        this.textviewCount = textview_count;
    }

    public static GenerateScreenBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        // touching the mapper makes sure the binding classes are initialized
        DataBinderMapperImpl mapper = g_2.a;
        // A null binding component means the default one is used.
        return inflate(inflater, group, attachToParent, null);
    }

    @Deprecated
    public static GenerateScreenBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout into group, attaching it only when attachToParent is true.
        return (GenerateScreenBinding) inflateInternal(inflater, 2131427394, group, attachToParent, bindingComponent);
    }

    public static GenerateScreenBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates with no parent, so the inflated root is not attached anywhere.
        return inflate(inflater, null);
    }

    @Deprecated
    public static GenerateScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToParent is false here, unlike the three-argument overload.
        return (GenerateScreenBinding) inflateInternal(inflater, 2131427394, null, false, bindingComponent);
    }

    public static GenerateScreenBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static GenerateScreenBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view tree with the same layout id that inflate uses.
        return (GenerateScreenBinding) bind(bindingComponent, view, 2131427394);
    }

    /**
     * Subclasses must store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(ImageGeneratorViewModel viewModel);

    public ImageGeneratorViewModel getViewModel() {
        return mViewModel;
    }
}
