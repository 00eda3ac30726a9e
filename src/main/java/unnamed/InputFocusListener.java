package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;

/**
 * Focus listener of text inputs; the owner's type and the kind pick the branch.
 * - ChatConversationFragment 0: losing focus hides the keyboard; gaining it scrolls the messages to
 *   the bottom 200 ms later, once the keyboard has opened and the list has resized.
 * - InputNewFeatureFragment 0 (input field) and 1 (question field): either way the trimmed texts
 *   (the file name as input for a file feature) are pushed to the view model as a finished (not
 *   typing) update.
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public InputFocusListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (owner instanceof ChatConversationFragment) {
            ChatConversationFragment fragment = (ChatConversationFragment) owner;
            if (!hasFocus) {
                ChatInputHelper.hideKeyboard(fragment);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new PostDelayedTask(fragment, 5), 200L);
            }
            return;
        }
        InputNewFeatureFragment fragment = (InputNewFeatureFragment) owner;
        FragmentInputNewFeatureBinding binding = fragment.binding;
        // For PDF_SUMMARY and UPLOAD_ASK the input is the shown file name.
        FeatureType type = fragment.getViewModel().stateInput.getFeatureType();
        boolean fileInput = type == FeatureType.PDF_SUMMARY || type == FeatureType.UPLOAD_ASK;
        String input = (fileInput ? binding.textviewFileName.getText() : binding.edittextInput.getText()).toString().trim();
        String question = binding.edittextQuestion.getText().toString().trim();
        fragment.getViewModel().updateInput(input, question, false);
    }
}
