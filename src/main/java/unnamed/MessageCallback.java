package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

/**
 * No-argument callback of the chat's message list. Kind 0 (a tap on a message): the keyboard hides
 * and the input field loses its focus.
 */
public final class MessageCallback implements Function0<Unit> {
    public final ChatConversationFragment fragment;
    public final int kind;

    public MessageCallback(ChatConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ChatInputHelper.hideKeyboard(fragment);
        fragment.getBinding().layoutInput.edittextInput.clearFocus();
        return Unit.INSTANCE;
    }
}
