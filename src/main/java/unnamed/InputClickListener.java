/*
 * Routes every click of the input screen to one branch, chosen by the kind given at construction.
 * Branches that clear text report both trimmed fields to the fragment's ChatViewModel through
 * updateInput, so its state follows what is shown. Submit hides the keyboard and must pass the
 * usage check. Then submit turns the feature type into a ChatInputData, which either goes back to
 * the chat screen below or opens nav_chat in a new bundle.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ChatInputData;
import solmenia.app.chatgpt.model.FragmentParent;
import solmenia.app.chatgpt.model.InputType;
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;

/**
 * Clicks of the input-new-feature screen: 0 add file, 1 clear file, 2 clear url, 3 clear question,
 * 4 tap outside (hide keyboard), 5 output language, 6 submit.
 */
public final class InputClickListener implements View.OnClickListener {
    public final InputNewFeatureFragment fragment;
    public final int kind;

    public InputClickListener(InputNewFeatureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentInputNewFeatureBinding binding = fragment.binding;
        switch (kind) {
            case 0: {
                // Detached from its activity: stop here, since requireContext below would throw.
                if (fragment.getContext() == null) {
                    return;
                }
                // From API 33 on the document picker needs no storage permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || fragment.requireContext().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    fragment.openPdfPicker();
                } else {
                    // Otherwise the storage permission is requested first, and the picker is not
                    // opened on this click.
                    fragment.fileManagerLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                }
                return;
            }
            case 1: {
                // The file is dropped: the question shows again and the input counts as empty.
                binding.textviewFileName.setText("");
                // The tag holds the file's text that submit sends as content, so it must be
                // cleared along with the name.
                binding.textviewFileName.setTag(null);
                fragment.getViewModel().updateInput("", binding.edittextQuestion.getText().toString().trim(), false);
                return;
            }
            case 2: {
                // Clearing the url leaves an empty input, while the question still counts.
                binding.edittextInput.setText(null);
                fragment.getViewModel().updateInput("", binding.edittextQuestion.getText().toString().trim(), false);
                return;
            }
            case 3: {
                binding.edittextQuestion.setText(null);
                // Here the input is kept and only the question is reported empty.
                fragment.getViewModel().updateInput(binding.edittextInput.getText().toString().trim(), "", false);
                return;
            }
            case 4: {
                ChatInputHelper.hideKeyboard(fragment);
                // Focus is cleared from both fields, so neither keeps editing with the keyboard
                // hidden.
                binding.edittextInput.clearFocus();
                binding.edittextQuestion.clearFocus();
                return;
            }
            case 5: {
                // The picked output language is stored in the view model, then its name refreshed.
                final ChatViewModel viewModel = fragment.getViewModel();
                Function0<Unit> refresh = () -> {
                    viewModel.languageChanged = true;
                    viewModel.languageName.setValue(LanguageUtil.getCurrentLanguageName());
                    return Unit.INSTANCE;
                };
                // The sheet's callback ignores the picked language and reads the current one from
                // LanguageUtil instead.
                LanguageBottomSheet sheet = new LanguageBottomSheet(false, language -> refresh.invoke());
                // Shown with the child fragment manager, so the sheet belongs to this fragment.
                sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                return;
            }
            default: {
                ChatInputHelper.hideKeyboard(fragment);
                binding.edittextInput.clearFocus();
                binding.edittextQuestion.clearFocus();
                // Over the free limit the base shows the paywall / ad offer instead.
                if (!fragment.checkUsageLimit()) {
                    return;
                }
                submit(binding);
            }
        }
    }

    /**
     * Reads both trimmed texts and lets the screen's feature type decide which of prompt, content
     * and url are filled, then delivers the result. Prompt and content stay null unless a case
     * sets them.
     */
    private void submit(FragmentInputNewFeatureBinding binding) {
        ChatViewModel viewModel = fragment.getViewModel();
        String input = binding.edittextInput.getText().toString().trim();
        String question = binding.edittextQuestion.getText().toString().trim();
        String url = input.startsWith("http") ? input : "http://" + input;
        InputType type;
        String prompt = null;
        String content = null;
        switch (viewModel.stateInput.getFeatureType()) {
            case WEB_CHAT:
                type = InputType.WEB_CHAT;
                // Web chat sends the typed input as the prompt, with no url.
                prompt = input;
                url = null;
                break;
            case PDF_SUMMARY:
                // As UPLOAD_ASK, without a question.
                type = InputType.PDF_SUMMARY;
                url = binding.textviewFileName.getText().toString().trim();
                Object pdfText = binding.textviewFileName.getTag();
                // No tag means no file text was kept, so an empty content is sent.
                content = pdfText != null ? pdfText.toString() : "";
                break;
            case WEB_SUMMARY:
                // Only the default url is sent; prompt and content stay null.
                type = InputType.WEB_SUMMARY;
                break;
            case LINK_ASK:
                type = InputType.LINK_ASK;
                // Asks the question about the page at the default url.
                prompt = question;
                break;
            case UPLOAD_ASK:
                // The url field carries the file name, content the file's text.
                type = InputType.UPLOAD_ASK;
                prompt = question;
                url = binding.textviewFileName.getText().toString().trim();
                Object fileText = binding.textviewFileName.getTag();
                content = fileText != null ? fileText.toString() : "";
                break;
            case YOUTUBE_SUMMARY:
                type = InputType.YOUTUBE_SUMMARY;
                url = input.startsWith("http") ? input : "https://" + input;
                break;
            default:
                // Any other feature is a plain prompt made of the question alone.
                type = InputType.PROMPT;
                url = null;
                prompt = question;
                break;
        }
        ChatInputData inputData = new ChatInputData(type, prompt, null, content, url, null, null);
        NavController navController = NavHostFragment.findNavController(fragment);
        // Opened from the chat: the result goes to the previous entry's saved state under
        // "inputData", the same key the new-screen bundle uses.
        if (viewModel.stateInput.getFragmentParent() == FragmentParent.CHAT) {
            // Hand the input back to the chat screen below this one, then close this screen.
            NavBackStackEntry previous = navController.getPreviousBackStackEntry();
            // With no previous entry the input is not delivered, but the screen is still closed.
            if (previous != null) {
                previous.getSavedStateHandle().set("inputData", inputData);
            }
            navController.popBackStack();
            return;
        }
        // Opened from elsewhere: a new chat screen gets the input as its argument.
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(ChatInputData.class)) {
            bundle.putParcelable("inputData", (Parcelable) (Object) inputData);
        } else if (Serializable.class.isAssignableFrom(ChatInputData.class)) {
            bundle.putSerializable("inputData", (Serializable) (Object) inputData);
        }
        navController.navigate(R.id.nav_chat, bundle, null);
    }
}
