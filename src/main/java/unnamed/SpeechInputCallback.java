package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Callbacks of the dictation sheet (SpeechInputFragment), picked by kind: 0 observes speaking, and
 * when the silence timer reports the end of dictation the heard text goes to the screen that opened
 * the sheet and the sheet closes; 1 keeps the loaded voice locales for the language sheet.
 */
public final class SpeechInputCallback implements Function1<Object, Unit> {
    public final SpeechInputFragment fragment;
    public final int kind;

    public SpeechInputCallback(SpeechInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    deliver(fragment);
                }
                break;
            default:
                fragment.voiceLanguages = (List) value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the text shown in the sheet (the "listening" placeholder is no text) to the opener's
     * spoken-text handler and closes the sheet.
     */
    public static void deliver(SpeechInputFragment fragment) {
        SpeechViewModel viewModel = fragment.getViewModel();
        Object shown = viewModel.statusText.getValue();
        String text = shown == null ? "" : shown.toString().trim();
        if (text.length() != 0 && !text.equals(viewModel.context.getString(R.string.listening).trim())) {
            RootPathChecker receiver = fragment.voiceLanguageStore;
            if (receiver != null) {
                receiver.invoke(text);
            }
        }
        if (fragment.isAdded()) {
            fragment.dismiss();
        }
    }
}
