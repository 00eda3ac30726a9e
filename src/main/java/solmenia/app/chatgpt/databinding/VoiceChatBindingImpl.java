/*
 * Drives the voice-chat screen from a SpeechChatViewModel. Five view model fields are registered
 * as local fields 0–4, and each change sets one dirty bit. executeBindings turns the chat state,
 * talking flag, language name and result text into view visibilities, a pause icon and two texts.
 * Bits 0x1–0x40 mark what changed: chatState, isTalking, languageName, a second isTalking
 * registration, textForResult, the view model, and a full invalidate. Bits from 0x80 up are set
 * inside executeBindings only to record which side of a condition was taken, so later steps reread
 * chatState just when a short-circuit needs it.
 */
package solmenia.app.chatgpt.databinding;

import bindings.ViewBindingAdapters;

import adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.H_2;

import app.chat2.SpeechChatViewModel;

import com.airbnb.lottie.LottieAnimationView;

import solmenia.app.chatgpt.model.ChatState;

public final class VoiceChatBindingImpl
  extends ChatVoiceBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The four views listed here (indexes 11–14) carry ids but no expressions. mapBindings finds
   * them by id and the constructor passes them on as btnCancelVoice, layoutAnim, layoutTap and
   * layoutVoiceLanguage, which is why those four are not re-tagged.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(2131231130, 11);
    sViewsWithIds.put(2131231126, 12);
    sViewsWithIds.put(2131231083, 13);
    sViewsWithIds.put(2131230860, 14);
  }
  
  public VoiceChatBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    // 15 views: index 0 is the root, 1–10 are views with expressions, and 11–14 come from
    // sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
  }
  
  private VoiceChatBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // The casts must follow ChatVoiceBinding's constructor order. localFieldCount 5 matches the
    // five registrations in executeBindings, where viewModel.isTalking is registered twice (fields
    // 1 and 3) so each use gets its own dirty bit.
    super(bindingComponent, view, 5, (ImageButton)bindings[14], (ImageButton)bindings[9], (ImageButton)bindings[10], (RelativeLayout)bindings[13], (RelativeLayout)bindings[6], (RelativeLayout)bindings[12], (RelativeLayout)bindings[11], (LottieAnimationView)bindings[7], (LottieAnimationView)bindings[3], (LottieAnimationView)bindings[2], (LottieAnimationView)bindings[4], (LottieAnimationView)bindings[8], (TextView)bindings[5], (TextView)bindings[1]);
    this.btnPause.setTag(null);
    this.btnStop.setTag(null);
    this.layoutPause.setTag(null);
    this.lottieLoadingAnimationView.setTag(null);
    this.lottieThinkingAnimationView.setTag(null);
    this.lottieVoiceAnimationView.setTag(null);
    this.lottieVoiceResultAnimationView.setTag(null);
    this.lottieWaveAnimationView.setTag(null);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.textviewResult.setTag(null);
    this.txtLanguage.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  /**
   * Each onChange handler reacts only to fieldId 0, sets its own dirty bit and returns true to
   * report the change; any other fieldId returns false.
   */
  private boolean onChangeViewModelChatState(H_2 liveData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelIsTalking(H_2 liveData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelIsTalking1(H_2 liveData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelLanguageName(H_2 liveData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelTextForResult(H_2 liveData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SpeechChatViewModel viewModel = this.mViewModel;
    String textForResult = null;
    H_2 chatStateLiveData = null;
    String languageName;
    ChatState chatState;
    boolean isInitializing;
    boolean isShowResult;
    boolean isThinking;
    boolean isListening;
    boolean isTalking;
    boolean isTalking1;
    int pauseImageResource;
    int layoutPauseVisibility;
    int resultAnimationVisibility;
    int thinkingAnimationVisibility;
    int voiceAnimationVisibility;
    // Low bits mark changed view model fields; higher bits record which conditional branches were taken.
    if ((dirtyFlags & 0x7FL) != 0L)
    {
      // Mask 0x61 is chatState, a new view model or invalidateAll. Visibilities are 0
      // (View.VISIBLE) or 8 (View.GONE); e.g. THINKING gives the thinking animation 0 and the
      // voice animation, result animation and pause layout 8.
      if ((dirtyFlags & 0x61L) != 0L)
      {
        if (viewModel != null) {
          chatStateLiveData = viewModel.chatState;
        }
        updateLiveDataRegistration(0, chatStateLiveData);
        if (chatStateLiveData != null) {
          chatState = (ChatState)chatStateLiveData.d();
        } else {
          chatState = null;
        }
        isInitializing = chatState == ChatState.INITIALIZING;
        isShowResult = chatState == ChatState.SHOW_RESULT;
        isThinking = chatState == ChatState.THINKING;
        isListening = chatState == ChatState.LISTENING;
        // These branch bits steer later steps: for example, a false isListening sets 0x800, which
        // later makes chatState be read again for the listening-or-initializing test.
        dirtyFlags |= isInitializing ? 0x410000000L : 0x208000000L;
        dirtyFlags |= isShowResult ? 0x40000000L : 0x20000000L;
        dirtyFlags |= isThinking ? 0x110000L : 0x88000L;
        dirtyFlags |= isListening ? 68719480832L : 34359740416L;
        pauseImageResource = isInitializing ? 2131624068 : 2131624047;
        layoutPauseVisibility = isInitializing ? 0 : 8;
        resultAnimationVisibility = isShowResult ? 0 : 8;
        thinkingAnimationVisibility = isThinking ? 0 : 8;
        voiceAnimationVisibility = isListening ? 0 : 8;
      }
      else
      {
        // These defaults never reach the views, because the writes at the end are guarded by the
        // same 0x61 mask.
        chatState = null;
        isInitializing = false;
        isShowResult = false;
        isThinking = false;
        isListening = false;
        pauseImageResource = 0;
        layoutPauseVisibility = 0;
        resultAnimationVisibility = 0;
        thinkingAnimationVisibility = 0;
        voiceAnimationVisibility = 0;
      }
      if ((dirtyFlags & 0x63L) != 0L)
      {
        H_2 isTalkingLiveData = null;
        if (viewModel != null) {
          isTalkingLiveData = viewModel.isTalking;
        }
        updateLiveDataRegistration(1, isTalkingLiveData);
        // safeUnbox turns a null Boolean into false, so a missing value counts as not talking.
        isTalking = ViewDataBinding.safeUnbox(isTalkingLiveData != null ? (Boolean)isTalkingLiveData.d() : null);
        dirtyFlags |= isTalking ? 0x100L : 0x80L;
      }
      else
      {
        isTalking = false;
      }
      if ((dirtyFlags & 0x64L) != 0L)
      {
        H_2 languageNameLiveData = null;
        if (viewModel != null) {
          languageNameLiveData = viewModel.languageName;
        }
        updateLiveDataRegistration(2, languageNameLiveData);
        if (languageNameLiveData != null) {
          languageName = (String)languageNameLiveData.d();
        } else {
          languageName = null;
        }
      }
      else
      {
        languageName = null;
      }
      if ((dirtyFlags & 0x69L) != 0L)
      {
        H_2 isTalkingLiveData = null;
        if (viewModel != null) {
          isTalkingLiveData = viewModel.isTalking;
        }
        updateLiveDataRegistration(3, isTalkingLiveData);
        isTalking1 = ViewDataBinding.safeUnbox(isTalkingLiveData != null ? (Boolean)isTalkingLiveData.d() : null);
        dirtyFlags |= isTalking1 ? 0x40000L : 0x20000L;
      }
      else
      {
        isTalking1 = false;
      }
      if ((dirtyFlags & 0x70L) != 0L)
      {
        H_2 textForResultLiveData = null;
        if (viewModel != null) {
          textForResultLiveData = viewModel.textForResult;
        }
        updateLiveDataRegistration(4, textForResultLiveData);
        if (textForResultLiveData != null) {
          textForResult = (String)textForResultLiveData.d();
        }
      }
    }
    else
    {
      languageName = null;
      chatState = null;
      isInitializing = false;
      isShowResult = false;
      isThinking = false;
      isListening = false;
      isTalking = false;
      isTalking1 = false;
      pauseImageResource = 0;
      layoutPauseVisibility = 0;
      resultAnimationVisibility = 0;
      thinkingAnimationVisibility = 0;
      voiceAnimationVisibility = 0;
    }
    boolean showWave;
    // Bits 0x100 (talking), 0x800 (not listening) and 0x20000 (isTalking1 false) each mean a later
    // expression needs chatState, so it is read again even when its own bit is clear.
    if ((dirtyFlags & 0x20900L) != 0L)
    {
      if (viewModel != null) {
        chatStateLiveData = viewModel.chatState;
      }
      updateLiveDataRegistration(0, chatStateLiveData);
      if (chatStateLiveData != null) {
        chatState = (ChatState)chatStateLiveData.d();
      }
      if ((dirtyFlags & 0x800L) != 0L)
      {
        isInitializing = chatState == ChatState.INITIALIZING;
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= isInitializing ? 0x410000000L : 0x208000000L;
        }
      }
      // Example: isTalking true with chatState THINKING gives showWave true and wave visibility 0;
      // INITIALIZING or a false isTalking gives 8.
      showWave = (dirtyFlags & 0x100L) != 0L && chatState != ChatState.INITIALIZING;
      if ((dirtyFlags & 0x20000L) != 0L)
      {
        isThinking = chatState == ChatState.THINKING;
        if ((dirtyFlags & 0x61L) != 0L) {
          dirtyFlags |= isThinking ? 0x110000L : 0x88000L;
        }
      }
    }
    else
    {
      showWave = false;
    }
    int waveAnimationVisibility;
    if ((dirtyFlags & 0x63L) != 0L)
    {
      if (!isTalking) {
        showWave = false;
      }
      dirtyFlags |= showWave ? 16384L : 8192L;
      waveAnimationVisibility = showWave ? 0 : 8;
    }
    else
    {
      waveAnimationVisibility = 0;
    }
    int pauseButtonVisibility;
    if ((dirtyFlags & 0x61L) != 0L)
    {
      // The pause button shows for LISTENING or INITIALIZING; the stop button below shows for
      // THINKING or SHOW_RESULT.
      boolean listeningOrInitializing = isListening || isInitializing;
      dirtyFlags |= listeningOrInitializing ? 4294967296L : 2147483648L;
      pauseButtonVisibility = listeningOrInitializing ? 0 : 8;
    }
    else
    {
      pauseButtonVisibility = 0;
    }
    boolean talkingOrThinking;
    if ((dirtyFlags & 0x69L) != 0L)
    {
      talkingOrThinking = isTalking1 || isThinking;
      dirtyFlags |= talkingOrThinking ? 1024L : 512L;
    }
    else
    {
      talkingOrThinking = false;
    }
    // Bit 0x200 (neither talking nor thinking) or 0x80000 (not thinking) means isShowResult is
    // needed for busy and the stop button, so it is computed here.
    if ((dirtyFlags & 0x80200L) != 0L)
    {
      if (viewModel != null) {
        chatStateLiveData = viewModel.chatState;
      }
      updateLiveDataRegistration(0, chatStateLiveData);
      if (chatStateLiveData != null) {
        chatState = (ChatState)chatStateLiveData.d();
      }
      isShowResult = chatState == ChatState.SHOW_RESULT;
      if ((dirtyFlags & 0x61L) != 0L) {
        dirtyFlags |= isShowResult ? 0x40000000L : 0x20000000L;
      }
    }
    boolean busy;
    if ((dirtyFlags & 0x69L) != 0L)
    {
      // busy is true while talking, thinking or showing a result.
      busy = talkingOrThinking || isShowResult;
      dirtyFlags |= busy ? 0x4000000L : 0x2000000L;
    }
    else
    {
      busy = false;
    }
    int stopButtonVisibility;
    if ((dirtyFlags & 0x61L) != 0L)
    {
      boolean thinkingOrShowResult = isThinking || isShowResult;
      dirtyFlags |= thinkingOrShowResult ? 4194304L : 2097152L;
      stopButtonVisibility = thinkingOrShowResult ? 0 : 8;
    }
    else
    {
      stopButtonVisibility = 0;
    }
    int loadingAnimationVisibility = 0;
    // Bit 0x2000000 marks busy as false, the only case in which the loading view depends on
    // chatState. It falls back to the earlier chatState when the view model field is null.
    if ((dirtyFlags & 0x2000000L) != 0L)
    {
      if (viewModel != null) {
        chatStateLiveData = viewModel.chatState;
      }
      updateLiveDataRegistration(0, chatStateLiveData);
      isInitializing = (chatStateLiveData != null ? (ChatState)chatStateLiveData.d() : chatState) == ChatState.INITIALIZING;
      if ((dirtyFlags & 0x61L) != 0L) {
        dirtyFlags |= isInitializing ? 0x410000000L : 0x208000000L;
      }
    }
    if ((dirtyFlags & 0x69L) != 0L)
    {
      if (busy) {
        isInitializing = true;
      }
      dirtyFlags |= isInitializing ? 16777216L : 8388608L;
      // The loading animation is hidden (8) when busy or initializing and shown otherwise; e.g.
      // LISTENING with isTalking false gives busy false, isInitializing false and visibility 0.
      loadingAnimationVisibility = isInitializing ? 8 : 0;
    }
    // Writes are grouped by the mask that produced their values, so a languageName change alone
    // updates only txtLanguage.
    if ((dirtyFlags & 0x61L) != 0L)
    {
      this.btnPause.setVisibility(pauseButtonVisibility);
      ViewBindingAdapters.setImageResource(this.btnPause, pauseImageResource);
      this.btnStop.setVisibility(stopButtonVisibility);
      this.layoutPause.setVisibility(layoutPauseVisibility);
      this.lottieThinkingAnimationView.setVisibility(thinkingAnimationVisibility);
      this.lottieVoiceAnimationView.setVisibility(voiceAnimationVisibility);
      this.lottieVoiceResultAnimationView.setVisibility(resultAnimationVisibility);
    }
    if ((dirtyFlags & 0x69L) != 0L) {
      this.lottieLoadingAnimationView.setVisibility(loadingAnimationVisibility);
    }
    if ((dirtyFlags & 0x63L) != 0L) {
      this.lottieWaveAnimationView.setVisibility(waveAnimationVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
      TextBindingAdapter.setText(this.textviewResult, textForResult);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      TextBindingAdapter.setText(this.txtLanguage, languageName);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, dropping branch bits from an earlier pass. Because 0x40 is in
      // every mask, the next pass recomputes every view and re-registers all five fields.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId matches the index given to updateLiveDataRegistration: 0 chatState, 1 and 3
    // isTalking, 2 languageName, 4 textForResult.
    switch (localFieldId)
    {
    case 0: 
      return onChangeViewModelChatState((H_2)object, fieldId);
    case 1: 
      return onChangeViewModelIsTalking((H_2)object, fieldId);
    case 2: 
      return onChangeViewModelLanguageName((H_2)object, fieldId);
    case 3: 
      return onChangeViewModelIsTalking1((H_2)object, fieldId);
    case 4: 
      return onChangeViewModelTextForResult((H_2)object, fieldId);
    default: 
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Only variable id 26 is accepted; any other id returns false and changes nothing.
    if (26 == variableId)
    {
      setViewModel((SpeechChatViewModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setViewModel(SpeechChatViewModel viewModel)
  {
    // Bit 0x20 is in every mask, so the next pass reads all five fields from the new model and
    // moves their registrations to it.
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
}
