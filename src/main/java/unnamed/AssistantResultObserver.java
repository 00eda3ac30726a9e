package unnamed;

import android.view.View;

import kotlin.Unit;
import solmenia.ai.chatbot.chatgpt.R;
import kotlin.jvm.functions.Function1;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantResultFragment;

/**
 * The assistant result screen's observers (wrapped by ObserverAdapter): kind 0 an assistant handed
 * back by the improve screen, 1 the result text, 2 the shown assistant, 3 an error message, 4 the
 * free-use count.
 */
public final class AssistantResultObserver implements Function1 {
    public final AssistantResultFragment fragment;
    public final int kind;

    public AssistantResultObserver(AssistantResultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AssistantResultFragment f = this.fragment;
        FragmentAssistantResultBinding binding = f.binding;
        switch (this.kind) {
            case 0:
                // The improved version is shown; improving it again is switched off.
                binding.layoutBtnImprove.setVisibility(View.GONE);
                f.getViewModel().liveDataB.setValue((Assistant) value);
                f.getViewModel().liveDataD.setValue(Boolean.FALSE);
                break;
            case 1: {
                // No result yet: the content area stays hidden.
                String text = (String) value;
                binding.layoutContent.setVisibility(text == null || text.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                break;
            }
            case 2:
                // The menu depends on the shown assistant.
                f.requireActivity().invalidateOptionsMenu();
                break;
            case 3: {
                String error = (String) value;
                if (error != null && !error.isEmpty()) {
                    DialogUtils.showAlertDialog(f.requireContext(), null, error, null, false, null, null, 216);
                    // Reset so the alert does not come back when the observer is attached again.
                    f.getViewModel().liveDataE.setValue(null);
                }
                break;
            }
            default: {
                Integer count = (Integer) value;
                if (count != null && count > 0) {
                    android.widget.Toast.makeText(f.requireContext(), String.format(f.getString(R.string.msg_irregular_free_tooltip), count), android.widget.Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
