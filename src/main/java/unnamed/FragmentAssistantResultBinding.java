package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class FragmentAssistantResultBinding extends ViewDataBinding {

    public final LinearLayout btnCopy;

    public final AppCompatButton btnImprove;

    public final AppCompatButton btnRegenerate;

    public final LinearLayout layoutAction;

    public final CardView layoutBtnImprove;

    public final CardView layoutBtnRegenerate;

    public final ScrollView layoutContent;

    public final TextView textviewContent;

    public final TextView textviewPrompt;

    /**
     * Null until the concrete setViewModel stores a model; nothing in this class assigns it.
     */
    protected ChatSourceA mViewModel;

    /**
     * Arguments must follow this order. obj, view and i go to ViewDataBinding unchanged.
     */
    public FragmentAssistantResultBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, LinearLayout linearLayout2, CardView cardView, CardView cardView2, ScrollView scrollView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnCopy = linearLayout;
        this.btnImprove = appCompatButton;
        this.btnRegenerate = appCompatButton2;
        this.layoutAction = linearLayout2;
        this.layoutBtnImprove = cardView;
        this.layoutBtnRegenerate = cardView2;
        this.layoutContent = scrollView;
        this.textviewContent = textView;
        this.textviewPrompt = textView2;
    }

    @Deprecated
    public static FragmentAssistantResultBinding bind(View view, Object obj) {
        // The cast assumes ViewDataBinding returns this binding type for this layout.
        return (FragmentAssistantResultBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_assistant_result);
    }

    public static FragmentAssistantResultBinding bind(View view) {
        // Forwards to the deprecated overload with a null binding component, binding an
        // already-inflated root view.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    public static FragmentAssistantResultBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Goes through inflate(LayoutInflater, Object) with a null component, so there is no
        // parent and nothing is attached.
        return inflate(layoutInflater, null);
    }

    public static FragmentAssistantResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // z decides whether the inflated tree is attached to viewGroup; viewGroup can also supply
        // the root's layout parameters.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FragmentAssistantResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Each inflate overload ends here or in the two-argument form below; the cast throws
        // ClassCastException if another binding type comes back.
        return (FragmentAssistantResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_assistant_result, viewGroup, z, obj);
    }

    @Deprecated
    public static FragmentAssistantResultBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument form with a null parent and attach set to false.
        return (FragmentAssistantResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_assistant_result, null, false, obj);
    }

    public ChatSourceA getViewModel() {
        // Returns whatever the concrete setViewModel last stored, or null.
        return this.mViewModel;
    }

    /**
     * Callers hand the model over here rather than writing mViewModel directly.
     */
    public abstract void setViewModel(ChatSourceA chatSourceA);
}
