/*
 * Gives typed access to fragment_language_tools.xml: twelve final view references handed in by a
 * subclass constructor, plus the viewModel variable, whose setter is abstract.
 * LanguageToolsClickListener and LanguageToolsCallback reach the screen through these fields,
 * using edittextInput for text and focus and btnGenerate for enabling. Every inflate overload
 * passes no binding component and ends in inflateInternal with the layout id, while bind wraps an
 * already inflated view. Both return the generic result of ViewDataBinding without a cast.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_language_tools.xml: the language-tools input (text, mic, scan), style chips, output language and generate button. */
public abstract class LanguageToolsFragmentBinding extends ViewDataBinding {

    public final AppCompatButton btnGenerate;
    public final ImageButton btnMicro;
    public final ImageButton btnScan;
    public final EditText edittextInput;
    public final LinearLayout layoutContainer;
    public final RelativeLayout layoutInput;
    public final LinearLayout layoutOutputLanguage;
    public final RelativeLayout layoutTextInput;
    public final RecyclerView recyclerTranslateStyles;
    public final NestedScrollView scrollview;
    public final TextView textviewInput;
    public final TextView txtLanguage;

    /**
     * getViewModel returns this field as it stands.
     */
    protected ChatSourceC mViewModel;

    /**
     * bindingComponent and localFieldCount go to ViewDataBinding, and the twelve views are
     * assigned in this fixed parameter order, so a subclass must pass them in the same sequence.
     */
    protected LanguageToolsFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnGenerate,
            ImageButton btnMicro,
            ImageButton btnScan,
            EditText edittextInput,
            LinearLayout layoutContainer,
            RelativeLayout layoutInput,
            LinearLayout layoutOutputLanguage,
            RelativeLayout layoutTextInput,
            RecyclerView recyclerTranslateStyles,
            NestedScrollView scrollview,
            TextView textviewInput,
            TextView txtLanguage) {
        super(bindingComponent, root, localFieldCount);
        this.btnGenerate = btnGenerate;
        this.btnMicro = btnMicro;
        this.btnScan = btnScan;
        this.edittextInput = edittextInput;
        this.layoutContainer = layoutContainer;
        this.layoutInput = layoutInput;
        this.layoutOutputLanguage = layoutOutputLanguage;
        this.layoutTextInput = layoutTextInput;
        this.recyclerTranslateStyles = recyclerTranslateStyles;
        this.scrollview = scrollview;
        this.textviewInput = textviewInput;
        this.txtLanguage = txtLanguage;
    }

    public abstract void setViewModel(ChatSourceC viewModel);

    public ChatSourceC getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static LanguageToolsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unlike the item bindings, there is no overload that takes a component; null is always
     * passed.
     */
    public static LanguageToolsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_tools, root, attachToRoot, null);
    }

    /**
     * Wraps an existing view instead of inflating a new one.
     */
    public static LanguageToolsFragmentBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_language_tools);
    }
}
