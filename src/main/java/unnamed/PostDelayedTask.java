package unnamed;

import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

import java.util.ArrayList;

/**
 * Deferred step on the chat screen, posted so it runs after layout settles. Both kinds constructed
 * (5 from BackgroundJob, 1 from ChatConversationFragment.scrollToBottom) scroll the message list to
 * its last message when there is one.
 */
public final class PostDelayedTask implements Runnable {
    public final ChatConversationFragment fragment;
    public final int kind;

    public PostDelayedTask(ChatConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList history = fragment.getViewModel().chatMessages;
        // An empty history has no last position, so nothing scrolls.
        if (history.size() > 0) {
            fragment.getBinding().recyclerviewMessages.smoothScrollToPosition(history.size() - 1);
        }
    }
}
