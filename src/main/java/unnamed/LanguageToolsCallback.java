/*
 * Serves several LanguageToolsFragment observers and style-list callbacks in one Function1 class,
 * the branch being chosen by the kind given at construction. Each invoke reads the fragment's view
 * model and binding afresh. Result and error values are consumed: after acting on one it writes
 * null back into the same LiveData, which calls the observer again with null, and that call does
 * nothing. Style picks keep selectStyleIndex and selectTypeIndex exclusive by setting the other to
 * -1. The loading branch owns fragment.launcher, opening it when loading starts and dismissing and
 * clearing it when loading stops.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.assistants.LanguageToolsFragment;

/**
 * LanguageToolsFragment's callbacks. Observers: 6 loading flag, 0 generated result, 1 custom
 * tone/style text, 2 error message. Style list: 4 a preset style picked, 5 a custom style entered.
 */
public final class LanguageToolsCallback implements Function1<Object, Object> {
    public final LanguageToolsFragment fragment;
    public final int kind;

    public LanguageToolsCallback(LanguageToolsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Display text of a style entry: a TranslateStyle, an AssistantTone or a custom text. */
    public static String styleName(Object style) {
        // Checked in this order; any other non-null object falls back to its toString, and null
        // stays null, which generate in LanguageToolsClickListener replaces with the NORMAL style.
        if (style instanceof AssistantData.TranslateStyle) {
            return ((AssistantData.TranslateStyle) style).getDisplayName();
        }
        if (style instanceof AssistantData.AssistantTone) {
            return ((AssistantData.AssistantTone) style).getDisplayName();
        }
        return style != null ? String.valueOf(style) : null;
    }

    @Override
    public final Object invoke(Object value) {
        LanguageToolsFragment fragment = this.fragment;
        ChatSourceC viewModel = fragment.getViewModel();
        LanguageToolsFragmentBinding binding = fragment.getBinding();
        // Kind 6 and every kind not listed below take the default branch.
        switch (kind) {
            case 0: {
                // The result opens the result screen once; it is reset to null afterwards.
                String result = (String) value;
                if (result != null) {
                    // fragment.currentText holds the prompt built by generate, the style name
                    // comes from styleName, and the output language falls back to the app language
                    // when none is set; mergeRewriters counts only when it is exactly TRUE.
                    Assistant assistant = new Assistant((String) viewModel.sessionId.getValue(), fragment.currentText, null,
                            styleName(viewModel.personalizedWritingStyle.getValue()), null, null,
                            viewModel.outputLanguage.getValue() != null ? String.valueOf(viewModel.outputLanguage.getValue()) : LanguageUtil.getCurrentLanguageName(),
                            AssistantData.AssistantCategory.LANGUAGE_TOOLS.getDisplayName(), fragment.subCategoryTitle,
                            Boolean.TRUE.equals(viewModel.mergeRewriters.getValue()), result, new Date());
                    Bundle args = new Bundle();
                    args.putSerializable("assistant", assistant);
                    args.putBoolean("fromHistory", false);
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_assistant_result, args);
                    viewModel.result.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The custom text is shown in the custom slot.
                TranslateStyleAdapter adapter = fragment.translateStyleAdapter;
                if (adapter == null) {
                    // The adapter must be assigned before this observer fires; otherwise an
                    // UninitializedPropertyAccessException is thrown, and the throw null below is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                    throw null;
                }
                // Null, empty text and the literal label "Custom" are skipped, so the slot keeps
                // its previous text; for example "Friendly" is shown, while "" is not.
                if (value != null && ((String) value).length() > 0 && !"Custom".equals(value)) {
                    adapter.setCustomText((String) value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String message = (String) value;
                // Reset after showing, so the same error is shown once.
                if (message != null) {
                    DialogUtils.showAlertDialog(fragment.requireContext(), null, message, null, false, null, null, 216);
                    viewModel.errorMessage.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // A preset style: the custom slot is cleared.
                if (value != null) {
                    ArrayList styles = fragment.translateStyles;
                    // indexOf compares by equals, so a value not in the list, or no list at all,
                    // gives -1.
                    viewModel.selectStyleIndex.setValue(styles != null ? styles.indexOf(value) : -1);
                    viewModel.selectTypeIndex.setValue(-1);
                    // The picked object itself is stored, and styleName turns it into text when
                    // the prompt is built.
                    viewModel.personalizedWritingStyle.setValue(value);
                    ChatInputHelper.hideKeyboard(fragment);
                    binding.edittextInput.clearFocus();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // A custom style takes the last slot and is remembered for next time.
                String custom = (String) value;
                ArrayList styles = fragment.translateStyles;
                viewModel.selectStyleIndex.setValue(-1);
                // The custom entry is the list's last element: with 5 styles selectTypeIndex
                // becomes 4, and with an empty or missing list it becomes -1.
                viewModel.selectTypeIndex.setValue(styles != null ? styles.size() - 1 : -1);
                viewModel.personalizedWritingStyle.setValue(custom);
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                // The key depends on the type of that last element: if it is an AssistantTone the
                // text is stored under custom_tone_key, otherwise under custom_style_key.
                boolean tones = styles != null && !styles.isEmpty() && styles.get(styles.size() - 1) instanceof AssistantData.AssistantTone;
                PreferencesHolder.instance.putPreference(custom, tones ? "custom_tone_key" : "custom_style_key");
                ChatInputHelper.hideKeyboard(fragment);
                binding.edittextInput.clearFocus();
                return Unit.INSTANCE;
            }
            default: {
                // A progress dialog while generating; the generate button is disabled meanwhile.
                if (value != null && (Boolean) value) {
                    FutureHolder dialog = new FutureHolder(fragment.requireContext());
                    dialog.setMessage(fragment.getString(R.string.generating));
                    dialog.show();
                    // Kept in fragment.launcher so that a later false value can dismiss it.
                    fragment.launcher = dialog;
                    binding.btnGenerate.setEnabled(false);
                    return Unit.INSTANCE;
                }
                Boolean enabled = viewModel.enableGenerate.getValue();
                // When loading ends, the button follows enableGenerate, with null counting as
                // disabled.
                binding.btnGenerate.setEnabled(enabled != null && enabled);
                if (fragment.launcher != null) {
                    fragment.launcher.dismiss();
                }
                // Cleared even when it was already null, so a repeated false value dismisses
                // nothing a second time.
                fragment.launcher = null;
                return Unit.INSTANCE;
            }
        }
    }
}
