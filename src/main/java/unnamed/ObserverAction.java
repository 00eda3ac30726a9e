/*
 * Handles SocialMediaFragment's observer and tone-list callbacks by kind, reading and writing the
 * fragment's SocialMediaViewModel. The two tone paths keep selectedToneIndex and customToneIndex
 * exclusive: a preset pick sets the preset index and clears the custom one, and a custom entry
 * does the reverse. The loading observer keeps its progress dialog in fragment.futureHolder and
 * toggles the generate button. The result observer assembles an Assistant from the view model's
 * selections before navigating to the result screen.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;

/**
 * SocialMediaFragment's callbacks. Observers: 1 loading flag, 2 generated result, 3 output language,
 * 4 error message, 5 custom tone, 6 selected length. Tone list: 0 a preset tone picked, 8 a custom
 * tone entered.
 */
public final class ObserverAction implements Function1<Object, Object> {
    public final SocialMediaFragment fragment;
    public final int kind;

    public ObserverAction(SocialMediaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SocialMediaFragment fragment = this.fragment;
        SocialMediaViewModel viewModel = fragment.getViewModel();
        // Every kind other than 0 to 6, including 8, runs the default branch.
        switch (kind) {
            case 0: {
                // A preset tone: the custom slot is cleared.
                if (value != null) {
                    ArrayList tones = fragment.translateStyles;
                    // indexOf gives -1 for a tone missing from translateStyles, and a null list
                    // gives -1 too.
                    viewModel.selectedToneIndex.setValue(tones != null ? tones.indexOf(value) : -1);
                    viewModel.customToneIndex.setValue(-1);
                    viewModel.selectedTone.setValue(value);
                    // The keyboard is hidden and all fields lose focus, as in the custom-tone
                    // branch.
                    ChatInputHelper.hideKeyboard(fragment);
                    fragment.clearAllFocus();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A progress dialog while generating; the generate button is disabled meanwhile.
                if (value != null && (Boolean) value) {
                    FutureHolder dialog = new FutureHolder(fragment.requireContext());
                    dialog.setMessage(fragment.getString(R.string.generating));
                    dialog.show();
                    // Kept so the finishing path can dismiss this dialog.
                    fragment.futureHolder = dialog;
                    fragment.getBinding().btnGenerate.setEnabled(false);
                    return Unit.INSTANCE;
                }
                // Afterwards the button follows enableActionButton; a null value leaves it
                // disabled.
                Boolean enabled = viewModel.enableActionButton.getValue();
                fragment.getBinding().btnGenerate.setEnabled(enabled != null && enabled);
                if (fragment.futureHolder != null) {
                    fragment.futureHolder.dismiss();
                }
                // Cleared even when no dialog was open.
                fragment.futureHolder = null;
                return Unit.INSTANCE;
            }
            case 2: {
                // The result opens the result screen once; it is reset to null afterwards.
                String result = (String) value;
                if (result != null) {
                    Object tone = viewModel.selectedTone.getValue();
                    Object length = viewModel.selectedLength.getValue();
                    Object type = viewModel.selectedType.getValue();
                    Object language = viewModel.language.getValue();
                    Boolean mostly = viewModel.isMostlyUsed.getValue();
                    // A missing language falls back to the current app language name, a null
                    // isMostlyUsed counts as false, and the record is dated now.
                    Assistant assistant = new Assistant((String) fragment.getViewModel().sessionId.getValue(), fragment.pendingText, fragment.lastText,
                            tone != null ? SocialMediaFragment.toDisplayText(tone) : null,
                            length != null ? String.valueOf(length) : null,
                            type != null ? String.valueOf(type) : null,
                            language != null ? String.valueOf(language) : LanguageUtil.getCurrentLanguageName(),
                            AssistantData.AssistantCategory.SOCIAL_MEDIA.getDisplayName(), fragment.subCategoryTitle,
                            mostly != null && mostly, result, new Date());
                    // The null set just after this comes back through this observer and does
                    // nothing.
                    NavHostFragment.findNavController(fragment).navigate(new SocialMediaToAssistantResultAction(assistant));
                    viewModel.result.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The picked output language is shown on its row.
                if (value != null) {
                    fragment.getBinding().txtLanguage.setText(String.valueOf(value));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String message = (String) value;
                // Reset after showing, so the same error is shown once.
                if (message != null) {
                    DialogUtils.showAlertDialog(fragment.requireContext(), null, message, null, false, null, null, 216);
                    viewModel.errorMessage.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // A stored custom tone is selected in the tone list.
                TranslateStyleAdapter adapter = fragment.translateStyleAdapter;
                if (adapter == null) {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                    throw null;
                }
                if (value != null) {
                    // A null value leaves the list's selection unchanged.
                    adapter.select((String) value);
                }
                return Unit.INSTANCE;
            }
            case 6:
                // A length choice ends editing.
                fragment.clearAllFocus();
                return Unit.INSTANCE;
            default: {
                // A custom tone takes the last slot.
                String custom = (String) value;
                ArrayList tones = fragment.translateStyles;
                viewModel.selectedToneIndex.setValue(-1);
                // The custom tone takes the last index: with five tones it is 4, and a null list
                // gives -1.
                viewModel.customToneIndex.setValue(tones != null ? tones.size() - 1 : -1);
                viewModel.selectedTone.setValue(custom);
                ChatInputHelper.hideKeyboard(fragment);
                fragment.clearAllFocus();
                return Unit.INSTANCE;
            }
        }
    }
}
