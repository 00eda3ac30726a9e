package unnamed;

import solmenia.app.chatgpt.model.ChatInputData;

/**
 * Starts a launch input of the chat screen that needs a web page, posted so it runs after the
 * screen is laid out: kind 0 summarises the page at the url, 1 answers the prompt with a web search
 * hint, 2 answers the prompt about the page at the url, 3 summarises a YouTube video page.
 */
public final class InputDataRunnable implements Runnable {
    public final ChatConversationViewModel viewModel;
    public final ChatInputData inputData;
    public final int kind;

    public InputDataRunnable(ChatConversationViewModel viewModel, ChatInputData inputData, int kind) {
        this.viewModel = viewModel;
        this.inputData = inputData;
        this.kind = kind;
    }

    @Override
    public final void run() {
        viewModel.sendWebInput(inputData, kind);
    }
}
