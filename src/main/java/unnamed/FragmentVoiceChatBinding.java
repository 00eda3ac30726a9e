/*
 * Drives the voice chat screen from four LiveData values of a VoiceChatViewModel. setViewModel,
 * invalidateAll and a LiveData change each set a different dirty bit and request a rebind.
 * executeBindings ignores which bit is set: each pass registers all four LiveData again in
 * observer slots 0 to 3, reads their current values and recomputes every visibility and both
 * texts.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ChatState;

/**
 * Binding of fragment_voice_chat.xml, the voice chat screen: language row, the listening /
 * thinking / result / loading / wave animations, the result text and the cancel, pause and stop
 * buttons. The views follow the view model's chatState, isVoiceInput, languageLabel and
 * statusText; the screen code sets the clicks.
 */
public class FragmentVoiceChatBinding extends ViewDataBinding {

    public final ImageButton btnCancelVoice;
    public final ImageButton btnPause;
    public final ImageButton btnStop;
    public final RelativeLayout layoutAnim;
    public final RelativeLayout layoutPause;
    public final RelativeLayout layoutTap;
    public final RelativeLayout layoutVoiceLanguage;
    public final LottieAnimationView lottieLoadingAnimationView;
    public final LottieAnimationView lottieThinkingAnimationView;
    public final LottieAnimationView lottieVoiceAnimationView;
    public final LottieAnimationView lottieVoiceResultAnimationView;
    public final LottieAnimationView lottieWaveAnimationView;
    public final TextView textviewResult;
    public final TextView txtLanguage;

    /**
     * Read once per executeBindings pass, so a replacement takes effect only at the next scheduled
     * pass.
     */
    protected VoiceChatViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_language, 1);
        sViewsWithIds.put(R.id.lottie_voice_animation_view, 2);
        sViewsWithIds.put(R.id.lottie_thinking_animation_view, 3);
        sViewsWithIds.put(R.id.lottie_voice_result_animation_view, 4);
        sViewsWithIds.put(R.id.textview_result, 5);
        sViewsWithIds.put(R.id.layout_pause, 6);
        sViewsWithIds.put(R.id.lottie_loading_animation_view, 7);
        sViewsWithIds.put(R.id.lottie_wave_animation_view, 8);
        sViewsWithIds.put(R.id.btn_pause, 9);
        sViewsWithIds.put(R.id.btn_stop, 10);
        sViewsWithIds.put(R.id.layout_voice_language, 11);
        sViewsWithIds.put(R.id.layout_tap, 12);
        sViewsWithIds.put(R.id.layout_anim, 13);
        sViewsWithIds.put(R.id.btn_cancel_voice, 14);
    }
    private final RelativeLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoiceChatBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0 and the fourteen id-listed views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentVoiceChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 4);
        this.btnCancelVoice = (ImageButton) bindings[14];
        this.btnPause = (ImageButton) bindings[9];
        this.btnStop = (ImageButton) bindings[10];
        this.layoutAnim = (RelativeLayout) bindings[13];
        this.layoutPause = (RelativeLayout) bindings[6];
        this.layoutTap = (RelativeLayout) bindings[12];
        this.layoutVoiceLanguage = (RelativeLayout) bindings[11];
        this.lottieLoadingAnimationView = (LottieAnimationView) bindings[7];
        this.lottieThinkingAnimationView = (LottieAnimationView) bindings[3];
        this.lottieVoiceAnimationView = (LottieAnimationView) bindings[2];
        this.lottieVoiceResultAnimationView = (LottieAnimationView) bindings[4];
        this.lottieWaveAnimationView = (LottieAnimationView) bindings[8];
        this.textviewResult = (TextView) bindings[5];
        this.txtLanguage = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public VoiceChatViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(VoiceChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a replaced view model, 0x2 comes from invalidateAll and 0x4 from
            // onFieldChange.
            mDirtyFlags |= 0x1L;
        }
        // 26 is the view model's variable id, as in the K binding of this layout.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setViewModel((VoiceChatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any of the four LiveData changed: all views are bound again
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read: each pass rebinds all views, so the bit values
        // only matter to hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        VoiceChatViewModel viewModel = mViewModel;
        // A null view model leaves all four sources null, so the state is null and every state
        // flag below is false.
        LiveData<?> chatState = viewModel != null ? viewModel.chatState : null;
        LiveData<?> isVoiceInput = viewModel != null ? viewModel.isVoiceInput() : null;
        LiveData<?> languageLabel = viewModel != null ? viewModel.languageLabel : null;
        LiveData<?> statusText = viewModel != null ? viewModel.statusText : null;
        // Using the same slots on each pass moves observation to a new view model's LiveData, and
        // a change on any of them comes back through onFieldChange.
        updateLiveDataRegistration(0, chatState);
        updateLiveDataRegistration(1, isVoiceInput);
        updateLiveDataRegistration(2, languageLabel);
        updateLiveDataRegistration(3, statusText);
        ChatState state = chatState != null ? (ChatState) chatState.getValue() : null;
        // safeUnbox turns a missing or unset isVoiceInput into false.
        boolean talking = safeUnbox(isVoiceInput != null ? (Boolean) isVoiceInput.getValue() : null);
        // Only these four states affect visibility; any other state leaves all four flags false.
        boolean paused = state == ChatState.INITIALIZING;
        boolean listening = state == ChatState.LISTENING;
        boolean thinking = state == ChatState.THINKING;
        boolean showResult = state == ChatState.SHOW_RESULT;
        // btnPause shows in LISTENING and INITIALIZING and btnStop in THINKING and SHOW_RESULT, so
        // at most one of the two is visible.
        this.btnPause.setVisibility(listening || paused ? View.VISIBLE : View.GONE);
        this.btnStop.setVisibility(thinking || showResult ? View.VISIBLE : View.GONE);
        this.layoutPause.setVisibility(paused ? View.VISIBLE : View.GONE);
        this.lottieThinkingAnimationView.setVisibility(thinking ? View.VISIBLE : View.GONE);
        this.lottieVoiceAnimationView.setVisibility(listening ? View.VISIBLE : View.GONE);
        this.lottieVoiceResultAnimationView.setVisibility(showResult ? View.VISIBLE : View.GONE);
        // Example: state LISTENING with isVoiceInput false gives talking and paused false, so the
        // loading animation shows and the wave is gone. With isVoiceInput true the loading
        // animation hides and the wave shows. In INITIALIZING both are gone, whatever isVoiceInput
        // holds.
        this.lottieLoadingAnimationView.setVisibility(talking || thinking || showResult || paused ? View.GONE : View.VISIBLE);
        this.lottieWaveAnimationView.setVisibility(talking && !paused ? View.VISIBLE : View.GONE);
        // The cast expects statusText to hold a String; a null source or value is passed to
        // setText as null.
        TextViewBindingAdapter.setText(this.textviewResult, statusText != null ? (String) statusText.getValue() : null);
        TextViewBindingAdapter.setText(this.txtLanguage, languageLabel != null ? (String) languageLabel.getValue() : null);
    }
}
