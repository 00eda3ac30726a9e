package unnamed;

import android.view.View;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Clicks of the dictation sheet, picked by kind: 0 layoutVoiceLanguage opens the speech language
 * sheet (the pick becomes the recognizer language and listening restarts), 1 btnResult uses the
 * text heard so far, 2 btnCancel closes the sheet without text.
 */
public final class SpeechInputClickListener implements View.OnClickListener {
    public final SpeechInputFragment fragment;
    public final int kind;

    public SpeechInputClickListener(SpeechInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SpeechInputFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                SpeechViewModel viewModel = fragment.getViewModel();
                Object state = viewModel.languageState.getValue();
                Locale current = state instanceof Locale ? (Locale) state : Locale.US;
                List languages = fragment.voiceLanguages;
                if (languages == null || languages.isEmpty()) {
                    languages = CollectionsKt.listOf(current);
                }
                // No capture while the sheet is open.
                viewModel.stopListening();
                VoiceLanguageDialogFragment dialog = new VoiceLanguageDialogFragment(languages, current, picked -> {
                    Locale locale = (Locale) picked;
                    LanguageUtil.saveLanguageTag(locale.toLanguageTag());
                    viewModel.languageState.setValue(locale);
                    viewModel.languageName.setValue(locale.getDisplayName());
                    AnalyticsLogger.logEvent("zz_changed_language_speech_to_text");
                    return Unit.INSTANCE;
                }, false);
                // Closing the language sheet goes back to listening, in the (new) language.
                dialog.dismissListener = () -> {
                    if (fragment.isAdded()) {
                        fragment.startListening();
                    }
                    return Unit.INSTANCE;
                };
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                return;
            }
            case 1:
                SpeechInputCallback.deliver(fragment);
                return;
            default:
                fragment.dismiss();
        }
    }
}
