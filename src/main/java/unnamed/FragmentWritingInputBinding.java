/*
 * Declares the writing input screen's view fields and a view model holder, and leaves all binding
 * logic to a concrete subclass that implements setViewModel. The static inflate and bind methods
 * pass the fragment_writing_input layout id to ViewDataBinding and cast the binding it returns.
 * That cast succeeds only if the binding built for that layout extends this class. The protected
 * constructor only stores the view references it receives, and callers then reach each view
 * through the public fields.
 */
package unnamed;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of the writing-assistant input screen: input text, email type, output language, length, tone and the improve feedback.
 */
public abstract class FragmentWritingInputBinding extends ViewDataBinding {
    public final AppCompatButton btnGenerate;
    public final ImageButton btnMicFeedback;
    public final ImageButton btnMicro;
    public final ImageButton btnScan;
    public final ImageButton btnScanFeedback;
    public final EditText edittextFeedback;
    public final EditText edittextInput;
    public final LinearLayout layoutContainer;
    public final LinearLayout layoutEmail;
    public final RelativeLayout layoutFeedback;
    public final RelativeLayout layoutInput;
    public final RelativeLayout layoutLanguage;
    public final LinearLayout layoutOutputLanguage;
    public final RelativeLayout layoutTextFeedback;
    public final RelativeLayout layoutTextInput;
    public final LinearLayout layoutTitleStyle;
    public final RecyclerView recyclerTone;
    public final NestedScrollView scrollview;
    public final TextView textviewEmail;
    public final LinearLayout textviewFeedback;
    public final TextView textviewInput;
    public final TextView textviewLong;
    public final TextView textviewMedium;
    public final TextView textviewShort;
    public final TextView txtLanguage;

    /**
     * Not assigned in this class; getViewModel returns whatever a subclass has stored here.
     */
    protected ChatSourceF mViewModel;

    /**
     * localFieldCount is the number of observer slots the subclass uses, and each view argument is
     * stored unchanged in the public field of the same name.
     */
    protected FragmentWritingInputBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnGenerate, ImageButton btnMicFeedback, ImageButton btnMicro, ImageButton btnScan, ImageButton btnScanFeedback, EditText edittextFeedback, EditText edittextInput, LinearLayout layoutContainer, LinearLayout layoutEmail, RelativeLayout layoutFeedback, RelativeLayout layoutInput, RelativeLayout layoutLanguage, LinearLayout layoutOutputLanguage, RelativeLayout layoutTextFeedback, RelativeLayout layoutTextInput, LinearLayout layoutTitleStyle, RecyclerView recyclerTone, NestedScrollView scrollview, TextView textviewEmail, LinearLayout textviewFeedback, TextView textviewInput, TextView textviewLong, TextView textviewMedium, TextView textviewShort, TextView txtLanguage) {
        super(bindingComponent, root, localFieldCount);
        this.btnGenerate = btnGenerate;
        this.btnMicFeedback = btnMicFeedback;
        this.btnMicro = btnMicro;
        this.btnScan = btnScan;
        this.btnScanFeedback = btnScanFeedback;
        this.edittextFeedback = edittextFeedback;
        this.edittextInput = edittextInput;
        this.layoutContainer = layoutContainer;
        this.layoutEmail = layoutEmail;
        this.layoutFeedback = layoutFeedback;
        this.layoutInput = layoutInput;
        this.layoutLanguage = layoutLanguage;
        this.layoutOutputLanguage = layoutOutputLanguage;
        this.layoutTextFeedback = layoutTextFeedback;
        this.layoutTextInput = layoutTextInput;
        this.layoutTitleStyle = layoutTitleStyle;
        this.recyclerTone = recyclerTone;
        this.scrollview = scrollview;
        this.textviewEmail = textviewEmail;
        this.textviewFeedback = textviewFeedback;
        this.textviewInput = textviewInput;
        this.textviewLong = textviewLong;
        this.textviewMedium = textviewMedium;
        this.textviewShort = textviewShort;
        this.txtLanguage = txtLanguage;
    }

    /**
     * Abstract here, so storing the model and any rebinding it triggers are left to the concrete
     * binding.
     */
    public abstract void setViewModel(ChatSourceF viewModel);

    public ChatSourceF getViewModel() {
        return mViewModel;
    }

    public static FragmentWritingInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentWritingInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and returns the binding created for it; when attachToRoot is false,
        // root only supplies layout parameters and the view is not added to it.
        return (FragmentWritingInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_writing_input, root, attachToRoot, component);
    }

    public static FragmentWritingInputBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, null, false, null);
    }

    public static FragmentWritingInputBinding bind(View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one,
        // with no binding component.
        return (FragmentWritingInputBinding) ViewDataBinding.bind(null, view, R.layout.fragment_writing_input);
    }
}
