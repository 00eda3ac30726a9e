/*
 * Abstract binding for a voice-chat screen that holds final references to its buttons, layouts,
 * Lottie animation views and text views, plus the SpeechChatViewModel they display. A subclass
 * passes every view into the constructor and implements setViewModel, which writes mViewModel. The
 * static bind and inflate overloads all reach ViewDataBinding.bind or inflateInternal with the
 * same fixed constant and cast the result to this type, so they must keep that constant in step.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.chat2.SpeechChatViewModel;

public abstract class ChatVoiceBinding
  extends ViewDataBinding
{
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
  /**
   * Protected so a subclass's setViewModel can assign it; getViewModel returns null until that
   * happens.
   */
  protected SpeechChatViewModel mViewModel;
  public final TextView textviewResult;
  public final TextView txtLanguage;
  
  /**
   * localFieldCount goes straight to ViewDataBinding; the view arguments are stored in the order
   * given, so a subclass must pass them in this exact order.
   */
  public ChatVoiceBinding(Object bindingComponent, View view, int localFieldCount, ImageButton btnCancelVoice, ImageButton btnPause, ImageButton btnStop, RelativeLayout layoutAnim, RelativeLayout layoutPause, RelativeLayout layoutTap, RelativeLayout layoutVoiceLanguage, LottieAnimationView lottieLoadingAnimationView, LottieAnimationView lottieThinkingAnimationView, LottieAnimationView lottieVoiceAnimationView, LottieAnimationView lottieVoiceResultAnimationView, LottieAnimationView lottieWaveAnimationView, TextView textviewResult, TextView txtLanguage)
  {
    super(bindingComponent, view, localFieldCount);
    this.btnCancelVoice = btnCancelVoice;
    this.btnPause = btnPause;
    this.btnStop = btnStop;
    this.layoutAnim = layoutAnim;
    this.layoutPause = layoutPause;
    this.layoutTap = layoutTap;
    this.layoutVoiceLanguage = layoutVoiceLanguage;
    this.lottieLoadingAnimationView = lottieLoadingAnimationView;
    this.lottieThinkingAnimationView = lottieThinkingAnimationView;
    this.lottieVoiceAnimationView = lottieVoiceAnimationView;
    this.lottieVoiceResultAnimationView = lottieVoiceResultAnimationView;
    this.lottieWaveAnimationView = lottieWaveAnimationView;
    this.textviewResult = textviewResult;
    this.txtLanguage = txtLanguage;
  }
  
  public static ChatVoiceBinding bind(View view)
  {
    // A null binding component here means the default component is used.
    return bind(view, null);
  }
  
  @Deprecated
  public static ChatVoiceBinding bind(View view, Object bindingComponent)
  {
    // The cast throws ClassCastException if the binding created for this view is not a
    // ChatVoiceBinding.
    return (ChatVoiceBinding)ViewDataBinding.bind(bindingComponent, view, 2131427402);
  }
  
  public static ChatVoiceBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null);
  }
  
  public static ChatVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Same as the four-argument form with a null binding component.
    return inflate(inflater, parent, attachToParent, null);
  }
  
  @Deprecated
  public static ChatVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    return (ChatVoiceBinding)ViewDataBinding.inflateInternal(inflater, 2131427402, parent, attachToParent, bindingComponent);
  }
  
  @Deprecated
  public static ChatVoiceBinding inflate(LayoutInflater inflater, Object bindingComponent)
  {
    // Passes a null parent and attachToParent false, so the inflated root is returned without
    // being added to any view group.
    return (ChatVoiceBinding)ViewDataBinding.inflateInternal(inflater, 2131427402, null, false, bindingComponent);
  }
  
  public SpeechChatViewModel getViewModel()
  {
    return this.mViewModel;
  }
  
  public abstract void setViewModel(SpeechChatViewModel viewModel);
}
