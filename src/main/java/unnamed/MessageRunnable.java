package unnamed;

import solmenia.app.chatgpt.model.Message;

/**
 * Sends a launch message of the chat screen, posted so it runs after the screen is laid out. Kind 0
 * (a prompt) sends it as usual; kinds 1 (PDF summary) and 2 (upload question) send it with the
 * regenerate flag, so the long document text goes to the free fallback model.
 */
public final class MessageRunnable implements Runnable {
    public final ChatConversationViewModel viewModel;
    public final Message message;
    public final int kind;

    public MessageRunnable(ChatConversationViewModel viewModel, Message message, int kind) {
        this.viewModel = viewModel;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        viewModel.sendMessage(message, kind != 0, null);
    }
}
