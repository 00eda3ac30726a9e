/*
 * Turns OtherToolsFragment's LiveData changes into screen actions, chosen by kind. Each call reads
 * the fragment's view model and binding afresh. The result and error cases write null back to
 * their LiveData once they act, so the reset value that comes back through the same observer does
 * nothing. The loading case shares the fragment's launcher field across calls: it stores the
 * progress dialog when loading starts and dismisses and clears it when loading ends. Every path
 * returns Unit.INSTANCE, as a Kotlin Function1 must.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.assistants.OtherToolsFragment;

/**
 * OtherToolsFragment's observers: 2 loading flag, 0 generated result, 1 error message.
 */
public final class OtherToolsCallback implements Function1<Object, Object> {
    public final OtherToolsFragment fragment;
    public final int kind;

    public OtherToolsCallback(OtherToolsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        OtherToolsFragment fragment = this.fragment;
        ChatSourceD viewModel = fragment.getViewModel();
        BaseBinding binding = fragment.getBinding();
        // Kind 2 and any other kind not listed here fall to the default loading branch.
        switch (kind) {
            case 0: {
                // The result opens the result screen once; it is reset to null afterwards.
                String result = (String) value;
                if (result != null) {
                    Object length = viewModel.length.getValue();
                    // currentText is the full prompt that OtherToolsClickListener.generate stored.
                    // The length name is null when no AssistantLength is set, and the title falls
                    // back to "" when null.
                    Assistant assistant = new Assistant((String) viewModel.sessionId.getValue(), fragment.currentText, null, null,
                            length instanceof AssistantData.AssistantLength ? ((AssistantData.AssistantLength) length).getDisplayName() : null,
                            null, LanguageUtil.getCurrentLanguageName(), AssistantData.AssistantCategory.OTHER_TOOLS.getDisplayName(),
                            fragment.subCategoryTitle != null ? fragment.subCategoryTitle : "", false, result, new Date());
                    Bundle args = new Bundle();
                    args.putSerializable("assistant", assistant);
                    args.putBoolean("fromHistory", false);
                    // The result screen gets the Assistant as a serializable "assistant" argument,
                    // with fromHistory false because it was just generated.
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_assistant_result, args);
                    viewModel.result.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String message = (String) value;
                // Reset after showing, so the same error is shown once.
                if (message != null) {
                    DialogUtils.showAlertDialog(fragment.requireContext(), null, message, null, false, null, null, 216);
                    viewModel.errorLiveData.setValue(null);
                }
                return Unit.INSTANCE;
            }
            // A null value counts as not loading.
            default: {
                // A progress dialog while generating; the generate button is disabled meanwhile.
                if (value != null && (Boolean) value) {
                    FutureHolder dialog = new FutureHolder(fragment.requireContext());
                    dialog.setMessage(fragment.getString(R.string.generating));
                    dialog.show();
                    fragment.launcher = dialog;
                    binding.btnGenerate.setEnabled(false);
                    return Unit.INSTANCE;
                }
                // When loading ends, the button follows enableGenerate, and an unset value counts
                // as false.
                Boolean enabled = viewModel.enableGenerate.getValue();
                binding.btnGenerate.setEnabled(enabled != null && enabled);
                // A false value can arrive when no dialog was ever shown, so launcher may be null
                // here.
                if (fragment.launcher != null) {
                    fragment.launcher.dismiss();
                }
                fragment.launcher = null;
                return Unit.INSTANCE;
            }
        }
    }
}
