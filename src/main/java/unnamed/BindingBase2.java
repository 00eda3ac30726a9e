/*
 * Holds the views of the voice input sheet and the SpeechViewModel bound to them. A caller gets an
 * instance from inflate, then passes the view model to setViewModel, which a concrete subclass
 * implements; getViewModel returns what that subclass stored in mViewModel. Each view field is set
 * once in the constructor and never reassigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of fragment_speech_to_text_dialog, the voice input sheet of SpeechInputFragment. The
 * generated implementation is VoiceLanguageBinding.
 */
public abstract class BindingBase2 extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnResult;
    public final RelativeLayout layoutVoiceLanguage;
    public final ScrollView scrollViewText;
    public final TextView textviewResult;
    public final TextView txtLanguage;
    public final View viewGrabber;
    /**
     * Stays null until a subclass stores a model, so getViewModel returns null before the first
     * setViewModel.
     */
    protected SpeechViewModel mViewModel;

    public BindingBase2(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnCancel, AppCompatButton btnResult,
            RelativeLayout layoutVoiceLanguage, ScrollView scrollViewText, TextView textviewResult, TextView txtLanguage,
            View viewGrabber) {
        // ViewDataBinding receives the root view and the count of observable fields it must track
        // for this binding.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnResult = btnResult;
        this.layoutVoiceLanguage = layoutVoiceLanguage;
        this.scrollViewText = scrollViewText;
        this.textviewResult = textviewResult;
        this.txtLanguage = txtLanguage;
        this.viewGrabber = viewGrabber;
    }

    public abstract void setViewModel(SpeechViewModel viewModel);

    public SpeechViewModel getViewModel() {
        return mViewModel;
    }

    public static BindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil infers the return type from the assignment. The inflated sheet is added
        // to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_speech_to_text_dialog, root, attachToRoot);
    }
}
