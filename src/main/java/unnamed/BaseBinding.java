/*
 * Typed handle on fragment_other_tools. Sixteen views arrive through the constructor and stay as
 * public fields, while a ChatSourceD view model is attached through the abstract setViewModel and
 * read back by getViewModel. Unlike the row bindings it offers no overload that takes a binding
 * component: the three-argument inflate and bind both pass null, so the default component is
 * always used.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_other_tools.xml: the other-tools input (text, mic, scan), length choice, password toggles and generate button. */
public abstract class BaseBinding extends ViewDataBinding {

    public final AppCompatButton btnGenerate;
    public final ImageButton btnMicro;
    public final ImageButton btnScan;
    public final EditText edittextInput;
    public final LinearLayout layoutContainer;
    public final RelativeLayout layoutInput;
    public final RelativeLayout layoutTextInput;
    public final NestedScrollView scrollview;
    public final TextView textviewInput;
    public final TextView textviewLong;
    public final TextView textviewMedium;
    public final TextView textviewShort;
    /**
     * Each of the four character-class toggles holds its own checked state, and this class reads
     * none of them.
     */
    public final ToggleButton toggleLowercase;
    public final ToggleButton toggleNumbers;
    public final ToggleButton toggleSpecialChars;
    public final ToggleButton toggleUppercase;

    /**
     * Null until a subclass assigns it.
     */
    protected ChatSourceD mViewModel;

    /**
     * The views come in the same alphabetical order as the fields. Several neighbours share a
     * type, such as textviewLong, textviewMedium and textviewShort, so a swapped argument still
     * compiles and wires the wrong view.
     */
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnGenerate,
            ImageButton btnMicro,
            ImageButton btnScan,
            EditText edittextInput,
            LinearLayout layoutContainer,
            RelativeLayout layoutInput,
            RelativeLayout layoutTextInput,
            NestedScrollView scrollview,
            TextView textviewInput,
            TextView textviewLong,
            TextView textviewMedium,
            TextView textviewShort,
            ToggleButton toggleLowercase,
            ToggleButton toggleNumbers,
            ToggleButton toggleSpecialChars,
            ToggleButton toggleUppercase) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields by it.
        super(bindingComponent, root, localFieldCount);
        this.btnGenerate = btnGenerate;
        this.btnMicro = btnMicro;
        this.btnScan = btnScan;
        this.edittextInput = edittextInput;
        this.layoutContainer = layoutContainer;
        this.layoutInput = layoutInput;
        this.layoutTextInput = layoutTextInput;
        this.scrollview = scrollview;
        this.textviewInput = textviewInput;
        this.textviewLong = textviewLong;
        this.textviewMedium = textviewMedium;
        this.textviewShort = textviewShort;
        this.toggleLowercase = toggleLowercase;
        this.toggleNumbers = toggleNumbers;
        this.toggleSpecialChars = toggleSpecialChars;
        this.toggleUppercase = toggleUppercase;
    }

    public abstract void setViewModel(ChatSourceD viewModel);

    public ChatSourceD getViewModel() {
        return mViewModel;
    }

    public static BaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No cast is written because inflateInternal is generic and takes its type from this
        // method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_tools, root, attachToRoot, null);
    }

    /**
     * The view must be the root of a fragment_other_tools layout.
     */
    public static BaseBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_other_tools);
    }
}
