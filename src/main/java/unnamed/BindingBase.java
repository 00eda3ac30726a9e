/*
 * Typed handle on fragment_compose. Twenty-six views arrive through the constructor and stay as
 * public fields, and a ComposeViewModel2 is attached through the abstract setViewModel and read
 * back via getViewModel. The inflate and bind methods all reach ViewDataBinding with that layout
 * id and pass no binding component of their own, so the default one is used.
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
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_compose.xml: the compose input, format / tone / length choices, generate button and the result preview. */
public abstract class BindingBase extends ViewDataBinding {

    /**
     * Seven ImageButtons plus the AppCompatButton below carry the screen's actions. This class
     * attaches no listener to any of them, so every action is wired by the holder.
     */
    public final ImageButton btnClear;
    public final ImageButton btnCopy;
    public final AppCompatButton btnGenerate;
    public final ImageButton btnMic;
    public final ImageButton btnPresentation;
    public final ImageButton btnRegenerate;
    public final ImageButton btnShare;
    public final EditText edittextInput;
    /**
     * The four format choices (blog post, email, ideas, paragraph) are RelativeLayout containers,
     * not buttons, and this class keeps no selected state for them.
     */
    public final RelativeLayout layoutBlogPost;
    public final LinearLayout layoutContainer;
    public final RelativeLayout layoutEmail;
    public final RelativeLayout layoutIdeas;
    public final RelativeLayout layoutParagraph;
    public final RelativeLayout layoutPreview;
    public final RelativeLayout layoutTextInput;
    public final NestedScrollView scrollview;
    /**
     * The tone choices (casual, enthusiastic, funny, informational, professional) and length
     * choices (short, medium, long) are mixed in with textviewCount and textviewResult because the
     * fields follow alphabetical order, not screen order.
     */
    public final TextView textviewCasual;
    public final TextView textviewCount;
    public final TextView textviewEnthusiastic;
    public final TextView textviewFunny;
    public final TextView textviewInformational;
    public final TextView textviewLong;
    public final TextView textviewMedium;
    public final TextView textviewProfessional;
    public final TextView textviewResult;
    public final TextView textviewShort;

    /**
     * Null until a subclass assigns it.
     */
    protected ComposeViewModel2 mViewModel;

    /**
     * Arguments follow the same alphabetical order as the fields. Ten TextViews sit side by side
     * from textviewCasual to textviewShort, so swapping two of them still compiles and binds the
     * wrong view.
     */
    protected BindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageButton btnClear,
            ImageButton btnCopy,
            AppCompatButton btnGenerate,
            ImageButton btnMic,
            ImageButton btnPresentation,
            ImageButton btnRegenerate,
            ImageButton btnShare,
            EditText edittextInput,
            RelativeLayout layoutBlogPost,
            LinearLayout layoutContainer,
            RelativeLayout layoutEmail,
            RelativeLayout layoutIdeas,
            RelativeLayout layoutParagraph,
            RelativeLayout layoutPreview,
            RelativeLayout layoutTextInput,
            NestedScrollView scrollview,
            TextView textviewCasual,
            TextView textviewCount,
            TextView textviewEnthusiastic,
            TextView textviewFunny,
            TextView textviewInformational,
            TextView textviewLong,
            TextView textviewMedium,
            TextView textviewProfessional,
            TextView textviewResult,
            TextView textviewShort) {
        // localFieldCount is handed to ViewDataBinding unchanged. The views are stored only after
        // the superclass is built, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnGenerate = btnGenerate;
        this.btnMic = btnMic;
        this.btnPresentation = btnPresentation;
        this.btnRegenerate = btnRegenerate;
        this.btnShare = btnShare;
        this.edittextInput = edittextInput;
        this.layoutBlogPost = layoutBlogPost;
        this.layoutContainer = layoutContainer;
        this.layoutEmail = layoutEmail;
        this.layoutIdeas = layoutIdeas;
        this.layoutParagraph = layoutParagraph;
        this.layoutPreview = layoutPreview;
        this.layoutTextInput = layoutTextInput;
        this.scrollview = scrollview;
        this.textviewCasual = textviewCasual;
        this.textviewCount = textviewCount;
        this.textviewEnthusiastic = textviewEnthusiastic;
        this.textviewFunny = textviewFunny;
        this.textviewInformational = textviewInformational;
        this.textviewLong = textviewLong;
        this.textviewMedium = textviewMedium;
        this.textviewProfessional = textviewProfessional;
        this.textviewResult = textviewResult;
        this.textviewShort = textviewShort;
    }

    public abstract void setViewModel(ComposeViewModel2 viewModel);

    public ComposeViewModel2 getViewModel() {
        return mViewModel;
    }

    public static BindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the return type supplies the cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compose, root, attachToRoot, null);
    }

    /**
     * Only valid for a view whose layout is fragment_compose.
     */
    public static BindingBase bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_compose);
    }
}
