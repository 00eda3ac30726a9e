package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import solmenia.app.chatgpt.model.ChatState;
import solmenia.app.chatgpt.ui.fragments.voice.ChatVoiceFragment;

/**
 * Callbacks of the voice chat screen, picked by kind: 0 the reply text (selectedItem) is spoken by
 * TextToSpeech; 1 the language picked in the language sheet goes to SharedViewModel.result; 2 the
 * voice locales (voiceLanguages) are kept for the sheet; 3 a picked language (SharedViewModel.result)
 * becomes the speech language.
 */
public final class ChatVoiceCallback implements Function1<Object, Object> {
    public final ChatVoiceFragment fragment;
    public final int kind;

    public ChatVoiceCallback(ChatVoiceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ChatVoiceFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // A null reply is ignored and the screen state stays as it is.
                String reply = (String) value;
                if (reply == null) {
                    break;
                }
                VoiceChatViewModel viewModel = fragment.getViewModel();
                viewModel.chatState.setValue(ChatState.SHOW_RESULT);
                viewModel.isResultShown.setValue(Boolean.FALSE);
                viewModel.updateHint();
                // Symbol characters (emoji) are not read out.
                String spoken = Pattern.compile("\\p{So}").matcher(reply).replaceAll("");
                if (viewModel.isTextToSpeechReady()) {
                    // The language is set before each reply, so a newly picked one applies.
                    viewModel._textToSpeech.setLanguage(viewModel.getSpeechLocale());
                    Bundle params = new Bundle();
                    params.putString("utteranceId", "utteranceId");
                    // Queue mode 0 (QUEUE_FLUSH) replaces whatever is still being spoken.
                    viewModel._textToSpeech.speak(spoken, 0, params, "utteranceId");
                }
                break;
            }
            case 1:
                ((SharedViewModel) fragment.sharedViewModelProvider.getValue()).result.setValue(value);
                break;
            case 2:
                fragment.messages = (List) value;
                break;
            default: {
                // Null until a language is picked.
                if (value == null) {
                    break;
                }
                Locale locale = (Locale) value;
                VoiceChatViewModel viewModel = fragment.getViewModel();
                viewModel.setSpeechLocale(locale);
                LanguageUtil.saveLanguageTag(locale.toLanguageTag());
                viewModel.languageLabel.setValue(locale.getDisplayName());
                AnalyticsLogger.logEvent("zz_changed_language_chat_by_speech");
                // Consumed, so a new screen does not apply it again.
                ((SharedViewModel) fragment.sharedViewModelProvider.getValue()).result.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
