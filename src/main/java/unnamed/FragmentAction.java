package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.ui.fragments.assistants.BusinessFragment;

/**
 * The business screen's language-sheet callback (AssistantClickListener2 code 1; kind 8 is the only
 * kind): the sheet has already stored the pick as the assistant language, and its localized name is
 * shown in the output-language row.
 */
public final class FragmentAction implements Function1<Object, Object> {
    public final BusinessFragment fragment;
    public final int kind;

    public FragmentAction(BusinessFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Language language = (Language) value;
        fragment.getViewModel().outputLanguage.setValue(language.getLocalizedName());
        return Unit.INSTANCE;
    }
}
