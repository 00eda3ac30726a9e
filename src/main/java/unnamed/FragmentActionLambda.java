package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;

/**
 * The social media screen's language-sheet callback (AssistantActionClickListener code 4; kind 7 is
 * the only kind): the picked language's localized name becomes the view model's language and is
 * marked as chosen by the user.
 */
public final class FragmentActionLambda implements Function1<Object, Object> {
    public final SocialMediaFragment fragment;
    public final int kind;

    public FragmentActionLambda(SocialMediaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Language language = (Language) value;
        ChatSourceE viewModel = fragment.getViewModel();
        viewModel.language.setValue(language.getLocalizedName());
        viewModel.languageSelected = true;
        return Unit.INSTANCE;
    }
}
