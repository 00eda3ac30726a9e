package unnamed;

import solmenia.app.chatgpt.model.ChatState;

/**
 * Main-thread tasks of VoiceChatViewModel, picked by kind. 0 (pendingRunnable) runs 1500 ms after
 * the last partial result: the heard text is sent as the next chat message. 1 runs after the reply
 * was spoken: a fresh recognizer is made and listening starts again.
 */
public final class VoiceChatRunnable implements Runnable {
    public final VoiceChatViewModel viewModel;
    public final int kind;

    public VoiceChatRunnable(VoiceChatViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VoiceChatViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // Only while not busy (paused, sending, speaking) and once speech was heard.
                if (viewModel.isRecognizing.getValue() == Boolean.TRUE || !viewModel.isListening) {
                    return;
                }
                String heard = (String) viewModel.errorText.getValue();
                if (heard == null || heard.trim().length() == 0) {
                    return;
                }
                // Busy first, so a tap cannot send the same text a second time.
                viewModel.isRecognizing.setValue(Boolean.TRUE);
                viewModel.setVoiceInputActive(false);
                viewModel.chatState.setValue(ChatState.THINKING);
                viewModel.isResultShown.setValue(Boolean.FALSE);
                viewModel.updateHint();
                viewModel.isListening = false;
                // The recognizer is done with this utterance; kind 1 makes a new one.
                if (viewModel._speechRecognizer != null) {
                    viewModel._speechRecognizer.stopListening();
                    viewModel._speechRecognizer.destroy();
                }
                // The fragment's gate (free-use limit); without one the text is sent.
                kotlin.jvm.functions.Function0 gate = viewModel.sendCondition;
                if (gate == null || !Boolean.FALSE.equals(gate.invoke())) {
                    viewModel.sendMessage(heard.trim(), viewModel.conversationId);
                } else {
                    // Not allowed: back to listening without sending.
                    viewModel.isRecognizing.setValue(Boolean.FALSE);
                    viewModel.chatState.setValue(ChatState.LISTENING);
                    viewModel.updateHint();
                    viewModel.createRecognizer();
                    viewModel.startListening();
                }
                // Cleared whether or not it was sent.
                viewModel.errorText.setValue("");
                return;
            }
            default: {
                // Leaving the screen or pausing cancels this: nothing is restarted then.
                if (viewModel.chatState.getValue() == ChatState.INITIALIZING) {
                    return;
                }
                viewModel.isRecognizing.setValue(Boolean.FALSE);
                viewModel.errorText.setValue("");
                viewModel.createRecognizer();
                viewModel.startListening();
            }
        }
    }
}
