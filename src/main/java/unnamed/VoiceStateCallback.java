/*
 * Wraps a ChatVoiceFragment as a no-argument callback whose action is chosen by kind: kind 0 may
 * start text-to-speech, and any other kind returns the fragment's usage-limit check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import solmenia.app.chatgpt.model.ChatState;
import solmenia.app.chatgpt.ui.fragments.voice.ChatVoiceFragment;

public final class VoiceStateCallback implements Function0 {
    public final ChatVoiceFragment fragment;
    public final int kind;
    
    @Override
    public Object invoke() {
        
        // kind 0 starts text-to-speech only while the chat state is LISTENING, and always returns
        // Unit.INSTANCE. Every other kind returns checkUsageLimit's result.
        switch(kind) {
            case 0:
                // A null state is not equal to LISTENING, so it leaves text-to-speech unstarted.
                Object state = fragment.getViewModel().chatState.getValue();
                
                if (state == ChatState.LISTENING) {
                    fragment.initTextToSpeech();
                    return Unit.INSTANCE;
                } 
                else {
                    return Unit.INSTANCE;
                }
            
            default:
                
                return fragment.checkUsageLimit();
        }
           
    }
		
    public VoiceStateCallback(ChatVoiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
