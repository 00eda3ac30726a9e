package unnamed;

import android.widget.EditText;

import java.io.File;

import solmenia.app.chatgpt.model.ChatInputData;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

/**
 * Deferred step with two values. Kind 12 (the chat screen opened for keyboard input): the input
 * field takes the carried text and images, then the focus, and the keyboard opens, once the screen
 * is laid out.
 */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final ChatConversationFragment fragment;
    public final ChatInputData inputData;

    public PairRunnable(int kind, ChatConversationFragment fragment, ChatInputData inputData) {
        this.kind = kind;
        this.fragment = fragment;
        this.inputData = inputData;
    }

    @Override
    public final void run() {
        // The fragment may have lost its view or activity during the delay.
        if (fragment.getView() == null || fragment.getActivity() == null) {
            return;
        }
        EditText input = fragment.getBinding().layoutInput.edittextInput;
        if (inputData.getPrompt() != null) {
            input.setText(inputData.getPrompt());
            input.setSelection(input.length());
        }
        if (inputData.getImages() != null) {
            for (String path : inputData.getImages()) {
                fragment.getViewModel().addImage(new File(path));
            }
            fragment.imageVisionAdapter.notifyDataSetChanged();
        }
        input.requestFocus();
        ChatInputHelper.showKeyboard(fragment.requireActivity());
    }
}
