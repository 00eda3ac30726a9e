/*
 * Routes LanguageToolsFragment's clicks by the kind fixed at construction. Every click first hides
 * the keyboard and clears focus from the input, which is all kind 0 does. Kind 1 opens a
 * LanguageBottomSheet whose callback writes the picked language's localized name into
 * outputLanguage, and kind 4 and any unlisted kind run generate. generate checks the fragment's
 * usage limit, builds the prompt from the subcategory's template, stores it in
 * fragment.currentText, sets loading and launches LanguageToolsRequest in the view model's scope.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import solmenia.app.chatgpt.api.parameters.ChatMessage;
import solmenia.app.chatgpt.model.AIModelProvider;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.assistants.LanguageToolsFragment;

/**
 * LanguageToolsFragment's clicks: 0 hide the keyboard, 1 output language, 2 voice input, 3 scan,
 * 4 generate.
 */
public final class LanguageToolsClickListener implements View.OnClickListener {
    public final LanguageToolsFragment fragment;
    public final int kind;

    public LanguageToolsClickListener(LanguageToolsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LanguageToolsFragment fragment = this.fragment;
        ChatSourceC viewModel = fragment.getViewModel();
        LanguageToolsFragmentBinding binding = fragment.getBinding();
        ChatInputHelper.hideKeyboard(fragment);
        binding.edittextInput.clearFocus();
        switch (kind) {
            case 0:
                return;
            case 1: {
                // The picked language becomes the output language.
                LanguageBottomSheet sheet = new LanguageBottomSheet(true, language -> {
                    viewModel.outputLanguage.setValue(((solmenia.app.chatgpt.model.Language) language).getLocalizedName());
                    return Unit.INSTANCE;
                });
                sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                return;
            }
            case 2:
                fragment.startVoiceInput();
                return;
            case 3:
                fragment.showImageSourceMenu(false);
                return;
            default:
                generate(fragment, binding, viewModel);
        }
    }

    /** Builds the tool's prompt and sends it (LanguageToolsRequest); over the free limit nothing is sent. */
    private static void generate(LanguageToolsFragment fragment, LanguageToolsFragmentBinding binding, ChatSourceC viewModel) {
        // Returns before loading is set, so no progress dialog opens when the check fails.
        if (!fragment.checkUsageLimit()) {
            return;
        }
        String input = MapUtil.getText(binding.edittextInput);
        // A null style becomes NORMAL's display name, so the TRANSLATION and PARAPHRASING
        // templates always receive a style argument.
        String style = LanguageToolsCallback.styleName(viewModel.personalizedWritingStyle.getValue());
        if (style == null) {
            style = AssistantData.TranslateStyle.NORMAL.getDisplayName();
        }
        Object picked = viewModel.outputLanguage.getValue();
        // The stored value is used as text, for example "Deutsch" as it stands; when nothing is
        // stored, the app language is used.
        String language = picked != null ? String.valueOf(picked) : LanguageUtil.getCurrentLanguageName();
        AssistantData.AssistantSubCategoryType type = fragment.subCategoryType;
        String prompt;
        // Each template takes the input first; TRANSLATION then takes the language and the style,
        // and PARAPHRASING takes the style. Any other type, including null, sends the raw input.
        if (type == AssistantData.AssistantSubCategoryType.GRAMMAR) {
            prompt = String.format(AssistantData.PromptAssistant.GRAMMAR, input);
        } else if (type == AssistantData.AssistantSubCategoryType.TRANSLATION) {
            prompt = String.format(AssistantData.PromptAssistant.TRANSLATION, input, language, style);
        } else if (type == AssistantData.AssistantSubCategoryType.PARAPHRASING) {
            prompt = String.format(AssistantData.PromptAssistant.PARAPHRASING, input, style);
        } else if (type == AssistantData.AssistantSubCategoryType.SYNONYM) {
            prompt = String.format(AssistantData.PromptAssistant.SYNONYM, input);
        } else if (type == AssistantData.AssistantSubCategoryType.PLAGIARISM_CHECKER) {
            prompt = String.format(AssistantData.PromptAssistant.PLAGIARISM_CHECKER, input);
        } else {
            prompt = input;
        }
        // LanguageToolsCallback kind 0 puts this prompt into the Assistant it opens on the result
        // screen.
        fragment.currentText = prompt;
        // Set before the launch, so the loading observer disables generate and shows progress
        // while the request runs.
        viewModel.loading.setValue(Boolean.TRUE);
        // The answer language is the picked output language (the app language when none is picked).
        ArrayList<ChatMessage> messages = new ArrayList<>();
        messages.add(new ChatMessage("system", "You are a helpful assistant. You can understand any language but always give answers in " + language + ".", null));
        // For Gemini the language instruction is also appended to the user message, so it appears
        // in both messages; other providers get the prompt alone.
        boolean gemini = AIModelCatalog.getActiveModel().getProvider() == AIModelProvider.Gemini;
        messages.add(new ChatMessage("user", gemini ? prompt + " and always give answers in " + language + "." : prompt, null));
        // Two events are logged per call: a general one and one suffixed with the active model's
        // key.
        AnalyticsLogger.logEvent("zz_call_api_assistant");
        AnalyticsLogger.logEvent("zz_call_api_assistant_".concat(AIModelCatalog.getModelKey()));
        // language tools use 0.5 for temperature and top-p
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LanguageToolsRequest(viewModel, AIModelCatalog.getActiveModel(), messages, 0.5, 0.5, prompt, input, style));
    }
}
