/*
 * Handles OtherToolsFragment's taps by kind. Each tap reads the fragment's view model and binding
 * first. The length kinds write viewModel.length, which generate reads for the password strength
 * and OtherToolsCallback reads when it saves a result. Generate builds the prompt, stores it in
 * fragment.currentText, sets loading to true (OtherToolsCallback shows a progress dialog for
 * that), then launches AssistantChatSend in the view model's scope. The toggle kind recomputes
 * enableGenerate, which OtherToolsCallback uses to re-enable the button after loading.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import solmenia.app.chatgpt.api.parameters.ChatMessage;
import solmenia.app.chatgpt.model.AIModelProvider;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.assistants.OtherToolsFragment;

/**
 * OtherToolsFragment's clicks: 0 hide the keyboard, 1 voice input, 2 scan, 3/4/5 short/medium/long,
 * 6 generate, 7 a character set toggle of the password generator.
 */
public final class OtherToolsClickListener implements View.OnClickListener {
    public final OtherToolsFragment fragment;
    public final int kind;

    public OtherToolsClickListener(OtherToolsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        OtherToolsFragment fragment = this.fragment;
        ChatSourceD viewModel = fragment.getViewModel();
        BaseBinding binding = fragment.getBinding();
        // Kind 6 does not hide the keyboard here, because generate hides it only after the usage
        // check passes.
        switch (kind) {
            case 0:
                hideKeyboard(fragment, binding);
                return;
            case 1:
                hideKeyboard(fragment, binding);
                fragment.startVoiceInput();
                return;
            case 2:
                hideKeyboard(fragment, binding);
                fragment.showImageSourceMenu(false);
                return;
            case 3:
                hideKeyboard(fragment, binding);
                viewModel.length.setValue(AssistantData.AssistantLength.SHORT);
                return;
            case 4:
                hideKeyboard(fragment, binding);
                viewModel.length.setValue(AssistantData.AssistantLength.MEDIUM);
                return;
            case 5:
                hideKeyboard(fragment, binding);
                viewModel.length.setValue(AssistantData.AssistantLength.LONG);
                return;
            case 6:
                generate(fragment, binding, viewModel);
                return;
            // Any kind not listed above, 7 or otherwise, takes this branch.
            default: {
                // A password needs at least one character set and a target.
                boolean anySet = binding.toggleUppercase.isChecked() || binding.toggleLowercase.isChecked()
                        || binding.toggleNumbers.isChecked() || binding.toggleSpecialChars.isChecked();
                // For example, only Numbers checked with input "12" gives true, while all four
                // unchecked gives false whatever the text.
                viewModel.enableGenerate.setValue(anySet && binding.edittextInput.getText().length() > 0);
            }
        }
    }

    /**
     * Clearing the input's focus along with hiding the keyboard leaves no field active for the
     * keyboard to reopen on.
     */
    private static void hideKeyboard(OtherToolsFragment fragment, BaseBinding binding) {
        ChatInputHelper.hideKeyboard(fragment);
        binding.edittextInput.clearFocus();
    }

    /** Builds the tool's prompt and sends it (AssistantChatSend); over the free limit nothing is sent. */
    private static void generate(OtherToolsFragment fragment, BaseBinding binding, ChatSourceD viewModel) {
        // Over the limit it returns before touching the keyboard or loading, so no progress dialog
        // appears.
        if (!fragment.checkUsageLimit()) {
            return;
        }
        hideKeyboard(fragment, binding);
        String input = MapUtil.getText(binding.edittextInput);
        String prompt;
        if (fragment.subCategoryType == AssistantData.AssistantSubCategoryType.PASSWORD_GENERATOR) {
            Object length = viewModel.length.getValue();
            // The chosen length's display name is lowercased. When length is unset or not an
            // AssistantLength, MEDIUM's name is used.
            String strength = length instanceof AssistantData.AssistantLength
                    ? ((AssistantData.AssistantLength) length).getDisplayName().toLowerCase() : AssistantData.AssistantLength.MEDIUM.getDisplayName().toLowerCase();
            String sets = fragment.getSelectedCharacterSets();
            // With no character set selected, the two-argument template is used; otherwise the
            // sets fill the third argument.
            prompt = sets.length() > 0
                    ? String.format(AssistantData.PromptAssistant.PASSWORD_GENERATOR_SPECIAL, strength, input, sets)
                    : String.format(AssistantData.PromptAssistant.PASSWORD_GENERATOR, strength, input);
        } else if (fragment.subCategoryType == AssistantData.AssistantSubCategoryType.DREAM_INTERPRETER) {
            // Other subcategories send the raw input as the prompt.
            prompt = String.format(AssistantData.PromptAssistant.DREAM_INTERPRETER, input);
        } else {
            prompt = input;
        }
        // The stored text is the whole prompt, not the raw input; OtherToolsCallback kind 0 puts
        // it into the saved Assistant.
        fragment.currentText = prompt;
        // Loading is set before the launch, so the dialog and the disabled button are in place
        // before any result can arrive.
        viewModel.loading.setValue(Boolean.TRUE);
        String language = LanguageUtil.getCurrentLanguageName();
        ArrayList<ChatMessage> messages = new ArrayList<>();
        messages.add(new ChatMessage("system", "You are a helpful assistant. You can understand any language but always give answers in " + language + ".", null));
        boolean gemini = AIModelCatalog.getActiveModel().getProvider() == AIModelProvider.Gemini;
        // Only for a Gemini model does the user message also carry the language rule. For example,
        // "Hello" becomes "Hello and always give answers in English." when the language name is
        // English.
        messages.add(new ChatMessage("user", gemini ? prompt + " and always give answers in " + language + "." : prompt, null));
        AnalyticsLogger.logEvent("zz_call_api_assistant");
        // Two events per request: a general one and one suffixed with the active model's key.
        AnalyticsLogger.logEvent("zz_call_api_assistant_".concat(AIModelCatalog.getModelKey()));
        // other tools use 0.5 for temperature and top-p
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AssistantChatSend(viewModel, AIModelCatalog.getActiveModel(), messages, 0.5, 0.5, prompt));
    }
}
